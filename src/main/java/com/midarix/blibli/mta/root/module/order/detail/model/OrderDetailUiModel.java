/*
 * Holds everything an order detail screen displays, in two kinds of state. The public final
 * Observable fields are watched by Android data binding, so calling set on them or changing the
 * observable list refreshes bound views. The private fields behind plain getters and setters raise
 * no change events, so setting one alone does not update anything already bound. Setters store
 * references as given, without checks or copies. A few getters derive values from stored state: a
 * dial string built from the virtual number and PIN, the first history entry's state, and whether
 * either print option is on.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

import android.content.res.ColorStateList;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import util.CollectionUtils;

import java.util.List;

public class OrderDetailUiModel {

  /**
   * Final like the other public observables, so a binding attached to it keeps seeing the same
   * object; its value changes through that object, not by replacing the field.
   */
  public final ObservableOrderDetailAction action = new ObservableOrderDetailAction(4);

  /**
   * Dial format is the virtual number, a comma, the PIN, then a hash; with number 12345 and PIN
   * 678 it yields 12345,678#.
   */
  private static final String VIRTUAL_PHONE_NUMBER_CALL_FORMAT = "%s,%s#";
  /**
   * Button colour and text start null until something sets them.
   */
  public final ObservableField<ColorStateList> actionButtonColor = new ObservableField<>();
  public final ObservableField<String> actionButtonText = new ObservableField<>();
  /**
   * Starts at 0 and is not checked against allowedFulfillQty anywhere in this class.
   */
  public final ObservableInt selectedFulfillQty = new ObservableInt();
  public final ObservableBoolean showObservableFulfillQty = new ObservableBoolean(false);
  public final ObservableBoolean showCombineShippingSection = new ObservableBoolean(false);
  /**
   * Adding, removing or clearing items notifies list observers. The field is final, so it is
   * always the same list instance.
   */
  public final ObservableArrayList<OrderDetailCombineShippingUiModel> combineShippings = new ObservableArrayList<>();
  /**
   * Kept apart from combineShippings: nothing in this class updates it when the list changes, so
   * whoever edits the list also has to set this count.
   */
  public final ObservableInt combineShippingCount = new ObservableInt(0);
  /**
   * Starts hidden; toggleSubHeaderSection flips it, so the first call shows the section and the
   * second hides it again.
   */
  public final ObservableBoolean showSubHeaderSection = new ObservableBoolean(false);
  public final ObservableBoolean showCannotFulfillWarning = new ObservableBoolean(false);
  /**
   * Starts null; setting it notifies binding listeners like the other ObservableFields.
   */
  public final ObservableField<String> inputAwbNumber = new ObservableField<>();

  /**
   * Null until setAllowedFulfillQty is called; the getter hands back the same list, so changes
   * made through it are seen here.
   */
  private List<Integer> allowedFulfillQty;
  private boolean cashlessHandover;
  private double combineShippingMaximumWeight;
  private OrderDetailCustomerInfoUiModel customerInfo;
  private String customerNote;
  private List<OrderDetailHistoryInfoUiModel> histories;
  private boolean inDueDate;
  /**
   * Defaults to an empty string, so getOrderId returns non-null unless a caller explicitly sets
   * null; packageId follows the same rule.
   */
  private String orderId = "";
  private String orderState;
  private ColorStateList orderStateColor;
  private String orderStateDesc;
  private String orderStatus;
  private String packageId = "";
  private OrderDetailPaymentInfoUiModel paymentInfo;
  /**
   * Money values are kept as display strings, both defaulting to "0"; nothing here parses or adds
   * them, so grandTotal is not derived from subTotal or shippingFee.
   */
  private String grandTotal = "0";
  private String subTotal = "0";
  private OrderDetailProductInfoUiModel productInfo;
  private OrderDetailSettlementInfoUiModel settlementInfo;
  private String shippingFee;
  private OrderDetailShippingInfoUiModel shippingInfo;
  private String textAwbNumber;
  private boolean showActionForm;
  private boolean showNoteInfo;
  private boolean showInputAwbNumberSection;
  private boolean showAutoCancelSection;
  private boolean showShippingSection;
  private boolean showPrintLabel;
  private boolean showSettlementSection;
  private boolean showPrintAwb;
  private boolean showPaymentSection;
  private OrderDetailSettlementInstantPickupUiModel settlementInstantPickupInfo;
  private boolean showSettlementInstantPickupSection;
  /**
   * Boxed so it can be null when never set; unboxing a null result of getPickupScheduleUpdated
   * throws NullPointerException.
   */
  private Boolean pickupScheduleUpdated;
  private boolean preOrder;
  private OrderDetailNoteInfo orderDetailNoteInfo;
  /**
   * Also boxed and null until set; the getter isVirtualNumberAllocated returns this Boolean, not a
   * primitive.
   */
  private Boolean isVirtualNumberAllocated;
  /**
   * Either part of the dial string may be null; isValidVirtualPhoneNumber checks both.
   */
  private String virtualPhoneNumberPin;
  private String virtualPhoneNumber;
  private boolean shouldShowInstantPickup;
  /**
   * Boxed, so null means no value, unlike the primitive fields, which default to zero or false.
   */
  private Long fastFulfillmentTimeMillis;
  private String instantPickupDateText;
  private String autoCancelDateString;
  private boolean packageCreated;
  /**
   * Primitive, so it reads 0 until setProductType is called.
   */
  private int productType;

  public List<Integer> getAllowedFulfillQty() {
    return allowedFulfillQty;
  }

  public String getAutoCancelDateString() {
    return autoCancelDateString;
  }

  public double getCombineShippingMaximumWeight() {
    return combineShippingMaximumWeight;
  }

  public OrderDetailCustomerInfoUiModel getCustomerInfo() {
    return customerInfo;
  }

  public Long getFastFulfillmentTimeMillis() {
    return fastFulfillmentTimeMillis;
  }

  /**
   * Fills VIRTUAL_PHONE_NUMBER_CALL_FORMAT with the number, then the PIN. String.format prints a
   * null argument as the text null, so number 12345 with no PIN gives 12345,null#.
   * isValidVirtualPhoneNumber tells whether both parts are present.
   */
  public String getFormattedVirtualPhoneNumber() {
    return String.format(VIRTUAL_PHONE_NUMBER_CALL_FORMAT, virtualPhoneNumber, virtualPhoneNumberPin);
  }

  public String getGrandTotal() {
    return grandTotal;
  }

  public List<OrderDetailHistoryInfoUiModel> getHistories() {
    return histories;
  }

  public String getInstantPickupDateText() {
    return instantPickupDateText;
  }

  /**
   * Treats the first element of histories as the latest entry. When CollectionUtils.isEmpty is
   * true it returns an empty string instead of indexing, so an empty history does not reach
   * histories.get(0).
   */
  public String getLatestOrderHistoryState() {
    if (CollectionUtils.isEmpty(histories)) {
      return "";
    }
    return histories.get(0).getOrderState();
  }

  public OrderDetailNoteInfo getOrderDetailNoteInfo() {
    return orderDetailNoteInfo;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getOrderState() {
    return orderState;
  }

  public ColorStateList getOrderStateColor() {
    return orderStateColor;
  }

  public String getOrderStateDesc() {
    return orderStateDesc;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public String getPackageId() {
    return packageId;
  }

  public OrderDetailPaymentInfoUiModel getPaymentInfo() {
    return paymentInfo;
  }

  public Boolean getPickupScheduleUpdated() {
    return pickupScheduleUpdated;
  }

  public OrderDetailProductInfoUiModel getProductInfo() {
    return productInfo;
  }

  public int getProductType() {
    return productType;
  }

  public OrderDetailSettlementInfoUiModel getSettlementInfo() {
    return settlementInfo;
  }

  public OrderDetailSettlementInstantPickupUiModel getSettlementInstantPickupInfo() {
    return settlementInstantPickupInfo;
  }

  public String getShippingFee() {
    return shippingFee;
  }

  public OrderDetailShippingInfoUiModel getShippingInfo() {
    return shippingInfo;
  }

  public String getSubTotal() {
    return subTotal;
  }

  public String getTextAwbNumber() {
    return textAwbNumber;
  }

  public String getVirtualPhoneNumber() {
    return virtualPhoneNumber;
  }

  public String getVirtualPhoneNumberPin() {
    return virtualPhoneNumberPin;
  }

  public boolean isCashlessHandover() {
    return cashlessHandover;
  }

  public boolean isInDueDate() {
    return inDueDate;
  }

  public boolean isPackageCreated() {
    return packageCreated;
  }

  public boolean isPreOrder() {
    return preOrder;
  }

  public boolean isShouldShowInstantPickup() {
    return shouldShowInstantPickup;
  }

  public boolean isShowActionForm() {
    return showActionForm;
  }

  public boolean isShowAutoCancelSection() {
    return showAutoCancelSection;
  }

  public boolean isShowInputAwbNumberSection() {
    return showInputAwbNumberSection;
  }

  public boolean isShowNoteInfo() {
    return showNoteInfo;
  }

  public boolean isShowPaymentSection() {
    return showPaymentSection;
  }

  public boolean isShowPrintAwb() {
    return showPrintAwb;
  }

  public boolean isShowPrintLabel() {
    return showPrintLabel;
  }

  /**
   * Derived, not stored: true when either print option is on. For example, label false and AWB
   * true gives true; only both false gives false.
   */
  public boolean isShowPrintMenu() {
    return showPrintLabel || showPrintAwb;
  }

  public boolean isShowSettlementInstantPickupSection() {
    return showSettlementInstantPickupSection;
  }

  public boolean isShowSettlementSection() {
    return showSettlementSection;
  }

  public boolean isShowShippingSection() {
    return showShippingSection;
  }

  /**
   * True only when number and PIN are both non-null; an empty string still counts as present.
   */
  public boolean isValidVirtualPhoneNumber() {
    return virtualPhoneNumber != null && virtualPhoneNumberPin != null;
  }

  /**
   * Returns the boxed flag as stored, so it is null when setIsVirtualNumberAllocated was never
   * called or was given null.
   */
  public Boolean isVirtualNumberAllocated() {
    return isVirtualNumberAllocated;
  }

  public void setAllowedFulfillQty(List<Integer> allowedFulfillQty) {
    this.allowedFulfillQty = allowedFulfillQty;
  }

  public void setAutoCancelDateString(String autoCancelDateString) {
    this.autoCancelDateString = autoCancelDateString;
  }

  public void setCashlessHandover(boolean cashlessHandover) {
    this.cashlessHandover = cashlessHandover;
  }

  public void setCombineShippingMaximumWeight(double combineShippingMaximumWeight) {
    this.combineShippingMaximumWeight = combineShippingMaximumWeight;
  }

  public void setCustomerInfo(OrderDetailCustomerInfoUiModel customerInfo) {
    this.customerInfo = customerInfo;
  }

  public void setFastFulfillmentTimeMillis(Long fastFulfillmentTimeMillis) {
    this.fastFulfillmentTimeMillis = fastFulfillmentTimeMillis;
  }

  public void setGrandTotal(String grandTotal) {
    this.grandTotal = grandTotal;
  }

  public void setHistories(List<OrderDetailHistoryInfoUiModel> histories) {
    this.histories = histories;
  }

  public void setInDueDate(boolean inDueDate) {
    this.inDueDate = inDueDate;
  }

  public void setInstantPickupDateText(String instantPickupDateText) {
    this.instantPickupDateText = instantPickupDateText;
  }

  /**
   * Takes a Boolean but stores it in a primitive field, so passing null throws
   * NullPointerException during unboxing.
   */
  public void setIsPreOrder(Boolean preOrder) {
    this.preOrder = preOrder;
  }

  /**
   * Unlike setIsPreOrder, keeps the value boxed, so null is accepted and stored.
   */
  public void setIsVirtualNumberAllocated(Boolean virtualNumberAllocated) {
    isVirtualNumberAllocated = virtualNumberAllocated;
  }

  public void setOrderDetailNoteInfo(OrderDetailNoteInfo orderDetailNoteInfo) {
    this.orderDetailNoteInfo = orderDetailNoteInfo;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setOrderState(String orderState) {
    this.orderState = orderState;
  }

  public void setOrderStateColor(ColorStateList orderStateColor) {
    this.orderStateColor = orderStateColor;
  }

  public void setOrderStateDesc(String orderStateDesc) {
    this.orderStateDesc = orderStateDesc;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public void setPackageCreated(boolean packageCreated) {
    this.packageCreated = packageCreated;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public void setPaymentInfo(OrderDetailPaymentInfoUiModel paymentInfo) {
    this.paymentInfo = paymentInfo;
  }

  public void setPickupScheduleUpdated(Boolean pickupScheduleUpdated) {
    this.pickupScheduleUpdated = pickupScheduleUpdated;
  }

  public void setProductInfo(OrderDetailProductInfoUiModel productInfo) {
    this.productInfo = productInfo;
  }

  public void setProductType(int productType) {
    this.productType = productType;
  }

  public void setSettlementInfo(OrderDetailSettlementInfoUiModel settlementInfo) {
    this.settlementInfo = settlementInfo;
  }

  public void setSettlementInstantPickupInfo(OrderDetailSettlementInstantPickupUiModel settlementInstantPickupInfo) {
    this.settlementInstantPickupInfo = settlementInstantPickupInfo;
  }

  public void setShippingFee(String shippingFee) {
    this.shippingFee = shippingFee;
  }

  public void setShippingInfo(OrderDetailShippingInfoUiModel shippingInfo) {
    this.shippingInfo = shippingInfo;
  }

  public void setShouldShowInstantPickup(boolean shouldShowInstantPickup) {
    this.shouldShowInstantPickup = shouldShowInstantPickup;
  }

  public void setShowActionForm(boolean showActionForm) {
    this.showActionForm = showActionForm;
  }

  public void setShowAutoCancelSection(boolean showAutoCancelSection) {
    this.showAutoCancelSection = showAutoCancelSection;
  }

  public void setShowInputAwbNumberSection(boolean showInputAwbNumberSection) {
    this.showInputAwbNumberSection = showInputAwbNumberSection;
  }

  public void setShowNoteInfo(boolean showNoteInfo) {
    this.showNoteInfo = showNoteInfo;
  }

  public void setShowPaymentSection(boolean showPaymentSection) {
    this.showPaymentSection = showPaymentSection;
  }

  public void setShowPrintAwb(boolean showPrintAwb) {
    this.showPrintAwb = showPrintAwb;
  }

  public void setShowPrintLabel(boolean showPrintLabel) {
    this.showPrintLabel = showPrintLabel;
  }

  public void setShowSettlementInstantPickupSection(boolean showSettlementInstantPickupSection) {
    this.showSettlementInstantPickupSection = showSettlementInstantPickupSection;
  }

  public void setShowSettlementSection(boolean showSettlementSection) {
    this.showSettlementSection = showSettlementSection;
  }

  public void setShowShippingSection(boolean showShippingSection) {
    this.showShippingSection = showShippingSection;
  }

  public void setSubTotal(String subTotal) {
    this.subTotal = subTotal;
  }

  public void setTextAwbNumber(String textAwbNumber) {
    this.textAwbNumber = textAwbNumber;
  }

  public void setVirtualPhoneNumber(String virtualPhoneNumber) {
    this.virtualPhoneNumber = virtualPhoneNumber;
  }

  public void setVirtualPhoneNumberPin(String virtualPhoneNumberPin) {
    this.virtualPhoneNumberPin = virtualPhoneNumberPin;
  }

  /**
   * Reads the current value and writes its negation. Each call notifies bound views, and starting
   * from false an odd number of calls leaves the section shown.
   */
  public void toggleSubHeaderSection() {
    showSubHeaderSection.set(!showSubHeaderSection.get());
  }
}
