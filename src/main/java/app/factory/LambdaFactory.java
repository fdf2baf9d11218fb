/*
 * Supplies a new object bound to one ScreenBinding each time invoke runs: a ScreenLoader for kind
 * 0 and a StateHolder for any other kind.
 */
package app.factory;

import app.coroutine.ScreenLoader;
import app.coroutine.StateHolder;
import app.ui.binding.ScreenBinding;

public final class LambdaFactory implements Kt.a_2 {
    public final int kind;
    public final ScreenBinding owner;

    public LambdaFactory(ScreenBinding screenBinding, int i) {
        this.kind = i;
        this.owner = screenBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenBinding screenBinding = this.owner;
                // Nothing is cached, so every call builds a separate instance.
                return new ScreenLoader(screenBinding);
            default:
                ScreenBinding screenBinding2 = this.owner;
                return new StateHolder(screenBinding2);
        }
    }
}
