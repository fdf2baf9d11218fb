// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Written from the project's callers and its generated binding classes: only what they use.
package androidx.databinding;

/** An observable boolean: set tells the callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
