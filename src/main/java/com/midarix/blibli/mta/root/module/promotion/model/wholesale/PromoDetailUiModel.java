/*
 * Aggregates the data for one promo detail view: a product info, a promo info, a wholesale info, a
 * list of product infos, a promo name and two flags that mark the product combo and wholesale
 * sections as shown. The nested objects and the list are created with the instance, so their
 * getters return non-null values until a setter passes null. Getters hand out the live objects, so
 * changes made through what they return alter this model directly.
 */
package com.midarix.blibli.mta.root.module.promotion.model.wholesale;

import java.util.ArrayList;
import java.util.List;

public class PromoDetailUiModel {
    private PromoDetailProductInfoUiModel productInfo = new PromoDetailProductInfoUiModel();
    private PromoDetailPromoInfoUiModel promoInfo = new PromoDetailPromoInfoUiModel();
    private String promoName;
    /**
     * Both flags start false, so neither section is marked shown until its setter is called.
     */
    private boolean showProductComboSection;
    private boolean showWholesaleSection;
    private PromoDetailWholesaleUiModel wholesaleInfo = new PromoDetailWholesaleUiModel();
    /**
     * The getter returns this list without copying it, and setProductInfoUiModels keeps the
     * caller's list. After either call, both sides share and can modify the same list.
     */
    private List<PromoDetailProductInfoUiModel> productInfoUiModels = new ArrayList<>();

    public PromoDetailProductInfoUiModel getProductInfo() {
        return productInfo;
    }

    public List<PromoDetailProductInfoUiModel> getProductInfoUiModels() {
        return productInfoUiModels;
    }

    public PromoDetailPromoInfoUiModel getPromoInfo() {
        return promoInfo;
    }

    public String getPromoName() {
        return promoName;
    }

    public PromoDetailWholesaleUiModel getWholesaleInfo() {
        return wholesaleInfo;
    }

    public boolean isShowProductComboSection() {
        return showProductComboSection;
    }

    public boolean isShowWholesaleSection() {
        return showWholesaleSection;
    }

    public void setProductInfo(PromoDetailProductInfoUiModel productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductInfoUiModels(List<PromoDetailProductInfoUiModel> productInfoUiModels) {
        this.productInfoUiModels = productInfoUiModels;
    }

    public void setPromoInfo(PromoDetailPromoInfoUiModel promoInfo) {
        this.promoInfo = promoInfo;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setShowProductComboSection(boolean showProductComboSection) {
        this.showProductComboSection = showProductComboSection;
    }

    public void setShowWholesaleSection(boolean showWholesaleSection) {
        this.showWholesaleSection = showWholesaleSection;
    }

    public void setWholesaleInfo(PromoDetailWholesaleUiModel wholesaleInfo) {
        this.wholesaleInfo = wholesaleInfo;
    }
}
