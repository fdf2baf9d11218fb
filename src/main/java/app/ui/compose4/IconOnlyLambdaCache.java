/*
 * Holds one static F0.e_2 wrapping IconLambda.previewContent, which draws nothing, with false and
 * a fixed key.
 */
package app.ui.compose4;

public abstract class IconOnlyLambdaCache {
    public static final F0.e_2 cache = new F0.e_2(IconLambda.previewContent, false,
            113487869);
}
