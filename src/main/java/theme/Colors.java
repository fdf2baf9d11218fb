package theme;

import graphics.ColorMath;

/**
 * Palette constants built once in the static block; each field holds the packed value that
 * ColorMath produces for its argument.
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
        // The order of these calls is the order in which palette entries are built, including the
        // ones whose results are dropped.
        shade01 = ColorMath.fromLong(4278228442L);
        // bare calls below build palette entries whose values are not kept
        ColorMath.fromLong(4278210420L);
        shade02 = ColorMath.fromLong(4279153663L);
        shade03 = ColorMath.fromLong(4285846527L);
        shade04 = ColorMath.fromLong(4292539391L);
        shade05 = ColorMath.fromLong(4293935682L);

        ColorMath.fromLong(4290192420L);
        ColorMath.fromLong(4294006101L);
        shade06 = ColorMath.fromLong(4294418849L);

        shade07 = ColorMath.fromLong(4294831340L);
        ColorMath.fromLong(4284243036L);
        ColorMath.fromLong(4281545523L);
        shade08 = ColorMath.fromLong(4290624957L);
        shade09 = ColorMath.fromLong(4292927712L);
        shade10 = ColorMath.fromLong(4294046193L);

        // These three arguments are below 0xFF000000, so their top byte is not all ones, unlike
        // the entries above.
        shade11 = ColorMath.fromLong(3724541952L);
        shade12 = ColorMath.fromLong(2566914048L);
        // This entry goes through fromInt rather than fromLong because its argument fits in an
        // int.
        shade13 = ColorMath.fromInt(1627389952);

        shade14 = ColorMath.fromLong(4294967295L);
        shade15 = ColorMath.fromLong(4294415134L);
        shade16 = ColorMath.fromLong(4294899179L);
        shade17 = ColorMath.fromLong(4288663138L);
        shade18 = ColorMath.fromLong(4294376175L);
    }
}
