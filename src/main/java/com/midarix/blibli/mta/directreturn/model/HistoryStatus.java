package com.midarix.blibli.mta.directreturn.model;

import enumentries.EnumEntryList;

import enumutil.EnumEntryFactory;

/**
 * Four history states, with no extra data per constant.
 */
public enum HistoryStatus {
  ACTIVE,
  INACTIVE,
  CANCELLED,
  DISABLED;

  private static final EnumEntryList<HistoryStatus> $ENTRIES = EnumEntryFactory.entriesOf(values());

  public static EnumEntryList<HistoryStatus> getEntries() {
    return $ENTRIES;
  }
}
