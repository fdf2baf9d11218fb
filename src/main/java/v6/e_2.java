/*
 * Immutable pair of a class and a k_2 value, fixed at construction.
 */
package v6;

import e6.k_2;

public final class e_2 {
    public final Class a;
    public final k_2 b;

    public e_2(Class a, k_2 b) {
        this.a = a;
        this.b = b;
    }
}
