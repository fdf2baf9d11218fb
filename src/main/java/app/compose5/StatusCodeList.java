/*
 * Holds the two target codes, 0 and 3, that DateRangeMonthCoroutine accepts before it stores a
 * date range.
 */
package app.compose5;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class StatusCodeList {
  public static final List<Integer> statusCodes = CollectionsKt.listOf(new Integer[]{0, 3});
}
