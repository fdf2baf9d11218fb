package app.typography;

import l0.g_2;

import r0.N1_2;

public abstract class AppShapes {
    /**
     * Created once at class load, with sizes 4, 8 and 16 in that order.
     */
    public static final N1_2 shapes = new N1_2(g_2.a(4), g_2.a(8), g_2.a(16));
}
