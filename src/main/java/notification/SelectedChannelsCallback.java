package notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the mark-all-read clean-up (NotificationActionCallback kind 0): kind 0 hands each push
 * notification id read back from the database to the view model (the sheet cancels that system notification),
 * any other kind marks the clean-up as failed.
 */
public final class SelectedChannelsCallback implements Function1 {
    public final NotificationActionViewModel viewModel;
    public final int kind;

    public SelectedChannelsCallback(NotificationActionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.actionResult.setValue((Integer) value);
        } else {
            viewModel.failureResult.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
