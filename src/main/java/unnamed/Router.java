package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's name for ARouter, the router of its screens: Router.getInstance() is ARouter's.
 */
public final class Router {

    /**
     * Returns ARouter's own singleton; nothing wraps it.
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
