package app.compose5;

import collections.ArrayUtils;

import java.util.List;

public abstract class StatusCodeList {
  /**
   * Only target codes 0 and 3 allow date ranges to be stored in DateRangeMonthCoroutine.
   */
  public static final List<Integer> statusCodes = ArrayUtils.listOf(new Integer[]{0, 3});
}
