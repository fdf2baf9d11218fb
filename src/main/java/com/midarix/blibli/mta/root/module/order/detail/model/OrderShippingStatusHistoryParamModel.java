/*
 * Mutable holder for one shipping-status history entry: date and time as separate strings, a
 * status string and a driver name, each null until set. The Parcelable wrapper reads and writes it
 * only through these accessors, in the order date, time, status, driver name.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import org.parceler.Parcel;

@Parcel
public class OrderShippingStatusHistoryParamModel {

    private String driverName;
    private String historyDateString;
    private String historyStatus;
    private String historyTimeString;

    public String getDriverName() {
        return driverName;
    }

    public String getHistoryDateString() {
        return historyDateString;
    }

    public String getHistoryStatus() {
        return historyStatus;
    }

    public String getHistoryTimeString() {
        return historyTimeString;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setHistoryDateString(String historyDateString) {
        this.historyDateString = historyDateString;
    }

    public void setHistoryStatus(String historyStatus) {
        this.historyStatus = historyStatus;
    }

    public void setHistoryTimeString(String historyTimeString) {
        this.historyTimeString = historyTimeString;
    }
}
