// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Written from the project's callers and its generated binding classes: only what they use.
package androidx.databinding;

import java.util.ArrayList;

/** A list for bindings; the project reads and fills it as a plain list. */
public class ObservableArrayList<T> extends ArrayList<T> {
}
