/*
 * Holds tax details that Gson reads from JSON under the names in each @SerializedName. Getters and
 * setters store and return values without checks, so absent keys leave null.
 */
package com.midarix.blibli.mta.storeinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxationModel {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("npwp")
    @Expose
    private String npwp;
    @SerializedName("npwpName")
    @Expose
    private String npwpName;
    @SerializedName("pkp")
    @Expose
    private String pkp;
    /**
     * The only boxed Boolean here, so null is possible and must be handled before unboxing. pkp,
     * by contrast, is held as text.
     */
    @SerializedName("pph23")
    @Expose
    private Boolean pph23;

    public String getAddress() {
        return address;
    }

    public String getNpwp() {
        return npwp;
    }

    public String getNpwpName() {
        return npwpName;
    }

    public String getPkp() {
        return pkp;
    }

    public Boolean getPph23() {
        return pph23;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public void setNpwpName(String npwpName) {
        this.npwpName = npwpName;
    }

    public void setPkp(String pkp) {
        this.pkp = pkp;
    }

    public void setPph23(Boolean pph23) {
        this.pph23 = pph23;
    }
}
