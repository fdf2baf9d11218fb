/*
 * Mutable holder for one product's promo detail values, set through setters and read back
 * unchanged by getters. Discount, promo price, total quantity and unit price are strings that
 * start as "0", so a new instance reads "0" for them. The SKU, image URL, name and product code
 * start null until set, and wholesale starts false.
 */
package com.midarix.blibli.mta.root.module.promotion.model.wholesale;

public class PromoDetailProductInfoUiModel {
    private String blibliSku;
    /**
     * No setter checks its argument, so a caller can replace a "0" default with null or any other
     * text. Readers cannot assume these fields stay non-null or hold numbers.
     */
    private String discount = "0";
    private String imageUrl;
    private String name;
    private String productCode;
    private String promoPrice = "0";
    private String totalQuantity = "0";
    private String unitPrice = "0";
    private boolean wholesale;

    public String getBlibliSku() {
        return blibliSku;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPromoPrice() {
        return promoPrice;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isWholesale() {
        return wholesale;
    }

    public void setBlibliSku(String blibliSku) {
        this.blibliSku = blibliSku;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPromoPrice(String promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWholesale(boolean wholesale) {
        this.wholesale = wholesale;
    }
}
