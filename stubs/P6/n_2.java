// AndroidX core's bundleOf (androidx.core.os.BundleKt) under the scrambled name that compiled-form code calls it by
// (P6.n_2.d: the pairs as one array); it hands on to the real member.
package P6;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class n_2 {
    private n_2() {
    }

    /** bundleOf(pairs): a Bundle with each pair's value under its key. */
    @SuppressWarnings("unchecked")
    public static Bundle d(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
