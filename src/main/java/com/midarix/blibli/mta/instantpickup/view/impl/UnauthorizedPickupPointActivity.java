/*
 * Inflates the screen's layout, looks up each required child view and wraps the kept ones in a
 * binding, then fills the screen from a list of pickup summary entries passed in the launching
 * intent. Up to two entries get their own product row with name, quantity and image. Any further
 * entries are only counted in a trailing text. The recipient and pickup point name come from the
 * first entry. The back button is the only view given a click listener, and it closes the screen.
 * initView must run before the binding or summaryParams fields are read, since both are set there.
 */
package com.midarix.blibli.mta.instantpickup.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.shared.order.model.InstantPickupSummaryParam;

import views.ViewFinder;

import java.util.List;

import activity.BaseActivity;

import component.ScreenComponent;

import databinding.ActivityUnauthorizedPickupPointBinding;

import image.ImageLoader;

import org.parceler.Parcels;

public class UnauthorizedPickupPointActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initView and null until then; the views it holds are the ones kept from the inflated
     * layout.
     */
    public ActivityUnauthorizedPickupPointBinding binding;
    /**
     * Entries read from the launching intent; the first supplies the recipient and pickup point as
     * well as the first product row.
     */
    public List<InstantPickupSummaryParam> summaryParams;

    @Override
    public final ScreenComponent getScreenComponent() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return "CNC Unauthorized Pickup Location";
    }

    @Override
    public final String getActivityClassName() {
        return "com.midarix.blibli.mta.instantpickup.view.impl.UnauthorizedPickupPointActivity";
    }

    @Override
    public final boolean isCheckRequired() {
        return false;
    }

    @Override
    public final void initView() {
        // Inflated with no parent and without attaching, so the view stands alone until it is set
        // as the content view below.
        View root = getLayoutInflater().inflate(R.layout.activity_unauthorized_pickup_point, null, false);
        Button btnBack = requireView(root, R.id.btnBack);
        // Views looked up without keeping the result are still checked, so removing any of these
        // ids from the layout makes initView throw.
        requireView(root, R.id.describe);
        requireView(root, R.id.header);
        requireView(root, R.id.instant_pickup_info);
        requireView(root, R.id.label_customer);
        requireView(root, R.id.label_pickup_location);
        TextView moreProduct = requireView(root, R.id.more_product);
        requireView(root, R.id.product);
        ImageView productImageItem1 = requireView(root, R.id.product_image_item_1);
        ImageView productImageItem2 = requireView(root, R.id.product_image_item_2);
        requireView(root, R.id.product_item_1);
        ConstraintLayout productItem2 = requireView(root, R.id.product_item_2);
        TextView productNameItem1 = requireView(root, R.id.product_name_item_1);
        TextView productNameItem2 = requireView(root, R.id.product_name_item_2);
        TextView quantityItem1 = requireView(root, R.id.quantity_item_1);
        TextView quantityItem2 = requireView(root, R.id.quantity_item_2);
        View separatorItem1 = requireView(root, R.id.separator_item_1);
        TextView tvCustomerName = requireView(root, R.id.tv_customer_name);
        TextView tvPickupLocation = requireView(root, R.id.tv_pickup_location);
        // The layout's root must be a RelativeLayout; any other root type fails this cast.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ActivityUnauthorizedPickupPointBinding(rootLayout, btnBack, moreProduct, productImageItem1,
                productImageItem2, productItem2, productNameItem1, productNameItem2, quantityItem1,
                quantityItem2, separatorItem1, tvCustomerName, tvPickupLocation);
        setContentView(rootLayout);
        // The extra is a Parceler-wrapped list, and Parcels.unwrap returns the list held by that
        // wrapper.
        summaryParams = Parcels.unwrap(getIntent().getParcelableExtra("instantPickupData"));
        int total = summaryParams.size();
        // With an empty list every text, image and visibility stays as the layout defines it.
        if (total > 0) {
            InstantPickupSummaryParam param = summaryParams.get(0);
            binding.productNameItem1.setText(param.getProductName());
            // Joins the label and quantity with no space, so a quantity of 3 shows as Qty:3.
            binding.quantityItem1.setText(String.format("%s%s", "Qty:", param.getQuantity()));
            // The same maintenance drawable is passed for both trailing image arguments.
            ImageLoader.load(binding.productImageItem1, param.getImageUrl(), R.drawable.maintenance, R.drawable.maintenance);
            if (total > 1) {
                InstantPickupSummaryParam secondParam = summaryParams.get(1);
                binding.productNameItem2.setText(secondParam.getProductName());
                binding.quantityItem2.setText(String.format("%s%s", "Qty:", secondParam.getQuantity()));
                ImageLoader.load(binding.productImageItem2, secondParam.getImageUrl(), R.drawable.maintenance, R.drawable.maintenance);
                // The separator and second row are changed only when there are at least two
                // entries.
                binding.separatorItem1.setVisibility(View.VISIBLE);
                binding.productItem2.setVisibility(View.VISIBLE);
            }
            if (total > 2) {
                binding.moreProduct.setVisibility(View.VISIBLE);
                // Counts entries beyond the two shown rows: with 5 entries the string resource is
                // formatted with 3.
                String moreProductText = String.format(getString(R.string.more_other_product), summaryParams.size() - 2);
                binding.moreProduct.setText(moreProductText);
            }
            // Recipient and pickup point are taken from the first entry only, even when there are
            // several.
            binding.tvCustomerName.setText(param.getRecipient());
            binding.tvPickupLocation.setText(param.getPickupPointName());
        }
        binding.btnBack.setOnClickListener(this);
    }

    // Finds a view the layout must contain and fails when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast is unchecked, so a view of another type surfaces as a ClassCastException at the
        // caller's assignment.
        T view = (T) ViewFinder.findChildView(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, and the id check keeps a click on any other
        // view from closing the screen.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
