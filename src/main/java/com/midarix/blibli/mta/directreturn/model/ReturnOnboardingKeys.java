/*
 * Two data-free keys, FIRST at ordinal 0 and SECOND at ordinal 1; getEntries lists them in that
 * order.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReturnOnboardingKeys {
  FIRST,
  SECOND;

  public static EnumEntries<ReturnOnboardingKeys> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ReturnOnboardingKeys> $ENTRIES = EnumEntriesKt.enumEntries(values());

}
