/*
 * Declares the view callbacks a school ad screen receives once a like, unlike or posted reply is
 * applied to a list position.
 */
package unnamed;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;

public class SchoolAdContract <T> {
    public interface View2 extends ViewContract.View2 {

        void likeCallback(int position,boolean isLike ,int logoType,int subLogoType);


        void replyCallback(int position, SchoolAdDetailBean.UDetailCommentMsg  msg);

    }



}
