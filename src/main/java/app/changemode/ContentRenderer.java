/*
 * Defers a call to one of five composable screens until the composer invokes it, holding every
 * argument in shared generic fields. Each constructor packs its arguments into those fields in its
 * own layout and records that layout in mode. invoke then casts the fields back according to mode
 * and passes them on with the composer. The first flag word is adjusted on every call, while
 * changed2 is passed through as stored.
 */
package app.changemode;

import about.AboutUsNavigator;

import app.filter.ui.FilterScreens;
import app.order.ui4.OrderChipStyle;
import app.order.ui4.OrderItemStyle;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import modifier.Modifier2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.accessibility.DeviceScreens;
import screens.ProductPresenter;

public final class ContentRenderer implements Function2 {
    /**
     * Mode 0 layout for AboutUsNavigator.Content: the three strings go to first, second and third,
     * and the two Function0 values go to callback and fourth.
     */
    public ContentRenderer(Modifier2 modifier, String str, String str2, String str3, boolean z3, boolean z9, Function0 function0, Function0 function02, Function1 function1, int i, int i3) {
        this.mode = 0;
        this.modifier = modifier;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.enabled = z3;
        this.selected = z9;
        this.callback = function0;
        this.fourth = function02;
        this.fifth = function1;
        this.changed = i;
        this.changed2 = i3;
    }

    /**
     * Mode 4 layout for ProductPresenter.ScreenContent, which the default branch handles; the
     * DeviceScreens value is kept in fourth.
     */
    public ContentRenderer(String str, String str2, DeviceScreens deviceScreens, String str3, boolean z3, boolean z9, Function0 function0, Function1 function1, Modifier2 modifier2, int i, int i3) {
        this.mode = 4;
        this.first = str;
        this.second = str2;
        this.fourth = deviceScreens;
        this.third = str3;
        this.enabled = z3;
        this.selected = z9;
        this.callback = function0;
        this.fifth = function1;
        this.modifier = modifier2;
        this.changed = i;
        this.changed2 = i3;
    }

    /**
     * Mode 3 layout for DeviceScreens.ExternalPackageInfo; here callback holds a Function3 and
     * fourth holds a Function4, so field names say nothing about their contents.
     */
    public ContentRenderer(OrderExternalPackageInfoUiModel orderExternalPackageInfoUiModel, List list, ImageConfig imageConfig, Function1 function1, Function3 function3, boolean z3, boolean z9, Modifier2 modifier2, Function4 function4, int i, int i3) {
        this.mode = 3;
        this.first = orderExternalPackageInfoUiModel;
        this.second = list;
        this.third = imageConfig;
        this.fifth = function1;
        this.callback = function3;
        this.enabled = z3;
        this.selected = z9;
        this.modifier = modifier2;
        this.fourth = function4;
        this.changed = i;
        this.changed2 = i3;
    }

    /**
     * The caller picks the mode. Only 1 (OrderChip, with fourth cast to OrderChipStyle) and 2
     * (OrderItem, with fourth cast to OrderItemStyle) read this layout; any other value reaches a
     * branch whose casts throw ClassCastException.
     */
    public ContentRenderer(Function0 function0, Modifier2 modifier, Modifier2 modifier2, Integer num, String str, Enum r6, boolean z3, boolean z9, Function3 function3, int i, int i3, int i4) {
        this.mode = i4;
        this.callback = function0;
        this.modifier = modifier;
        this.second = modifier2;
        this.third = num;
        this.first = str;
        this.fourth = r6;
        this.enabled = z3;
        this.selected = z9;
        this.fifth = function3;
        this.changed = i;
        this.changed2 = i3;
    }

    public final int mode;
    public final Function callback;
    public final boolean enabled;
    public final Function fifth;
    public final Object first;
    public final Object fourth;
    public final Modifier2 modifier;
    public final Object second;
    public final boolean selected;
    public final Object third;
    public final int changed;
    public final int changed2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they are adjusted, so 6 becomes 7, for example;
        // the result is the flag value given to whichever screen is called.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // mode tells which constructor filled the fields and so which composable gets them
        switch (this.mode) {
            case 0:
                AboutUsNavigator.Content(this.modifier, (String) this.first, (String) this.second, (String) this.third, this.enabled, this.selected, (Function0) this.callback, (Function0) this.fourth, (Function1) this.fifth, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            case 1:
                FilterScreens.OrderChip((Function0) this.callback, this.modifier, (Modifier2) this.second, (Integer) this.third, (String) this.first, (OrderChipStyle) this.fourth, this.enabled, this.selected, (Function3) this.fifth, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            case 2:
                FilterScreens.OrderItem((Function0) this.callback, this.modifier, (Modifier2) this.second, (Integer) this.third, (String) this.first, (OrderItemStyle) this.fourth, this.enabled, this.selected, (Function3) this.fifth, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            case 3:
                DeviceScreens.ExternalPackageInfo((OrderExternalPackageInfoUiModel) this.first, (List) this.second, (ImageConfig) this.third, (Function1) this.fifth, (Function3) this.callback, this.enabled, this.selected, this.modifier, (Function4) this.fourth, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
            default:
                ProductPresenter.ScreenContent((String) this.first, (String) this.second, (DeviceScreens) this.fourth, (String) this.third, this.enabled, this.selected, (Function0) this.callback, (Function1) this.fifth, this.modifier, composer, updateChangedFlags, this.changed2);
                return Unit.INSTANCE;
        }
    }
}
