/*
 * Composable content lambda that stores the arguments of one of two screen sections and replays
 * them on each invocation with a Composer. Variant 0, set by the first constructor, calls
 * ComposeBridge.showReturnDetailContent. Variant 1, set by the second, calls
 * Collections2.showRefundContent. Several fields are typed Object or Function and carry different
 * things per variant, so invoke's casts only hold for the constructor that set the variant.
 */
package app.directreturn.submit;

import android.net.Uri;
import android.os.Parcelable;

import com.midarix.blibli.mta.directreturn.model.RefundReason;

import java.util.List;

import layout.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import compose.ComposeUtils;
import app.oaid.ComposeBridge;
import returnui.Collections2;
import kotlin.Function;
import kotlin.Unit;

public final class ReturnDetailComposable implements Function2 {
    public final int variant;
    public final int count;
    public final String $title;
    /**
     * A Modifier2 in variant 0 and a String in variant 1; items and content likewise hold a List
     * and a Function2 in variant 0 but Strings in variant 1.
     */
    public final Object modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object items;
    public final Object content;
    /**
     * An Integer in variant 0 and a Function0 in variant 1; uri holds a Uri in variant 0 and a
     * Function3 in variant 1.
     */
    public final Object extra;
    public final Object uri;
    /**
     * Receives a Uri in variant 0 and a RefundReason in variant 1, so its declared type has to be
     * one both can be assigned to.
     */
    public final Parcelable parcelable;
    public final Function1 onChange;
    public final Function callback;
    public final Function0 onDismiss;
    /**
     * First changed mask; invoke sets its low bit before passing it on, while $$changed1 goes
     * through updateChangedFlags without that bit and $$default is passed unchanged.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ReturnDetailComposable(int i, String str, Modifier2 modifier2, boolean z, Function0 function0, List list, Function2 function2, Integer num, Uri uri, Uri uri2, Function1 function1, Function1 function12, Function0 function02, int i2, int i3, int i4) {
        this.variant = 0;
        this.count = i;
        this.$title = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.onClick = function0;
        this.items = list;
        this.content = function2;
        this.extra = num;
        this.uri = uri;
        this.parcelable = uri2;
        this.onChange = function1;
        this.callback = function12;
        this.onDismiss = function02;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    public ReturnDetailComposable(Function0 function0, String str, String str2, String str3, String str4, Function0 function02, Function0 function03, Function3 function3, int i, Function1 function1, boolean z, RefundReason refundReason, Function0 function04, int i2, int i3, int i4) {
        // Here onClick comes first and count arrives ninth, and invoke reproduces exactly this
        // order in the call to showRefundContent.
        this.variant = 1;
        this.onClick = function0;
        this.$title = str;
        this.modifier = str2;
        this.items = str3;
        this.content = str4;
        this.onDismiss = function02;
        this.extra = function03;
        this.uri = function3;
        this.count = i;
        this.onChange = function1;
        this.enabled = z;
        this.parcelable = refundReason;
        this.callback = function04;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The second argument is only dereferenced through getClass, so a null there throws
        // NullPointerException; the stored masks are passed instead of it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$changed1);
                String str = this.$title;
                Function0 function0 = this.onDismiss;
                int i2 = this.$$default;
                // Arguments are positional, so their order must match the parameter order of
                // showReturnDetailContent, with the Composer and the three masks last.
                ComposeBridge.showReturnDetailContent(this.count, str, (Modifier2) this.modifier, this.enabled, this.onClick, (List) this.items, (Function2) this.content, (Integer) this.extra, (Uri) this.uri, (Uri) this.parcelable, this.onChange, (Function1) this.callback, function0, composer, updateChangedFlags, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags4 = ComposeUtils.updateChangedFlags(this.$$changed1);
                Function0 function02 = (Function0) this.callback;
                int i3 = this.$$default;
                // The order mirrors the second constructor's parameters, with the Composer
                // inserted before the three masks.
                Collections2.showRefundContent(this.onClick, this.$title, (String) this.modifier, (String) this.items, (String) this.content, this.onDismiss, (Function0) this.extra, (Function3) this.uri, this.count, this.onChange, this.enabled, (RefundReason) this.parcelable, function02, composer, updateChangedFlags3, updateChangedFlags4, i3);
                return Unit.INSTANCE;
        }
    }
}
