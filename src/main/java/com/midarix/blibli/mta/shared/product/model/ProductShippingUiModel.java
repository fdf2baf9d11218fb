/*
 * Carries one product shipping option as a Parceler-wrappable bean: a numeric type code with its
 * display name and description, set and read through plain accessors that do no checking.
 */
package com.midarix.blibli.mta.shared.product.model;

import org.parceler.Parcel;

@Parcel
public class ProductShippingUiModel {

    /**
     * Stays 0 until set, and the class itself gives no meaning to any code value.
     */
    private int shippingTypeCode;
    private String shippingTypeDescription;
    private String shippingTypeName;

    public int getShippingTypeCode() {
        return shippingTypeCode;
    }

    public String getShippingTypeDescription() {
        return shippingTypeDescription;
    }

    public String getShippingTypeName() {
        return shippingTypeName;
    }

    public void setShippingTypeCode(int shippingTypeCode) {
        this.shippingTypeCode = shippingTypeCode;
    }

    public void setShippingTypeDescription(String shippingTypeDescription) {
        this.shippingTypeDescription = shippingTypeDescription;
    }

    public void setShippingTypeName(String shippingTypeName) {
        this.shippingTypeName = shippingTypeName;
    }
}
