package app.onboarding.tooltip;

import e0.j0_2;

public abstract class ZeroPaddingValues {
    public static final j0_2 zeroPadding;

    static {
        float zero = 0;
        // Read only for its side effect of initializing l0.g_2.
        l0.f_2 shape = l0.g_2.a;
        zeroPadding = new j0_2(zero, zero, zero, zero);
    }
}
