/*
 * Creates one static F0.e_2 around PreviewContent.EMPTY_CONTENT at class load, with false and a
 * fixed int.
 */
package app.cylaria.compose;

public abstract class EmptyChatLambdas {
    public static final F0.e_2 emptyContent;

    static {
        PreviewContent emptyPreview = PreviewContent.EMPTY_CONTENT;
        emptyContent = new F0.e_2(emptyPreview, false, -1794838217);
    }
}
