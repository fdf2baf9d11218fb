/*
 * Thirteen photo guideline kinds, each holding one int in stringResId that getStringResId returns.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RejectGuidelinePhoto {
  PRODUCT_RECEIVED(2131954156),
  TUTORIAL_USING_PRODUCT(2131954159),
  PRODUCT_CONDITION(2131954155),
  DAMAGED_PRODUCT_PART(2131954148),
  TOTAL_PRODUCT_RECEIVED(2131954158),
  PACKAGING_CONDITION(2131954154),
  SHIPPING_LABEL(2131954157),
  DAMAGED_FUNCTION_PART(2131954147),
  GOOD_PRODUCT_CONDITION(2131954150),
  IMEI_PRODUCT_SENT(2131954153),
  IMEI_PRODUCT_RECEIVED(2131954152),
  ACCOUNT_LOCKED_PHOTO(2131954145),
  FREE_PHOTO(2131954149),
  ;

  public static EnumEntries<RejectGuidelinePhoto> getEntries() {
    return $ENTRIES;
  }


  private final int stringResId;

  RejectGuidelinePhoto(int id) {
    this.stringResId = id;
  }

  /**
   * Static initializers run in textual order after all constants exist, so values() is complete
   * here even though this field is declared below getEntries, and getEntries only reads it after
   * class initialization finishes.
   */
  private static final EnumEntries<RejectGuidelinePhoto> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public final int getStringResId() {
    return this.stringResId;
  }
}
