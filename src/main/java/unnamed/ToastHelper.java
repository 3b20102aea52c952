package unnamed;

/**
 * The toasts of ToastUtils, under the name some callers use.
 */
public class ToastHelper extends ToastUtils {
}
