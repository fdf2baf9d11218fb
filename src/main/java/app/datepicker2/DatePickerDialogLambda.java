/*
 * Stores the arguments of either an uploader call or a date-picker call so the call can be
 * repeated with a new Composer. Each constructor fixes variant and fills the shared Object fields
 * with its own argument types. invoke casts the fields back, sets bit 0 of flags and passes it
 * through d_2.X. It then calls Collections2.Uploader for variant 0 or Analytics.DatePicker for
 * variant 1. The second argument of invoke is ignored.
 */
package app.datepicker2;

import K0.o;

import Kt.q_2;

import androidx.compose.runtime.Composer;

import app.cache.PageCache;

import app.datepicker5.DatePickerState;

import bu.c_2;

import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput;

import e0.A_2;

import java.util.Calendar;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import picker.Analytics;

import r0.l1;

import upload.UploaderInput;

import uploader.Collections2;

import x0.d_2;

// Restartable composable lambda shared by the uploader (variant 0) and the date picker (variant 1).
public final class DatePickerDialogLambda implements Function2 {
    public final int variant;
    /**
     * The fields are typed Object so both constructors can share them. A field only holds the type
     * its variant's constructor wrote: store is a PageCache under variant 0 and a List under
     * variant 1, for example. invoke casts by variant to match.
     */
    public final Object context;
    public final Object state;
    public final Object editor;
    public final Object store;
    public final Object settings;
    public final Function1 onSelect;
    public final Function0 onChange;
    /**
     * Variant 0 puts a Function1 here and passes it to Uploader as the eighth argument; variant 1
     * puts a DatePickerState here.
     */
    public final Object colors;
    /**
     * Holds a Function0 under variant 0, used as Uploader's last callback. Holds a Function2 under
     * variant 1, passed to DatePicker right after colors.
     */
    public final Function content;
    public final int flags;

    public DatePickerDialogLambda(o context, UploaderInput state, q_2 editor, PageCache store, c_2 settings, Function1 onSelect, Function0 onChange, Function1 colors, Function0 content, int flags) {
        variant = 0;
        this.context = context;
        this.state = state;
        this.editor = editor;
        this.store = store;
        this.settings = settings;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The argument order differs from the first constructor: onSelect comes before the Calendar,
     * and context is an A_2 rather than an o.
     */
    public DatePickerDialogLambda(A_2 context, DlsDatePickerInput state, l1 editor, List store, Function1 onSelect, Calendar settings, Function0 onChange, DatePickerState colors, Function2 content, int flags) {
        variant = 1;
        this.context = context;
        this.state = state;
        this.editor = editor;
        this.store = store;
        this.onSelect = onSelect;
        this.settings = settings;
        this.onChange = onChange;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changedFlags = d_2.X(this.flags | 1);
                    o modifier = (o) this.context;
                    UploaderInput state = (UploaderInput) this.state;
                    q_2 editor = (q_2) this.editor;
                    PageCache store = (PageCache) this.store;
                    c_2 settings = (c_2) this.settings;
                    Function1 colors = (Function1) this.colors;
                    Function0 cancel = (Function0) this.content;
                    Collections2.Uploader(modifier, state, editor, store, settings, this.onSelect, this.onChange, colors, cancel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changedFlags = d_2.X(this.flags | 1);
                    DlsDatePickerInput state = (DlsDatePickerInput) this.state;
                    l1 editor = (l1) this.editor;
                    List store = (List) this.store;
                    Calendar settings = (Calendar) this.settings;
                    DatePickerState colors = (DatePickerState) this.colors;
                    Function2 content = (Function2) this.content;
                    Analytics.DatePicker((A_2) this.context, state, editor, store, this.onSelect, settings, this.onChange, colors, content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
