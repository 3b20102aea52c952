// Stand-in for the app's fork's display listener of its system emoji grid (sj.keyboard.adpater.b),
// under the name the app uses: binds one cell.
package unnamed;

import android.view.ViewGroup;

public interface SystemEmoticonBindListener<T> {
    void onBindView(int position, ViewGroup parent, sj.keyboard.adpater.b.a viewHolder, T t, boolean isDelBtn);
}
