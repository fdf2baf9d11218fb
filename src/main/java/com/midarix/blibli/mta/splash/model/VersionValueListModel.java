/*
 * Holds one key and value pair that Gson fills from JSON under the names in each @SerializedName,
 * and that callers read through the getters. Only key and value are typed as String. Getters and
 * setters just return and store the field with no checks, so a field whose key is missing from the
 * JSON stays null.
 */
package com.midarix.blibli.mta.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionValueListModel {
    /**
     * Typed Object, like the other non-String fields here, so Gson picks the Java type from the
     * JSON: a string stays a String, a number becomes a Double, and an object becomes a map. JSON
     * null leaves null, so callers must check the type before casting.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("createdDate")
    @Expose
    private Object createdDate;
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("storeId")
    @Expose
    private Object storeId;
    @SerializedName("updatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("updatedDate")
    @Expose
    private Object updatedDate;
    @SerializedName("value")
    @Expose
    private String value;

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public Object getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Object getStoreId() {
        return storeId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public String getValue() {
        return value;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
