package notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the mark-all-read clean-up (NotificationActionCallback kind 0): kind 0 hands each push
 * notification id read back from the database to the view model (the sheet cancels that system notification),
 * any other kind marks the clean-up as failed. Kind 0 is built once the read-all request has gone through: it tells
 * the sheet so (a false failure flag: the sheet closes), before the ids it is handed arrive on the main thread.
 */
public final class SelectedChannelsCallback implements Function1 {
    public final NotificationActionViewModel viewModel;
    public final int kind;

    public SelectedChannelsCallback(NotificationActionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        if (kind == 0) {
            viewModel.failureResult.postValue(false);
        }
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
