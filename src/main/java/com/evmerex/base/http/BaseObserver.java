/*
 * Base RxJava observer that turns stream failures into a ResponseThrowable via ExceptionHandler,
 * hands it to the subclass's abstract onError and then toasts its message. For each emitted
 * BaseResponse, onNext maps the server code to a user-facing toast, clears the session on an
 * authentication failure, and shows nothing for a set of codes it treats as normal. Subclasses
 * that override onNext keep this handling only by calling super.onNext, and onSubscribe and
 * onComplete are left to them.
 */
package com.evmerex.base.http;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;

import io.reactivex.Observer;

import java.util.List;

import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 可接收response code的Observer
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        ResponseThrowable responseThrowable;

        LogUtils.d("onError");
        // Only Exceptions go through ExceptionHandler, which sets both code and message; any other
        // Throwable gets code 1000 and no message assigned here.
        if (e instanceof Exception) {
            responseThrowable = ExceptionHandler.handleException(e);
        } else {
            responseThrowable = new ResponseThrowable(e, 1000);
        }
        // The subclass handler runs first, then the same message is toasted, so subclasses need
        // not show it again.
        onError(responseThrowable);
        ToastUtils.showShort(responseThrowable.message);

    }

    public abstract void onError(ResponseThrowable responseThrowable);

    @Override
    public void onNext(T t) {

        //此方法对code http status code 进行处理
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            int code = response.getCode();
            String msg = response.getMessage();
            List<ErrorBean> errors = response.getErrors();
            switch (code) {
                // Code 103 means the login is no longer valid: local user data is cleared and,
                // only while ApiUrls.initialized is false, the app returns to the main page and
                // posts two refresh events; setting the flag first keeps further 103 responses
                // from repeating that while it stays true.
                case 103:
                    ToastUtils.showShort("Authentication exception");
                    UserInfo.getInstance().clearUserInfo();
                    //登录信息失效:
                    if (!ApiUrls.initialized) {
                        ApiUrls.initialized = true;
                        PageNavigator.skipToMainPage(true);
                        RxBus.getDefault().post(new TaggedValue("UPDATE_HOME_STATUS"));
                        RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));
                    }
                    break;
                // These codes show nothing here.
                case 0:
                case 404:
                case 1002:
                case 1012:
                case 1016:
                case 1019:
                case 1037:
                case 1117:
                    break;
                case 104:
                case 105:
                case 106:
                case 107:
                    ToastUtils.showShort("Please try again(" + code + ")");
                    break;
                case 102:

                    // Only the first validation error is reported, and its rule picks the wording;
                    // for example field "password" with rule "min" becomes "The password is too
                    // short". A missing field or rule, or an empty or null error list, falls back
                    // to a generic retry text, and the server message is never used for this code.
                    if (errors != null && errors.size() > 0) {
                        ErrorBean bean = errors.get(0);
                        String field = bean.getField();
                        String rule = bean.getRule();
                        if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(rule)) {
                            if ("auth.failed".equals(rule)) {
                                msg = "Error, Please check account input!";
                            } else if ("auth.throttle".equals(rule)) {
                                msg = "Too frequently,Please try again later";
                            } else if ("min".equals(rule)) {
                                msg = "The " + field + " is too short";
                            } else if ("max".equals(rule)) {
                                msg = "The " + field + " is too long";
                            } else if ("mobile".equals(rule)) {
                                msg = "Invalid mobile format";
                            } else if ("required".equals(rule)) {
                                msg = "The " + field + " is required";
                            } else if ("email".equals(rule)) {
                                msg = "Invalid email format";
                            } else if ("numeric".equals(rule)) {
                                msg = "The " + field + " must be a number";
                            } else if ("string".equals(rule)) {
                                msg = "The " + field + " must be a string";
                            } else if ("regex".equals(rule)) {
                                msg = "The " + field + " format is invalid";
                            } else {
                                msg = "Please check the " + field;
                            }
                        } else {
                            msg = "Please try again";
                        }
                    } else {
                        msg = "Please try again";
                    }
                    ToastUtils.showShort(msg);
                    break;
                case 1007:
                    ToastUtils.showShort("Code verification failed");
                    break;
                case 1006:
                case 1015:
                    ToastUtils.showShort("Too frequently, Please try again later");
                    break;
                case 1013:
                    ToastUtils.showShort("Too many clicks, kindly try the Contact Olist option to verify.");
                    break;
                case 1008:
                    ToastUtils.showShort("Socialite already exist");
                    break;
                case 1005:
                    ToastUtils.showShort("Incorrect account or password");
                    break;
                case 1017: //只有一个账号
                    ToastUtils.showShort("This is your only account");
                    break;
                case 604:
                    ToastUtils.showShort("Image's size must be at least 400x400");
                    break;
                case 1108:
                    ToastUtils.showShort("Description field cannot contain phone");
                    break;
                case 1109:
                    ToastUtils.showShort("Title cannot contain illegal characters");
                    break;
                // Unlisted codes show the server message, or, when it is empty, a retry text with
                // the code; for example code 500 with no message gives "Please try again(500)".
                default:
                    ToastUtils.showShort(TextUtils.isEmpty(msg) ? "Please try again(" + code + ")" : msg);
                    break;
            }
        }
    }
}
