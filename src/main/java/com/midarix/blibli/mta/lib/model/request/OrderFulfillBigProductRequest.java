/*
 * Carries the data for fulfilling an order item as a big product: package and receipt identifiers,
 * delivery and installation time windows, courier details, the installation officer's contact and
 * note, and a user name. It inherits the order number, item SKU code and order item number from
 * OrderRequest. It adds only plain getters and setters, which run no checks.
 */
package com.midarix.blibli.mta.lib.model.request;

import java.util.Date;

public class OrderFulfillBigProductRequest extends OrderRequest {

    /**
     * Set to "2" for every instance and has no getter or setter. OrderFulfillRegularRequest holds
     * "1" in a field of the same name.
     */
    private final String type = "2";

    private String packageId;
    private String receiptNo;
    /**
     * Each time window is two independent fields, and no method here checks that start comes
     * before end or that both are set.
     */
    private Date deliveryDateStart;
    private Date deliveryDateEnd;
    private String courierType;
    private String courier3plName;
    private Date installationDateStart;
    private Date installationDateEnd;
    /**
     * Officer name and telephone are free-form strings with no format check.
     */
    private String installationOfficerName;
    private String installationOfficerTelp;
    private String installationNote;
    private String userName;

    public String getCourier3plName() {
        return courier3plName;
    }

    public String getCourierType() {
        return courierType;
    }

    public Date getDeliveryDateEnd() {
        return deliveryDateEnd;
    }

    public Date getDeliveryDateStart() {
        return deliveryDateStart;
    }

    public Date getInstallationDateEnd() {
        return installationDateEnd;
    }

    public Date getInstallationDateStart() {
        return installationDateStart;
    }

    public String getInstallationNote() {
        return installationNote;
    }

    public String getInstallationOfficerName() {
        return installationOfficerName;
    }

    public String getInstallationOfficerTelp() {
        return installationOfficerTelp;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setCourier3plName(String courier3plName) {
        this.courier3plName = courier3plName;
    }

    public void setCourierType(String courierType) {
        this.courierType = courierType;
    }

    /**
     * The date setters keep the caller's Date object itself, so a later change to that Date also
     * changes this request.
     */
    public void setDeliveryDateEnd(Date deliveryDateEnd) {
        this.deliveryDateEnd = deliveryDateEnd;
    }

    public void setDeliveryDateStart(Date deliveryDateStart) {
        this.deliveryDateStart = deliveryDateStart;
    }

    public void setInstallationDateEnd(Date installationDateEnd) {
        this.installationDateEnd = installationDateEnd;
    }

    public void setInstallationDateStart(Date installationDateStart) {
        this.installationDateStart = installationDateStart;
    }

    public void setInstallationNote(String installationNote) {
        this.installationNote = installationNote;
    }

    public void setInstallationOfficerName(String installationOfficerName) {
        this.installationOfficerName = installationOfficerName;
    }

    public void setInstallationOfficerTelp(String installationOfficerTelp) {
        this.installationOfficerTelp = installationOfficerTelp;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
