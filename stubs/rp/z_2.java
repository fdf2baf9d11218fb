// Stand-in for an internal class of Play Core (com.google.android.play:review, served, but its internals carry other names),
// under the scrambled name the project's code gives it. Written from its callers: only the members they use.
package rp;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A pending request to the store: its task {@code b} completes when the store answers. */
public class z_2 {
    public final TaskCompletionSource<Object> b = new TaskCompletionSource<>();
}
