/*
 * Holds one description template as a key and value pair; the empty constructor leaves both null.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;

public class DescriptionTemplateBean implements Serializable {

    public String key;
    public String value;

    public DescriptionTemplateBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DescriptionTemplateBean() {
    }
}
