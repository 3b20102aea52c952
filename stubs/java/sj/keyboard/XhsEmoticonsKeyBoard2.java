// Stand-in for the app's fork's second copy of XhsEmoticonsKeyBoard (sj.keyboard.XhsEmoticonsKeyBoard2),
// used by the keyboard whose emoticons are system emoji shown as text: the same input bar.
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;

public abstract class XhsEmoticonsKeyBoard2 extends XhsEmoticonsKeyBoard {
    public XhsEmoticonsKeyBoard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
