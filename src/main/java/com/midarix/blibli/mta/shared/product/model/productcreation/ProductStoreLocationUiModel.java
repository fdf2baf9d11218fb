/*
 * Describes a seller store location as a mutable Parceler-wrappable bean: its code and name, plus
 * flags for default address, delivery support and whether a geolocation is known.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation;

import org.parceler.Parcel;

@Parcel
public class ProductStoreLocationUiModel {
    private String code;
    /**
     * All three flags are false until set, and no setter ties one flag to another.
     */
    private boolean defaultAddress;
    private boolean delivery;
    private boolean hasGeoLocation;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean hasGeoLocation() {
        return hasGeoLocation;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public void setHasGeoLocation(boolean hasGeoLocation) {
        this.hasGeoLocation = hasGeoLocation;
    }

    public void setName(String name) {
        this.name = name;
    }
}
