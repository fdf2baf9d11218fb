/*
 * Stores the arguments for StepScreen.show and passes them on when invoked, adding the first
 * invoke argument as x0.l_2 and a value derived from flags.
 */
package app.directreturn.submit;

import app.ui.compose4.EditTextInput;
import step.StepScreen;

public final class ReturnStepAction implements Kt.p_2 {
    public final EditTextInput viewModel;
    public final Kt.a_2 onSubmit;
    public final boolean enabled;
    public final int mode;
    public final Kt.l_2 onChange;
    public final int position;
    public final Kt.l_2 onCancel;
    public final int flags;

    public ReturnStepAction(
            EditTextInput viewModel,
            Kt.a_2 onSubmit,
            boolean enabled,
            int mode,
            Kt.l_2 onChange,
            int position,
            Kt.l_2 onCancel,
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

    /**
     * o1 must be a non-null Integer or the cast and getClass() call throw; flags gets its lowest
     * bit set before x0.d_2.X, so flags 0 becomes 1 and flags 1 stays 1.
     */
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
                (x0.l_2) o,
                x0.d_2.X(flags | 1)
        );
        return xt.A_2.a;
    }
}
