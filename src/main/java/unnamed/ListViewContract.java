package unnamed;

import com.evmerex.base.base.ViewContract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The view of a list screen: the presenter's view contract, and the listener of its pull to
 * refresh.
 */
public interface ListViewContract extends ViewContract.View2, OnRefreshListener {
}
