/*
 * Shows a sort-option screen for orders. onCreate inflates the layout, binds four required views
 * by hand and preselects an option from the launching intent's "previouslySelectedCount" extra. A
 * radio-button click passes a position to selectSortOption, which stores the ordering field,
 * direction and display label in shared fields and checks the matching button. The Save menu item
 * returns those three fields to the caller as result extras and finishes. selectSortOption writes
 * to the bound buttons, so it must only run after binding is assigned.
 */
package com.midarix.blibli.mta.shared.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.midarix.blibli.mta.base.root.core.base.BaseActivity;

import com.midarix.blibli.mta.R;

import app.util4.NotificationHelper;

import databinding.ScreenBinding;

import listeners.ActionClickListener;

import androidx.viewbinding.ViewBindings;

public class OrderSortActivity extends BaseActivity {

    public ScreenBinding binding;
    public String orderBy;
    public String sortBy;
    public String sortLabel;
    /**
     * Matches neither case in selectSortOption, so with this default no button is checked and
     * orderBy, sortBy and sortLabel stay null until a click.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final String getScreenName() {
        return "Order Sort Page";
    }

    @Override
    public final String getActivityClassName() {
        return "com.midarix.blibli.mta.shared.order.OrderSortActivity";
    }

    /** The views are built in onCreate, after the base's onCreate has run this. */
    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent because the root is handed to setContentView once every required
        // child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_order_sort, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.one;
        RadioButton oldestButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.one);
        if (oldestButton != null) {
            missingId = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
            if (radioGroup != null) {
                missingId = R.id.sortToolBar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.sortToolBar);
                if (toolbar != null) {
                    missingId = R.id.two;
                    RadioButton newestButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.two);
                    if (newestButton != null) {
                        this.binding = new ScreenBinding(root, oldestButton, radioGroup, toolbar, newestButton, 1);
                        setContentView(root);
                        // Must follow the binding assignment, since selecting an option checks a
                        // bound button. A preselection here also sends a tracking event, the same
                        // as a click.
                        selectSortOption(getIntent().getIntExtra("previouslySelectedCount", DEFAULT_POSITION));

                        setToolbar(binding.toolbar);
                        final ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setTitle(getString(R.string.sort));
                        }

                        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(4, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returns null; missingId then holds the ID of that first
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items fall through and still return true, marking them handled.
        if (item.getItemId() == R.id.save) {
            NotificationHelper.trackEvent(this, buildTrackEventModel("Button", "Save"));
            final Intent intent = new Intent();
            intent.putExtra("order_by", orderBy);
            intent.putExtra("sort_by", sortBy);
            // The value under this key is the label text from sortLabel, not a numeric position.
            intent.putExtra("previously_selected_sort_position", sortLabel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return true;
    }

    /**
     * Maps the clicked view's ID to a position, one to 1 and two to 2. Any other ID changes
     * nothing.
     */
    public void radioButtonClicked(View view) {
        int id = view.getId();
        if (id == R.id.one) {
            selectSortOption(1);
        } else if (id == R.id.two) {
            selectSortOption(2);
        }
    }

    /**
     * Both options sort on the same timestamp field and differ only in direction: 1 gives "asc"
     * (oldest first) and 2 gives "desc". Any other position leaves the fields and the buttons
     * unchanged.
     */
    public final void selectSortOption(int position) {
        switch (position) {
            case 1:
                NotificationHelper.trackEvent(this, buildTrackEventModel("Button", "Oldest Order Radio Button"));
                orderBy = "statusFPUpdatedTimestamp";
                sortBy = "asc";
                sortLabel = getString(R.string.order_sort_oldest);
                binding.firstOption.setSelected(true);
                binding.firstOption.setChecked(true);
                break;
            case 2:
                NotificationHelper.trackEvent(this, buildTrackEventModel("Button", "Newest Order Radio Button"));
                orderBy = "statusFPUpdatedTimestamp";
                sortBy = "desc";
                sortLabel = getString(R.string.order_sort_newest);
                binding.secondOption.setSelected(true);
                binding.secondOption.setChecked(true);
                break;
        }
    }
}
