package unnamed;

/**
 * The toasts of ToastUtils, under the name some callers use.
 */
public class xl extends ToastUtils {
}
