/*
 * Lets the user narrow the instant-pickup order list by date, order status and pickup points, then
 * returns the choice to the caller as a wrapped InstantPickupFilterModel under the extra
 * filter_data. initViews builds the layout, derives the allowed status codes from the tab position
 * in the starting intent and restores any incoming filter. After that, the date dialog, the
 * pickup-point callback and the spinner feed filterModel and calendar. onClickSubmit or the reset
 * menu item writes the final state into filterModel and finishes with a result, while the home
 * button finishes without one.
 */
package com.midarix.blibli.mta.instantpickup.view.impl;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.instantpickup.model.InstantPickupFilterModel;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import analytics.ScreenAnalyticsData;

import ui.ImageViewUtils;

import contract.InstantPickupFilterView;

import base.BaseActivity;
import base.DateSetListener;

import org.parceler.Parcels;

import databinding.ActivityInstantPickupFilterBinding;

import listener.OnClickHandler;

import text.TextChecks;

public class InstantPickupFilterActivity extends BaseActivity implements InstantPickupFilterView {

    public ActivityInstantPickupFilterBinding binding;
    public ArrayAdapter statusAdapter;
    public DatePickerDialog datePickerDialog;
    public DateSetListener dateSetListener;

    /**
     * The date the dialog opens on and the one submitted as epoch millis; onClickSubmit reads it
     * directly, so the submitted date is whatever this Calendar holds at that moment.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Spinner index captured on submit; it indexes statusCodes only when all five codes are
     * loaded.
     */
    public int selectedStatusPosition;
    /**
     * Tab position from the starting intent; 4 is both the default and the value that keeps the
     * status section visible and resets the status to empty.
     */
    public int tabPosition;
    public InstantPickupFilterModel filterModel;
    /**
     * Status codes matching the spinner labels: one code for tab positions 0 to 3, otherwise five
     * codes, the first of them empty for the all label.
     */
    public final ArrayList statusCodes = new ArrayList<>();
    public ScreenAnalyticsData tabProvider;


    /**
     * filterModel starts as an empty model and is replaced in initViews when a filter is passed
     * in.
     */
    public InstantPickupFilterActivity() {
        filterModel = new InstantPickupFilterModel();
    }

    @Override
    public final String getScreenClassName() {
        return InstantPickupFilterActivity.class.getName();
    }

    @Override
    public final String getScreenName() {
        return "CNC Filter Page";
    }

    @Override
    public final void initViews() {

        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the root must be a RelativeLayout for the cast below.
        final View view = this.getLayoutInflater().inflate(R.layout.activity_instant_pickup_filter, null, false);

        // Every view of the layout must be present; the first missing one is reported.
        TextView calenderText = null;
        Toolbar toolbar = null;
        LinearLayout llLocation = null;
        Spinner orderStatusSpinner = null;
        RelativeLayout sectionOrderStatus = null;
        TextView tvLocationValue = null;
        View viewTwo = null;
        // Zero works as the marker for no missing view because Android resource IDs are never
        // zero.
        int missingId = 0;
        if (ViewFinder.findChildViewById(view, R.id.btn_filter) == null) {
            missingId = R.id.btn_filter;
        } else if (ViewFinder.findChildViewById(view, R.id.calender) == null) {
            missingId = R.id.calender;
        } else if ((calenderText = (TextView) ViewFinder.findChildViewById(view, R.id.calenderText)) == null) {
            missingId = R.id.calenderText;
        } else if (ViewFinder.findChildViewById(view, R.id.date) == null) {
            missingId = R.id.date;
        } else if (ViewFinder.findChildViewById(view, R.id.filter_calendar) == null) {
            missingId = R.id.filter_calendar;
        } else if ((toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.filterToolBar)) == null) {
            missingId = R.id.filterToolBar;
        } else if ((llLocation = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_location)) == null) {
            missingId = R.id.ll_location;
        } else if ((orderStatusSpinner = (Spinner) ViewFinder.findChildViewById(view, R.id.orderStatusSpinner)) == null) {
            missingId = R.id.orderStatusSpinner;
        } else if ((sectionOrderStatus = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.section_order_status)) == null) {
            missingId = R.id.section_order_status;
        } else if (ViewFinder.findChildViewById(view, R.id.status_filter) == null) {
            missingId = R.id.status_filter;
        } else if (ViewFinder.findChildViewById(view, R.id.statusText) == null) {
            missingId = R.id.statusText;
        } else if (ViewFinder.findChildViewById(view, R.id.tv_location) == null) {
            missingId = R.id.tv_location;
        } else if ((tvLocationValue = (TextView) ViewFinder.findChildViewById(view, R.id.tv_location_value)) == null) {
            missingId = R.id.tv_location_value;
        } else if (ViewFinder.findChildViewById(view, R.id.viewOne) == null) {
            missingId = R.id.viewOne;
        } else if (ViewFinder.findChildViewById(view, R.id.viewThree) == null) {
            missingId = R.id.viewThree;
        } else if ((viewTwo = ViewFinder.findChildViewById(view, R.id.viewTwo)) == null) {
            missingId = R.id.viewTwo;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        final RelativeLayout root = (RelativeLayout)view;

        // Only eight of the checked views are kept in the binding; the others are only required to
        // exist.
        this.binding = new ActivityInstantPickupFilterBinding(root, calenderText, toolbar, llLocation,
                orderStatusSpinner, sectionOrderStatus, tvLocationValue, viewTwo);
        this.setContentView(root);

        this.setSupportActionBar(this.binding.filterToolBar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        this.getSupportActionBar().setTitle(this.getString(R.string.filter));

        // When the extra is absent the position is 4, which falls to the default branch and loads
        // all five codes.
        int position = this.getIntent().getIntExtra("instant_pickup_tab_position_selected", 4);
        this.tabPosition = position;
        String statusCode = "";
        List codes;

        // Example: position 1 loads only BP, so statusCodes is [BP] and both submit and reset use
        // BP.
        switch(position) {
            case 0:
                statusCode = "FP";
                codes = Collections.singletonList(statusCode);
                break;
            case 1:
                statusCode = "BP";
                codes = Collections.singletonList(statusCode);
                break;
            case 2:
                statusCode = "D";
                codes = Collections.singletonList(statusCode);
                break;
            case 3:
                statusCode = "X";
                codes = Collections.singletonList(statusCode);
                break;
            default:
                codes = Arrays.asList("", "FP", "BP", "D", "X");
        }

        this.statusCodes.addAll(codes);

        // Five labels are shown in every case, but with one code only position 0 has a code behind
        // it, so on submit that single code is used whatever the spinner pick.
        String[] statusLabels = new String[]{this.getString(R.string.instant_pickup_all_label), this.getString(R.string.instant_pickup_waiting_for_confirmation), this.getString(R.string.instant_pickup_ready_to_pickup_label), this.getString(R.string.instant_pickup_pickup_complete_label), this.getString(R.string.instant_pickup_canceled)};
        List labelList = Arrays.asList(statusLabels);
        ArrayAdapter adapter = this.statusAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labelList);

        this.binding.orderStatusSpinner.setAdapter(adapter);
        this.statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.dateSetListener = new DateSetListener(this);
        List<String> selectedCodes;
        // The incoming filter is used only if the tab position extra is present too; otherwise
        // filterModel stays the empty one from the constructor. With a fixed tab the status
        // section is hidden, since submit takes the status from the tab's code.
        if (this.getIntent().hasExtra("filter_data") && this.getIntent().hasExtra("instant_pickup_tab_position_selected")) {
            this.filterModel = (InstantPickupFilterModel)Parcels.unwrap(this.getIntent().getParcelableExtra("filter_data"));
            if (this.tabPosition != 4) {
                this.binding.sectionOrderStatus.setVisibility(View.GONE);
            }
        }

        boolean singleTab;
        // With exactly one tab the location row and its divider are hidden, so pickup points
        // cannot be changed here; with more tabs, the location value gets a click handler and
        // shows the current selection.
        if (this.tabProvider.getTabs().length == 1) {
            singleTab = true;
        } else {
            singleTab = false;
        }

        LinearLayout locationLayout;
        View divider;
        OnClickHandler clickHandler;
        if (singleTab) {
            locationLayout = this.binding.llLocation;
            ImageViewUtils.hide(locationLayout);
            divider = this.binding.viewTwo;
            ImageViewUtils.hide(divider);
        } else {
            locationLayout = this.binding.llLocation;
            ImageViewUtils.show(locationLayout);
            divider = this.binding.viewTwo;
            ImageViewUtils.show(divider);
            TextView locationValue = this.binding.tvLocationValue;
            clickHandler = new OnClickHandler(1, this);
            locationValue.setOnClickListener(clickHandler);
            // An empty list shows the all label; otherwise the count fills the
            // pickup_point_total_selected format, e.g. three codes give that string formatted with
            // 3.
            if (this.filterModel.getPickupPointCodes().isEmpty()) {
                TextView allText = this.binding.tvLocationValue;
                allText.setText(this.getString(R.string.all));
            } else {
                selectedCodes = this.filterModel.getPickupPointCodes();
                TextView totalText = this.binding.tvLocationValue;
                totalText.setText(this.getString(R.string.pickup_point_total_selected, selectedCodes.size()));
            }
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home finishes without calling setResult, so this path sends no filter back.
        if (itemId == android.R.id.home) {
            this.finish();
        } else if (itemId == R.id.reset) {
            this.analyticsTracker.trackAction("Reset Button");
            // Reset returns at once without a submit: the status is cleared to empty for position
            // 4, or else set to the first code, which for tabs 0 to 3 is the tab's own code; the
            // other fields go back to their defaults.
            if (this.tabPosition == 4) {
                this.filterModel.setOrderStatus("");
            } else {
                InstantPickupFilterModel model = this.filterModel;
                List codes = this.statusCodes;
                model.setOrderStatus((String) codes.get(0));
            }

            this.filterModel.setPickupPointCodes(new ArrayList<>());
            this.filterModel.setSelectedDate("");
            this.filterModel.setFiltersApplied(false);
            Intent intent = new Intent();
            InstantPickupFilterModel model = this.filterModel;
            Parcelable wrapped = Parcels.wrap(model);
            intent.putExtra("filter_data", wrapped);
            // -1 is Activity.RESULT_OK.
            this.setResult(-1, intent);
            this.finish();
        }

        return true;
    }

    @Override
    public final void onPickupPointsChanged(List<String> pickupPointCodes) {
        // Stores the list as given and refreshes the location label the same way initViews does:
        // the all label when empty, a count otherwise.
        this.filterModel.setPickupPointCodes(pickupPointCodes);
        int allLabel;
        if (pickupPointCodes.isEmpty()) {
            TextView allText = this.binding.tvLocationValue;
            allLabel = R.string.all;
            allText.setText(this.getString(allLabel));
        } else {
            TextView totalText = this.binding.tvLocationValue;
            totalText.setText(this.getString(R.string.pickup_point_total_selected, pickupPointCodes.size()));
        }

    }

    public void showCalender(View view) {
        // The selected date is stored as millis text; an empty or unparsable value throws, the
        // error is logged, and the calendar keeps whatever time it already held.
        try {
            this.analyticsTracker.trackEvent("Show Calendar");
            this.calendar.setTimeInMillis(Long.parseLong(this.filterModel.getSelectedDate()));
        } catch (Exception e) {
            this.analyticsTracker.trackError("Failed show calendar", e);
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based,
        // which is also what DatePickerDialog expects.
        int year = this.calendar.get(1);
        int month = this.calendar.get(2);
        int day = this.calendar.get(5);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DialogTheme, this.dateSetListener, year, month, day);
        this.datePickerDialog = dialog;
        String title = this.getString(R.string.select_date);
        dialog.setTitle(title);
        dialog.setCancelable(true);
        dialog.show();
        // The window is adjusted after show(); -2 is WRAP_CONTENT for both sizes and gravity 17 is
        // Gravity.CENTER.
        Window window = dialog.getWindow();
        int wrapContent = -2;
        window.setLayout(wrapContent, wrapContent);
        window.setBackgroundDrawableResource(R.color.light_silver);
        window.setGravity(17);
    }

    public void onClickSubmit(View view) {
        this.analyticsTracker.trackAction("Submit Filter Button");
        this.selectedStatusPosition = this.binding.orderStatusSpinner.getSelectedItemPosition();

        String dateMillis;
        // A date is submitted only when the date text view shows something; then the calendar's
        // millis become the value, otherwise the date is cleared to empty.
        if (TextChecks.hasText(this.binding.calenderText.getText())) {
            dateMillis = String.valueOf(this.calendar.getTimeInMillis());
        } else {
            dateMillis = "";
        }

        // The spinner position indexes statusCodes when all five codes are loaded; with a single
        // code the tab's own code is used.
        String orderStatus = (String) this.statusCodes.get(this.statusCodes.size() == 1 ? 0 : this.selectedStatusPosition);
        this.filterModel.setSelectedDate(dateMillis);
        this.filterModel.setOrderStatus(orderStatus);
        List<String> pickupPointCodes = this.filterModel.getPickupPointCodes();
        // Example: with five codes, spinner position 0 (the empty code), no date and no pickup
        // points, nothing counts as applied; for tabs 0 to 3 the single code is never empty, so
        // this is always true.
        boolean filtersApplied = TextChecks.hasText(dateMillis) || TextChecks.hasText(orderStatus) || !pickupPointCodes.isEmpty();

        Parcelable wrapped;
        Intent intent;
        if (filtersApplied) {
            this.filterModel.setFiltersApplied(true);
            intent = new Intent();
            InstantPickupFilterModel model = this.filterModel;
            wrapped = Parcels.wrap(model);
            intent.putExtra("filter_data", wrapped);
            this.setResult(-1, intent);
            this.finish();
        } else {
            this.filterModel.setFiltersApplied(false);
            this.finish();
        }
    }
}
