/*
 * Holds every argument of an uploader content call so the call can be repeated later with a fresh
 * Composer. invoke takes the Composer from its first argument and ignores the second. It sets the
 * lowest bit of the stored flags, passes them through d_2.X, and forwards everything else
 * unchanged. The target is Collections2.UploaderContent when variant is 0 and
 * Collections2.UploaderCompactContent otherwise. Both targets receive the same captured values in
 * the same order.
 */
package app.datepicker2;

import K0.o;

import Kt.q_2;

import androidx.compose.runtime.Composer;

import app.cache.PageCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import upload.UploaderInput;

import uploader.Collections2;

import x0.d_2;

// Restartable composable lambda that re-invokes one of two uploader layouts, chosen by variant.
public final class DatePickerContentLambda implements Function2 {
    /**
     * 0 selects UploaderContent; any other value selects UploaderCompactContent.
     */
    public final int variant;
    public final o composer;
    public final UploaderInput state;
    public final q_2 editor;
    public final PageCache store;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    /**
     * invoke never changes this field and sets bit 0 only on the copy it hands to d_2.X, so each
     * call starts from the same value. For example, a stored 4 becomes 5 on every call.
     */
    public final int flags;

    public DatePickerContentLambda(o composer, UploaderInput state, q_2 editor, PageCache store, Function2 content, Function1 onSelect, Function1 onChange, Function1 onConfirm, Function0 onDismiss, Function0 onCancel, int flags, int variant) {
        this.variant = variant;
        this.composer = composer;
        this.state = state;
        this.editor = editor;
        this.store = store;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changedFlags = d_2.X(this.flags | 1);
                    UploaderInput state = this.state;
                    Function0 onDismiss = this.onDismiss;
                    Function0 onCancel = this.onCancel;
                    // The Composer from the caller goes in the second-to-last slot, just before
                    // the adjusted flags.
                    Collections2.UploaderContent(this.composer, state, this.editor, this.store, this.content, this.onSelect, this.onChange, this.onConfirm, onDismiss, onCancel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changedFlags = d_2.X(this.flags | 1);
                    Collections2.UploaderCompactContent(this.composer, this.state, this.editor, this.store, this.content, this.onSelect, this.onChange, this.onConfirm, this.onDismiss, this.onCancel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
