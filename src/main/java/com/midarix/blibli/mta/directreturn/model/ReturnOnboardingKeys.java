package com.midarix.blibli.mta.directreturn.model;

import enumentries.EnumEntryList;

import enumutil.EnumEntryFactory;

/**
 * Two onboarding keys, in declaration order.
 */
public enum ReturnOnboardingKeys {
  FIRST,
  SECOND;

  public static EnumEntryList<ReturnOnboardingKeys> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntryList<ReturnOnboardingKeys> $ENTRIES = EnumEntryFactory.entriesOf(values());

}
