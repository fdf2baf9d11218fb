// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Written from the project's callers and its generated binding classes: only what they use.
package androidx.databinding;

/** Supplies binding adapters to bindings; the project's bindings use none, so it has no members. */
public interface DataBindingComponent {
}
