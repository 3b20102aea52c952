/*
 * Describes one ad slot. The constructor fixes the config part: name, ad id, enable flag, position
 * and size. That config part has no setters and stays as built. Setters add the rest later: the
 * real ad id, the status and the analytics ids.
 */
package com.evmerex.base.http;

import java.io.Serializable;

/**
 * One ad slot, made from the server's ad config (AdsConfig.convertToAdParams); the screen that
 * shows it adds the scene, category and item for the analytics events.
 */
public class AdParams implements Serializable {

    private String name;
    private String ad_id;
    private boolean adEnable;
    private int position;
    private String size;
    /**
     * Kept apart from ad_id, which the constructor fixes. It is null until setReal_ad_id is
     * called.
     */
    private String real_ad_id;
    /**
     * Starts at 0, the waiting state, because the constructor never sets it.
     */
    private int adStatus;
    /**
     * scene, catId, subCatId and itemId are null until set. Events from a slot whose screen never
     * set them therefore carry nulls.
     */
    private String scene;
    private String catId;
    private String subCatId;
    private String itemId;

    public AdParams(String name, String ad_id, boolean adEnable, int position, String size) {
        this.name = name;
        this.ad_id = ad_id;
        this.adEnable = adEnable;
        this.position = position;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getAd_id() {
        return ad_id;
    }

    public boolean isAdEnable() {
        return adEnable;
    }

    public int getPosition() {
        return position;
    }

    public String getSize() {
        return size;
    }

    public String getReal_ad_id() {
        return real_ad_id;
    }

    public void setReal_ad_id(String real_ad_id) {
        this.real_ad_id = real_ad_id;
    }

    /**
     * 0 while the slot waits for an ad, 1 while one is requested or shown.
     */
    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
