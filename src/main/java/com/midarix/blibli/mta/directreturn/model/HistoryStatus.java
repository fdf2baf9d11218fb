/*
 * Four status constants with no extra data; getEntries returns a list built once from values().
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HistoryStatus {
  ACTIVE,
  INACTIVE,
  CANCELLED,
  DISABLED;

  private static final EnumEntries<HistoryStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<HistoryStatus> getEntries() {
    return $ENTRIES;
  }
}
