// Stand-in for the XhsEmoticonsKeyboard sample's EmojiFilter, under the name the app uses: shows the
// emoji typed or inserted into an EmoticonsEditText as their pictures.
package unnamed;

import android.widget.EditText;

import sj.keyboard.interfaces.EmoticonFilter;

public class EmojiFilter extends EmoticonFilter {
    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthAfter == 0) return;
        EmojiDisplay.spannableFilter(editText.getContext(), editText.getText(), text, KeyboardUtils.getFontHeight(editText));
    }
}
