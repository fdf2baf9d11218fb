/*
 * Calls one of seven content functions chosen by type, passing the stored modifier, title,
 * subtitle and changed flags; invoke does not read its second argument. Every case passes the same
 * four values plus the composer and differs only in its target. Type 0 calls
 * AppUtils.showLabeledValue, 1 AppHelpers.InfoRow, 2 AppHelpers.CancellationDateReason, 3
 * ActivityResultHelper.DetailRow, 4 CallTarget.TargetRow and 5 Analytics.SummaryRow. Any other
 * value calls AccessibilityRows.LabeledRow.
 */
package app.directreturn.submit;

import androidx.compose.ui.Modifier;
import app.accessibility.AccessibilityRows;
import app.analytics.Analytics;
import app.calls.CallTarget;
import app.device.AppUtils;
import app.result.ActivityResultHelper;
import app.support2.AppHelpers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenLauncher implements kotlin.jvm.functions.Function2 {

    public final int changed;

    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final int type;

    /**
     * type is not validated here. Values other than 0 to 5 all select
     * AccessibilityRows.LabeledRow.
     */
    public ScreenLauncher(Modifier modifier, String title, String subtitle, int changed, int type) {
        this.type = type;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        switch (type) {
            case 0:
                {
                    // Every case computes this value the same way, by setting bit 1 of changed and
                    // passing it through x0.d_2.X, before calling its target.
                    final int $changed = x0.d_2.X(changed | 1);
                    // obj must be a Composer, because the cast throws ClassCastException otherwise
                    // and no target is called.
                    AppUtils.showLabeledValue(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    AppHelpers.InfoRow(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    AppHelpers.CancellationDateReason(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    ActivityResultHelper.DetailRow(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    CallTarget.TargetRow(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    Analytics.SummaryRow(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final int $changed = x0.d_2.X(changed | 1);
                    AccessibilityRows.LabeledRow(modifier, title, subtitle, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
        }
    }

}
