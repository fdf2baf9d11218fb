/*
 * Holds three shared F0.e_2 instances. Each wraps a different content function
 * (CountdownLabel.INSTANCE, FeedbackSnackbar.TOOLTIP or PreviewSamples.ROW_PREVIEW) with its own
 * fixed key and false.
 */
package app.directreturn.submit;

public abstract class ComposableLambdas {

    public static final F0.e_2 FIRST_LAMBDA = new F0.e_2(CountdownLabel.INSTANCE, false, 695088501);

    public static final F0.e_2 SECOND_LAMBDA = new F0.e_2(FeedbackSnackbar.TOOLTIP, false, -1191214831);

    public static final F0.e_2 THIRD_LAMBDA = new F0.e_2(PreviewSamples.ROW_PREVIEW, false, 33258987);

}
