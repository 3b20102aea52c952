/*
 * Wraps a list of banner beans under the single field resource.
 */
package com.evmerex.base.entity.banner;

import java.io.Serializable;
import java.util.List;

public class BannerBeanList implements Serializable {
     public List<BannerBean> resource;
}
