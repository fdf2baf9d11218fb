/*
 * Builds a table sized to ContainerStyle's constant count, putting 1 at index 0 and 2 at index 1
 * and leaving other slots 0.
 */
package app.style2;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$style2$ContainerStyle;

    static {
        int[] containerStyles = new int[ContainerStyle.values().length];
        // A NoSuchFieldError in any try block is swallowed, leaving that slot at 0 instead of
        // failing class initialization.
        try {
            containerStyles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContainerStyle contained = ContainerStyle.Contained;
            containerStyles[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] variants = new int[StyleVariant.values().length];
        try {
            variants[4] = 1;
        } catch (NoSuchFieldError e) {}
        // The published table is the ContainerStyle one.
        $SwitchMap$app$style2$ContainerStyle = containerStyles;
    }
}
