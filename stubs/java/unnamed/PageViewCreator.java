// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.interfaces.PageViewInstantiateListener, under the name
// the app uses: makes the view of one emoticon page.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface PageViewCreator<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
