package ui.datepicker;

import android.content.Context;

/**
 * A view displaying a specified month.
 */
public final class MonthView extends VerificationDialogFragment {

    /**
     * A month page built from the shared controller.
     */
    public MonthView(final Context context, final LambdaFactory controller) {
        super(context, controller);
    }
}
