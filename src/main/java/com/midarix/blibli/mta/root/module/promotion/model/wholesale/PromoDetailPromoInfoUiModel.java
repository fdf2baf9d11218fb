/*
 * Mutable holder for one promo's detail values, set through setters and read back unchanged by
 * getters. Quota, selling and stock are strings that start as "0". Date, id, name, type and total
 * price start null, and wholesale starts false.
 */
package com.midarix.blibli.mta.root.module.promotion.model.wholesale;

public class PromoDetailPromoInfoUiModel {
    private String date;
    private String promoId;
    private String promoName;
    private String promoType;
    /**
     * Setters store whatever they are given, null included, so these defaults hold only until a
     * setter overwrites them.
     */
    private String quota = "0";
    private String selling = "0";
    private String stock = "0";
    /**
     * Unlike quota, selling and stock, totalPrice has no "0" default, so a reader sees null until
     * setTotalPrice is called.
     */
    private String totalPrice;
    private boolean wholesale;

    public String getDate() {
        return date;
    }

    public String getPromoId() {
        return promoId;
    }

    public String getPromoName() {
        return promoName;
    }

    public String getPromoType() {
        return promoType;
    }

    public String getQuota() {
        return quota;
    }

    public String getSelling() {
        return selling;
    }

    public String getStock() {
        return stock;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isWholesale() {
        return wholesale;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setSelling(String selling) {
        this.selling = selling;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWholesale(boolean wholesale) {
        this.wholesale = wholesale;
    }
}
