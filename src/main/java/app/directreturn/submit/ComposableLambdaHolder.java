/*
 * Holds one shared F0.e_2 built around PreviewSamples.BUTTON_PREVIEW with a fixed key.
 */
package app.directreturn.submit;

public abstract class ComposableLambdaHolder {

    public static final F0.e_2 LAMBDA = new F0.e_2(PreviewSamples.BUTTON_PREVIEW, false, -1809193528);

}
