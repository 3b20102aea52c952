package com.evmerex.base.entity.profile;

import java.io.Serializable;
import java.util.List;

/**
 * The social accounts bound to the profile.
 */
public class Socialites implements Serializable {

    private List<Social> socialites;

    public List<Social> getSocialites() {
        return socialites;
    }
}
