/*
 * Supplies one month view per list position, covering every month from the controller's minimum
 * year to its maximum year. getView turns a position into a year and a month, marks the selected
 * day when it falls in that month, and passes these with the week start to the view as a parameter
 * map. Views created here take the adapter as their day-click listener.
 */
package ui.datepicker;

import app.ui.compose5.HashCombiner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.HashMap;

public final class MonthAdapter extends BaseAdapter implements RecreateWebViewCoroutine {

    public final LambdaFactory controller;
    public final Context context;

    public DefaultLambda selectedDay;
    public int accentColor = -1;

    public MonthAdapter(Context context, LambdaFactory controller) {
        this.context = context;
        this.controller = controller;
        this.selectedDay = new DefaultLambda(System.currentTimeMillis());
        this.selectedDay = controller.getSelectedDay();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Twelve positions per year, with both bounds included; minimum 2000 and maximum 2001 give
        // 24.
        return (((BaseActivity) this.controller).getMaxYear() - ((BaseActivity) this.controller).getMinYear() + 1) * 12;
    }

    @Override public final Object getItem(int i) {
        return null;
    }

    /**
     * The position doubles as the id, matching the stable ids reported below.
     */
    @Override public final long getItemId(int i) {
        return i;
    }

    @Override public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, Object> drawingParams = null;
        VerificationDialogFragment v;
        // A recycled view gives back the map in its tag for reuse; a new view starts with no map,
        // so one is created below.
        if (convertView != null) {
            v = (VerificationDialogFragment) convertView;
            drawingParams = (HashMap<String, Object>) v.getTag();
        } else {
            v = new MonthView(this.context, this.controller);
            v.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            v.setClickable(true);
            v.setOnDayClickListener(this);
            // -1 is the unset value of accentColor, so a new view keeps its own color until one is
            // assigned.
            if (this.accentColor != -1) {
                v.setAccentColor(this.accentColor);
            }
        }
        if (drawingParams == null) {
            drawingParams = new HashMap<String, Object>();
        }
        // Cleared so keys from the view's previous month do not carry over.
        drawingParams.clear();
        // Months count from 0: position 14 with minimum year 2000 gives month 2 and year 2001.
        int month = position % 12;
        int year = (position / 12) + ((BaseActivity) this.controller).getMinYear();
        // -1 marks that no day is selected in this month.
        int selectedDay = this.selectedDay.year == year && this.selectedDay.month == month ? this.selectedDay.day : -1;
        // Always six week rows, enough for any month, and requestLayout makes the view measure
        // itself again.
        v.weekCount = 6;
        v.requestLayout();
        drawingParams.put("selected_day", selectedDay);
        HashCombiner.putPair(drawingParams, "year", year, month, "month");
        drawingParams.put("week_start", ((BaseActivity) this.controller).weekStart);
        v.setMonthParams(drawingParams);
        v.invalidate();
        return v;
    }
}
