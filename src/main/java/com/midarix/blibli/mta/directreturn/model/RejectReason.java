/*
 * Reasons a return can be rejected, each pairing a stringResId with a guidelineDescriptionRes,
 * both read through getters.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RejectReason {

  CUSTOMER_AGREE_PRODUCT_CORRECT_COMPLETE_NOT_DEFECT(2131954368,
      2131953103),
  INCOMPLETE_RETURN(2131953182, 2131953106),
  DAMAGE_RETURN(2131954335, 2131953104),
  MISMATCH(2131954533, 2131953108),
  ACCOUNT_LOCKED(2131954332, 2131953102),
  ITEM_DAMAGED_BY_CUSTOMER(2131953184, 2131953107),
  IMEI_NOT_MATCH(2131953165, 2131953105),
  /**
   * OTHERS is the only constant with 0 as its second argument, so getGuidelineDescriptionRes
   * returns 0 for it alone.
   */
  OTHERS(2131954046, 0),
  ;

  public static EnumEntries<RejectReason> getEntries() {
    return $ENTRIES;
  }

  private final int guidelineDescriptionRes;

  private final int stringResId;

  /**
   * The argument order is stringResId first, then the guideline value, while the fields are
   * declared the other way round; swapped arguments would still compile.
   */
  RejectReason(int stringResId, int guidelineDescriptionRes) {
    this.stringResId = stringResId;
    this.guidelineDescriptionRes = guidelineDescriptionRes;
  }

  private static final EnumEntries<RejectReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public final int getGuidelineDescriptionRes() {
    return this.guidelineDescriptionRes;
  }

  public final int getStringResId() {
    return this.stringResId;
  }
}
