// Stand-in for an internal class of Play Core (com.google.android.play:review, served, but its internals carry other names),
// under the scrambled name the project's code gives it. Written from its callers: only the members they use.
package rp;

import android.content.Intent;

/** Hands a store's intent on; there is no store here, so nothing receives it. */
public final class x_2 {
    private x_2() {
    }

    public static void a(Intent intent) {
    }
}
