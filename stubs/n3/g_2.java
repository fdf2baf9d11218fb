// Stand-in: the builder of Media3's track-selection parameters (n3.h_2) under the scrambled name that the player
// control view's compiled-form click handlers use (app/registration/dialog/ButtonClickDispatcher kinds 3 and 5,
// which nothing builds). Media3 is not served; only the members called (the setters a(...) and e(...), the field u),
// each kept as a plain value.
package n3;

public class g_2 {
    int a;
    int e;
    public int u;

    /** A builder starting from the given parameters. */
    public g_2(h_2 parameters) {
        this.a = parameters.a;
        this.e = parameters.e;
        this.u = parameters.u;
    }

    public g_2 a(int value) {
        this.a = value;
        return this;
    }

    public g_2 e(int value) {
        this.e = value;
        return this;
    }
}
