// Stand-in for the emoji add-on's com.sj.emoji.EmojiBean under the name (and field name, text) one of the
// app's keyboards uses; EmojiEntity and EmojiBean are the same class under its other names.
package unnamed;

public class EmojiItem {
    public final String text;

    public EmojiItem(String text) {
        this.text = text;
    }
}
