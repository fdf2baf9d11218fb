package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.settlement.adapter.SettlementSummaryViewHolder;
import com.midarix.blibli.mta.R;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.root.module.main.view.AccountFragment;
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity;
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * Links to level-one screens: with the link mapping saved as the config worker saves it, a link through the deep-link
 * parser opens its fragment in the main screen's level zero.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class LevelOneLinkTest {

    private static final String MAPPING = "{\"deepLinkMapping\":["
            + "{\"pattern\":[\"return\"],\"target\":\"com.midarix.blibli.mta.returns.view.list.ReturnListFragment\"},"
            + "{\"pattern\":[\"settlementsummary\"],\"target\":\"com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment\"},"
            + "{\"pattern\":[\"account\"],\"target\":\"com.midarix.blibli.mta.root.module.main.view.AccountFragment\"}]}";

    @Test
    public void accountLinkOpensTheAccountPage() throws Exception {
        Fragment page = openLink("mta://account");
        assertTrue(page instanceof AccountFragment);
        assertTrue(page.isVisible());
    }

    @Test
    public void returnLinkOpensTheReturnList() throws Exception {
        LocalApiServer.answer("return/filter", "{\"content\":["
                + "{\"code\":\"RMA-1001\",\"orderId\":\"ORD-1\",\"productItemName\":\"Kaos Polos\",\"state\":\"REQUESTED\",\"orderItemQuantity\":1},"
                + "{\"code\":\"RMA-1002\",\"orderId\":\"ORD-2\",\"productItemName\":\"Topi Rajut\",\"state\":\"WAITING_SELLER_APPROVAL\",\"orderItemQuantity\":2}],"
                + "\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}");
        Fragment page = openLink("mta://return");
        assertTrue(page instanceof ReturnListFragment);
        LocalApiServer.assertRequested("/v2/return/filter");
        ComposeView compose = (ComposeView) page.getView();
        String texts = "";
        for (int i = 0; i < 100 && !texts.contains("Topi Rajut"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // Each row shows its status's wording in the user's language.
        assertTrue(texts, texts.contains("Kaos Polos") && texts.contains("Topi Rajut|Menunggu persetujuan|"));
    }

    @Test
    public void settlementLinkOpensTheSettlementSummary() throws Exception {
        LocalApiServer.answer("settlement/summary/filter", "{\"success\":true,\"content\":["
                + "{\"settlementId\":\"STL-1\",\"status\":\"REJECTED\",\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"totalPayment\":150000},"
                + "{\"settlementId\":\"STL-2\",\"status\":\"CREATED\",\"periodStartDate\":1705276800000,\"periodEndDate\":1706659200000,\"totalPayment\":250000}],"
                + "\"pageMetaData\":{\"pageNumber\":1,\"pageSize\":10,\"totalRecords\":2}}");
        LocalApiServer.answer("settlement/detail/STL-2", "{\"success\":true,\"value\":"
                + "{\"settlementId\":\"STL-2\",\"status\":\"CREATED\",\"periodStartDate\":1705276800000,\"periodEndDate\":1706659200000}}");
        Fragment page = openLink("mta://settlementsummary");
        assertTrue(page instanceof SettlementSummaryFragment);
        assertTrue(page.isVisible());
        LocalApiServer.assertRequested("/backend/settlement/summary/filter");
        RecyclerView rows = page.getView().findViewById(R.id.rv_filter_sortcategory);
        for (int i = 0; i < 100 && (rows.getAdapter().getItemCount() < 2 || rows.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getChildCount());
        SettlementSummaryViewHolder second = (SettlementSummaryViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals(page.getString(R.string.settlement_summary_status_created),
                ((TextView) second.binding.badgeStatus.findViewById(R.id.badgeText)).getText().toString());
        assertTrue(second.binding.totalPaidValue.getText().toString().contains("250"));

        // The row opens its settlement's detail, which loads it.
        second.itemView.performClick();
        Intent detail = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SettlementDetailActivity.class.getName(), detail.getComponent().getClassName());
        SettlementDetailActivity screen = Robolectric.buildActivity(SettlementDetailActivity.class, detail).setup().get();
        LocalApiServer.assertRequested("/backend/settlement/detail/STL-2");
        for (int i = 0; i < 100 && screen.viewBinding.toolbar.getTitle() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(screen.viewBinding.toolbar.getTitle()), String.valueOf(screen.viewBinding.toolbar.getTitle()).startsWith("15 Jan 2024 - "));
    }

    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }

    /** Signs in, opens the main screen, saves the link mapping and opens [uri] through the parser: the screen it opened. */
    private static Fragment openLink(String uri) throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.remoteConfigRepository.saveDeepLinkDataConfig(MAPPING));

        Intent link = new Intent(main, DeepLinkParserActivity.class).putExtra("deepLinkData", uri);
        DeepLinkParserActivity parser = Robolectric.buildActivity(DeepLinkParserActivity.class, link).setup().get();
        FragmentManager level = main.levelZeroFragment.getChildFragmentManager();
        for (int i = 0; i < 100 && level.getBackStackEntryCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(parser.isFinishing());
        assertEquals(1, level.getBackStackEntryCount());
        List<Fragment> fragments = level.getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
