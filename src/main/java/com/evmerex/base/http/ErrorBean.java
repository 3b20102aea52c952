package com.evmerex.base.http;

import java.io.Serializable;

/**
 * One validation error of a reply with code 102: the field and the rule it broke.
 */
public class ErrorBean implements Serializable {

    /**
     * Both fields come only from reading the reply; nothing here sets them.
     */
    private String field;
    private String rule;

    public String getField() {
        return field;
    }

    public String getRule() {
        return rule;
    }
}
