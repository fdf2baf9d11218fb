/*
 * Adds a user name, an airway bill number and a list of order requests for combined shipping to
 * the OrderRequest fields.
 */
package com.midarix.blibli.mta.lib.model.request;

import java.util.List;

public class OrderFulfillRegularRequest extends OrderRequest {

    /**
     * Fixed at "1", where the big-product variant holds "2".
     */
    private final String type = "1";

    private String username;
    private String awbNo;
    /**
     * Stored as given, so it may be null, and later changes to the caller's list show here.
     */
    private List<OrderRequest> combineShipping;

    public String getAwbNo() {
        return awbNo;
    }

    public List<OrderRequest> getCombineShipping() {
        return combineShipping;
    }

    public String getUsername() {
        return username;
    }

    public void setAwbNo(String awbNo) {
        this.awbNo = awbNo;
    }

    public void setCombineShipping(List<OrderRequest> combineShipping) {
        this.combineShipping = combineShipping;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
