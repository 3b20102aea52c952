/*
 * Serializable holder pairing two lists of the same VipTotalSingleMess type, one named mess and
 * one invalid_mess, with two int status fields.
 */
package com.evmerex.base.entity.vip;

import java.io.Serializable;
import java.util.List;

public class VipTotalMess implements Serializable {

    /**
     * Both lists start null, and their getters hand back the stored reference, so changes a caller
     * makes to a returned list show up in this object.
     */
    private List<VipTotalSingleMess> mess;
    private List<VipTotalSingleMess> invalid_mess;
    private int car_vip_status;
    private int house_vip_status;

    public List<VipTotalSingleMess> getMess() {
        return mess;
    }

    public void setMess(List<VipTotalSingleMess> mess) {
        this.mess = mess;
    }

    public int getCar_vip_status() {
        return car_vip_status;
    }

    public void setCar_vip_status(int car_vip_status) {
        this.car_vip_status = car_vip_status;
    }

    public int getHouse_vip_status() {
        return house_vip_status;
    }

    public void setHouse_vip_status(int house_vip_status) {
        this.house_vip_status = house_vip_status;
    }

    public List<VipTotalSingleMess> getInvalid_mess() {
        return invalid_mess;
    }

    public void setInvalid_mess(List<VipTotalSingleMess> invalid_mess) {
        this.invalid_mess = invalid_mess;
    }
}
