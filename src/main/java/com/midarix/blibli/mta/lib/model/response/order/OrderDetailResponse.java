/*
 * Holds the detail of one order item as a flat set of fields mapped to JSON through Gson, with
 * nested objects for settlement, manifest, fulfilment, payment, pre-order and instant-pickup data.
 * It has no logic. Each getter returns the stored value or reference unchanged, and each setter
 * overwrites it, so nothing is checked, derived or kept consistent between related fields such as
 * qty, total and finalPriceTotal. Most fields take their JSON key from the Java field name, while
 * a few are pinned or renamed with @SerializedName. Calls may come in any order, and a field never
 * set stays null, or false for the primitive booleans.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one and a new instance
 * starts with every reference field null and every boolean false; Gson reads and writes the fields
 * directly by reflection, not through the setters.
 */
public class OrderDetailResponse {
    /**
     * The Date fields (autoCancelDate, fastFulfillmentTimestamp, the two instant pickup deadlines,
     * orderDate) carry no format annotation, so how their JSON text becomes a Date depends on the
     * Gson instance that parses it.
     */
    private Date autoCancelDate;
    private String awbNumber;
    private String awbStatus;
    /**
     * cashlessHandover, hasVirtualPhoneNumber, instantPickup, packageCreated and
     * settlementCodeExpired are primitive booleans, so a missing or null JSON value leaves them
     * false and false cannot be told apart from "not sent"; the Boolean fields
     * installationRequired and isShipBySeller stay null instead.
     */
    private boolean cashlessHandover;
    /**
     * Numbers use Integer and Double wrappers, so any of them may be null when the JSON omits it,
     * and unboxing one into int or double without a null check throws NullPointerException.
     */
    private Integer cashlessStatusUpdateSla;
    private String currentLogisticService;
    private String custName;
    private String custNote;
    private String customerAddress;
    private String customerEmail;
    private Double destinationLatitude;
    private Double destinationLongitude;
    /**
     * endOperationalTime and startOperationalTime are plain Integers with no unit or range
     * enforced here, and nothing checks that start comes before end.
     */
    private Integer endOperationalTime;
    @SerializedName("fastFulfillmentTimestamp") private Date fastFulfillmentTimestamp;
    private Double finalPrice;
    private Double finalPriceTotal;
    private OrderDetailFulfillmentResponse fulfillmentInfo;
    private String gdnItemSku;
    private String gdnSku;
    private boolean hasVirtualPhoneNumber;
    private Boolean installationRequired;
    private boolean instantPickup;
    private Date instantPickupAcceptOrderDeadline;
    private Date instantPickupDeadline;
    /**
     * Gson maps this object to the JSON key "instantPickupScheduleDateResponse", not to the field
     * name, so JSON that uses the key "instantPickupResponse" leaves it null.
     */
    @SerializedName("instantPickupScheduleDateResponse")
    private OrderInstantPickupScheduleResponse instantPickupResponse;
    /**
     * The field keeps the "is" prefix, so its JSON key is "isShipBySeller"; the accessors are
     * named setShipBySeller and isShipBySeller, and neither affects the key.
     */
    private Boolean isShipBySeller;
    private String issuer;
    private Double itemWeightInKg;
    private String logisticOptionName;
    private String logisticsOptionCode;
    private String logisticsProductCode;
    private String logisticsProductName;
    private String logisticsService;
    @SerializedName("manifestInfo") private OrderManifestResponse manifestInfo;
    private String merchantDeliveryType;
    private String merchantSku;
    @SerializedName("onlineBookingId") private String onlineBookingId;
    private Date orderDate;
    /**
     * The list is stored and returned as the same reference with no copy, so a caller that changes
     * the list returned by getOrderHistory also changes this object's history, and the entries
     * keep whatever order the source gave them.
     */
    private List<OrderDetailHistoryResponse> orderHistory;
    private String orderItemNo;
    private String orderNo;
    private String orderStatus;
    private String orderStatusString;
    private Double originLatitude;
    private Double originLongitude;
    private boolean packageCreated;
    private String packageId;
    @SerializedName("financeSettlementInfo") @Expose private OrderDetailPaymentResponse paymentInfo;
    private String pickupPoint;
    private String pickupPointAddress;
    private String pickupPointCity;
    private String pickupPointCountry;
    private String pickupPointName;
    private String pickupPointProvince;
    private String pickupPointZipcode;
    /**
     * The field and its JSON key are both preOrder, but the accessors are getPreOrderResponse and
     * setPreOrderResponse, so bean-based tools see a property named preOrderResponse while Gson
     * uses preOrder.
     */
    @SerializedName("preOrder") private OrderPreOrderResponse preOrder;
    private String productItemName;
    private String productName;
    private Double productPrice;
    private Integer productTypeCode;
    private String productTypeName;
    private Integer qty;
    private String refundResolution;
    private boolean settlementCodeExpired;
    /**
     * With no annotation its JSON key is "settlementInfo"; it is a separate object from
     * paymentInfo, even though paymentInfo's key also contains "SettlementInfo".
     */
    private OrderDetailSettlementResponse settlementInfo;
    private String shippingCity;
    private Double shippingCost;
    private String shippingDistrict;
    private Double shippingInsuredAmount;
    private String shippingMobile;
    private String shippingProvince;
    private String shippingRecipientName;
    private String shippingStreetAddress;
    private String shippingSubDistrict;
    private String shippingZipCode;
    private Integer startOperationalTime;
    private Double total;
    private Double totalWeight;
    /**
     * unFullFillQuantity and unFullFillReason are independent: nothing here ties the quantity to
     * qty or requires a reason when a quantity is set.
     */
    private Integer unFullFillQuantity;
    private String unFullFillReason;
    /**
     * virtualPhoneNumber, virtualPhoneNumberPin and the hasVirtualPhoneNumber flag are set
     * separately. The flag can be true while the number is null, or false while a number is
     * present, so neither should be inferred from the other.
     */
    private String virtualPhoneNumber;
    private String virtualPhoneNumberPin;

    /**
     * Returns the stored Date object itself; Date is mutable, so calling setTime on the result
     * changes this response as well.
     */
    public Date getAutoCancelDate() {
        return autoCancelDate;
    }

    public String getAwbNumber() {
        return awbNumber;
    }

    public String getAwbStatus() {
        return awbStatus;
    }

    public Integer getCashlessStatusUpdateSla() {
        return cashlessStatusUpdateSla;
    }

    public String getCurrentLogisticService() {
        return currentLogisticService;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustNote() {
        return custNote;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public Integer getEndOperationalTime() {
        return endOperationalTime;
    }

    public Date getFastFulfillmentTimestamp() {
        return fastFulfillmentTimestamp;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public Double getFinalPriceTotal() {
        return finalPriceTotal;
    }

    /**
     * Returns the nested object as stored, or null when the JSON had no fulfillmentInfo key.
     */
    public OrderDetailFulfillmentResponse getFulfillmentInfo() {
        return fulfillmentInfo;
    }

    public String getGdnItemSku() {
        return gdnItemSku;
    }

    public String getGdnSku() {
        return gdnSku;
    }

    /**
     * Returns null, not false, when the value was never set, so a condition like if
     * (getInstallationRequired()) throws NullPointerException in that case.
     */
    public Boolean getInstallationRequired() {
        return installationRequired;
    }

    public Date getInstantPickupAcceptOrderDeadline() {
        return instantPickupAcceptOrderDeadline;
    }

    public Date getInstantPickupDeadline() {
        return instantPickupDeadline;
    }

    public OrderInstantPickupScheduleResponse getInstantPickupResponse() {
        return instantPickupResponse;
    }

    public String getIssuer() {
        return issuer;
    }

    public Double getItemWeightInKg() {
        return itemWeightInKg;
    }

    public String getLogisticOptionName() {
        return logisticOptionName;
    }

    public String getLogisticsOptionCode() {
        return logisticsOptionCode;
    }

    public String getLogisticsProductCode() {
        return logisticsProductCode;
    }

    public String getLogisticsProductName() {
        return logisticsProductName;
    }

    public String getLogisticsService() {
        return logisticsService;
    }

    public OrderManifestResponse getManifestInfo() {
        return manifestInfo;
    }

    public String getMerchantDeliveryType() {
        return merchantDeliveryType;
    }

    public String getMerchantSku() {
        return merchantSku;
    }

    public String getOnlineBookingId() {
        return onlineBookingId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public List<OrderDetailHistoryResponse> getOrderHistory() {
        return orderHistory;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusString() {
        return orderStatusString;
    }

    public Double getOriginLatitude() {
        return originLatitude;
    }

    public Double getOriginLongitude() {
        return originLongitude;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Returns the object read from "financeSettlementInfo".
     */
    public OrderDetailPaymentResponse getPaymentInfo() {
        return paymentInfo;
    }

    public String getPickupPoint() {
        return pickupPoint;
    }

    public String getPickupPointAddress() {
        return pickupPointAddress;
    }

    public String getPickupPointCity() {
        return pickupPointCity;
    }

    public String getPickupPointCountry() {
        return pickupPointCountry;
    }

    public String getPickupPointName() {
        return pickupPointName;
    }

    public String getPickupPointProvince() {
        return pickupPointProvince;
    }

    public String getPickupPointZipcode() {
        return pickupPointZipcode;
    }

    /**
     * Reads the preOrder field; only the accessor's name ends in Response.
     */
    public OrderPreOrderResponse getPreOrderResponse() {
        return preOrder;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Integer getProductTypeCode() {
        return productTypeCode;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    /**
     * Returns null when no quantity was sent; no default of zero or one is applied.
     */
    public Integer getQty() {
        return qty;
    }

    public String getRefundResolution() {
        return refundResolution;
    }

    /**
     * Returns the OrderDetailSettlementResponse built from the "settlementInfo" key, whose fields
     * are plain values with no checks.
     */
    public OrderDetailSettlementResponse getSettlementInfo() {
        return settlementInfo;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public Double getShippingCost() {
        return shippingCost;
    }

    public String getShippingDistrict() {
        return shippingDistrict;
    }

    public Double getShippingInsuredAmount() {
        return shippingInsuredAmount;
    }

    public String getShippingMobile() {
        return shippingMobile;
    }

    public String getShippingProvince() {
        return shippingProvince;
    }

    public String getShippingRecipientName() {
        return shippingRecipientName;
    }

    public String getShippingStreetAddress() {
        return shippingStreetAddress;
    }

    public String getShippingSubDistrict() {
        return shippingSubDistrict;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public Integer getStartOperationalTime() {
        return startOperationalTime;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public Integer getUnFullFillQuantity() {
        return unFullFillQuantity;
    }

    public String getUnFullFillReason() {
        return unFullFillReason;
    }

    public String getVirtualPhoneNumber() {
        return virtualPhoneNumber;
    }

    public String getVirtualPhoneNumberPin() {
        return virtualPhoneNumberPin;
    }

    /**
     * The "has" prefix means JavaBeans introspection, which looks for get or is on a boolean, does
     * not treat this method as the getter for hasVirtualPhoneNumber.
     */
    public boolean hasVirtualPhoneNumber() {
        return hasVirtualPhoneNumber;
    }

    public boolean isCashlessHandover() {
        return cashlessHandover;
    }

    public boolean isInstantPickup() {
        return instantPickup;
    }

    public boolean isPackageCreated() {
        return packageCreated;
    }

    public boolean isSettlementCodeExpired() {
        return settlementCodeExpired;
    }

    /**
     * Returns a Boolean wrapper that may be null; JavaBeans accepts an "is" getter only for
     * primitive boolean, so introspection-based tools may not pair this with setShipBySeller.
     */
    public Boolean isShipBySeller() {
        return isShipBySeller;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date show
     * through this object.
     */
    public void setAutoCancelDate(Date autoCancelDate) {
        this.autoCancelDate = autoCancelDate;
    }

    public void setAwbNumber(String awbNumber) {
        this.awbNumber = awbNumber;
    }

    public void setAwbStatus(String awbStatus) {
        this.awbStatus = awbStatus;
    }

    public void setCashlessHandover(boolean cashlessHandover) {
        this.cashlessHandover = cashlessHandover;
    }

    public void setCashlessStatusUpdateSla(Integer cashlessStatusUpdateSla) {
        this.cashlessStatusUpdateSla = cashlessStatusUpdateSla;
    }

    public void setCurrentLogisticService(String currentLogisticService) {
        this.currentLogisticService = currentLogisticService;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustNote(String custNote) {
        this.custNote = custNote;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setDestinationLatitude(Double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(Double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setEndOperationalTime(Integer endOperationalTime) {
        this.endOperationalTime = endOperationalTime;
    }

    public void setFastFulfillmentTimestamp(Date fastFulfillmentTimestamp) {
        this.fastFulfillmentTimestamp = fastFulfillmentTimestamp;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFinalPriceTotal(Double finalPriceTotal) {
        this.finalPriceTotal = finalPriceTotal;
    }

    public void setFulfillmentInfo(OrderDetailFulfillmentResponse fulfillmentInfo) {
        this.fulfillmentInfo = fulfillmentInfo;
    }

    public void setGdnItemSku(String gdnItemSku) {
        this.gdnItemSku = gdnItemSku;
    }

    public void setGdnSku(String gdnSku) {
        this.gdnSku = gdnSku;
    }

    public void setHasVirtualPhoneNumber(boolean hasVirtualPhoneNumber) {
        this.hasVirtualPhoneNumber = hasVirtualPhoneNumber;
    }

    public void setInstallationRequired(Boolean installationRequired) {
        this.installationRequired = installationRequired;
    }

    public void setInstantPickup(boolean instantPickup) {
        this.instantPickup = instantPickup;
    }

    public void setInstantPickupAcceptOrderDeadline(Date instantPickupAcceptOrderDeadline) {
        this.instantPickupAcceptOrderDeadline = instantPickupAcceptOrderDeadline;
    }

    public void setInstantPickupDeadline(Date instantPickupDeadline) {
        this.instantPickupDeadline = instantPickupDeadline;
    }

    public void setInstantPickupResponse(OrderInstantPickupScheduleResponse instantPickupResponse) {
        this.instantPickupResponse = instantPickupResponse;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setItemWeightInKg(Double itemWeightInKg) {
        this.itemWeightInKg = itemWeightInKg;
    }

    public void setLogisticOptionName(String logisticOptionName) {
        this.logisticOptionName = logisticOptionName;
    }

    public void setLogisticsOptionCode(String logisticsOptionCode) {
        this.logisticsOptionCode = logisticsOptionCode;
    }

    public void setLogisticsProductCode(String logisticsProductCode) {
        this.logisticsProductCode = logisticsProductCode;
    }

    public void setLogisticsProductName(String logisticsProductName) {
        this.logisticsProductName = logisticsProductName;
    }

    public void setLogisticsService(String logisticsService) {
        this.logisticsService = logisticsService;
    }

    public void setManifestInfo(OrderManifestResponse manifestInfo) {
        this.manifestInfo = manifestInfo;
    }

    public void setMerchantDeliveryType(String merchantDeliveryType) {
        this.merchantDeliveryType = merchantDeliveryType;
    }

    public void setMerchantSku(String merchantSku) {
        this.merchantSku = merchantSku;
    }

    public void setOnlineBookingId(String onlineBookingId) {
        this.onlineBookingId = onlineBookingId;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Keeps the caller's list as given, including null, in which case getOrderHistory returns null
     * rather than an empty list.
     */
    public void setOrderHistory(List<OrderDetailHistoryResponse> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
    }

    public void setOriginLatitude(Double originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setOriginLongitude(Double originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setPackageCreated(boolean packageCreated) {
        this.packageCreated = packageCreated;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPaymentInfo(OrderDetailPaymentResponse paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public void setPickupPointAddress(String pickupPointAddress) {
        this.pickupPointAddress = pickupPointAddress;
    }

    public void setPickupPointCity(String pickupPointCity) {
        this.pickupPointCity = pickupPointCity;
    }

    public void setPickupPointCountry(String pickupPointCountry) {
        this.pickupPointCountry = pickupPointCountry;
    }

    public void setPickupPointName(String pickupPointName) {
        this.pickupPointName = pickupPointName;
    }

    public void setPickupPointProvince(String pickupPointProvince) {
        this.pickupPointProvince = pickupPointProvince;
    }

    public void setPickupPointZipcode(String pickupPointZipcode) {
        this.pickupPointZipcode = pickupPointZipcode;
    }

    public void setPreOrderResponse(OrderPreOrderResponse preOrder) {
        this.preOrder = preOrder;
    }

    public void setProductItemName(String productItemName) {
        this.productItemName = productItemName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTypeCode(Integer productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setRefundResolution(String refundResolution) {
        this.refundResolution = refundResolution;
    }

    public void setSettlementCodeExpired(boolean settlementCodeExpired) {
        this.settlementCodeExpired = settlementCodeExpired;
    }

    public void setSettlementInfo(OrderDetailSettlementResponse settlementInfo) {
        this.settlementInfo = settlementInfo;
    }

    /**
     * No "this." is needed because the field is isShipBySeller and the parameter is shipBySeller,
     * so the names do not clash; null is accepted.
     */
    public void setShipBySeller(Boolean shipBySeller) {
        isShipBySeller = shipBySeller;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingCost(Double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingDistrict(String shippingDistrict) {
        this.shippingDistrict = shippingDistrict;
    }

    public void setShippingInsuredAmount(Double shippingInsuredAmount) {
        this.shippingInsuredAmount = shippingInsuredAmount;
    }

    public void setShippingMobile(String shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public void setShippingProvince(String shippingProvince) {
        this.shippingProvince = shippingProvince;
    }

    public void setShippingRecipientName(String shippingRecipientName) {
        this.shippingRecipientName = shippingRecipientName;
    }

    public void setShippingStreetAddress(String shippingStreetAddress) {
        this.shippingStreetAddress = shippingStreetAddress;
    }

    public void setShippingSubDistrict(String shippingSubDistrict) {
        this.shippingSubDistrict = shippingSubDistrict;
    }

    public void setShippingZipCode(String shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public void setStartOperationalTime(Integer startOperationalTime) {
        this.startOperationalTime = startOperationalTime;
    }

    /**
     * Stores total as given; it is not computed from qty, productPrice, finalPrice or
     * shippingCost, so keeping these consistent is the caller's job.
     */
    public void setTotal(Double total) {
        this.total = total;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setUnFullFillQuantity(Integer unFullFillQuantity) {
        this.unFullFillQuantity = unFullFillQuantity;
    }

    public void setUnFullFillReason(String unFullFillReason) {
        this.unFullFillReason = unFullFillReason;
    }

    public void setVirtualPhoneNumber(String virtualPhoneNumber) {
        this.virtualPhoneNumber = virtualPhoneNumber;
    }

    public void setVirtualPhoneNumberPin(String virtualPhoneNumberPin) {
        this.virtualPhoneNumberPin = virtualPhoneNumberPin;
    }
}
