/*
 * Holds the pickup-order filter state (selected date, pickup point codes, order status and an
 * applied flag) as a mutable bean that Gson maps by the @SerializedName keys and that Parceler
 * carries through Intent extras via its $$Parcelable wrapper.
 */
package com.midarix.blibli.mta.instantpickup.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class InstantPickupFilterModel {

    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;

    /**
     * Gson reads and writes this list under the singular key pickupPointCode, not under the field
     * name.
     */
    @SerializedName("pickupPointCode")
    @Expose
    private List<String> pickupPointCodes;

    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;

    @SerializedName("isFiltersApplied")
    @Expose
    private boolean isFiltersApplied;

    /**
     * Starts with empty strings, an empty list and false, so callers can call isEmpty without a
     * null check; the setters accept null and do not keep that guarantee.
     */
    public InstantPickupFilterModel() {
        this.selectedDate = "";
        this.pickupPointCodes = new ArrayList<>();
        this.orderStatus = "";
        this.isFiltersApplied = false;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<String> getPickupPointCodes() {
        return pickupPointCodes;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public boolean isFiltersApplied() {
        return isFiltersApplied;
    }

    public void setFiltersApplied(boolean filtersApplied) {
        isFiltersApplied = filtersApplied;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPickupPointCodes(List<String> pickupPointCodes) {
        this.pickupPointCodes = pickupPointCodes;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

}
