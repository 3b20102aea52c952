/*
 * Declares the callbacks a tribe screen receives when follow, like and reply results from the
 * tribe presenter are applied to a list position.
 */
package unnamed;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.DetailCommentMsg;

/**
 * desc: Tribe interface
 */
public class TribeContract<T> {
    public interface View2 extends ViewContract.View2 {


        void followCallback(int position,boolean isFollow,boolean isCare );

        void likeCallback(int position,boolean isLike );


        void replyCallback(int position, DetailCommentMsg   msg);



    }


}
