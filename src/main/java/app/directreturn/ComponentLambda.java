package app.directreturn;

import java.io.Serializable;
import java.util.List;

import androidx.compose.runtime.Composer;

import app.oaid.ComposeBridge;

import app.utils.ClipboardUtils;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Function;

/**
 * Fields hold different types per kind: the first constructor sets kind 0 and the second sets kind
 * 1. invoke casts by kind, so a constructor and its branch must change together.
 */
public final class ComponentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public final androidx.compose.ui.Modifier modifier;

    public final Serializable extra;
    public final Object items;

    public final String label;

    public final Function secondary;
    public final Object callback;

    public final boolean enabled;


    public final int level;
    public final int kind;

    public ComponentLambda(androidx.compose.ui.Modifier modifier, String str, String str2, boolean z, String str3,
                           kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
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

    public ComponentLambda(androidx.compose.ui.Modifier modifier, String message, int level, boolean z, List list, Pair k,
                           androidx.compose.ui.text.style.TextDecoration style, kotlin.jvm.functions.Function1 function1, int i) {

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
                Composer composer5 = (Composer) composer;
                // Kind 0 forces bit 0 of level before RecomposeScopeImplKt.updateChangedFlags and passes changed unaltered. Kind 1
                // instead forces bit 0 of changed; for example, 6 becomes 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(level | 1);

                kotlin.jvm.functions.Function0 secondaryButtonAction = (kotlin.jvm.functions.Function0) secondary;
                int changedFlags = changed;

                ComposeBridge.ClickableTextButton(
                        modifier, label, (String) items, enabled, (String) extra, (kotlin.jvm.functions.Function0) callback, secondaryButtonAction, composer5, updatedChanged, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer_1 = (Composer) composer;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                ClipboardUtils.MessageWithLinks(modifier, label, level, enabled, (List) items,
                        (Pair) extra, (androidx.compose.ui.text.style.TextDecoration) callback, (kotlin.jvm.functions.Function1) secondary, composer_1, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
