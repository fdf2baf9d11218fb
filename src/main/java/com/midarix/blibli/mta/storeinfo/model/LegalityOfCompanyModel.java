/*
 * Holds a set of company registration numbers, each paired with a validity or creation date, as
 * Gson reads them from JSON under the names in each @SerializedName. Every field, the dates
 * included, is a plain String, so no date parsing or format check happens here. Callers that
 * compare or show dates must parse the text themselves. Getters and setters only return and store,
 * and a key absent from the JSON leaves its field null.
 */
package com.midarix.blibli.mta.storeinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegalityOfCompanyModel {
    @SerializedName("deadChange")
    @Expose
    private String deadChange;
    /**
     * Kept as received text, not a date type, so its format is whatever the JSON sends.
     */
    @SerializedName("deadChangeCreatedDate")
    @Expose
    private String deadChangeCreatedDate;
    @SerializedName("deadOfIncorporation")
    @Expose
    private String deadOfIncorporation;
    @SerializedName("deadOfIncorporationCreatedDate")
    @Expose
    private String deadOfIncorporationCreatedDate;
    /**
     * Numbers such as this one are held as String, so leading zeros in a JSON string survive, and
     * a JSON number arrives as its literal text.
     */
    @SerializedName("nibNumber")
    @Expose
    private String nibNumber;
    @SerializedName("residencyNumber")
    @Expose
    private String residencyNumber;
    /**
     * Pairs with residencyNumber above. Nothing checks that a number has a date, or that a date
     * has a number.
     */
    @SerializedName("residencyNumberValidUntil")
    @Expose
    private String residencyNumberValidUntil;
    @SerializedName("siupNumber")
    @Expose
    private String siupNumber;
    /**
     * Each ValidUntil field is set on its own. A date can be present without its number, or go
     * stale when setSiupNumber changes only the number.
     */
    @SerializedName("siupNumberValidUntil")
    @Expose
    private String siupNumberValidUntil;
    @SerializedName("skMenkehNumber")
    @Expose
    private String skMenkehNumber;
    @SerializedName("skMenkehNumberValidUntil")
    @Expose
    private String skMenkehNumberValidUntil;
    @SerializedName("tdpNumber")
    @Expose
    private String tdpNumber;
    @SerializedName("tdpNumberValidUntil")
    @Expose
    private String tdpNumberValidUntil;

    public String getDeadChange() {
        return deadChange;
    }

    public String getDeadChangeCreatedDate() {
        return deadChangeCreatedDate;
    }

    public String getDeadOfIncorporation() {
        return deadOfIncorporation;
    }

    public String getDeadOfIncorporationCreatedDate() {
        return deadOfIncorporationCreatedDate;
    }

    public String getNibNumber() {
        return nibNumber;
    }

    public String getResidencyNumber() {
        return residencyNumber;
    }

    public String getResidencyNumberValidUntil() {
        return residencyNumberValidUntil;
    }

    public String getSiupNumber() {
        return siupNumber;
    }

    public String getSiupNumberValidUntil() {
        return siupNumberValidUntil;
    }

    public String getSkMenkehNumber() {
        return skMenkehNumber;
    }

    public String getSkMenkehNumberValidUntil() {
        return skMenkehNumberValidUntil;
    }

    public String getTdpNumber() {
        return tdpNumber;
    }

    public String getTdpNumberValidUntil() {
        return tdpNumberValidUntil;
    }

    /**
     * Setters overwrite with no checks, so passing null clears a field, and an empty string is
     * kept as it is.
     */
    public void setDeadChange(String deadChange) {
        this.deadChange = deadChange;
    }

    public void setDeadChangeCreatedDate(String deadChangeCreatedDate) {
        this.deadChangeCreatedDate = deadChangeCreatedDate;
    }

    public void setDeadOfIncorporation(String deadOfIncorporation) {
        this.deadOfIncorporation = deadOfIncorporation;
    }

    public void setDeadOfIncorporationCreatedDate(String deadOfIncorporationCreatedDate) {
        this.deadOfIncorporationCreatedDate = deadOfIncorporationCreatedDate;
    }

    public void setNibNumber(String nibNumber) {
        this.nibNumber = nibNumber;
    }

    public void setResidencyNumber(String residencyNumber) {
        this.residencyNumber = residencyNumber;
    }

    public void setResidencyNumberValidUntil(String residencyNumberValidUntil) {
        this.residencyNumberValidUntil = residencyNumberValidUntil;
    }

    public void setSiupNumber(String siupNumber) {
        this.siupNumber = siupNumber;
    }

    public void setSiupNumberValidUntil(String siupNumberValidUntil) {
        this.siupNumberValidUntil = siupNumberValidUntil;
    }

    public void setSkMenkehNumber(String skMenkehNumber) {
        this.skMenkehNumber = skMenkehNumber;
    }

    public void setSkMenkehNumberValidUntil(String skMenkehNumberValidUntil) {
        this.skMenkehNumberValidUntil = skMenkehNumberValidUntil;
    }

    public void setTdpNumber(String tdpNumber) {
        this.tdpNumber = tdpNumber;
    }

    public void setTdpNumberValidUntil(String tdpNumberValidUntil) {
        this.tdpNumberValidUntil = tdpNumberValidUntil;
    }
}
