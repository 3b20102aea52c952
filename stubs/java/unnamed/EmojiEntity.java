// Stand-in for the emoji add-on's com.sj.emoji.EmojiBean under the name one of the app's keyboards uses
// (see EmojiItem and EmojiBean): an emoji's text.
package unnamed;

public class EmojiEntity extends EmojiItem {
    public final String emoji;

    public EmojiEntity(String emoji) {
        super(emoji);
        this.emoji = emoji;
    }
}
