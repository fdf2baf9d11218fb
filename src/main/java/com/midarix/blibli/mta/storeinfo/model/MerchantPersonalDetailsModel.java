package com.midarix.blibli.mta.storeinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The store's responsible person as the store info response sends it. Fields are null when their
 * JSON key is absent.
 */
public class MerchantPersonalDetailsModel {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("handphone")
    @Expose
    private String handphone;
    @SerializedName("numberId")
    @Expose
    private String numberId;
    @SerializedName("passportCountryName")
    @Expose
    private String passportCountryName;

    public String getName() {
        return name;
    }

    public String getHandphone() {
        return handphone;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getPassportCountryName() {
        return passportCountryName;
    }
}
