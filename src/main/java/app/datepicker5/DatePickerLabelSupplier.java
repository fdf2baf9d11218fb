/*
 * Supplies a year picker's label and two booleans, chosen by mode. Mode 0 returns the single year
 * when the state is enabled, otherwise the range as "first-second". Modes 1 and 2 report whether a
 * step backward or forward stays within minDate or maxDate. The step is one year when enabled and
 * yearStep otherwise.
 */
package app.datepicker5;

import kotlin.jvm.functions.Function0;

public final class DatePickerLabelSupplier implements Function0 {
    public final int mode;
    public final YearPickerState state;

    public DatePickerLabelSupplier(YearPickerState yearPickerState, int mode) {
        this.mode = mode;
        this.state = yearPickerState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                YearPickerState yearPickerState = this.state;
                return yearPickerState.isEnabled() ? String.valueOf(yearPickerState.getYear()) : ((Number) yearPickerState.getYearRange().first).intValue() + "-" + ((Number) yearPickerState.getYearRange().second).intValue();
            case 1:
                YearPickerState yearPickerState2 = this.state;
                // Example: enabled, year 2000, min year 2000 gives 1999 < 2000, so false. In range
                // mode, second 2010, step 12 and min 2000 give 1998 < 2000, also false.
                return Boolean.valueOf(!(yearPickerState2.isEnabled() ? yearPickerState2.getYear() - 1 < yearPickerState2.minDate.getYearMonth().getYear() : ((Number) yearPickerState2.getYearRange().second).intValue() - yearPickerState2.yearStep < yearPickerState2.minDate.getYearMonth().getYear()));
            default:
                YearPickerState yearPickerState3 = this.state;
                // Mirrors mode 1 against maxDate. For example, range first 2000, step 12 and max
                // 2020 give 2012, which is not above 2020, so true.
                return Boolean.valueOf(!(yearPickerState3.isEnabled() ? yearPickerState3.getYear() + 1 > yearPickerState3.maxDate.getYearMonth().getYear() : ((Number) yearPickerState3.getYearRange().first).intValue() + yearPickerState3.yearStep > yearPickerState3.maxDate.getYearMonth().getYear()));
        }
    }
}
