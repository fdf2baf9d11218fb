// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Written from the project's callers and its generated binding classes: only what they use.
package androidx.databinding;

/** An observable int: set tells the callbacks when the value changes. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
