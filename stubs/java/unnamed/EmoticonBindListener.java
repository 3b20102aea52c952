// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.interfaces.EmoticonDisplayListener, under the name the
// app uses: binds one cell of the picture emoticons' grid (sj.keyboard.adpater.a).
package unnamed;

import android.view.ViewGroup;

public interface EmoticonBindListener<T> {
    void onBindView(int position, ViewGroup parent, sj.keyboard.adpater.a.a_2 viewHolder, T t, boolean isDelBtn);
}
