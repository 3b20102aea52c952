// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.interfaces.EmoticonFilter: run by EmoticonsEditText
// over each change of its text.
package sj.keyboard.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
