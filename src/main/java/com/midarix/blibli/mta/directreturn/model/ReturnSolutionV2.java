/*
 * Twelve data-free solutions; $ENTRIES is assigned in an explicit static block, which runs after
 * the constants are built and so sees all of them.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReturnSolutionV2 {
  NONE,
  CASH_REFUND,
  VOUCHER_REFUND,
  PRODUCT_REPLACEMENT,
  BLIPAY_CASHBACK,
  MANUAL,
  /**
   * REPLACE_PRODUCT and PRODUCT_REPLACEMENT, like REFUND and CASH_REFUND, are separate constants,
   * so a comparison against one never matches the other.
   */
  REPLACE_PRODUCT,
  REFUND,
  VOUCHER_BELANJA,
  SERVICE,
  KIRIM_KEKURANGAN,
  KEMBALIKAN_KELEBIHAN;

  private static final EnumEntries<ReturnSolutionV2> $ENTRIES;

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }

  public static EnumEntries<ReturnSolutionV2> getEntries() {
    return $ENTRIES;
  }
}
