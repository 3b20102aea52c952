/*
 * Shows toasts from any thread by running the display on the main looper. Text is given directly
 * or resolved from string resources, with optional format arguments, through the application
 * context. A gravity set with setGravity applies to every later toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evmerex.base.utils.AppContext;

/**
 * Short and long toasts from any thread, with an optional gravity set once for all of them.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * -1 means no gravity was chosen, so the platform's default placement is used.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    protected ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(AppContext.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId, Object... formatArgs) {
        show(AppContext.getContext().getString(resId, formatArgs), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(AppContext.getContext().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Runnable show = () -> {
            // Null text is shown as the word null instead of failing.
            Toast toast = Toast.makeText(AppContext.getContext(), text == null ? "null" : text, duration);
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        };
        // The runnable reads the static gravity fields when it runs, so a setGravity call made
        // before a posted toast shows still changes where that toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
