/*
 * Bundles the shipping option and the store location a seller has picked, so both choices travel
 * together as one Parceler-wrappable object. Each field stays null until its setter is called.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation;

import com.midarix.blibli.mta.shared.product.model.ProductShippingUiModel;

import org.parceler.Parcel;

@Parcel
public class ProductAddFlow2AddShippingParamModel {
    private ProductShippingUiModel selectedProductShipping;
    private ProductStoreLocationUiModel selectedProductWarehouse;

    public ProductShippingUiModel getSelectedProductShipping() {
        return selectedProductShipping;
    }

    public ProductStoreLocationUiModel getSelectedProductWarehouse() {
        return selectedProductWarehouse;
    }

    public void setSelectedProductShipping(ProductShippingUiModel selectedProductShipping) {
        this.selectedProductShipping = selectedProductShipping;
    }

    public void setSelectedProductWarehouse(ProductStoreLocationUiModel selectedProductWarehouse) {
        this.selectedProductWarehouse = selectedProductWarehouse;
    }
}
