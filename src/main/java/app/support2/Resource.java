/*
 * Value holder for a named item. Name, label, key, size and coefficients are fixed at
 * construction, while callback, file and pendingAction stay null until assigned. Only
 * pendingAction has a setter; the other two are set through their public fields.
 */
package app.support2;

import java.io.File;

public final class Resource {

    public final int size;
    public final float[] coefficients;
    public final String name;
    public final String label;
    public final String key;
    public FutureTask callback;
    public File file;
    public Runnable pendingAction;

    public Resource(final String name, final String label, final String key, final int size, final float[] weights) {
        this.name = name;
        this.label = label;
        this.key = key;
        this.size = size;
        // The weights array is kept by reference, so later changes by the caller show through
        // getCoefficients.
        this.coefficients = weights;
    }

    public final String getLabel() {
        return label;
    }

    public final FutureTask getCallback() {
        return callback;
    }

    public final File getFile() {
        return file;
    }

    public final float[] getCoefficients() {
        return coefficients;
    }

    public final String getName() {
        return name;
    }

    public final int getSize() {
        return size;
    }

    public final void setPendingAction(Runnable callback) {
        this.pendingAction = callback;
    }
}
