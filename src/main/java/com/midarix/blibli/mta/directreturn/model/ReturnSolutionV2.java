package com.midarix.blibli.mta.directreturn.model;

import enumentries.EnumEntryList;

import enumutil.EnumEntryFactory;

/**
 * Solutions with no attached data; NONE is declared first.
 */
public enum ReturnSolutionV2 {
  NONE,
  CASH_REFUND,
  VOUCHER_REFUND,
  PRODUCT_REPLACEMENT,
  BLIPAY_CASHBACK,
  MANUAL,
  REPLACE_PRODUCT,
  REFUND,
  VOUCHER_BELANJA,
  SERVICE,
  KIRIM_KEKURANGAN,
  KEMBALIKAN_KELEBIHAN;

  private static final EnumEntryList<ReturnSolutionV2> $ENTRIES;

  static {
    // Captured once during class initialization, in declaration order.
    $ENTRIES = EnumEntryFactory.entriesOf(values());
  }

  public static EnumEntryList<ReturnSolutionV2> getEntries() {
    return $ENTRIES;
  }
}
