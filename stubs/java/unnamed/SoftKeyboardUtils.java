// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.utils.EmoticonsKeyboardUtils under a second name the
// app uses: the same helpers as KeyboardUtils.
package unnamed;

public class SoftKeyboardUtils extends KeyboardUtils {
}
