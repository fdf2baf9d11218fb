/*
 * Palette of packed color longs built once at class load, each by passing a fixed constant to
 * ColorKt.Color and storing the result in a shade field. ColorAliases reads shade03 and shade06,
 * so those two entries are shared with other theme code.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Palette constants built once in the static block; each field holds the packed value that
 * ColorKt.Color produces for its argument.
 */
public abstract class Colors {
    public static final long shade01;
    public static final long shade02;
    public static final long shade03;
    public static final long shade04;
    public static final long shade05;
    public static final long shade06;
    public static final long shade07;
    public static final long shade08;
    public static final long shade09;
    public static final long shade10;
    public static final long shade11;
    public static final long shade12;
    public static final long shade13;
    public static final long shade14;
    public static final long shade15;
    public static final long shade16;
    public static final long shade17;
    public static final long shade18;

    static {
        // Most constants exceed Integer.MAX_VALUE, so they need the L suffix to compile as long
        // literals.
        shade01 = ColorKt.Color(4278228442L);
        // bare calls below build palette entries whose values are not kept
        ColorKt.Color(4278210420L);
        shade02 = ColorKt.Color(4279153663L);
        shade03 = ColorKt.Color(4285846527L);
        shade04 = ColorKt.Color(4292539391L);
        shade05 = ColorKt.Color(4293935682L);

        ColorKt.Color(4290192420L);
        ColorKt.Color(4294006101L);
        shade06 = ColorKt.Color(4294418849L);

        shade07 = ColorKt.Color(4294831340L);
        ColorKt.Color(4284243036L);
        ColorKt.Color(4281545523L);
        shade08 = ColorKt.Color(4290624957L);
        shade09 = ColorKt.Color(4292927712L);
        shade10 = ColorKt.Color(4294046193L);

        shade11 = ColorKt.Color(3724541952L);
        shade12 = ColorKt.Color(2566914048L);
        // Unlike the others, this constant has no L suffix; it fits below Integer.MAX_VALUE, so it
        // compiles as an int literal.
        shade13 = ColorKt.Color(1627389952);

        shade14 = ColorKt.Color(4294967295L);
        shade15 = ColorKt.Color(4294415134L);
        shade16 = ColorKt.Color(4294899179L);
        shade17 = ColorKt.Color(4288663138L);
        shade18 = ColorKt.Color(4294376175L);
    }
}
