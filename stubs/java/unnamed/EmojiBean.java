// Stand-in for the emoji add-on's com.sj.emoji.EmojiBean: an emoji's text and its picture (0 when it is
// shown as text). Also reachable as EmojiEntity and EmojiItem, the other names the app uses.
package unnamed;

public class EmojiBean extends EmojiEntity {
    public final int iconRes;

    public EmojiBean(int iconRes, String emoji) {
        super(emoji);
        this.iconRes = iconRes;
    }
}
