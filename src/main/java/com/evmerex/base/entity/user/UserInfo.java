/*
 * Keeps the signed-in user's profile, auth token and avatar base address in memory, backed by a
 * per-user preferences store, as a lazily created singleton. Construction loads each value from
 * preferences. saveUserInfo persists a new profile and then points the default Realm configuration
 * at a file named by the user's id. clearUserInfo drops the stored profile and token and posts an
 * RxBus event.
 */
package com.evmerex.base.entity.user;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.utils.JsonUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.Serializable;

import unnamed.AdCacheManager;
import unnamed.AdCacheMigration;
import unnamed.TaggedValue;
import unnamed.PrefsCache;

public class UserInfo implements Serializable {

    private PrefsCache mSharedInfo;
    private UserBean mUserBean;
    private String mToken;
    private String mUrl;

    private int mServerTimeForYear;

    /**
     * The holder class loads on the first getInstance call, so the JVM's class initialisation
     * creates the singleton lazily and only once.
     */
    private static class UserInfoInstance {
        private static UserInfo singleTon = new UserInfo();
    }

    public static UserInfo getInstance() {
        return UserInfo.UserInfoInstance.singleTon;
    }


    private UserInfo() {
        initUser();
    }

    /**
     * 初始化用户信息
     */
    private void initUser() {
        if (this.mSharedInfo == null) {
            this.mSharedInfo = PrefsCache.getInstanceUser();
        }
        // The bean stays null when nothing is stored, so getUser retries the load on each later
        // call.
        if (this.mUserBean == null) {
            String userData = (String) mSharedInfo.getValue("user_info", "");
            if (!TextUtils.isEmpty(userData)) {
                mUserBean = JsonUtils.toObj(userData, UserBean.class);
            }
        }
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = (String) mSharedInfo.getValue("avatar_base_url", "");
        }
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) mSharedInfo.getValue("user_token", "");
        }
        // With no token in the user store, upGrade copies one from the general store through
        // saveUserToken. It then removes user_info and user_token from the general store, so it
        // acts at most once.
        if (TextUtils.isEmpty(mToken)) {
            upGrade();
        }

    }

    private void upGrade() {
        String oldToken = (String) PrefsCache.getInstance().getValue("user_token", "");
        if (!TextUtils.isEmpty(oldToken)) {
            saveUserToken(oldToken);
            PrefsCache.getInstance().remove("user_info");
            PrefsCache.getInstance().remove("user_token");
        }

    }

    /**
     * 获取用户信息
     */
    public UserBean getUser() {
        if (this.mUserBean == null) {
            initUser();
        }
        return this.mUserBean;
    }

    /**
     * 获取用户头像基地址
     */
    public String getAvatarBaseUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            return mUrl;
        }
        return (String) mSharedInfo.getValue("avatar_base_url", "");
    }

    /**
     * 保存用户
     */
    public void saveUserInfo(UserData data) {
        if (data != null) {
            BaseApplication.startTimestamp = data.server_time;
            mSharedInfo.saveValue("user_info", JsonUtils.toJson(data.getUser()));
            mSharedInfo.saveValue("avatar_base_url", data.url);
            mUserBean = data.getUser();
            mUrl = data.url;
            // This must run after mUserBean is replaced, so that the Realm file is named by the
            // new user's id.
            initRealm();
        }
    }

    public void initRealm() {
        try {
            // The old default configuration is removed before the new one is built. A failure
            // after this point is only printed, and the default configuration can be left unset.
            Realm.removeDefaultConfiguration();
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                    .schemaVersion(2)
                    .deleteRealmIfMigrationNeeded();
            if (mUserBean == null) {
                builder.name("000_Ad_Cache.realm");
            } else {
                builder.name(mUserBean.getId() + "_Ad_Cache.realm");
            }
            builder.migration(new AdCacheMigration());
            Realm.setDefaultConfiguration(builder.build());
            AdCacheManager.getManager().initRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存用户验证
     */
    public void saveUserToken(String token) {
        this.mToken = token;
        mSharedInfo.saveValue("user_token", token);
    }

    /**
     * 获取用户验证
     */
    public String getUserToken() {
        if (!TextUtils.isEmpty(mToken)) {
            return mToken;
        }
        return (String) mSharedInfo.getValue("user_token", "");
    }

    /**
     * 清空用户信息
     */
    public void clearUserInfo() {
        // avatar_base_url stays in preferences, so getAvatarBaseUrl still returns it after mUrl is
        // cleared.
        mSharedInfo.remove("user_info");
        mSharedInfo.remove("user_token");
        mUserBean = null;
        mToken = null;
        mUrl = null;
        RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, 0));
    }

    /**
     * Applies the same rule as UserBean.getAvatar to any path: an empty path gives "", an "http"
     * prefix is kept, and any other path gets the avatar base address prepended.
     */
    public String getAvatarUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!path.startsWith("http")) {
            return getInstance().getAvatarBaseUrl() + path;
        }
        return path;
    }

}
