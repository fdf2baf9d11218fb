// Stand-in: a Media3 player-control-view internal under the scrambled name that a compiled-form click handler calls
// (app/registration/dialog/ButtonClickDispatcher kind 2, which nothing builds). Media3 is not served and the tree
// does not show what a(...) does: it does nothing here.
package V3;

public class q_2 {
    public static void a(q_2 target) {
    }
}
