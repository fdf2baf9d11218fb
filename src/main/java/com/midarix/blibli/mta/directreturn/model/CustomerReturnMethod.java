/*
 * Lists the ways a customer's return can be handed over, each carrying a wording string.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CustomerReturnMethod {
  INSTANT_PICKUP("INSTANT_PICKUP"),
  PICK_UP_CUSTOMER("PICK_UP_CUSTOMER"),
  CUSTOMER_DROPSHIP_ALFAMART("CUSTOMER_DROPSHIP_ALFAMART"),
  CUSTOMER_DROPSHIP_INDOPAKET("CUSTOMER_DROPSHIP_INDOPAKET"),
  JNE_CASHLESS("JNE_CASHLESS"),
  CUSTOMER_DROPSHIP_POPBOX("CUSTOMER_DROPSHIP_POPBOX"),
  CUSTOMER_DROPSHIP("CUSTOMER_DROPSHIP"),
  RETURN_SPOT("RETURN_SPOT"),
  CUSTOMER_KIRIM("CUSTOMER_KIRIM"),
  ;

  /**
   * Built once from values() at class initialization, so getEntries hands back the same list on
   * every call instead of copying an array.
   */
  private static final EnumEntries<CustomerReturnMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Equal to the constant's own name for every entry, e.g. JNE_CASHLESS holds "JNE_CASHLESS", so
   * getWording() and name() return equal strings.
   */
  private final String wording;

  CustomerReturnMethod(String wording) {
    this.wording = wording;
  }

  public static EnumEntries<CustomerReturnMethod> getEntries() {
    return $ENTRIES;
  }

  public final String getWording() {
    return this.wording;
  }
}
