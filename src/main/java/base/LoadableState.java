/*
 * Holds a single loader flag, false until set, which subclasses share through this getter and
 * setter.
 */
package base;

public abstract class LoadableState {
    private boolean loader = false;
    public static final int $stable = 8;

    public final boolean getLoader() {
        return this.loader;
    }

    public final void setLoader(boolean value) {
        this.loader = value;
    }
}
