/*
 * Carries one bank account record that Gson maps from JSON under the names in each
 * @SerializedName. Callers read and change it through getters and setters that do no checks. A
 * field whose key is missing from the JSON stays null.
 */
package com.midarix.blibli.mta.storeinfo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsModel {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * A boxed Boolean, so it can be true, false, or null when the JSON gives null or omits the
     * key. Unboxing it to a boolean throws a NullPointerException on null.
     */
    @SerializedName("activated")
    @Expose
    private Boolean activated;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    /**
     * Held as a String, not a Boolean, so Gson turns a JSON true or false into the text "true" or
     * "false", and callers must compare strings.
     */
    @SerializedName("defaultBank")
    @Expose
    private String defaultBank;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("swiftCode")
    @Expose
    private String swiftCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getActivated() {
        return activated;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDefaultBank() {
        return defaultBank;
    }

    public String getName() {
        return name;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDefaultBank(String defaultBank) {
        this.defaultBank = defaultBank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
