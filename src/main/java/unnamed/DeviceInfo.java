/*
 * Lazily created singleton holding device, app and user values. The field initializers run once,
 * when getInstance first builds it, so later changes such as a login are not re-read.
 */
package unnamed;

import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.permission.PermissionUtils;
import com.evmerex.base.utils.DeviceInfoUtils;
import com.evmerex.base.utils.ShareUtils;

public class DeviceInfo {
    private static DeviceInfo instance;
    public String sessionTag = "";
    public String appKey = ApiUrls.loginToken;
    /**
     * Becomes "0" when UserInfo has no user, because the 0L fallback is turned into text.
     */
    public String userId = (UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L) + "";
    public String deviceId = ShareUtils.getInstance().getDeviceId();
    public int notificationsEnabled = PermissionUtils.isNotificationEnable() ? 1:0;
    public String macAddress = DeviceInfoUtils.getLocalMacAddress(BaseApplication.getInstance());
    /**
     * launchTime, startTime and installTime all take the construction time in milliseconds, as
     * text.
     */
    public String launchTime = System.currentTimeMillis() + "";
    public String platform = "Android";// 客户端系统
    public String osVersion = android.os.Build.VERSION.RELEASE;
    public String sdkVersion = android.os.Build.VERSION.SDK;
    public String manufacturer = android.os.Build.MANUFACTURER;// 设备制造商
    public String model = android.os.Build.MODEL;
    public String startTime = System.currentTimeMillis() + "";
    public String installTime = System.currentTimeMillis() + "";

    public static DeviceInfo getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the first from building two instances.
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

}
