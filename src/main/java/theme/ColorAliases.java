/*
 * Two aliases copied from Colors.shade03 and Colors.shade06 when the class initializes.
 */
package theme;

public abstract class ColorAliases {
    public static final long infoLightAlias;
    public static final long outlineAlias;

    static {
        infoLightAlias = Colors.shade03;
        outlineAlias = Colors.shade06;
    }
}
