// Stand-in: a Media3 player-control-view animation holder under the scrambled name that a compiled-form click
// handler uses (app/registration/dialog/ButtonClickDispatcher kind 6, which nothing builds). Media3 is not served;
// only the members called: g() (the tree does not show what it does: nothing here) and the two animations q and r.
package V3;

import android.animation.ValueAnimator;

public class v_2 {
    public ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);

    public void g() {
    }
}
