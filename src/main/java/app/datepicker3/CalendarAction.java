/*
 * Serves as a zero-argument callback over a DatePickerState whose behaviour is picked by the kind
 * given at construction. Kinds 0 and 1 write HIDE or SHOW into displayModeState and return Unit,
 * kind 2 returns the start year, kind 3 returns the year-month of the current calendar, and any
 * other kind returns that calendar formatted with the pattern "MMMM yyyy".
 */
package app.datepicker3;

import kotlin.jvm.functions.Function0;

import app.banner.model.Visibility;

import app.datepicker5.DatePickerState;

import app.ui.calendar.CalendarUtils;

import kotlin.Unit;

public final class CalendarAction implements Function0 {
    public final int kind;
    public final DatePickerState viewModel;

    public CalendarAction(DatePickerState datePickerState, int i) {
        this.kind = i;
        this.viewModel = datePickerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Visibility visibility = Visibility.HIDE;
                this.viewModel.displayModeState.setValue(visibility);
                return Unit.INSTANCE;
            case 1:
                Visibility visibility2 = Visibility.SHOW;
                this.viewModel.displayModeState.setValue(visibility2);
                return Unit.INSTANCE;
            case 2:
                return Integer.valueOf(((Number) this.viewModel.startYearState.getValue()).intValue());
            case 3:
                return CalendarUtils.INSTANCE.toDateWrapper(this.viewModel.getCurrentCalendar()).getYearMonth();
            default:
                return CalendarUtils.INSTANCE.formatDate(this.viewModel.getCurrentCalendar(), "MMMM yyyy");
        }
    }
}
