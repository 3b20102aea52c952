/*
 * Static helpers for permissions: a check for whether notifications are enabled, the notification
 * settings popup, a plain dialog that sends the user to this app's system settings page, and
 * storage-permission requests. A granted storage request opens the image or video picker or clears
 * the picture cache. The storage paths request WRITE_EXTERNAL_STORAGE through RxPermissions. When
 * it is refused, they fall back to the settings dialog with the photo-permission wording.
 */
package com.evmerex.base.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.utils.PageNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PermissionUtils {

    /**
     * Reads the setting through the application instance, so the caller needs no context.
     */
    public static boolean isNotificationEnable() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(BaseApplication.getInstance());
        boolean isOpened = notification.areNotificationsEnabled();
        return isOpened;
    }


    public static void showNotificationPopup(Context context, @Nullable Runnable dismissRunnable, @Nullable Runnable grantedRunnable, Runnable cancelRunnable) {
        // A new checker per call gives each popup its own handler and granted callback, so polling
        // started from one popup never touches another.
        NotificationPermissionChecker checker = new NotificationPermissionChecker();
        checker.showPopup(context, dismissRunnable, grantedRunnable, cancelRunnable);
    }


    /**
     * Confirm opens the system app-details page for this package; cancel only closes the dialog.
     */
    public static void showNormalPopup(Context context, String title, @Nullable String desc, String confirm, String cancel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setPositiveButton(confirm, (dialog2, which) -> {
                    dialog2.cancel();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null);
                    intent.setData(uri);
                    // Starting an activity from a non-Activity context needs a new task.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(cancel, (dialog2, which) -> {
                    dialog2.cancel();
                });

        // With no description, the title goes into the picture library's custom title layout and
        // no message is shown. Otherwise the standard title and message are used.
        if (desc == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.picture_permission_custom_title, null);
            TextView titleView = view.findViewById(com.luck.picture.lib.R.id.title);
            titleView.setText(title);
            dialog.setCustomTitle(view);
        } else {
            dialog.setTitle(title);
            dialog.setMessage(desc);
        }
        dialog.create().show();
    }


    public static void getStoragePermission2PictureSelector(RxPermissions rxPermissions, Activity hostActivity, int mType, int requestCode) {
        getPermissions(rxPermissions, hostActivity, mType, requestCode, PictureMimeType.ofImage());

    }

    /**
     * Builds its own RxPermissions from the activity and passes 0 for type and request code,
     * because the video branch never reads them.
     */
    public static void getStoragePermission2VideoSelector(FragmentActivity hostActivity) {
        RxPermissions rxPermissions = new RxPermissions(hostActivity);
        getPermissions(rxPermissions, hostActivity, 0, 0, PictureMimeType.ofVideo());

    }


    /**
     * pictureMimeType picks the destination. A value equal to PictureMimeType.ofVideo() opens the
     * video picker; any other value opens the picture selector with mType and requestCode.
     */
    private static void getPermissions(RxPermissions rxPermissions, Activity hostActivity, int mType, int requestCode, int pictureMimeType) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    if (PictureMimeType.ofVideo() == pictureMimeType) {
                        PageNavigator.selectVideo(hostActivity);
                    } else {
                        PageNavigator.skip2PictureSelector(hostActivity, mType, requestCode);
                    }

                } else {
                    // A refusal shows the settings dialog with the photo-permission title and a
                    // null description, so the custom-title layout is used.
                    showNormalPopup(hostActivity, hostActivity.getString(R.string.base_permission_photo) , null, hostActivity.getString(R.string.base_permission_allow), hostActivity.getString(R.string.base_permission_deny));
                }
            }

            // Errors are dropped: neither a picker nor a dialog appears.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Makes the same request as getPermissions, but a grant clears the picture library's cache
     * directory files instead of opening a picker.
     */
    public static void getStoragePermission2DeleteCache(RxPermissions rxPermissions, Activity hostActivity) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteAllCacheDirFile(hostActivity);
                } else {
                    showNormalPopup(hostActivity, hostActivity.getString(R.string.base_permission_photo), null , hostActivity.getString(R.string.base_permission_allow), hostActivity.getString(R.string.base_permission_deny));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
