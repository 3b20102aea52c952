// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.interfaces.EmoticonClickListener under a second name
// the app uses (see OnEmoticonClickListener).
package unnamed;

public interface EmoticonClickListener extends OnEmoticonClickListener {
}
