/*
 * Serializable holder of a boolean useGen flag and a photoUrl string.
 */
package com.evmerex.base.entity.remote_config;

import java.io.Serializable;

public class RemoteConfigBean implements Serializable {

    public boolean useGen;
    public String photoUrl;
}
