/*
 * Holds one static F0.e_2 built from LazyItemComposable.INSTANCE, false and a fixed int key.
 */
package app.ui.compose4;

public abstract class PreviewLambdaCache {
    public static final F0.e_2 cache = new F0.e_2(LazyItemComposable.INSTANCE, false, -1698794735);
}
