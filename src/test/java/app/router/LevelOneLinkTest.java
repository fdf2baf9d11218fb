/*
 * Checks that more-menu items route through the link parser to level-one screens. Before each test
 * the local server's remote config is given a link mapping from path patterns to fragment class
 * names and a three-item more menu built by item. Each test calls openMenuItem, which starts from
 * the splash screen through startSignedIn and waits for both config workers to succeed. It then
 * taps the labelled cell of menu 4 and passes the started intent to openedLink, which runs the
 * parser and returns the fragment pushed onto level zero's back stack. The return and settlement
 * tests then poll until their answered rows render.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.main.MoreFragment;
import app.settlement.adapter.SettlementSummaryViewHolder;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment;
import com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker;
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.root.module.main.view.AccountFragment;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/**
 * Links to level-one screens: the remote config (served by the local server) holds the link mapping and the more
 * menu's items, which the start's config workers save; a more-menu item then opens its link's fragment in the main
 * screen's level zero, which loads its answered data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class LevelOneLinkTest {

    /**
     * The config is registered before each test body, so it is already there when the start's
     * workers fetch it.
     */
    @Before
    public void serveTheConfig() {
        // Each mapping entry ties a pattern to a fully qualified fragment class, and the three
        // targets are the fragments that the tests expect.
        LocalApiServer.remoteConfig("deepLinkDataConfig", "{\"deepLinkMapping\":["
                + "{\"pattern\":[\"return\"],\"target\":\"com.midarix.blibli.mta.returns.view.list.ReturnListFragment\"},"
                + "{\"pattern\":[\"settlementsummary\"],\"target\":\"com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment\"},"
                + "{\"pattern\":[\"account\"],\"target\":\"com.midarix.blibli.mta.root.module.main.view.AccountFragment\"}]}");
        // The menu's three links use the same names as the mapping patterns, which is what lets
        // the parser resolve each tapped item.
        LocalApiServer.remoteConfig("moreMenuConfig", "{\"menuItems\":[" + item("account", "Akun", "mta://account") + ","
                + item("productReturn", "Pengembalian", "mta://return") + "," + item("settlement", "Penghasilan", "mta://settlementsummary") + "]}");
    }

    private static String item(String id, String name, String link) {
        // Builds one menu item's JSON: the same label in both language fields, active, and an
        // empty accessibilities list. Label and link are inserted without escaping, so they must
        // not contain quotes or backslashes.
        return "{\"id\":\"" + id + "\",\"name\":{\"id\":\"" + name + "\",\"en\":\"" + name + "\"},\"deeplinkURI\":\"" + link
                + "\",\"isActive\":true,\"accessibilities\":[]}";
    }

    @Test
    public void accountItemOpensTheAccountPage() throws Exception {
        Fragment page = openMenuItem("Akun");
        assertTrue(page instanceof AccountFragment);
        assertTrue(page.isVisible());
    }

    @Test
    public void returnItemOpensTheReturnList() throws Exception {
        // Two returns are answered, and the second one's state is a waiting-for-seller-approval
        // state, whose wording the later check expects right after that row's name.
        LocalApiServer.answer("return/filter", "{\"content\":["
                + "{\"code\":\"RMA-1001\",\"orderId\":\"ORD-1\",\"productItemName\":\"Kaos Polos\",\"state\":\"REQUESTED\",\"orderItemQuantity\":1},"
                + "{\"code\":\"RMA-1002\",\"orderId\":\"ORD-2\",\"productItemName\":\"Topi Rajut\",\"state\":\"WAITING_SELLER_APPROVAL\",\"orderItemQuantity\":2}],"
                + "\"metadata\":{\"page\":0,\"size\":10,\"totalItems\":2}}");
        Fragment page = openMenuItem("Pengembalian");
        assertTrue(page instanceof ReturnListFragment);
        LocalApiServer.assertRequested("/v2/return/filter");
        // The return list's view is a ComposeView, so its texts are read from the semantics tree
        // of its first child, the compose root, and not from Android views.
        ComposeView compose = (ComposeView) page.getView();
        String texts = "";
        // Polls up to 100 times, 20 ms of real time apart: each turn idles the main looper,
        // measures and lays out the compose root, and reads all texts again until the second
        // return's name appears.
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
    public void settlementItemOpensTheSettlementSummary() throws Exception {
        // Two settlements are answered; the second, CREATED with a total payment of 250000, is the
        // row checked below.
        LocalApiServer.answer("settlement/summary/filter", "{\"success\":true,\"content\":["
                + "{\"settlementId\":\"STL-1\",\"status\":\"REJECTED\",\"periodStartDate\":1704067200000,\"periodEndDate\":1705190400000,\"totalPayment\":150000},"
                + "{\"settlementId\":\"STL-2\",\"status\":\"CREATED\",\"periodStartDate\":1705276800000,\"periodEndDate\":1706659200000,\"totalPayment\":250000}],"
                + "\"pageMetaData\":{\"pageNumber\":1,\"pageSize\":10,\"totalRecords\":2}}");
        Fragment page = openMenuItem("Penghasilan");
        assertTrue(page instanceof SettlementSummaryFragment);
        assertTrue(page.isVisible());
        LocalApiServer.assertRequested("/backend/settlement/summary/filter");
        RecyclerView rows = page.getView().findViewById(R.id.rv_filter_sortcategory);
        // The list is polled until its adapter holds both settlements and the view is visible, for
        // at most 100 turns of 20 ms.
        for (int i = 0; i < 100 && (rows.getAdapter().getItemCount() < 2 || rows.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Laid out by hand at 1080 by 1920, both rows fit, so exactly two children exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getChildCount());
        SettlementSummaryViewHolder second = (SettlementSummaryViewHolder) rows.findViewHolderForAdapterPosition(1);
        // The badge must show the created-status string resource, while the total only has to
        // contain 250, whatever the amount's formatting.
        assertEquals(page.getString(R.string.settlement_summary_status_created),
                ((TextView) second.binding.badgeStatus.findViewById(R.id.badgeText)).getText().toString());
        assertTrue(second.binding.totalPaidValue.getText().toString().contains("250"));
    }

    /**
     * Walks the semantics tree depth first and appends every text of each node followed by a bar;
     * a row's name and then its status therefore read as name|status|, which the return test
     * relies on.
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }

    /** Starts signed in (see startSignedIn), opens the more menu and taps its item [label]: the screen it opened. */
    public static Fragment openMenuItem(String label) throws Exception {
        // Only the two config workers are awaited: the link mapping the parser needs and the menu
        // the grid shows.
        MainActivity main = startSignedIn(DeepLinkDataConfigWorker.class, MoreMenuConfigWorker.class);
        // Tab 4 is the more menu, and its grid fills from the saved menu config, polled for at
        // most 100 turns of 20 ms.
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ((MoreFragment) main.activeFragment).getBinding().getRvMenu();
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The menu is the served one.
        assertEquals(3, grid.getChildCount());
        // Every cell whose name equals the label is clicked; the served menu's three names differ,
        // so exactly one cell is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (label.contentEquals(((TextView) cell.findViewById(R.id.tv_menu_name)).getText())) cell.performClick();
        }
        return openedLink(main);
    }

    /** The main screen's link that the parser opens (the one started last): the level-one screen it routed to. */
    public static Fragment openedLink(MainActivity main) throws Exception {
        // The tap must have started the parser; building the parser from that intent and calling
        // setup() runs its routing.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(DeepLinkParserActivity.class.getName(), link.getComponent().getClassName());
        DeepLinkParserActivity parser = Robolectric.buildActivity(DeepLinkParserActivity.class, link).setup().get();
        // The routed screen lands in the child manager of the main activity's level-zero fragment,
        // whose back stack is polled until an entry appears.
        FragmentManager level = main.levelZeroFragment.getChildFragmentManager();
        for (int i = 0; i < 100 && level.getBackStackEntryCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The parser finishes after routing, and a single back stack entry shows that only the
        // tapped link was pushed; the last fragment in the manager is that screen.
        assertTrue(parser.isFinishing());
        assertEquals(1, level.getBackStackEntryCount());
        List<Fragment> fragments = level.getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * A signed-in seller's start on a connected device, from the splash screen: the main screen that it opens, once the
     * given config workers of the start have saved what the remote config served.
     */
    @SafeVarargs
    public static MainActivity startSignedIn(Class<? extends androidx.work.ListenableWorker>... workers) throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // WorkManager runs the config workers on a validated connection.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow network capabilities report an internet, validated Wi-Fi connection for the
        // active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // The start runs from the splash screen, which chooses the next screen while the start's
        // workers run.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // Polls for up to 60 s of real time in 20 ms steps: each turn keeps the first intent the
        // splash screen started and counts the SUCCEEDED work infos tagged with each given
        // worker's class name.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
            int saved = 0;
            for (Class<?> worker : workers) {
                for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
                    // The count is per work info, so two succeeded runs of one worker would also
                    // reach workers.length.
                    if (work.getState() == WorkInfo.State.SUCCEEDED) saved++;
                }
            }
            // Both conditions must hold in the same turn; the intent must target the main
            // activity, which is then built from it and so receives whatever the splash screen put
            // in it.
            if (next != null && saved == workers.length) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                return main;
            }
        }
        // Reached only after the deadline; fail throws, and the return is there only because Java
        // requires one.
        fail("the start opened no screen, or its config workers saved nothing");
        return null;
    }
}
