/*
 * Holds one static F0.e_2 built from IconLambda.iconContent, false and a fixed int key.
 */
package app.ui.compose4;

public abstract class IconLambdaCache {
    public static final F0.e_2 cache = new F0.e_2(IconLambda.iconContent, false,
            41519967);
}
