/*
 * Builds, once at class load, a lookup table from each VoucherErrorCode ordinal to a case number
 * from 1 to 14, so code can branch on an error code by index. Codes that are not listed keep the
 * default 0.
 */
package app.promotion.voucher;

import app.util.VoucherErrorCode;

public abstract class ValidationErrorMapping {
   // Case index for each validation error, by ordinal.
   public static final int[] VALIDATION_ERROR_CASES;

   static {
      // Sized by the enum's constant count at run time, so every ordinal is a valid index. For
      // example, if VOUCHER_NAME_SHOULD_NOT_EMPTY has ordinal 3, cases[3] becomes 4.
      int[] cases = new int[VoucherErrorCode.values().length];
      // Each entry is guarded separately: a NoSuchFieldError, thrown when the enum at run time
      // lacks that constant, skips only that entry and leaves the rest of the table filled.
      try {
         cases[VoucherErrorCode.VOUCHER_END_DATE_SHOULD_NOT_EMPTY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.VOUCHER_START_DATE_SHOULD_LESS_THAN_END_DATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.VOUCHER_PERIOD_SHOULD_NOT_MORE_THAN_ONE_YEAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.VOUCHER_NAME_SHOULD_NOT_EMPTY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.PERCENTAGE_DISCOUNT_WARNING_RANGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.PERCENTAGE_DISCOUNT_INVALID_RANGE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.MAXIMUM_DISCOUNT_INVALID_RANGE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.MAXIMUM_DISCOUNT_SHOULD_MORE_THAN_CALCULATED_MINIMUM_MAX_DISCOUNT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.PERCENTAGE_DISCOUNT_MINIMUM_TRANSACTION_INVALID_RANGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.NOMINAL_DISCOUNT_MINIMUM_TRANSACTION_INVALID_RANGE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.MINIMUM_TRANSACTION_SHOULD_MORE_THAN_NOMINAL_DISCOUNT.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.NOMINAL_DISCOUNT_INVALID_RANGE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.NOMINAL_DISCOUNT_WARNING_RANGE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         cases[VoucherErrorCode.NOMINAL_DISCOUNT_SHOULD_MORE_THAN_CALCULATED_MINIMUM_NOMINAL_DISCOUNT.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      // The table is published only after all entries are filled.
      VALIDATION_ERROR_CASES = cases;
   }
}
