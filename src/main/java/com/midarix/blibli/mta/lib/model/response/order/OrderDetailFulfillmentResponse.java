/*
 * Fulfillment details of an order: courier name and type, delivery and installation date windows,
 * an installation note, the installation officer's name and phone, and a settlement code. Every
 * field is a plain value with a getter and setter and no checks.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import java.util.Date;

public class OrderDetailFulfillmentResponse {

    private String courierName;
    private String courierType;
    /**
     * Each window is a start and end pair of java.util.Date; nothing here checks that start comes
     * before end or that both are set.
     */
    private Date deliveryDateEnd;
    private Date deliveryDateStart;
    private Date installationDateEnd;
    private Date installationDateStart;
    private String installationNote;
    private String installationOfficerName;
    /**
     * Stored as a free-form String with no format check.
     */
    private String installationOfficerPhone;
    private String settlementCode;

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCourierType() {
        return courierType;
    }

    public void setCourierType(String courierType) {
        this.courierType = courierType;
    }

    /**
     * Returns the stored mutable Date itself, so calling setTime on the result changes this
     * object's value too.
     */
    public Date getDeliveryDateEnd() {
        return deliveryDateEnd;
    }

    /**
     * Stores the caller's Date reference, so later changes to that Date change this field as well.
     */
    public void setDeliveryDateEnd(Date deliveryDateEnd) {
        this.deliveryDateEnd = deliveryDateEnd;
    }

    public Date getDeliveryDateStart() {
        return deliveryDateStart;
    }

    public void setDeliveryDateStart(Date deliveryDateStart) {
        this.deliveryDateStart = deliveryDateStart;
    }

    public Date getInstallationDateEnd() {
        return installationDateEnd;
    }

    public void setInstallationDateEnd(Date installationDateEnd) {
        this.installationDateEnd = installationDateEnd;
    }

    public Date getInstallationDateStart() {
        return installationDateStart;
    }

    public void setInstallationDateStart(Date installationDateStart) {
        this.installationDateStart = installationDateStart;
    }

    public String getInstallationNote() {
        return installationNote;
    }

    public void setInstallationNote(String installationNote) {
        this.installationNote = installationNote;
    }

    public String getInstallationOfficerName() {
        return installationOfficerName;
    }

    public void setInstallationOfficerName(String installationOfficerName) {
        this.installationOfficerName = installationOfficerName;
    }

    public String getInstallationOfficerPhone() {
        return installationOfficerPhone;
    }

    public void setInstallationOfficerPhone(String installationOfficerPhone) {
        this.installationOfficerPhone = installationOfficerPhone;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }
}
