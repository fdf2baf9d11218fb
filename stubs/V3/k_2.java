// Stand-in: a row of a Media3 player-control-view settings list under the scrambled name that a compiled-form click
// handler uses (app/registration/dialog/ButtonClickDispatcher kind 4, which nothing builds). Media3 is not served;
// only the members called: c() (the row's position, -1 when unknown) and g0 (its control view).
package V3;

public class k_2 {
    public f_2.ControlView g0;
    public int position = -1;

    public int c() {
        return position;
    }
}
