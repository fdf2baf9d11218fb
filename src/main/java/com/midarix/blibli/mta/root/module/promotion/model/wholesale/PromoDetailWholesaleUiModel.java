/*
 * Wraps a list of PromoDetailWholesaleInfoUiModel items. The list starts empty, not null, and the
 * getter and setter pass the same reference without copying.
 */
package com.midarix.blibli.mta.root.module.promotion.model.wholesale;

import java.util.ArrayList;
import java.util.List;

public class PromoDetailWholesaleUiModel {
    private List<PromoDetailWholesaleInfoUiModel> wholesaleItems = new ArrayList<>();

    public List<PromoDetailWholesaleInfoUiModel> getWholesaleItems() {
        return wholesaleItems;
    }

    public void setWholesaleItems(List<PromoDetailWholesaleInfoUiModel> wholesaleItems) {
        this.wholesaleItems = wholesaleItems;
    }
}
