/*
 * Two video guideline kinds, each holding one int in stringResId.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RejectGuidelineVideo {
  /**
   * A separate constant from the photo enum's TUTORIAL_USING_PRODUCT; it holds a different int and
   * never equals that one.
   */
  TUTORIAL_USING_PRODUCT(2131955543),
  QC_RESULT(2131955542),;

  public static EnumEntries<RejectGuidelineVideo> getEntries() {
    return $ENTRIES;
  }

  /**
   * Filled during class initialization from values(), so getEntries sees both constants.
   */
  private static final EnumEntries<RejectGuidelineVideo> $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int stringResId;

  RejectGuidelineVideo(int stringResId) {
    this.stringResId = stringResId;
  }

  public final int getStringResId() {
    return this.stringResId;
  }
}
