/*
 * Holds one order history entry for display: a date already formatted as text, the order state
 * with its description, and two int ids for the entry's marker color and icon. It only has
 * accessors; nothing is derived.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

public class OrderDetailHistoryInfoUiModel {

    private String historyDateString;
    /**
     * Both marker ids stay 0 until set, since no defaults are given.
     */
    private int markerColorId;
    private int markerIconId;
    private String orderState;
    private String orderStateDesc;

    public String getHistoryDateString() {
        return historyDateString;
    }

    public int getMarkerColorId() {
        return markerColorId;
    }

    public int getMarkerIconId() {
        return markerIconId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setHistoryDateString(String historyDateString) {
        this.historyDateString = historyDateString;
    }

    public void setMarkerColorId(int markerColorId) {
        this.markerColorId = markerColorId;
    }

    public void setMarkerIconId(int markerIconId) {
        this.markerIconId = markerIconId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }
}
