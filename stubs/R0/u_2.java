// Compose's Color (androidx.compose.ui.graphics.Color, a value class whose members Java can't name) under the scrambled
// name that compiled-form Java uses: its colours as packed longs and the alpha copy, each handing on to the real member
// through R0/u_2Colors.kt. b is Black (the tooltip's translucent default is b at 0.75 alpha), g Transparent (the
// coach mark's default). Only the members called.
package R0;

public final class u_2 {
    private u_2() {
    }

    /** Color.Black. */
    public static final long b = u_2Colors.black();

    /** Color.Transparent. */
    public static final long g = u_2Colors.transparent();

    /** color.copy(alpha = alpha): the same colour with the given alpha. */
    public static long b(float alpha, long color) {
        return u_2Colors.copyAlpha(color, alpha);
    }
}
