/*
 * Holds one return record as read from or written to JSON by Gson: customer address parts, order
 * and product details, QC readiness, and return status fields. Each field is bound to the JSON key
 * in its @SerializedName, and the class offers only a getter and a setter per field. Quantities,
 * prices and weights are kept as text, so any arithmetic requires the caller to parse them.
 * Missing keys leave fields null, and nothing here validates values or keeps related fields in
 * step.
 */
package com.midarix.blibli.mta.lib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseModel, which declares no fields, so the superclass adds nothing to what Gson reads
 * or writes.
 */
public class ReturnDetailValueModel extends BaseModel {

    @SerializedName("businessPartnerCode")
    @Expose
    private String businessPartnerCode;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * Customer address parts are separate Strings with no combined form. Building a full address,
     * and deciding how to handle null parts, is up to callers.
     */
    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;
    @SerializedName("customerCity")
    @Expose
    private String customerCity;
    @SerializedName("customerDistricts")
    @Expose
    private String customerDistricts;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPostalCode")
    @Expose
    private String customerPostalCode;
    @SerializedName("customerState")
    @Expose
    private String customerState;
    @SerializedName("customerVillages")
    @Expose
    private String customerVillages;
    @SerializedName("deliveredDate")
    @Expose
    private String deliveredDate;
    @SerializedName("gdnSku")
    @Expose
    private String gdnSku;
    /**
     * id, returnId and returnNo are independent Strings, and this class does not derive one from
     * another or check that they match.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("orderItemNo")
    @Expose
    private String orderItemNo;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    /**
     * Numeric in meaning but typed as String. Gson reads a JSON number for this key as its text.
     * For example, a JSON value of 2 is stored as "2". Integer.parseInt gives 2 from that text but
     * throws NumberFormatException on null or an empty string.
     */
    @SerializedName("orderQuantity")
    @Expose
    private String orderQuantity;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Price text is kept exactly as sent. Parsing it with new BigDecimal keeps the decimal digits
     * exact, whereas converting to double may round them.
     */
    @SerializedName("productSalePrice")
    @Expose
    private String productSalePrice;
    @SerializedName("productShippingWeight")
    @Expose
    private String productShippingWeight;
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * The only Boolean field. It is null when the key is absent, so unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("qcFileReady")
    @Expose
    private Boolean qcFileReady;
    @SerializedName("responsibility")
    @Expose
    private String responsibility;
    @SerializedName("returnId")
    @Expose
    private String returnId;
    @SerializedName("returnNo")
    @Expose
    private String returnNo;
    @SerializedName("returnReason")
    @Expose
    private String returnReason;
    /**
     * returnStatus and returnStatusCode are stored independently, so updating one through its
     * setter leaves the other as it was.
     */
    @SerializedName("returnStatus")
    @Expose
    private String returnStatus;
    @SerializedName("returnStatusCode")
    @Expose
    private String returnStatusCode;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("updatedDate")
    @Expose
    private String updatedDate;

    /**
     * Getters return the stored references unchanged and never substitute defaults, so absent JSON
     * keys surface as null.
     */
    public String getBusinessPartnerCode() {
        return businessPartnerCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerDistricts() {
        return customerDistricts;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPostalCode() {
        return customerPostalCode;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getCustomerVillages() {
        return customerVillages;
    }

    public String getDeliveredDate() {
        return deliveredDate;
    }

    public String getGdnSku() {
        return gdnSku;
    }

    public String getId() {
        return id;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the quantity as text, or null, never as a number, so callers convert it before
     * counting or comparing.
     */
    public String getOrderQuantity() {
        return orderQuantity;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSalePrice() {
        return productSalePrice;
    }

    public String getProductShippingWeight() {
        return productShippingWeight;
    }

    public String getProductType() {
        return productType;
    }

    public Boolean getQcFileReady() {
        return qcFileReady;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public String getReturnId() {
        return returnId;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getReturnStatusCode() {
        return returnStatusCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Setters assign directly without checks and are not used by Gson, which writes the fields
     * itself during parsing.
     */
    public void setBusinessPartnerCode(String businessPartnerCode) {
        this.businessPartnerCode = businessPartnerCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerDistricts(String customerDistricts) {
        this.customerDistricts = customerDistricts;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPostalCode(String customerPostalCode) {
        this.customerPostalCode = customerPostalCode;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomerVillages(String customerVillages) {
        this.customerVillages = customerVillages;
    }

    public void setDeliveredDate(String deliveredDate) {
        this.deliveredDate = deliveredDate;
    }

    public void setGdnSku(String gdnSku) {
        this.gdnSku = gdnSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Accepts any text, including a non-numeric or empty string, because no numeric check is done
     * here.
     */
    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSalePrice(String productSalePrice) {
        this.productSalePrice = productSalePrice;
    }

    public void setProductShippingWeight(String productShippingWeight) {
        this.productShippingWeight = productShippingWeight;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQcFileReady(Boolean qcFileReady) {
        this.qcFileReady = qcFileReady;
    }

    public void setResponsibility(String responsibility) {
        this.responsibility = responsibility;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * Changing the code here does not touch returnStatus, so callers that rely on the two agreeing
     * must set both.
     */
    public void setReturnStatusCode(String returnStatusCode) {
        this.returnStatusCode = returnStatusCode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Stored as given; the date text is never parsed or reformatted by this class.
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
