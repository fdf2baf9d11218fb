/*
 * Holds a pickup point record as read from or written to JSON by Gson, including its contacts, a
 * region hierarchy, activation flags, audit fields and a nested geolocation object. Each field is
 * bound to the JSON key named in its @SerializedName, and the class only stores and returns values
 * through one getter and one setter per field. Nothing is validated, parsed or kept consistent
 * across fields, so absent keys stay null and related fields can disagree.
 */
package com.midarix.blibli.mta.lib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so Gson uses the implicit no-argument one and fills the fields by
 * reflection, bypassing the setters.
 */
public class PickupPointModel {

    /**
     * Boxed Boolean, null when the key is missing. Unboxing it directly throws
     * NullPointerException, so Boolean.TRUE.equals(activated) is the null-tolerant test.
     */
    @SerializedName("activated")
    @Expose
    private Boolean activated;
    @SerializedName("additionalInfo")
    @Expose
    private String additionalInfo;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    /**
     * Province, city, district and sub-district are each kept as a separate code and name pair.
     * Nothing here keeps a code and its name consistent, so setting one leaves the other
     * unchanged.
     */
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("cncActivated")
    @Expose
    private Boolean cncActivated;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;
    @SerializedName("contactPersonName")
    @Expose
    private String contactPersonName;
    /**
     * The extension is stored apart from the number, and joining the two for display or dialing is
     * left to callers.
     */
    @SerializedName("contactTelephone")
    @Expose
    private String contactTelephone;
    @SerializedName("contactTelephoneExt")
    @Expose
    private String contactTelephoneExt;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("coverageAreaSetting")
    @Expose
    private String coverageAreaSetting;
    /**
     * Audit fields are plain Strings. createdDate and updatedDate are not parsed, so whatever
     * format the JSON uses is kept verbatim, and comparing or ordering dates needs parsing by the
     * caller.
     */
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * A per-record Boolean. Nothing in this class ensures that only one pickup point in a list has
     * it set to true.
     */
    @SerializedName("defaultAddress")
    @Expose
    private Boolean defaultAddress;
    @SerializedName("districtCode")
    @Expose
    private String districtCode;
    @SerializedName("districtName")
    @Expose
    private String districtName;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("fbbActivated")
    @Expose
    private Boolean fbbActivated;
    /**
     * A nested JSON object that Gson maps into a GeoLocationModel through the same annotation
     * rules. If the key is absent or JSON null, the field stays null, so callers of
     * getGeolocation() must check before reading from it.
     */
    @SerializedName("geolocation")
    @Expose
    private GeoLocationModel geolocation;
    /**
     * Several identifiers (id, code, locationId, originId, warehouseId) are stored side by side as
     * independent Strings. The class does not link or check them against each other.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("locationId")
    @Expose
    private String locationId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("originId")
    @Expose
    private String originId;
    @SerializedName("provinceCode")
    @Expose
    private String provinceCode;
    @SerializedName("provinceName")
    @Expose
    private String provinceName;
    @SerializedName("subDistrictCode")
    @Expose
    private String subDistrictCode;
    @SerializedName("subDistrictName")
    @Expose
    private String subDistrictName;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("updatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("warehouseId")
    @Expose
    private String warehouseId;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;

    /**
     * Getters return the stored values as they are, with null for any key the JSON lacked.
     */
    public Boolean getActivated() {
        return activated;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Boolean getCncActivated() {
        return cncActivated;
    }

    public String getCode() {
        return code;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public String getContactTelephoneExt() {
        return contactTelephoneExt;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoverageAreaSetting() {
        return coverageAreaSetting;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Boolean getDefaultAddress() {
        return defaultAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getFax() {
        return fax;
    }

    public Boolean getFbbActivated() {
        return fbbActivated;
    }

    /**
     * Returns the held GeoLocationModel object itself, not a copy. If that type has setters,
     * changes made through the returned object show up in this model too.
     */
    public GeoLocationModel getGeolocation() {
        return geolocation;
    }

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getOriginId() {
        return originId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSubDistrictCode() {
        return subDistrictCode;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Setters assign without validation, so null is accepted and clears the field. Gson does not
     * call them during parsing.
     */
    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCncActivated(Boolean cncActivated) {
        this.cncActivated = cncActivated;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public void setContactTelephoneExt(String contactTelephoneExt) {
        this.contactTelephoneExt = contactTelephoneExt;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoverageAreaSetting(String coverageAreaSetting) {
        this.coverageAreaSetting = coverageAreaSetting;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDefaultAddress(Boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFbbActivated(Boolean fbbActivated) {
        this.fbbActivated = fbbActivated;
    }

    /**
     * Stores the reference it is given, so the caller and this model share the same
     * GeoLocationModel instance afterwards.
     */
    public void setGeolocation(GeoLocationModel geolocation) {
        this.geolocation = geolocation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSubDistrictCode(String subDistrictCode) {
        this.subDistrictCode = subDistrictCode;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Like every setter here, this stores the zip code as given, with no trimming or format check.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
