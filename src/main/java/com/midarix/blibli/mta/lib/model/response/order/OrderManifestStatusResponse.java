package com.midarix.blibli.mta.lib.model.response.order;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every field at compile time. Gson reads and writes the
 * fields directly under their Java names, so renaming one changes its JSON key.
 */
@Getter
@Setter
public class OrderManifestStatusResponse {
    private String airwaybill;
    private String logisticProviderCode;
    private String picContactInformation;
    private String picImageUrl;
    private String picName;
    private String status;
    private Date timestamp;
}
