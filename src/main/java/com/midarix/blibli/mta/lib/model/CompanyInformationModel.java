/*
 * Holds a company's profile as read from or written to JSON by Gson, with each field tied to the
 * JSON key named in its annotation. Values are stored exactly as given, with no validation,
 * defaulting or copying, so any key missing from the JSON leaves its field null. The class adds
 * nothing beyond one getter and one setter per field. Boolean and Integer fields are boxed, which
 * lets a caller tell an absent value from false or zero.
 */
package com.midarix.blibli.mta.lib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so Gson creates it through the implicit no-argument constructor and
 * then sets fields directly by reflection, not through the setters below.
 */
public class CompanyInformationModel {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    /**
     * Boxed Boolean, so a missing key leaves null here. Unboxing it into a boolean, for example in
     * an if condition, throws NullPointerException in that case, while Boolean.TRUE.equals(anchor)
     * treats null as false.
     */
    @SerializedName("anchor")
    @Expose
    private Boolean anchor;
    @SerializedName("businessPartnerName")
    @Expose
    private String businessPartnerName;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("contractSet")
    @Expose
    private Boolean contractSet;
    @SerializedName("customerFlag")
    @Expose
    private Boolean customerFlag;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("imageLogo")
    @Expose
    private String imageLogo;
    @SerializedName("internationalFlag")
    @Expose
    private Boolean internationalFlag;
    @SerializedName("inventoryFulfillment")
    @Expose
    private String inventoryFulfillment;
    @SerializedName("longStanding")
    @Expose
    private String longStanding;
    @SerializedName("merchantDeliveryType")
    @Expose
    private String merchantDeliveryType;
    @SerializedName("merchantFlag")
    @Expose
    private Boolean merchantFlag;
    @SerializedName("merchantType")
    @Expose
    private String merchantType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("officer")
    @Expose
    private String officer;
    @SerializedName("offlineToOnlineFlag")
    @Expose
    private Boolean offlineToOnlineFlag;
    /**
     * Phone, fax and zip code are Strings, so leading zeros and characters such as '+' survive as
     * sent. Converting them to a numeric type would lose those characters.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("provinceName")
    @Expose
    private String provinceName;
    @SerializedName("purchaseTerm")
    @Expose
    private String purchaseTerm;
    /**
     * The only numeric field. As an Integer rather than int, an absent key gives null instead of
     * 0. A fractional or non-numeric JSON value for this key makes Gson fail the whole parse with
     * JsonSyntaxException rather than skip the field.
     */
    @SerializedName("salesLevel")
    @Expose
    private Integer salesLevel;
    @SerializedName("supplierFlag")
    @Expose
    private Boolean supplierFlag;
    @SerializedName("termOfPayment")
    @Expose
    private String termOfPayment;
    @SerializedName("typeOfBusiness")
    @Expose
    private String typeOfBusiness;
    @SerializedName("umkmFlag")
    @Expose
    private Boolean umkmFlag;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;

    /**
     * Each getter returns the stored reference unchanged, so a field that was never set comes back
     * as null; none substitutes a default.
     */
    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Boolean getAnchor() {
        return anchor;
    }

    public String getBusinessPartnerName() {
        return businessPartnerName;
    }

    public String getCityName() {
        return cityName;
    }

    public Boolean getContractSet() {
        return contractSet;
    }

    public Boolean getCustomerFlag() {
        return customerFlag;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public Boolean getInternationalFlag() {
        return internationalFlag;
    }

    public String getInventoryFulfillment() {
        return inventoryFulfillment;
    }

    public String getLongStanding() {
        return longStanding;
    }

    public String getMerchantDeliveryType() {
        return merchantDeliveryType;
    }

    /**
     * Like every Boolean getter here, this can return true, false or null, and callers must handle
     * all three.
     */
    public Boolean getMerchantFlag() {
        return merchantFlag;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getName() {
        return name;
    }

    public String getOfficer() {
        return officer;
    }

    public Boolean getOfflineToOnlineFlag() {
        return offlineToOnlineFlag;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPurchaseTerm() {
        return purchaseTerm;
    }

    /**
     * Returns null, not 0, when the JSON had no salesLevel key, so arithmetic on the result needs
     * a null check first.
     */
    public Integer getSalesLevel() {
        return salesLevel;
    }

    public Boolean getSupplierFlag() {
        return supplierFlag;
    }

    public String getTermOfPayment() {
        return termOfPayment;
    }

    public String getTypeOfBusiness() {
        return typeOfBusiness;
    }

    public Boolean getUmkmFlag() {
        return umkmFlag;
    }

    public String getWebsite() {
        return website;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Setters assign without any check, so passing null clears a field. Because Gson writes fields
     * directly, these run only when application code calls them.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAnchor(Boolean anchor) {
        this.anchor = anchor;
    }

    public void setBusinessPartnerName(String businessPartnerName) {
        this.businessPartnerName = businessPartnerName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContractSet(Boolean contractSet) {
        this.contractSet = contractSet;
    }

    public void setCustomerFlag(Boolean customerFlag) {
        this.customerFlag = customerFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public void setInternationalFlag(Boolean internationalFlag) {
        this.internationalFlag = internationalFlag;
    }

    public void setInventoryFulfillment(String inventoryFulfillment) {
        this.inventoryFulfillment = inventoryFulfillment;
    }

    public void setLongStanding(String longStanding) {
        this.longStanding = longStanding;
    }

    public void setMerchantDeliveryType(String merchantDeliveryType) {
        this.merchantDeliveryType = merchantDeliveryType;
    }

    public void setMerchantFlag(Boolean merchantFlag) {
        this.merchantFlag = merchantFlag;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    public void setOfflineToOnlineFlag(Boolean offlineToOnlineFlag) {
        this.offlineToOnlineFlag = offlineToOnlineFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPurchaseTerm(String purchaseTerm) {
        this.purchaseTerm = purchaseTerm;
    }

    /**
     * Accepts any Integer, including null and negative values; no range is enforced here.
     */
    public void setSalesLevel(Integer salesLevel) {
        this.salesLevel = salesLevel;
    }

    public void setSupplierFlag(Boolean supplierFlag) {
        this.supplierFlag = supplierFlag;
    }

    public void setTermOfPayment(String termOfPayment) {
        this.termOfPayment = termOfPayment;
    }

    public void setTypeOfBusiness(String typeOfBusiness) {
        this.typeOfBusiness = typeOfBusiness;
    }

    public void setUmkmFlag(Boolean umkmFlag) {
        this.umkmFlag = umkmFlag;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * As with the other setters, the zip code is stored without trimming or a format check.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
