/*
 * Adds recipient name, received date and recipient relation to the order and item numbers of
 * OrderSettleRequest, for settling a big-product order.
 */
package com.midarix.blibli.mta.lib.model.request;

import java.util.Date;

public class OrderSettleBigProductRequest extends OrderSettleRequest {

    /**
     * Fixed at "2" with no accessor, while the BOPIS settle request holds "3" in its own field.
     */
    private final String type = "2";

    private String recipientName;
    private Date receivedDate;
    private String recipientRelation;

    public Date getReceivedDate() {
        return receivedDate;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientRelation() {
        return recipientRelation;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientRelation(String recipientRelation) {
        this.recipientRelation = recipientRelation;
    }
}
