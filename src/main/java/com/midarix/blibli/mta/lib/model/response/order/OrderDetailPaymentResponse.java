/*
 * Payment breakdown of an order: commission, merchant promo, pph23, transaction fee, total
 * payment, payment date and a report path. All amounts are Integer, so they hold whole numbers
 * only and may be null.
 */
package com.midarix.blibli.mta.lib.model.response.order;

import java.util.Date;

public class OrderDetailPaymentResponse {

    private Integer commission;
    private Integer merchantPromo;
    private Date paymentDate;
    private Integer pph23;
    private String reportPath;
    /**
     * Stored as given and not computed from the other amounts; nothing here ties it to commission,
     * merchantPromo, pph23 or transactionFee.
     */
    private Integer totalPayment;
    private Integer transactionFee;

    public Integer getCommission() {
        return commission;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    public Integer getMerchantPromo() {
        return merchantPromo;
    }

    public void setMerchantPromo(Integer merchantPromo) {
        this.merchantPromo = merchantPromo;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Boxed Integer, so arithmetic on the result unboxes it and throws NullPointerException if it
     * was never set.
     */
    public Integer getPph23() {
        return pph23;
    }

    public void setPph23(Integer pph23) {
        this.pph23 = pph23;
    }

    public String getReportPath() {
        return reportPath;
    }

    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }

    public Integer getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(Integer totalPayment) {
        this.totalPayment = totalPayment;
    }

    public Integer getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(Integer transactionFee) {
        this.transactionFee = transactionFee;
    }
}
