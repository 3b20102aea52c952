/*
 * Holds one publish setting: a category id kept as text and an int status.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;

public class PublishConfBean  implements Serializable {
    public String cat_id;
    public int status;
}
