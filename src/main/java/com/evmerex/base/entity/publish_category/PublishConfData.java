/*
 * Wraps the list of publish settings under publish_conf.
 */
package com.evmerex.base.entity.publish_category;

import java.io.Serializable;
import java.util.List;

public class PublishConfData  implements Serializable {
    public List<PublishConfBean> publish_conf;
}
