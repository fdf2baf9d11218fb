/*
 * No-argument predicate over a PagingState. It is true when hasMore is set and the current total
 * item count is either zero or has reached limit, and every kind gives the same answer.
 */
package app.auth.compose;

import kotlin.jvm.functions.Function0;

import lazylist.PagingInfo;
import lazylist.PagingState;

public final class PageLimitCheck implements Function0 {
    public final int kind;
    public final PagingState pageState;
    public final boolean hasMore;
    public final long limit;

    public PageLimitCheck(PagingState pageState, boolean hasMore, long limit, int kind) {
        this.kind = kind;
        this.pageState = pageState;
        this.hasMore = hasMore;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PagingInfo paging = this.pageState.getPagingInfo();
                int totalItems = paging.totalCount;
                // Example with hasMore true and limit 20: a total of 0 or 25 gives true and 15
                // gives false; hasMore false always gives false. The count is widened to long
                // before the comparison.
                return this.hasMore && (totalItems == 0 || (long)totalItems >= this.limit);
            }
            default: {
                PagingInfo paging = this.pageState.getPagingInfo();
                int totalItems = paging.totalCount;
                return this.hasMore && (totalItems == 0 || (long)totalItems >= this.limit);
            }
        }
    }
}
