/*
 * Builds two static F0.e_2 values once, at class load. Each one wraps a PreviewContent singleton,
 * together with false and its own fixed int.
 */
package app.cylaria.compose;

public abstract class ChatLambdas {
    public static final F0.e_2 defaultLambda;
    public static final F0.e_2 iconLambda;

    static {
        PreviewContent defaultContent = PreviewContent.DEFAULT_CONTENT;
        defaultLambda = new F0.e_2(defaultContent, false, 1546177799);
        PreviewContent iconContent = PreviewContent.WITH_ICON_CONTENT;
        iconLambda = new F0.e_2(iconContent, false, 1587603006);
    }
}
