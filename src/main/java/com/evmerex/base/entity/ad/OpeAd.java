package com.evmerex.base.entity.ad;

import java.io.Serializable;

/**
 * The operation ads of one category: whether they show (status 1) and where in the lists.
 */
public class OpeAd implements Serializable {

    private int cat_id;
    private int status;
    private int waterfall_position;
    private int tiled_position;

    public int getCat_id() {
        return cat_id;
    }

    public int getStatus() {
        return status;
    }

    public int getWaterfall_position() {
        return waterfall_position;
    }

    public int getTiled_position() {
        return tiled_position;
    }
}
