/*
 * Drives the discount detail screen under Robolectric against the local API server that the
 * application config installs. Each test opens the discount list through
 * DiscountScreenTest.openScreen and registers the PD-1 detail answer. It then clicks the first row
 * and builds the detail activity from the intent that click started. The detail fills in after its
 * request returns, so each test polls until the header image view is visible before touching it.
 * From there the tests walk the detail's popup menu into the edit and share screens, wait for the
 * share page's error toast, or read the empty state of a discount without items.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import app.promo2.DetailProductItemListFragment;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * A discount row of the discount screen opens its detail, which loads the discount; the detail's menu edits it (the
 * edit screen for the discount) and shares it (the share page, whose copy-link and share buttons show their words; a
 * share detail that the server refuses is told on the page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DiscountDetailActivityTest {

    @Test
    public void discountRowOpensItsDetailWhoseMenuEditsAndSharesIt() throws Exception {
        DiscountActivity screen = DiscountScreenTest.openScreen();
        // The answer is registered before the row click, so it is already in place when the detail
        // activity's setup sends its request.
        LocalApiServer.answer("promo/detail/PD-1", DiscountScreenTest.DETAIL);
        DiscountScreenTest.rows(screen).getChildAt(0).performClick();
        // getNextStartedActivity pops the intent the row click started; the test then builds the
        // activity itself from that same intent so the extras reach it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiscountDetailActivity.class.getName(), intent.getComponent().getClassName());
        DiscountDetailActivity detail = Robolectric.buildActivity(DiscountDetailActivity.class, intent).setup().get();
        LocalApiServer.assertRequested("/backend/promo-api/api/v2/promo/detail/PD-1");
        // Polls at most 100 rounds, 20 ms apart (about two seconds), draining the main looper each
        // round, and stops as soon as the image view is visible.
        for (int i = 0; i < 100 && detail.viewBinding.imageView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Diskon Satu", detail.viewBinding.firstText.getText().toString());

        // The image view anchors the menu: clicking it shows a PopupMenu, and ShadowPopupMenu
        // returns the latest one shown.
        detail.viewBinding.imageView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow hands back the listener the screen installed, so the test calls it with the
        // edit item as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateDiscountEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets the discount code under the promoId extra; PD-1 is the code of the
        // first row in the list answer.
        assertEquals("PD-1", edit.getStringExtra("promoId"));

        // A fresh popup is opened for the share action and fetched again.
        detail.viewBinding.imageView.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.share_promo));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), share.getComponent().getClassName());
        // The share page is built from its started intent; both button labels are read through the
        // nested bindings of its custom views.
        ShareDetailActivity sharePage = Robolectric.buildActivity(ShareDetailActivity.class, share).setup().get();
        assertEquals("Copy link", sharePage.viewBinding.getScope().getBinding().getTvText().getText().toString());
        assertEquals("Share", sharePage.viewBinding.getPrimaryView().getBinding().getTvText().getText().toString());
    }

    @Test
    public void sharePageWhoseDetailIsRefusedShowsTheError() throws Exception {
        DiscountActivity screen = DiscountScreenTest.openScreen();
        LocalApiServer.answer("promo/detail/PD-1", DiscountScreenTest.DETAIL);
        DiscountScreenTest.rows(screen).getChildAt(0).performClick();
        DiscountDetailActivity detail = Robolectric.buildActivity(DiscountDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && detail.viewBinding.imageView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        detail.viewBinding.imageView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.share_promo));
        ShareDetailActivity sharePage = Robolectric.buildActivity(ShareDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        // The server refuses the promo's share detail (the local server's 404): the page says so.
        LocalApiServer.assertRequested("promo-api/api/share/promo-discount/PD-1");
        // Waits at most 150 rounds of 20 ms (about three seconds), longer than the detail wait,
        // and stops at the first toast shown.
        for (int i = 0; i < 150 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // showedCustomToast passes only if a custom toast's view with id tvState shows the text of
        // show_error_6.
        assertTrue(ShadowToast.showedCustomToast(sharePage.getString(R.string.show_error_6), R.id.tvState));
    }

    @Test
    public void discountWithoutProductsShowsTheEligibleTabsEmptyState() throws Exception {
        DiscountActivity screen = DiscountScreenTest.openScreen();
        // The first row's discount, with no products in it.
        LocalApiServer.answer("promo/detail/PD-1", "{\"success\":true,\"content\":[{\"promoAdjustmentCode\":\"PD-1\","
                + "\"promoAdjustmentName\":\"Diskon Satu\",\"promoAdjustmentStatus\":\"PENDING\",\"adjustmentQuotaType\":\"PRODUCT_STOCK\","
                + "\"startDate\":\"2030-01-01T00:00:00Z\",\"endDate\":\"2030-01-31T00:00:00Z\",\"promoItemResponseList\":[]}]}");
        DiscountScreenTest.rows(screen).getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        DiscountDetailActivity detail = Robolectric.buildActivity(DiscountDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && detail.viewBinding.imageView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more drain after the loop runs anything posted during its last round before the tabs
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The eligible products' tab, on screen first.
        assertEquals(0, detail.viewBinding.tabLayout.getSelectedTabPosition());
        assertEquals(detail.getString(R.string.label_discount_detail_tab_eligible),
                detail.viewBinding.tabLayout.getTabAt(0).getText().toString());
        // Stays null unless a tab fragment matches; the visibility check below would then throw
        // NullPointerException.
        DetailProductItemListFragment eligible = null;
        for (androidx.fragment.app.Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            // Of the fragments the manager holds, the one whose productItemStatus is APPROVED is
            // the eligible tab; if several match, the last one wins.
            if (tab instanceof DetailProductItemListFragment && ((DetailProductItemListFragment) tab).productItemStatus.equals("APPROVED")) {
                eligible = (DetailProductItemListFragment) tab;
            }
        }
        // With an empty promoItemResponseList, the eligible tab shows its empty-state scroll view
        // with the no-eligible-product title and description.
        assertEquals(View.VISIBLE, eligible.getViewBinding().scrollView.getVisibility());
        assertEquals(detail.getString(R.string.promo_title_no_eligible_product), eligible.getViewBinding().titleText.getText().toString());
        assertEquals(detail.getString(R.string.promo_description_no_eligible_product),
                eligible.getViewBinding().subtitleText.getText().toString());
    }
}
