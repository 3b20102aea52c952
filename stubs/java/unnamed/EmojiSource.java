// Stand-in for the emoji add-on's com.sj.emoji.DefEmoticons, under the name the app uses: the emoji of
// the keyboards. emojiArray shows each emoji as its picture (a placeholder: a coloured disc each);
// systemEmojiArray, the app's fork's list, shows them as the system's own emoji text.
package unnamed;

import com.keyboard.view.R;

public class EmojiSource {
    public static final EmojiBean[] emojiArray = {
            bean(R.drawable.emoji_0x1f600, 0x1f600),
            bean(R.drawable.emoji_0x1f601, 0x1f601),
            bean(R.drawable.emoji_0x1f602, 0x1f602),
            bean(R.drawable.emoji_0x1f603, 0x1f603),
            bean(R.drawable.emoji_0x1f604, 0x1f604),
            bean(R.drawable.emoji_0x1f605, 0x1f605),
            bean(R.drawable.emoji_0x1f606, 0x1f606),
            bean(R.drawable.emoji_0x1f609, 0x1f609),
            bean(R.drawable.emoji_0x1f60a, 0x1f60a),
            bean(R.drawable.emoji_0x1f60b, 0x1f60b),
            bean(R.drawable.emoji_0x1f60d, 0x1f60d),
            bean(R.drawable.emoji_0x1f60e, 0x1f60e),
            bean(R.drawable.emoji_0x1f618, 0x1f618),
            bean(R.drawable.emoji_0x1f622, 0x1f622),
            bean(R.drawable.emoji_0x1f62d, 0x1f62d),
            bean(R.drawable.emoji_0x1f621, 0x1f621),
            bean(R.drawable.emoji_0x1f44d, 0x1f44d),
            bean(R.drawable.emoji_0x1f44f, 0x1f44f),
            bean(R.drawable.emoji_0x1f64f, 0x1f64f),
            bean(R.drawable.emoji_0x2764, 0x2764)
    };

    public static final EmojiBean[] systemEmojiArray = textBeans(
            0x1f600, 0x1f601, 0x1f602, 0x1f603, 0x1f604, 0x1f605, 0x1f606,
            0x1f609, 0x1f60a, 0x1f60b, 0x1f60d, 0x1f60e, 0x1f618, 0x1f622,
            0x1f62d, 0x1f621, 0x1f44d, 0x1f44f, 0x1f64f, 0x2764, 0x1f607,
            0x1f610, 0x1f611, 0x1f612, 0x1f614, 0x1f616, 0x1f61c, 0x1f61d,
            0x1f620, 0x1f624, 0x1f625, 0x1f628, 0x1f629, 0x1f62a, 0x1f62b,
            0x1f630, 0x1f631, 0x1f633, 0x1f635, 0x1f637, 0x1f389);

    private static EmojiBean bean(int iconRes, int codePoint) {
        return new EmojiBean(iconRes, new String(Character.toChars(codePoint)));
    }

    private static EmojiBean[] textBeans(int... codePoints) {
        EmojiBean[] beans = new EmojiBean[codePoints.length];
        for (int i = 0; i < codePoints.length; i++) beans[i] = bean(0, codePoints[i]);
        return beans;
    }
}
