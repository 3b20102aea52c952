package com.evmerex.base.http;

import java.io.Serializable;
import java.util.List;

/**
 * The server's reply envelope: {code, message, data, errors}. Code 0 means success.
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String message;
    private T data;
    private List<ErrorBean> errors;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<ErrorBean> getErrors() {
        return errors;
    }

    /**
     * A reply without a code field leaves code at 0 and counts as ok; isSucceedAndDataValid also
     * requires non-null data.
     */
    public boolean isOk() {
        return code == 0;
    }

    public boolean isDataValid() {
        return data != null;
    }

    public boolean isSucceedAndDataValid() {
        return isOk() && isDataValid();
    }

    /**
     * A callback for HttpManager that receives the whole reply, or null when the request failed.
     */
    public interface IResult<T> extends HttpManager.Callback<BaseResponse<T>> {
        void success(BaseResponse<T> result);

        /**
         * Forwards to success, so an implementer writes only success.
         */
        @Override
        default void callBack(BaseResponse<T> result) {
            success(result);
        }
    }
}
