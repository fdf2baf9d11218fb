/*
 * Holds an order's manifest data: an airway bill number, a list of status entries and a PIC
 * object, each pinned to its JSON key with @SerializedName so that renaming a field keeps the key.
 * Getters return the stored references, so callers share the list rather than receiving a copy.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderManifestResponse {
    @SerializedName("airwayBillNumber")
    private String airwayBillNumber;
    /**
     * Each entry is an OrderManifestStatusResponse, kept in the order of the JSON array; the list
     * is null when the key is missing.
     */
    @SerializedName("manifestStatusList")
    private List<OrderManifestStatusResponse> manifestStatusList;
    @SerializedName("picInfo")
    private OrderManifestPICResponse picInfo;

    public String getAirwayBillNumber() {
        return airwayBillNumber;
    }

    public List<OrderManifestStatusResponse> getManifestStatusList() {
        return manifestStatusList;
    }

    public OrderManifestPICResponse getPicInfo() {
        return picInfo;
    }

    public void setAirwayBillNumber(String airwayBillNumber) {
        this.airwayBillNumber = airwayBillNumber;
    }

    public void setManifestStatusList(List<OrderManifestStatusResponse> manifestStatusList) {
        this.manifestStatusList = manifestStatusList;
    }

    public void setPicInfo(OrderManifestPICResponse picInfo) {
        this.picInfo = picInfo;
    }
}
