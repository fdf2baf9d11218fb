package app.directreturn.submit;

import app.ui.compose4.EditTextInput;
import step.StepScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Replays StepScreen.show with the values captured at construction.
 */
public final class ReturnStepAction implements kotlin.jvm.functions.Function2 {
    public final EditTextInput viewModel;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final boolean enabled;
    public final int mode;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int position;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final int flags;

    public ReturnStepAction(
            EditTextInput viewModel,
            kotlin.jvm.functions.Function0 onSubmit,
            boolean enabled,
            int mode,
            kotlin.jvm.functions.Function1 onChange,
            int position,
            kotlin.jvm.functions.Function1 onCancel,
            int flags
    ) {
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.mode = mode;
        this.onChange = onChange;
        this.position = position;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        StepScreen.show(
                viewModel,
                onSubmit,
                enabled,
                mode,
                onChange,
                position,
                onCancel,
                (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return Unit.INSTANCE;
    }
}
