/*
 * Replays one of three composables from one set of fields whose meaning depends on which
 * constructor ran. The constructor whose Function1 follows the list sets mode 0, which calls
 * Collections2.showCollectionSection. The one starting with a String sets mode 1, which calls
 * showCollectionItems. The one starting with a Modifier2 sets mode 2, which calls
 * DeviceScreens.deviceList. invoke casts fields typed Object or Function back to what that mode's
 * constructor stored.
 */
package app.product2;

import app.accessibility.DeviceScreens;

import collections.Collections2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

import modifier.Modifier2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ListActionTask implements SuspendFunction2 {
    public final int mode;
    /**
     * Holds a String in modes 0 and 1 and a SuspendFunction2 in mode 2.
     */
    public final Object title;
    public final Function0 onClick;
    public final long color;
    /**
     * Holds a Function0 in modes 0 and 1 and a SuspendFunction2 in mode 2.
     */
    public final Function secondary;
    public final boolean enabled;
    public final List items;
    /**
     * Holds a Function1 in modes 0 and 1 and the Modifier2 in mode 2.
     */
    public final Object handler;
    public final int changed;

    public ListActionTask(List list, Function1 function1, boolean enabled, String str, long color, Function0 function0, Function0 function02, int changed) {
        this.mode = 0;
        this.items = list;
        this.handler = function1;
        this.enabled = enabled;
        this.title = str;
        this.color = color;
        this.onClick = function0;
        this.secondary = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Modes 0 and 1 pass flags first and the composer near the end, while mode 2
                // passes flags last, so argument order differs per target.
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                Collections2.showCollectionSection(flags, this.color, this.onClick, (Function0) this.secondary, (Function1) this.handler, (String) this.title, this.items, composer, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = ComposeUtils.changedFlags(this.changed | 1);
                Collections2.showCollectionItems(flags2, this.color, this.onClick, (Function0) this.secondary, (Function1) this.handler, (String) this.title, this.items, composer2, this.enabled);
                return Unit.INSTANCE;
            // Reached by any mode other than 0 and 1; only the Modifier2 constructor sets a value
            // here, and it sets 2.
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = ComposeUtils.changedFlags(this.changed | 1);
                DeviceScreens.deviceList((Modifier2) this.handler, this.items, this.color, (SuspendFunction2) this.title, (SuspendFunction2) this.secondary, this.onClick, this.enabled, composer3, flags3);
                return Unit.INSTANCE;
        }
    }

    public ListActionTask(Modifier2 modifier2, List list, long color, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function0 function0, boolean enabled, int changed) {
        this.mode = 2;
        this.handler = modifier2;
        this.items = list;
        this.color = color;
        this.title = suspendFunction2;
        this.secondary = suspendFunction22;
        this.onClick = function0;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Takes the same types as the mode 0 constructor in a different order; the mode, not the
     * types, decides which composable runs.
     */
    public ListActionTask(String str, Function0 function0, long color, boolean enabled, Function0 function02, List list, Function1 function1, int changed) {
        this.mode = 1;
        this.title = str;
        this.onClick = function0;
        this.color = color;
        this.enabled = enabled;
        this.secondary = function02;
        this.items = list;
        this.handler = function1;
        this.changed = changed;
    }
}
