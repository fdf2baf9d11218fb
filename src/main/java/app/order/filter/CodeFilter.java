/*
 * Holds the list of order status codes for each filter subclass. It renders the list joined with
 * slashes, and maps the two draft singletons to true or false and every other filter to null. mode
 * starts at 0 for every instance.
 */
package app.order.filter;

import java.util.List;

import android.text.TextUtils;
import kotlin.collections.EmptyList;

public abstract class CodeFilter {
    public final List codes;
    public int mode;

    public CodeFilter(List codes, int defaultMode) {
        // Bit 1 selects the empty default list instead of the given codes.
        List codes2 = (defaultMode & 1) != 0 ? EmptyList.INSTANCE : codes;
        this.codes = codes2;
        this.mode = 0;
    }

    public final String joinCodes() {
        return TextUtils.join("/", (Iterable) this.codes);
    }

    public final Boolean matchState() {
        // equals is not overridden here or in the subclasses shown, so only the INSTANCE
        // singletons match; a new DraftOnlyFilter with the same codes yields null.
        if (this.equals(DraftOnlyFilter.INSTANCE)) {
            return true;
        }
        if (this.equals(DraftExcludedFilter.INSTANCE)) {
            return false;
        }
        return null;
    }
}
