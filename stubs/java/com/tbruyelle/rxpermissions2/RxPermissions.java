/*
 * Stand-in for RxPermissions 0.x (com.tbruyelle.rxpermissions2, not served). request() emits, when
 * subscribed, whether the host activity holds every permission asked for
 * (ContextCompat.checkSelfPermission). It shows no system permission dialog: a permission is held
 * when the host grants it (on the JVM, when the test host grants it).
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
  private final Activity mActivity;

  public RxPermissions(Activity activity) {
    mActivity = activity;
  }

  public Observable<Boolean> request(String... permissions) {
    return Observable.fromCallable(() -> {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
      return true;
    });
  }
}
