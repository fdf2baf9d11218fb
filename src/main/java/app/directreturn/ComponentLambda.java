/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. The constructor used fixes kind, and invoke casts each shared field back to the type
 * that constructor stored, so a field's meaning depends on kind. Kind 0 calls ClickableTextButton
 * and kind 1 calls MessageWithLinks; both return A_2.a and ignore the second argument.
 */
package app.directreturn;

import java.io.Serializable;
import java.util.List;

import x0.d_2;
import x0.l_2;

import app.oaid.ComposeBridge;

import app.utils.ClipboardUtils;

import xt.A_2;

public final class ComponentLambda implements Kt.p_2 {
    /**
     * Kind 0: the second flag, passed through unchanged; kind 1: the value turned into the updated
     * flag.
     */
    public final int changed;

    public final K0.o modifier;

    public final Serializable extra;
    public final Object items;

    public final String label;

    public final xt.e_2 secondary;
    public final Object callback;

    public final boolean enabled;


    /**
     * Kind 0: the value ORed with 1 and run through d_2.X; kind 1: the message level given to
     * MessageWithLinks.
     */
    public final int level;
    public final int kind;

    public ComponentLambda(K0.o modifier, String str, String str2, boolean z, String str3,
                           Kt.a_2 function0, Kt.a_2 function02, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = str;
        this.items = str2;
        this.enabled = z;
        this.extra = str3;
        this.callback = function0;
        this.secondary = function02;
        this.level = i;
        this.changed = i2;
    }

    public ComponentLambda(K0.o modifier, String message, int level, boolean z, List list, xt.k_2 k,
                           D1.j_2 style, Kt.l_2 function1, int i) {

        this.kind = 1;
        this.modifier = modifier;
        this.label = message;
        this.level = level;
        this.enabled = z;
        this.items = list;
        this.extra = k;
        this.callback = style;
        this.secondary = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0: {
                l_2 composer5 = (l_2) composer;
                // Example: level 6 becomes d_2.X(7), and level 7 also gives d_2.X(7).
                int updatedChanged = d_2.X(level | 1);

                Kt.a_2 secondaryButtonAction = (Kt.a_2) secondary;
                int changedFlags = changed;

                ComposeBridge.ClickableTextButton(
                        modifier, label, (String) items, enabled, (String) extra, (Kt.a_2) callback, secondaryButtonAction, composer5, updatedChanged, changedFlags);
                return A_2.a;
            }
            // Only kind 1 reaches here, since the constructors set no other value, so the casts
            // match the second constructor.
            default: {
                l_2 composer_1 = (l_2) composer;
                int updatedChanged = d_2.X(changed | 1);

                ClipboardUtils.MessageWithLinks(modifier, label, level, enabled, (List) items,
                        (xt.k_2) extra, (D1.j_2) callback, (Kt.l_2) secondary, composer_1, updatedChanged);
                return A_2.a;
            }
        }
    }
}
