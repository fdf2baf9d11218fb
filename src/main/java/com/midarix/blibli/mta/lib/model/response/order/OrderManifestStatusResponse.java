package com.midarix.blibli.mta.lib.model.response.order;

import java.util.Date;

/**
 * Every field has a getter and setter (Lombok's @Getter/@Setter, which the build doesn't run,
 * written out). Gson reads and writes the fields directly under their Java names, so renaming one
 * changes its JSON key.
 */
public class OrderManifestStatusResponse {
    private String airwaybill;
    private String logisticProviderCode;
    private String picContactInformation;
    private String picImageUrl;
    private String picName;
    private String status;
    private Date timestamp;

    public String getAirwaybill() { return airwaybill; }
    public void setAirwaybill(String airwaybill) { this.airwaybill = airwaybill; }
    public String getLogisticProviderCode() { return logisticProviderCode; }
    public void setLogisticProviderCode(String logisticProviderCode) { this.logisticProviderCode = logisticProviderCode; }
    public String getPicContactInformation() { return picContactInformation; }
    public void setPicContactInformation(String picContactInformation) { this.picContactInformation = picContactInformation; }
    public String getPicImageUrl() { return picImageUrl; }
    public void setPicImageUrl(String picImageUrl) { this.picImageUrl = picImageUrl; }
    public String getPicName() { return picName; }
    public void setPicName(String picName) { this.picName = picName; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public Date getTimestamp() { return timestamp; }
    public void setTimestamp(Date timestamp) { this.timestamp = timestamp; }
}
