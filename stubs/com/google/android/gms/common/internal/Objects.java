// Stand-in for Google Play services base (com.google.android.gms:play-services-basement), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.common.internal;

/** Null-safe equality. */
public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
