/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer and an Integer. The constructor used fixes mode: the first stores five strings
 * and four flags for AppHelpers.CncDetailContent, and the second stores a view model, two
 * Function0 actions, two strings and four flags for AppUtils.SurveyScreen. invoke casts the shared
 * Object fields back to the types its branch expects, so each field must be filled by the same
 * constructor that sets its mode.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.device.AppUtils;
import app.syvilia.SyviLiaDetailViewModel;
import app.support2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CncDetailLambda implements Function2 {
    public final int $$changed;
    public final int mode;
    public final String text;
    public final String secondText;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public CncDetailLambda(String text, String secondText, String first, String second, String third, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int changed) {
        this.mode = 0;
        this.text = text;
        this.secondText = secondText;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.$$changed = changed;
    }

    public CncDetailLambda(String text, SyviLiaDetailViewModel viewModel, Function0 firstAction, String secondText, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function0 secondAction, int changed) {
        this.mode = 1;
        this.text = text;
        // In mode 1, first holds the view model, and second and third hold the two actions, in the
        // order SurveyScreen takes them.
        this.first = viewModel;
        this.second = firstAction;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.third = secondAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 0 is set on the stored changed value before it goes through x0.d_2.X; for
                // example, 6 becomes 7.
                int i = x0.d_2.X(this.$$changed | 1);
                boolean z = this.fourthFlag;
                boolean z2 = this.thirdFlag;
                // The locals z and z2 are swapped in name only: thirdFlag is still passed before
                // fourthFlag.
                AppHelpers.CncDetailContent(this.text, this.secondText, (String) this.first, (String) this.second, (String) this.third, this.firstFlag, this.secondFlag, z2, z, composer, i);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, and only the second constructor sets such a mode.
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int i2 = x0.d_2.X(this.$$changed | 1);
                AppUtils.SurveyScreen(this.text, (SyviLiaDetailViewModel) this.first, (Function0) this.second, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, (Function0) this.third, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
