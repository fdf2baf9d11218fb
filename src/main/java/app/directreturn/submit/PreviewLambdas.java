/*
 * Holds two shared F0.e_2 wrappers around FeedbackSnackbar content. The static block builds a
 * third one around PreviewSamples.ITEM_PREVIEW without keeping a reference to it.
 */
package app.directreturn.submit;

public abstract class PreviewLambdas {

    public static final F0.e_2 FIRST_LAMBDA = new F0.e_2(FeedbackSnackbar.ERROR_SNACKBAR, false, -1032001693);

    public static final F0.e_2 SECOND_LAMBDA = new F0.e_2(FeedbackSnackbar.ERROR_DIALOG, false, 301766348);

    static {
        new F0.e_2(PreviewSamples.ITEM_PREVIEW, false, 901971639);
    }

}
