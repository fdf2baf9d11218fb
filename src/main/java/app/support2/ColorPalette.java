/*
 * Pairs an int color array with a float weights array whose size comes from
 * DismissibleDialogOwner.computeLength; every weight starts at zero.
 */
package app.support2;

public final class ColorPalette {

    public int length;
    public float[] weights;
    public int[] colors;

    public ColorPalette(final int[] colors) {
        this.colors = colors;
        this.length = DismissibleDialogOwner.computeLength(colors);
        this.weights = new float[length];
    }

    public final float[] getWeights() {
        return weights;
    }

    /**
     * The index must lie within colors, or the array access throws.
     */
    public final int valueAt(final int index) {
        return colors[index];
    }
}
