// Stand-in for the emoji add-on's com.sj.emoji.EmojiDisplay, under the name the app uses: puts the
// picture of each emoji of EmojiSource.emojiArray over that emoji's text, at the font's size.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

public class EmojiDisplay {
    /** @param text the text of spannable, where the emoji are looked for */
    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int fontSize) {
        String content = text.toString();
        for (EmojiBean bean : EmojiSource.emojiArray) {
            for (int start = content.indexOf(bean.emoji); start >= 0; start = content.indexOf(bean.emoji, start + 1)) {
                int end = start + bean.emoji.length();
                if (spannable.getSpans(start, end, ImageSpan.class).length > 0) continue;
                Drawable picture = ContextCompat.getDrawable(context, bean.iconRes);
                picture.setBounds(0, 0, fontSize, fontSize);
                spannable.setSpan(new ImageSpan(picture), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
