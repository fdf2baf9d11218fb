/*
 * Holds the shipping section of an order detail: AWB, booking, courier and logistic details,
 * delivery date, cost, status, warehouse and pickup location, mostly as display strings, plus two
 * Drawables for icons. Separate boolean flags decide which parts are shown. They are set
 * independently of the content, so a caller filling a value also sets its flag. One visibility
 * check is derived instead: the logistic icon shows exactly when an icon Drawable is set. The two
 * public observable fields for the AWB action notify bound views when their values change.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class OrderDetailShippingInfoUiModel {

    /**
     * awbNumber and textAwbNumber are separate strings with separate setters; setting one leaves
     * the other unchanged.
     */
    private String awbNumber;
    private String awbValidityStatus;
    private Drawable awbValidityStatusIcon;
    private String bookingId;
    private String courierName;
    private String courierType;
    /**
     * Dates, costs and amounts are kept as text, so formatting is done before they are set.
     */
    private String deliveryDate;
    private String insuredAmount;
    private String logisticCode;
    private Drawable logisticIcon;
    private String logisticName;
    private String pickupLocation;
    /**
     * Defaults to false; it is a plain flag that has no effect on the other fields here.
     */
    private boolean preOrder;
    private String settlementCode;
    private String shippingCost;
    private String shippingStatus;
    /**
     * These flags default to false, so each part stays hidden until its flag is set. For example,
     * setAwbNumber alone does not make isShowAwbNumber true.
     */
    private boolean showAwbNumber;
    private boolean showAwbValidityStatus;
    private boolean showBookingId;
    private boolean showLogisticIcon;
    private boolean showPickupLocationSection;
    private boolean showShippingCost;
    private boolean showShippingStatusSection;
    /**
     * The warehouse and pickup location flags are independent; nothing here keeps them exclusive,
     * so both can be true.
     */
    private boolean showWarehouseSection;
    private String textAwbNumber;
    private String warehouseName;

    /**
     * Starts false; changing it with set notifies any data-binding observers, which the plain
     * fields do not do.
     */
    public final ObservableBoolean showAwbAction = new ObservableBoolean(false);
    /**
     * Holds null until set; its set also notifies observers.
     */
    public final ObservableField<String> textAwbAction = new ObservableField<>();

    /**
     * Starts false; only setShowBigProductFulfillment changes it.
     */
    private boolean showBigProductFulfillment = false;

    public String getAwbNumber() {
        return awbNumber;
    }

    public String getAwbValidityStatus() {
        return awbValidityStatus;
    }

    public Drawable getAwbValidityStatusIcon() {
        return awbValidityStatusIcon;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierType() {
        return courierType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getInsuredAmount() {
        return insuredAmount;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public Drawable getLogisticIcon() {
        return logisticIcon;
    }

    public String getLogisticName() {
        return logisticName;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public String getTextAwbNumber() {
        return textAwbNumber;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public boolean isShowAwbNumber() {
        return showAwbNumber;
    }

    public boolean isShowAwbValidityStatus() {
        return showAwbValidityStatus;
    }

    public boolean isShowBigProductFulfillment() {
        return showBigProductFulfillment;
    }

    public boolean isShowBookingId() {
        return showBookingId;
    }

    /**
     * Derived from logisticIcon, not from the showLogisticIcon flag: setLogisticIcon(null) hides
     * the icon and any non-null Drawable shows it, whatever setShowLogisticIcon stored.
     */
    public boolean isShowLogisticIcon() {
        return logisticIcon != null;
    }

    public boolean isShowPickupLocationSection() {
        return showPickupLocationSection;
    }

    public boolean isShowShippingCost() {
        return showShippingCost;
    }

    public boolean isShowShippingStatusSection() {
        return showShippingStatusSection;
    }

    public boolean isShowWarehouseSection() {
        return showWarehouseSection;
    }

    public void setAwbNumber(String awbNumber) {
        this.awbNumber = awbNumber;
    }

    public void setAwbValidityStatus(String awbValidityStatus) {
        this.awbValidityStatus = awbValidityStatus;
    }

    public void setAwbValidityStatusIcon(Drawable awbValidityStatusIcon) {
        this.awbValidityStatusIcon = awbValidityStatusIcon;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierType(String courierType) {
        this.courierType = courierType;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setInsuredAmount(String insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    /**
     * Passing null here also makes isShowLogisticIcon return false.
     */
    public void setLogisticIcon(Drawable logisticIcon) {
        this.logisticIcon = logisticIcon;
    }

    public void setLogisticName(String logisticName) {
        this.logisticName = logisticName;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public void setShowAwbNumber(boolean showAwbNumber) {
        this.showAwbNumber = showAwbNumber;
    }

    public void setShowAwbValidityStatus(boolean showAwbValidityStatus) {
        this.showAwbValidityStatus = showAwbValidityStatus;
    }

    public void setShowBigProductFulfillment(boolean showBigProductFulfillment) {
        this.showBigProductFulfillment = showBigProductFulfillment;
    }

    public void setShowBookingId(boolean showBookingId) {
        this.showBookingId = showBookingId;
    }

    public void setShowLogisticIcon(boolean showLogisticIcon) {
        this.showLogisticIcon = showLogisticIcon;
    }

    public void setShowPickupLocationSection(boolean showPickupLocationSection) {
        this.showPickupLocationSection = showPickupLocationSection;
    }

    public void setShowShippingCost(boolean showShippingCost) {
        this.showShippingCost = showShippingCost;
    }

    public void setShowShippingStatusSection(boolean showShippingStatusSection) {
        this.showShippingStatusSection = showShippingStatusSection;
    }

    public void setShowWarehouseSection(boolean showWarehouseSection) {
        this.showWarehouseSection = showWarehouseSection;
    }

    public void setTextAwbNumber(String textAwbNumber) {
        this.textAwbNumber = textAwbNumber;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

}
