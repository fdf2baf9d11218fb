/*
 * Wraps three unrelated composable calls behind one (Composer, Integer) function type, reusing the
 * two Object fields list and state for whatever each kind needs. kind 0 keeps a List and a
 * Modifier for SettingsList, and kind 1 keeps a Function0 and a Modifier for
 * Analytics.TrackedSection. kind 2 keeps a FilterPickupPointUiModel and a Function1 for
 * PickupPointItem. invoke casts these fields back to the types its branch expects, so each field's
 * real type is fixed by the constructor that set kind.
 */
package app.actions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import notificationsettings.NotificationSettingsNavigator;

import tracking.Analytics;

import app.pickup.filter.FilterPickupPointScreenKt;

import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel;

import java.util.List;

import kotlin.Unit;

public final class PickupPointLambda implements Function2
{
    /**
     * Holds a List for kind 0, a Function0 for kind 1 or a FilterPickupPointUiModel for kind 2.
     */
    public final Object list;

    public final int sellerId;

    public final int position;

    /**
     * Holds a Modifier for kinds 0 and 1 and a Function1 for kind 2.
     */
    public final Object state;

    public final int count;

    // selects which composable invoke() renders
    public final int kind;

    public PickupPointLambda(int sellerId, int position, int count, Modifier modifier, List items)
    {
        this.kind = 0;
        this.sellerId = sellerId;
        this.list = items;
        this.state = modifier;
        this.position = position;
        this.count = count;
    }

    public PickupPointLambda(Modifier modifier, int sellerId, int position, Function0 onClick, int count)
    {
        this.kind = 1;
        this.state = modifier;
        this.sellerId = sellerId;
        this.position = position;
        this.list = onClick;
        this.count = count;
    }

    public PickupPointLambda(FilterPickupPointUiModel model, int sellerId, int position, Function1 onSelect, int count)
    {
        this.kind = 2;
        this.list = model;
        this.sellerId = sellerId;
        this.position = position;
        this.state = onSelect;
        this.count = count;
    }

    public final Object invoke(Object composerArg, Object changedArg)
    {
        switch (this.kind)
        {
            case 0:
                Composer listComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // For kind 0 the changed flags come from position, while count is passed as a
                // separate last argument; for example, position 6 becomes updateChangedFlags(7).
                int listChanged = ComposeUtils.updateChangedFlags(this.position | 1);
                List items = (List)this.list;
                Modifier modifier = (Modifier)this.state;
                NotificationSettingsNavigator.SettingsList(this.sellerId, items, modifier, listComposer, listChanged, this.count);
                break;

            case 1:
                Composer sectionComposer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Kinds 1 and 2 derive the flags from count instead, and pass position as an
                // ordinary argument.
                int sectionChanged = ComposeUtils.updateChangedFlags(this.count | 1);
                Function0 onClick = (Function0)this.list;
                Analytics.TrackedSection((Modifier)this.state, this.sellerId, this.position, onClick, sectionComposer, sectionChanged);
                break;

            default:
                Composer itemComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int itemChanged = ComposeUtils.updateChangedFlags(1 | this.count);
                // Casts list and state back to the types the kind-2 constructor stored.
                FilterPickupPointScreenKt.PickupPointItem((FilterPickupPointUiModel)this.list, this.sellerId, this.position, (Function1)this.state, itemComposer, itemChanged);
                break;

        }

        return Unit.INSTANCE;
    }
}
