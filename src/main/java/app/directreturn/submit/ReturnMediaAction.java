/*
 * Stores the arguments for one of two media screens and, when invoked, forwards them all to
 * ComposeBridge: showMediaPicker for mode 0 and showMediaPickerDialog for any other mode. The two
 * constructors take the same twenty-four arguments in different orders and differ only in the mode
 * they fix, so the constructor a caller picks decides which screen a later invoke shows. Both
 * calls receive the same argument list, including the three ints derived from width, height and
 * padding and the first invoke argument cast to x0.l_2.
 */
package app.directreturn.submit;

import android.net.Uri;

import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse;

import java.util.List;
import java.util.Map;

import app.ui.compose4.EditTextInput;
import app.oaid.ComposeBridge;

public final class ReturnMediaAction implements Kt.p_2 {
    public final K0.o session;
    public final String title;
    public final Kt.a_2 onPrimary;
    public final Kt.a_2 onSecondary;
    public final List items;
    public final MediaResponse media;
    public final Map extras;
    public final r0.X1_2 binding;
    public final EditTextInput formState;
    public final Kt.l_2 onItemClick;
    public final EditTextInput validation;
    public final boolean showDialog;
    public final Kt.a_2 onCancel;
    public final int index;
    public final Kt.l_2 onSubmit;
    public final Kt.a_2 onRetry;
    public final Kt.p_2 onDismiss;
    public final Kt.l_2 onChange;
    public final Uri uri;
    public final Kt.a_2 onSelect;
    public final Kt.l_2 onToggle;
    public final int width;
    public final int height;
    public final int padding;
    /**
     * mode is the only field no caller supplies: it is 0 from the constructor that takes items and
     * media before title, and 1 from the one that takes title right after session.
     */
    public final int mode;

    /**
     * Sets mode to 0. Overload resolution relies on the types of the second to fourth parameters:
     * here a List, a MediaResponse and a String follow session, while the other constructor
     * expects a String and two Kt.a_2 values there, so a call cannot match both.
     */
    public ReturnMediaAction(
            K0.o session,
            List items,
            MediaResponse media,
            String title,
            Kt.a_2 onPrimary,
            Kt.a_2 onSecondary,
            Map extras,
            r0.X1_2 binding,
            EditTextInput formState,
            Kt.l_2 onItemClick,
            EditTextInput validation,
            boolean showDialog,
            Kt.a_2 onCancel,
            int index,
            Kt.l_2 onSubmit,
            Kt.a_2 onRetry,
            Kt.p_2 onDismiss,
            Kt.l_2 onChange,
            Uri uri,
            Kt.a_2 onSelect,
            Kt.l_2 onToggle,
            int width,
            int height,
            int padding
    ) {
        this.mode = 0;
        this.session = session;
        this.items = items;
        this.media = media;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extras = extras;
        this.binding = binding;
        this.formState = formState;
        this.onItemClick = onItemClick;
        this.validation = validation;
        this.showDialog = showDialog;
        this.onCancel = onCancel;
        this.index = index;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.uri = uri;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // mode is fixed by the constructor that built this instance
        switch (mode) {
            // Mode 0 path. The Integer check on o1 only rejects a null or non-Integer second
            // argument; its value is otherwise ignored.
            case 0:
                ((Integer) o1).getClass();
                // Arguments go in the order the bridge method takes them, not the field order:
                // index first, then width with its lowest bit set (width 2 becomes 3, width 3
                // stays 3), then height and padding each through x0.d_2.X unchanged, then session
                // and the callbacks.
                ComposeBridge.showMediaPicker(
                        index,
                        x0.d_2.X(width | 1),
                        x0.d_2.X(height),
                        x0.d_2.X(padding),
                        session,
                        onPrimary,
                        onSecondary,
                        onCancel,
                        onRetry,
                        onSelect,
                        onItemClick,
                        onSubmit,
                        onChange,
                        onToggle,
                        onDismiss,
                        formState,
                        validation,
                        uri,
                        media,
                        title,
                        items,
                        extras,
                        binding,
                        (x0.l_2) o,
                        showDialog
                );
                return xt.A_2.a;

            // Any mode other than 0 lands here; the constructors only ever set mode 1, and this
            // call differs from the mode 0 path only in targeting showMediaPickerDialog.
            default:
                ((Integer) o1).getClass();
                ComposeBridge.showMediaPickerDialog(
                        index,
                        x0.d_2.X(width | 1),
                        x0.d_2.X(height),
                        x0.d_2.X(padding),
                        session,
                        onPrimary,
                        onSecondary,
                        onCancel,
                        onRetry,
                        onSelect,
                        onItemClick,
                        onSubmit,
                        onChange,
                        onToggle,
                        onDismiss,
                        formState,
                        validation,
                        uri,
                        media,
                        title,
                        items,
                        extras,
                        binding,
                        (x0.l_2) o,
                        showDialog
                );
                return xt.A_2.a;
        }
    }

    /**
     * Sets mode to 1, so every invoke on this instance shows the dialog variant. Apart from mode,
     * each argument is stored in the same field as in the other constructor.
     */
    public ReturnMediaAction(
            K0.o session,
            String title,
            Kt.a_2 onPrimary,
            Kt.a_2 onSecondary,
            List items,
            MediaResponse media,
            Map extras,
            r0.X1_2 binding,
            EditTextInput formState,
            Kt.l_2 onItemClick,
            EditTextInput validation,
            boolean showDialog,
            Kt.a_2 onCancel,
            int index,
            Kt.l_2 onSubmit,
            Kt.a_2 onRetry,
            Kt.p_2 onDismiss,
            Kt.l_2 onChange,
            Uri uri,
            Kt.a_2 onSelect,
            Kt.l_2 onToggle,
            int width,
            int height,
            int padding
    ) {
        this.mode = 1;
        this.session = session;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.items = items;
        this.media = media;
        this.extras = extras;
        this.binding = binding;
        this.formState = formState;
        this.onItemClick = onItemClick;
        this.validation = validation;
        this.showDialog = showDialog;
        this.onCancel = onCancel;
        this.index = index;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.uri = uri;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
