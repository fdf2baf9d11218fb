package v6;

import e6.j_2;

/**
 * Immutable triple of two classes and an associated value.
 */
public final class d_2 {
    public final Class a;
    public final Class b;
    public final j_2 c;

    public d_2(Class a, Class b, j_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
