/*
 * Three Robolectric tests run against the app's LocalApiServer. Each registers canned JSON answers
 * by path, opens the more menu's Penghasilan item through LevelOneLinkTest and polls the summary
 * list until the answered rows arrive. The first test opens a row's detail and checks its
 * formatted amounts, status badge and adjustment rows. The second taps a row's download icon,
 * grants the permission prompt and checks the download request. The third waits for the survey
 * sheet on the detail and checks the feedback area's animated height. Answers must be registered
 * before the screen that requests them is opened.
 */
package com.midarix.blibli.mta.settlement.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.SettlementDetailBinding;
import app.router.LevelOneLinkTest;
import app.settlement.adapter.SettlementSummaryViewHolder;
import app.settlement.adapter.ShippingItemViewHolder;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import java.time.Duration;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A settlement summary row (the summary opened by the more menu's item) opens the settlement's detail, which shows the
 * answered amounts, its status badge and its two adjustments; a row's download icon, with the storage permission granted
 * at its prompt, fetches the row's report. The detail offers its survey: a rating opens the feedback area, its animation setting its height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class SettlementDetailTest {

    /**
     * Runs before every test, so the config the menu needs is served before any screen opens.
     */
    @Before
    public void serveTheConfig() {
        // Reuses LevelOneLinkTest's setup step rather than repeating its config answers here.
        new LevelOneLinkTest().serveTheConfig();
    }

    @Test
    public void summaryRowOpensTheDetailWithItsAmountsAndAdjustments() throws Exception {
        // The answer holds two rows in one page, and totalRecords 2 matches the content length, so
        // the list ends with exactly two items.
        LocalApiServer.answer("settlement/summary/filter", "{\"success\":true,\"content\":["
                + "{\"settlementId\":\"STL-1\",\"status\":\"CREATED\",\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"totalPayment\":150000},"
                + "{\"settlementId\":\"STL-2\",\"status\":\"REJECTED\",\"periodStartDate\":1705276800000,\"periodEndDate\":1706659200000,\"totalPayment\":250000}],"
                + "\"pageMetaData\":{\"pageNumber\":1,\"pageSize\":10,\"totalRecords\":2}}");
        // Only STL-1's detail is answered, so only tapping row 0 yields a filled detail screen.
        LocalApiServer.answer("settlement/detail/STL-1", "{\"success\":true,\"value\":{\"settlementId\":\"STL-1\",\"status\":\"CREATED\","
                + "\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"beginningBalance\":10000,\"totalSales\":200000,"
                + "\"totalTransactionFee\":3000,\"totalCommission\":20000,\"totalPph23\":400,\"totalMerchantPromo\":5000,\"totalPayment\":150000,"
                + "\"adjustments\":[{\"type\":\"Adjustment Logistic\",\"amount\":-7000},{\"type\":\"Adjustment Cancel Sales\",\"amount\":12000}]}}");
        // Returns the fragment that the menu item opens; its view holds the summary list.
        Fragment summary = LevelOneLinkTest.openMenuItem("Penghasilan");
        RecyclerView rows = summary.getView().findViewById(R.id.rv_filter_sortcategory);
        // Waits for the local server's answer by polling at most 100 times with a 20 ms sleep and
        // a main-looper idle, about 2 s in all. If the rows never arrive, the loop simply ends and
        // the lookups below fail.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Until the RecyclerView is measured and laid out it has bound no view holders, and
        // findViewHolderForAdapterPosition returns null.
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(summary.getActivity()).getNextStartedActivity();
        // The row's click starts the detail from the summary's activity; building from that intent
        // passes the row's settlement to the screen.
        SettlementDetailActivity screen = Robolectric.buildActivity(SettlementDetailActivity.class, intent).setup().get();
        // The detail's request path carries the tapped row's id, STL-1, under /backend.
        LocalApiServer.assertRequested("/backend/settlement/detail/STL-1");
        SettlementDetailBinding detail = screen.viewBinding;
        // The scroll view turning VISIBLE marks the detail answer as shown; the polling bound is
        // the same 2 s as above.
        for (int i = 0; i < 100 && detail.scrollView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, detail.sflSettlementSummary.getVisibility());
        // Each amount shows as Rp with dot thousand separators and no space, so 10000 becomes
        // Rp10.000 and 400 stays Rp400. The seven texts are joined by single spaces.
        assertEquals("Rp10.000 Rp200.000 Rp3.000 Rp20.000 Rp400 Rp5.000 Rp150.000", detail.tvBeginningBalance.getText() + " "
                + detail.tvTotalSales.getText() + " " + detail.tvTransactionFee.getText() + " " + detail.tvCommission.getText() + " "
                + detail.tvPph23.getText() + " " + detail.tvSellerPromo.getText() + " " + detail.tvTotalSettlement.getText());
        // The answered status CREATED is expected to show the in-progress label in the badge's
        // badgeText view.
        assertEquals(screen.getString(R.string.text_status_in_progress_label),
                detail.statusBadge.<android.widget.TextView>findViewById(R.id.badgeText).getText().toString());

        // The adjustments card lists the two answered adjustments, named in the user's language.
        assertEquals(View.VISIBLE, detail.cvAdjustments.getVisibility());
        // Lays out the adjustments list so both rows exist as children and as view holders.
        layOut(detail.rvAdjustments);
        assertEquals(2, detail.rvAdjustments.getChildCount());
        String adjustments = "";
        for (int i = 0; i < 2; i++) {
            ShippingItemViewHolder row = (ShippingItemViewHolder) detail.rvAdjustments.findViewHolderForAdapterPosition(i);
            // secondText holds the adjustment's name and firstText its amount; each pair ends with
            // a bar.
            adjustments += row.binding.secondText.getText() + " " + row.binding.firstText.getText() + "|";
        }
        // These amounts use Rp, a space and comma separators, and keep the sign: -7000 becomes Rp
        // -7,000 and 12000 becomes Rp 12,000, unlike the dot format of the summary fields.
        assertEquals("Penyesuaian logistik Rp -7,000|Penyesuaian pembatalan pesanan Rp 12,000|", adjustments);
    }

    /** A row's download icon, tapped without the storage permission that the seller then grants, downloads the row's report. */
    @Test
    public void downloadAfterTheGrantedPermissionFetchesTheReport() throws Exception {
        // Each row carries its own reportPath, which the download must send for the tapped row.
        LocalApiServer.answer("settlement/summary/filter", "{\"success\":true,\"content\":["
                + "{\"settlementId\":\"STL-1\",\"status\":\"CREATED\",\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"totalPayment\":150000,"
                + "\"reportPath\":\"settlement/STL-1.xlsx\"},"
                + "{\"settlementId\":\"STL-2\",\"status\":\"CREATED\",\"periodStartDate\":1705276800000,\"periodEndDate\":1706659200000,\"totalPayment\":250000,"
                + "\"reportPath\":\"settlement/STL-2.xlsx\"}],"
                + "\"pageMetaData\":{\"pageNumber\":1,\"pageSize\":10,\"totalRecords\":2}}");
        // Any success body is enough here; the test checks only the request that reaches the
        // server.
        LocalApiServer.answer("settlement/report/download", "{\"success\":true,\"value\":\"UEsDBA==\"}");
        Fragment summary = LevelOneLinkTest.openMenuItem("Penghasilan");
        RecyclerView rows = summary.getView().findViewById(R.id.rv_filter_sortcategory);
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layOut(rows);
        ((SettlementSummaryViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.iconDownload.performClick();
        // Runs the tap's work so that the permission request is recorded on the activity's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        // The system's permission prompt, answered with a grant.
        Activity main = summary.getActivity();
        // This is the last request the summary's activity made; it is null if the tap asked for no
        // permission.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Granting on the application shadow first makes later permission checks agree with the
        // granted result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Delivered by hand because Robolectric shows no system prompt; one PERMISSION_GRANTED
        // entry answers the request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest download = LocalApiServer.assertRequested("settlement/report/download");
        // The reportPath query parameter is row 0's path, not row 1's, which shows the download
        // uses the tapped row.
        assertEquals("settlement/STL-1.xlsx", download.getRequestUrl().queryParameter("reportPath"));
    }

    /** The detail's survey: a rating tapped on its sheet opens the feedback area, whose animation sets its height. */
    @Test
    public void ratingOpensTheFeedbackAreaToItsHeight() throws Exception {
        LocalApiServer.answer("settlement/summary/filter", "{\"success\":true,\"content\":[{\"settlementId\":\"STL-1\",\"status\":\"CREATED\","
                + "\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"totalPayment\":150000}],"
                + "\"pageMetaData\":{\"pageNumber\":1,\"pageSize\":10,\"totalRecords\":1}}");
        // Answers one question of option type LIKERT-FEEDBACK under code SETTLEMENT, for which the
        // detail shows its survey sheet.
        LocalApiServer.answer("/eligibility", "{\"success\":true,\"content\":[{\"code\":\"SETTLEMENT\",\"questions\":"
                + "[{\"questionId\":\"Q1\",\"valueId\":\"Puas?\",\"valueEn\":\"Happy?\",\"optionType\":\"LIKERT-FEEDBACK\"}]}]}");
        Fragment summary = LevelOneLinkTest.openMenuItem("Penghasilan");
        RecyclerView rows = summary.getView().findViewById(R.id.rv_filter_sortcategory);
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(summary.getActivity()).getNextStartedActivity();
        SettlementDetailActivity screen = Robolectric.buildActivity(SettlementDetailActivity.class, intent).setup().get();
        DialogFragment sheet = null;
        // Polls for up to about 2 s for the sheet, found by its fragment tag. If it never appears,
        // sheet stays null and getDialog below throws NullPointerException.
        for (int i = 0; i < 100 && sheet == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SellerFenviVoBottomSheet");
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's views live in its dialog's window, not in the activity's view hierarchy.
        View content = sheet.getDialog().getWindow().getDecorView();
        View area = content.findViewById(R.id.seller_fenvi_vo_feedback_container);
        // Setting the rating fires the bar's change listener as a tap would, which starts the
        // area's open animation.
        content.<RatingBar>findViewById(R.id.seller_fenvi_vo_rating).setRating(4f);
        // Gives the animation 600 ms of looper time to run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The animation sets the area's height, ending at its content's height.
        assertEquals(View.VISIBLE, area.getVisibility());
        assertTrue(area.getMeasuredHeight() > 0);
        // When the animation ends, the layout height equals the area's measured content height.
        assertEquals(area.getMeasuredHeight(), area.getLayoutParams().height);
    }

    /**
     * Measures the list at exactly 1080 by 1920 pixels and lays it out at that size, which binds
     * its visible rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
