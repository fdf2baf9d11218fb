/*
 * Holds the payment section of an order detail. Each amount is a ready-to-show string, and most
 * are paired with a ColorStateList that sets its text color, so a caller filling an amount usually
 * fills its color too. The class only stores values: it computes no totals, checks nothing, and
 * leaves every field null until set.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.content.res.ColorStateList;

public class OrderDetailPaymentInfoUiModel {

    private String commissionAmount;
    /**
     * A ColorStateList can vary the color by view state; like every field here, it is null until
     * set.
     */
    private ColorStateList commissionAmountColor;
    /**
     * itemTotalAmount is the only amount without a paired color; itemTotalText is a separate
     * string beside it.
     */
    private String itemTotalAmount;
    private String itemTotalText;
    private String merchantPromoAmount;
    private ColorStateList merchantPromoAmountColor;
    /**
     * The paid date is stored as text, not as a date type, so no parsing happens here.
     */
    private String paidDate;
    /**
     * Kept as a string like the other amounts, so any formatting is done by whoever sets it.
     */
    private String pph23Amount;
    private ColorStateList pph23AmountColor;
    /**
     * Not derived from the other amounts here; the setter stores whatever the caller computed, so
     * keeping it consistent with them is the caller's job.
     */
    private String totalPaymentAmount;
    private ColorStateList totalPaymentAmountColor;
    private String transactionFeeAmount;
    private ColorStateList transactionFeeAmountColor;

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public ColorStateList getCommissionAmountColor() {
        return commissionAmountColor;
    }

    public String getItemTotalAmount() {
        return itemTotalAmount;
    }

    public String getItemTotalText() {
        return itemTotalText;
    }

    public String getMerchantPromoAmount() {
        return merchantPromoAmount;
    }

    public ColorStateList getMerchantPromoAmountColor() {
        return merchantPromoAmountColor;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getPph23Amount() {
        return pph23Amount;
    }

    public ColorStateList getPph23AmountColor() {
        return pph23AmountColor;
    }

    public String getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public ColorStateList getTotalPaymentAmountColor() {
        return totalPaymentAmountColor;
    }

    public String getTransactionFeeAmount() {
        return transactionFeeAmount;
    }

    public ColorStateList getTransactionFeeAmountColor() {
        return transactionFeeAmountColor;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionAmountColor(ColorStateList commissionAmountColor) {
        this.commissionAmountColor = commissionAmountColor;
    }

    public void setItemTotalAmount(String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public void setItemTotalText(String itemTotalText) {
        this.itemTotalText = itemTotalText;
    }

    public void setMerchantPromoAmount(String merchantPromoAmount) {
        this.merchantPromoAmount = merchantPromoAmount;
    }

    public void setMerchantPromoAmountColor(ColorStateList merchantPromoAmountColor) {
        this.merchantPromoAmountColor = merchantPromoAmountColor;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public void setPph23Amount(String pph23Amount) {
        this.pph23Amount = pph23Amount;
    }

    public void setPph23AmountColor(ColorStateList pph23AmountColor) {
        this.pph23AmountColor = pph23AmountColor;
    }

    public void setTotalPaymentAmount(String totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public void setTotalPaymentAmountColor(ColorStateList totalPaymentAmountColor) {
        this.totalPaymentAmountColor = totalPaymentAmountColor;
    }

    public void setTransactionFeeAmount(String transactionFeeAmount) {
        this.transactionFeeAmount = transactionFeeAmount;
    }

    public void setTransactionFeeAmountColor(ColorStateList transactionFeeAmountColor) {
        this.transactionFeeAmountColor = transactionFeeAmountColor;
    }
}
