/*
 * Holds every argument of a Collections2.UploaderLayout call so it can be replayed with the
 * Composer given as invoke's first argument; the second argument is ignored. Two flag words travel
 * with the call: flags gets bit 0 set before d_2.X, while flags2 goes through d_2.X as stored. All
 * fields are final and only read, so every replay uses the same values.
 */
package app.datepicker2;

import K0.o;

import Kt.q_2;

import androidx.compose.runtime.Composer;

import app.cache.PageCache;

import bu.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import upload.UploaderInput;

import uploader.Collections2;

import x0.d_2;

// Restartable composable lambda for the full uploader layout.
public final class DatePickerPanelLambda implements Function2 {
    public final o composer;
    public final UploaderInput state;
    public final q_2 editor;
    public final PageCache store;
    public final c_2 settings;
    public final Function2 content;
    public final Function0 onDone;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onCancel;
    public final Function0 onDismiss;
    public final int flags;
    public final int flags2;

    public DatePickerPanelLambda(o composer, UploaderInput state, q_2 editor, PageCache store, c_2 settings, Function2 content, Function0 onDone, Function1 onSelect, Function1 onChange, Function1 onCancel, Function0 onDismiss, int flags, int flags2) {
        this.composer = composer;
        this.state = state;
        this.editor = editor;
        this.store = store;
        this.settings = settings;
        this.content = content;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set only on the copy, which keeps the field intact. For example, a stored 8 is
        // sent to d_2.X as 9 on each call.
        int changedFlags = d_2.X(this.flags | 1);
        int outFlags = d_2.X(this.flags2);
        UploaderInput state = this.state;
        c_2 settings = this.settings;
        Function1 onCancel = this.onCancel;
        Function0 onDismiss = this.onDismiss;
        Function2 content = this.content;
        // The adjusted flags and flags2 take the last two slots, after the Composer.
        Collections2.UploaderLayout(this.composer, state, this.editor, this.store, settings, content, this.onDone, this.onSelect, this.onChange, onCancel, onDismiss, composer, changedFlags, outFlags);
        return Unit.INSTANCE;
    }
}
