/*
 * Holds one static t_2, built once at class load from Object.class for all three type slots with a
 * single j_2 entry carrying an empty list and an s6.d_2 handler. Each instance adds its own g_2
 * and an AtomicReference that starts null.
 */
package v6;

import V.g_2;

import g6.j_2;
import g6.t_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public static final t_2 c;
    public final g_2 a = new g_2(0);
    public final AtomicReference b = new AtomicReference((Object)null);

    static {
        Class objectClass = Object.class;
        List emptyList = Collections.emptyList();
        s6.d_2 handler = new s6.d_2(0);
        j_2 entry = new j_2(objectClass, objectClass, objectClass, emptyList, handler, null);
        c = new t_2(objectClass, objectClass, objectClass, Collections.singletonList(entry), null);
    }
}
