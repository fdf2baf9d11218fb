package app.storeinfo.ui;

import Bt.d_2;
import Zt.h_2;
import xt.A_2;

/**
 * Collector that ignores each emitted string and finishes at once.
 */
public final class NoOpSuspendHandler implements h_2 {

    public static final NoOpSuspendHandler INSTANCE = new NoOpSuspendHandler();

    @Override
    public final Object b(Object obj, d_2 continuation) {
        String str = (String) obj;
        return A_2.a;
    }
}
