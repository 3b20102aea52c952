/*
 * Mutable filter option whose isSelect flag starts false until a caller marks it chosen.
 */
package com.evmerex.base.entity.car_brand;

public class CarFilterBean {
    public String name;
    public String value;
    public int ovalColorId;
    public int id;
    public boolean isSelect =false;
}
