/*
 * Contract for items that expose a selection label string and an integer selection type.
 */
package com.evmerex.base.entity.base;

public interface BeanInterface {

    String  getSelectString();

    int getSelectedType();

}
