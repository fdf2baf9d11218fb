/*
 * Refund reasons, each carrying one int that getResId returns unchanged.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RefundReasonType {
  OUT_OF_STOCK(2131954053),
  NOT_PASS_QC(2131955091),
  PRICE_INCREASE_OR_NO_PROMO(2131955092),
  OTHER(2131954046)
  ;

  private static final EnumEntries<RefundReasonType> $ENTRIES = EnumEntriesKt.enumEntries(values());


  /**
   * Fixed per constant at construction; the four constants hold four distinct values.
   */
  private final int resId;

  RefundReasonType(int resId) {
    this.resId = resId;
  }

  public static EnumEntries<RefundReasonType> getEntries() {
    return $ENTRIES;
  }

  public final int getResId() {
    return this.resId;
  }
}
