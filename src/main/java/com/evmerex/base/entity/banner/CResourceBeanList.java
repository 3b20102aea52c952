/*
 * Wraps a list of CResourceBean entries under the single field resource.
 */
package com.evmerex.base.entity.banner;

import java.io.Serializable;
import java.util.List;

public class CResourceBeanList implements Serializable {
     public List<CResourceBean> resource;
}
