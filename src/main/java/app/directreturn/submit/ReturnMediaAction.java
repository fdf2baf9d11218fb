package app.directreturn.submit;

import android.net.Uri;

import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse;

import java.util.List;
import java.util.Map;

import app.ui.compose4.EditTextInput;
import app.oaid.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds every argument for the media picker and picks between two screens through mode, which each
 * constructor sets: the constructor taking items before title sets 0, the one taking title first
 * sets 1.
 */
public final class ReturnMediaAction implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier session;
    public final String title;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final List items;
    public final MediaResponse media;
    public final Map extras;
    public final androidx.compose.material.SnackbarHostState binding;
    public final EditTextInput formState;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final EditTextInput validation;
    public final boolean showDialog;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function1 onChange;
    public final Uri uri;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final int width;
    public final int height;
    public final int padding;
    public final int mode;

    /**
     * Builds a mode 0 instance, which invoke sends to showMediaPicker. Its parameter order differs
     * from the second constructor only in where items and media sit, so swapping a call between
     * them changes which screen is shown.
     */
    public ReturnMediaAction(
            androidx.compose.ui.Modifier session,
            List items,
            MediaResponse media,
            String title,
            kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary,
            Map extras,
            androidx.compose.material.SnackbarHostState binding,
            EditTextInput formState,
            kotlin.jvm.functions.Function1 onItemClick,
            EditTextInput validation,
            boolean showDialog,
            kotlin.jvm.functions.Function0 onCancel,
            int index,
            kotlin.jvm.functions.Function1 onSubmit,
            kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function2 onDismiss,
            kotlin.jvm.functions.Function1 onChange,
            Uri uri,
            kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function1 onToggle,
            int width,
            int height,
            int padding
    ) {
        // Fixed at 0 here, so instances built this way always go to showMediaPicker.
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
            // Both branches pass the same arguments in the same order; only the target method
            // differs. Keep the two lists in step when a parameter is added.
            case 0:
                ((Integer) o1).getClass();
                ComposeBridge.showMediaPicker(
                        index,
                        RecomposeScopeImplKt.updateChangedFlags(width | 1),
                        RecomposeScopeImplKt.updateChangedFlags(height),
                        RecomposeScopeImplKt.updateChangedFlags(padding),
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
                        (Composer) o,
                        showDialog
                );
                return Unit.INSTANCE;

            // Reached only with mode 1, since no constructor sets any other value.
            default:
                ((Integer) o1).getClass();
                ComposeBridge.showMediaPickerDialog(
                        index,
                        RecomposeScopeImplKt.updateChangedFlags(width | 1),
                        RecomposeScopeImplKt.updateChangedFlags(height),
                        RecomposeScopeImplKt.updateChangedFlags(padding),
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
                        (Composer) o,
                        showDialog
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a mode 1 instance, which invoke sends to showMediaPickerDialog.
     */
    public ReturnMediaAction(
            androidx.compose.ui.Modifier session,
            String title,
            kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary,
            List items,
            MediaResponse media,
            Map extras,
            androidx.compose.material.SnackbarHostState binding,
            EditTextInput formState,
            kotlin.jvm.functions.Function1 onItemClick,
            EditTextInput validation,
            boolean showDialog,
            kotlin.jvm.functions.Function0 onCancel,
            int index,
            kotlin.jvm.functions.Function1 onSubmit,
            kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function2 onDismiss,
            kotlin.jvm.functions.Function1 onChange,
            Uri uri,
            kotlin.jvm.functions.Function0 onSelect,
            kotlin.jvm.functions.Function1 onToggle,
            int width,
            int height,
            int padding
    ) {
        // Fixed at 1 here, so instances built this way always reach the default branch.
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
