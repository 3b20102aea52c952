package com.evmerex.base.entity.login;

import java.io.Serializable;

/**
 * The answer to sign-in and account checks: the token, whether the account exists and is
 * verified, and its user id.
 */
public class LoginData implements Serializable {

    private String api_token;
    private boolean exists;
    private boolean verified;
    private int status;
    public long user_id;

    public String getApi_token() {
        return api_token;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isVerified() {
        return verified;
    }

    public int getStatus() {
        return status;
    }
}
