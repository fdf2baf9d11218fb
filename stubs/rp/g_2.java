// Stand-in for an internal interface of Play Core (com.google.android.play:review, served, but its internals carry other names),
// under the scrambled name the project's code gives it. Written from its callers: only the members they use.
package rp;

import android.content.Intent;

/** Receives the intent that the store answers with. */
public interface g_2 {
    void a(Intent intent);
}
