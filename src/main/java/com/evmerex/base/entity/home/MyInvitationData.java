/*
 * Serializable invitation data: a MyInvitationBean and an integer count named integra. Its
 * getData/setData read and write the field named list, and toString prints both.
 */
package com.evmerex.base.entity.home;

import java.io.Serializable;

public class MyInvitationData implements Serializable{

    private MyInvitationBean list;
    private int integra;

    /**
     * Returns the field list despite the getter's name. Code that uses the accessor sees "data",
     * and toString labels it "list".
     */
    public MyInvitationBean getData() {
        return list;
    }

    public void setData(MyInvitationBean list) {
        this.list = list;
    }

    public int getIntegra() {
        return integra;
    }

    public void setIntegra(int integra) {
        this.integra = integra;
    }

    @Override
    public String toString() {
        return "MyInvitationData{" +
                "list=" + list +
                ", integra=" + integra +
                '}';
    }
}
