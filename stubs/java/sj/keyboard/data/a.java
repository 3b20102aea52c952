// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.data.EmoticonEntity, under its obfuscated name a: an
// emoticon picture (its image uri) and the text it stands for.
package sj.keyboard.data;

public class a {
    private final String iconUri;
    private final String content;

    public a(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
