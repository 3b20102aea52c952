// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.interfaces.EmoticonClickListener, under the name the
// app uses: told of a click on an emoticon cell (or on the delete cell).
package unnamed;

public interface OnEmoticonClickListener {
    void onEmoticonClick(Object o, int actionType, boolean isDelBtn);
}
