// Stand-in: Media3's track-selection parameters under the scrambled name that the player control view's
// compiled-form click handlers use (app/registration/dialog/ButtonClickDispatcher kinds 3 and 5, which nothing
// builds). Media3 is not served and the tree does not show what the builder's setters mean: the parameters keep
// the values their builder (n3.g_2) held, under the setters' names.
package n3;

public class h_2 {
    public final int a;
    public final int e;
    public final int u;

    public h_2() {
        this(0, 0, 0);
    }

    /** The parameters the builder holds. */
    public h_2(g_2 builder) {
        this(builder.a, builder.e, builder.u);
    }

    private h_2(int a, int e, int u) {
        this.a = a;
        this.e = e;
        this.u = u;
    }
}
