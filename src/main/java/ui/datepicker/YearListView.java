/*
 * Scrollable list of every year from the controller's minimum to its maximum, one string row per
 * year; a click marks the new row selected and reports the year to the controller. It adds itself
 * to the controller's listeners, and scrollToSelectedPosition refreshes the rows and posts a
 * scroll to the selected year's row. Selection lives in the d flag of the row views and in
 * selectedView, which the adapter also sets during getView.
 */
package ui.datepicker;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ListView;

import com.borax12.materialdaterangepicker.date.TextViewWithCircularIndicator;

import java.util.ArrayList;

/**
 * A ListView that shows a list of years.
 */
public final class YearListView extends ListView implements AdapterView.OnItemClickListener, FutureTaskHolder {

    public final BaseActivity controller;
    public final YearAdapter adapter;
    public int accentColor;
    public final int cellHeight;
    public final int cellWidth;
    public TextViewWithCircularIndicator selectedView;

    public YearListView(final Activity context, final BaseActivity controller) {
        super(context);
        this.controller = controller;
        this.controller.listeners.add(this);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Resources res = context.getResources();
        // Cell sizes come from dimension resources in pixels; the fading edge below is a third of
        // the cell height.
        this.cellWidth = res.getDimensionPixelOffset(2131166219);
        this.cellHeight = res.getDimensionPixelOffset(2131166249);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(this.cellHeight / 3);
        ArrayList<String> years = new ArrayList<String>();
        // Both bounds are included: minimum 2000 and maximum 2002 give three rows.
        for (int year = controller.getMinYear(); year <= controller.getMaxYear(); year++) {
            years.add(String.format("%d", year));
        }
        this.adapter = new YearAdapter(this, context, years);
        setAdapter(this.adapter);
        setOnItemClickListener(this);
        // An empty StateListDrawable hides the list's default selection highlight, leaving the
        // row's own indicator to show the selection.
        setSelector(new StateListDrawable());
        setDividerHeight(0);
        // Called in the constructor so the list opens on the selected year.
        scrollToSelectedPosition();
    }

    @Override
    public final void scrollToSelectedPosition() {
        // Refreshing first lets getView mark the selected row again before the scroll.
        this.adapter.notifyDataSetChanged();
        BaseActivity c = this.controller;
        // The row index is the year's offset from the minimum: selected 2005 with minimum 2000
        // gives position 5.
        int position = c.getSelectedDay().year - c.getMinYear();
        // Half the cell width minus half the cell height, e.g. width 200 and height 80 give 60;
        // the posted task gets it with the position and runs later on the UI thread.
        int y = (this.cellWidth / 2) - (this.cellHeight / 2);
        post(new FeedbackConfigPresenter(this, position, y));
    }

    /**
     * Top edge of the first visible child, or 0 when no children have been laid out yet.
     */
    public int getFirstPositionOffset() {
        View firstChild = getChildAt(0);
        if (firstChild == null) {
            return 0;
        }
        return firstChild.getTop();
    }

    @Override
    public final void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; for scroll events the from and to indices
        // are both forced to 0.
        if (event.getEventType() == 4096) {
            event.setFromIndex(0);
            event.setToIndex(0);
        }
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Notified before any selection change, even when the click lands on the row that is
        // already selected.
        this.controller.notifyUserInteraction();
        TextViewWithCircularIndicator clickedView = (TextViewWithCircularIndicator) view;
        if (clickedView != null) {
            // Clicking the current row skips the flag swap but still reports the year below.
            if (clickedView != this.selectedView) {
                if (this.selectedView != null) {
                    // The old row's flag is cleared first, so only one row shows as selected.
                    this.selectedView.d = false;
                    this.selectedView.requestLayout();
                }
                clickedView.d = true;
                clickedView.requestLayout();
                this.selectedView = clickedView;
            }
            // The year comes from the row text, as in the adapter.
            this.controller.onYearSelected(Integer.valueOf(clickedView.getText().toString()));
            // Redraws the rows so getView checks each of them against the controller's selected
            // year again.
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void setAccentColor(final int color) {
        // Only stored here; rows pick it up the next time the adapter's getView runs.
        this.accentColor = color;
    }
}
