/*
 * Holds one shared F0.e_2, built once at class load from DlsMessageComposable.instance.
 */
package app.coachmark;

public abstract class TooltipDefaults {
    public static final F0.e_2 defaultConfig = new F0.e_2(DlsMessageComposable.instance, false, -237552793);
}
