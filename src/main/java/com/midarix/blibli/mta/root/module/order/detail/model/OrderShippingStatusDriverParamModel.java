/*
 * Plain holder for a shipping driver's name, phone number and image URL strings, each null until
 * set; the Parcelable wrapper writes and rebuilds it only through these getters and setters.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

@Parcel
public class OrderShippingStatusDriverParamModel {

    private String driverImageUrl;
    private String driverName;
    private String driverPhoneNumber;

    public String getDriverImageUrl() {
        return driverImageUrl;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverImageUrl(String driverImageUrl) {
        this.driverImageUrl = driverImageUrl;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }
}
