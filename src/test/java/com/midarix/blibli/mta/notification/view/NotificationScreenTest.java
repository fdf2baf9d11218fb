/*
 * Robolectric tests for the seller notification screen, run under LocalApiServer's App so that
 * network calls reach a local server; each test registers answers by path with
 * LocalApiServer.answer beforehand and checks requests afterwards with assertRequested. Every test
 * signs in through signIn, builds MainActivity and reaches NotificationActivity by clicking the
 * dashboard's notification icon in openScreen; openActionSheet opens the toolbar's more sheet.
 * Answers arrive on background threads, so waitUntil alternates real sleeps with idling the main
 * looper until a condition holds or time runs out, and the assertion after it reports a timeout.
 * layOut gives a RecyclerView a fixed size so it creates view holders for its rows.
 */
package com.midarix.blibli.mta.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding6.NotificationListAdapter;
import app.config2.PushNotificationPreferences;
import app.notification.ui.NotificationActionBottomSheet;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.LocalApiServer;
import org.robolectric.annotation.Config;
import app.dashboard.DashboardWebViewFragment;
import app.notification.ui.NotificationGeneralFragment;
import app.notification.ui.NotificationNewsAndInfoFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import databinding.ActivityCheckNotificationBinding;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import preferences.AppVersionPreferences;

/** The notification screen opens from the dashboard's notification icon for a signed-in seller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class NotificationScreenTest {

    @Test
    public void dashboardOpensTheNotificationScreen() throws Exception {
        // All answers are registered before openScreen, so they are in place when the fragments
        // make their first requests.
        LocalApiServer.answer("notification/notification-types", "{\"success\":true,\"content\":["
                + "{\"type\":\"ORDER\",\"wording\":{\"en\":\"Order\",\"in\":\"Pesanan\"}},"
                + "{\"type\":\"PRODUCT\",\"wording\":{\"en\":\"Product\",\"in\":\"Produk\"}}]}");
        LocalApiServer.answer("notification/notifications", "{\"success\":true,\"content\":["
                + "{\"id\":\"N-1\",\"storeCode\":\"TOS-60001\",\"type\":\"ORDER\",\"eventCode\":\"NEW_ORDER\",\"sentDate\":1704067200000,\"read\":false,"
                + "\"title\":{\"en\":\"New order\",\"in\":\"Pesanan baru\"},\"message\":{\"en\":\"Order 1\",\"in\":\"Pesanan 1\"}},"
                + "{\"id\":\"N-2\",\"storeCode\":\"TOS-60001\",\"type\":\"PRODUCT\",\"eventCode\":\"OUT_OF_STOCK\",\"sentDate\":1704153600000,\"read\":true,"
                + "\"title\":{\"en\":\"Out of stock\",\"in\":\"Produk habis\"},\"message\":{\"en\":\"Stock 0\",\"in\":\"Stok 0\"}}],"
                + "\"pageMetaData\":{\"pageNumber\":0,\"pageSize\":20,\"totalRecords\":2}}");
        LocalApiServer.answer("notification/notifications/manual", "{\"success\":true,\"content\":["
                + "{\"id\":\"M-1\",\"type\":\"MANUAL\",\"sentDate\":1704067200000,\"title\":{\"in\":\"Promo\"},\"message\":{\"in\":\"Diskon\"}},"
                + "{\"id\":\"M-2\",\"type\":\"MANUAL\",\"sentDate\":1704153600000,\"title\":{\"in\":\"Info\"},\"message\":{\"in\":\"Jadwal\"}}]}");
        LocalApiServer.answer("notification/subscriptions/validate", "{\"success\":true,\"value\":true}");
        // The unread counts, 3 general and 1 news and info, are the badge numbers asserted at the
        // end of the test.
        LocalApiServer.answer("notification/notifications/unread-count", "{\"success\":true,\"value\":{\"id\":\"\",\"general\":3,\"newsAndInfo\":1}}");
        NotificationActivity screen = openScreen();
        assertFalse(screen.isFinishing());
        // Its two tabs, the first (general notifications) shown.
        assertEquals(2, screen.viewBinding.getTabLayout().getTabCount());
        // Index 0 is the general fragment and index 1 the news and info one, the order in which
        // the fragment manager holds them.
        androidx.fragment.app.Fragment general = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(general instanceof NotificationGeneralFragment);
        // Being resumed shows the general fragment is the page on screen.
        assertTrue(general.isResumed());
        // Each tab carries its fragment's page title.
        androidx.fragment.app.Fragment newsAndInfo = screen.getSupportFragmentManager().getFragments().get(1);
        assertEquals("Notifications", screen.viewBinding.getTabLayout().getTabAt(0).getText().toString());
        assertEquals(((NotificationGeneralFragment) general).getPageTitle(),
                screen.viewBinding.getTabLayout().getTabAt(0).getText().toString());
        assertEquals(((NotificationNewsAndInfoFragment) newsAndInfo).getPageTitle(),
                screen.viewBinding.getTabLayout().getTabAt(1).getText().toString());

        // The general tab lists the answered notifications.
        LocalApiServer.assertRequested("/backend/notification/notification-types");
        LocalApiServer.assertRequested("/backend/notification/notifications");
        RecyclerView rows = ((NotificationGeneralFragment) general).getBinding().getRvNotifications();
        // Waits at most 3 s for both answered notifications to reach the adapter before laying out
        // the list.
        waitUntil(() -> rows.getAdapter().getItemCount() >= 2);
        // Without a measure and layout the RecyclerView creates no child views, so the child count
        // and view holder lookups below would fail.
        layOut(rows);
        assertEquals(2, rows.getChildCount());
        String titles = "";
        // findViewHolderForAdapterPosition returns holders only for laid-out positions; titles are
        // joined with "|" and the string doubles as the failure message.
        for (int i = 0; i < 2; i++) {
            titles += ((NotificationListAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(i)).getBinding().title.getText() + "|";
        }
        // Only presence is checked, not order, since the two rows' order is not part of this
        // assertion.
        assertTrue(titles, titles.contains("Pesanan baru") && titles.contains("Produk habis"));
        // The news and info tab lists the answered manual notifications.
        LocalApiServer.assertRequested("/backend/notification/notifications/manual");
        RecyclerView news = ((NotificationNewsAndInfoFragment) newsAndInfo).getBinding().getRvNotifications();
        waitUntil(() -> news.getAdapter().getItemCount() >= 2);
        assertEquals(2, news.getAdapter().getItemCount());

        // The toolbar's more action opens the actions sheet: mark-all-read is sent, the rows are read, the sheet closes.
        LocalApiServer.answer("notification/notifications/read-all", "{\"success\":true}");
        NotificationActionBottomSheet sheet = openActionSheet(screen);
        sheet.getView().findViewById(R.id.notification_action_option_one).performClick();
        // assertRequested returns the recorded request, whose method shows mark-all-read is sent
        // as a PUT.
        assertEquals("PUT", LocalApiServer.assertRequested("/backend/notification/notifications/read-all").getMethod());
        NotificationListAdapter adapter = (NotificationListAdapter) rows.getAdapter();
        // Waits until both items are marked read and the sheet has been removed, which happen
        // after the answer arrives.
        waitUntil(() -> adapter.getItems().get(0).getRead() && adapter.getItems().get(1).getRead() && !sheet.isAdded());
        assertTrue(adapter.getItems().get(0).getRead() && adapter.getItems().get(1).getRead());
        assertFalse(sheet.isAdded());
        // The subscriptions check shows the ticker; a tapped row syncs the unread counts, which badge the tabs.
        LocalApiServer.assertRequested("/backend/notification/subscriptions/validate");
        // The ticker is visible because the subscriptions check was answered with value true.
        assertEquals(View.VISIBLE, screen.viewBinding.getTickerBanner().getVisibility());
        // Laid out again so position 1 has a view holder after the adapter changed.
        layOut(rows);
        // A click on the second row's thend view; the unread-count request follows and its answer
        // sets the tab badges.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalApiServer.assertRequested("/backend/notification/notifications/unread-count");
        // The news and info badge is the one waited on; once it exists both badges are checked
        // against the answered counts 3 and 1.
        waitUntil(() -> screen.viewBinding.getTabLayout().getTabAt(1).getBadge() != null);
        assertEquals(3, screen.viewBinding.getTabLayout().getTabAt(0).getBadge().getNumber());
        assertEquals(1, screen.viewBinding.getTabLayout().getTabAt(1).getBadge().getNumber());
    }

    /** A pull on the general tab loads its first page again: a notification come since shows first, each row once. */
    @Test
    public void pullShowsTheFirstPageAgain() throws Exception {
        // No notification types are answered; the list still loads the notifications themselves.
        LocalApiServer.answer("notification/notification-types", "{\"success\":true,\"content\":[]}");
        LocalApiServer.answer("notification/notifications", notifications("N-1", "N-2"));
        NotificationGeneralFragment general = (NotificationGeneralFragment) openScreen().getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = general.getBinding().getRvNotifications();
        waitUntil(() -> rows.getAdapter().getItemCount() >= 2);
        // The answer is replaced before the refresh, so the refreshed first page holds N-3 ahead
        // of N-1 and N-2.
        LocalApiServer.answer("notification/notifications", notifications("N-3", "N-1", "N-2"));
        // SwipeRefreshLayout keeps the fragment's listener in its private mListener field; calling
        // onRefresh on it does what a completed pull does, without simulating touches.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(general.getBinding().getSwipeRefresh())).onRefresh();
        NotificationListAdapter adapter = (NotificationListAdapter) rows.getAdapter();
        // Waits until the refreshed page has put N-3 first.
        waitUntil(() -> adapter.getItems().get(0).getId().equals("N-3"));
        layOut(rows);
        String titles = "";
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles += ((NotificationListAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(i)).getBinding().title.getText() + "|";
        }
        // Exactly three titles in this order shows the first page replaced the list: appending it
        // to the old rows would give five titles and fail the equality.
        assertEquals("Pesanan N-3|Pesanan N-1|Pesanan N-2|", titles);
    }

    /** The notifications answer: an order notification for each id. */
    private static String notifications(String... ids) {
        String rows = "";
        for (String id : ids) {
            // Each row after the first is preceded by a comma; for ("N-1", "N-2") the content
            // holds two order notifications titled "Pesanan N-1" and "Pesanan N-2", and
            // totalRecords is 2.
            rows += (rows.isEmpty() ? "" : ",") + "{\"id\":\"" + id + "\",\"type\":\"ORDER\",\"sentDate\":1704067200000,\"title\":{\"in\":\"Pesanan " + id + "\"}}";
        }
        return "{\"success\":true,\"content\":[" + rows + "],\"pageMetaData\":{\"pageNumber\":0,\"pageSize\":20,\"totalRecords\":" + ids.length + "}}";
    }

    /**
     * From the program's start: the served Remote Config names the two notification sounds, which the server answers; the
     * start's chain downloads them and makes the general and auto-cancel order channels on the downloaded sound. The
     * sheet's troubleshooter opens the notification check, whose checks run in turn: the push checks report their results.
     */
    @Test
    public void troubleshooterRunsTheNotificationChecks() throws Exception {
        // Strips LocalApiServer.REMOTE_CONFIG from the remote config URL to get the local server's
        // base, so the sound URLs point at the same server.
        String server = System.getProperty("remoteconfig.url").replace(LocalApiServer.REMOTE_CONFIG, "");
        LocalApiServer.remoteConfig("pushNotificationConfig", "{\"twoHDNotificationSoundIntervalInMinutes\":\"15\","
                + "\"generalNotificationSoundUrl\":\"" + server + "/sounds/mta/general_notification.mp3\","
                + "\"twoHDNotificationSoundUrl\":\"" + server + "/sounds/mta/twohd_notification.mp3\"}");
        // The sound bodies are short text; the test checks only the channels' sound file name,
        // never the file content.
        LocalApiServer.answer("siva/coreasset/general_notification.mp3", "ID3-general");
        LocalApiServer.answer("siva/coreasset/twohd_notification.mp3", "ID3-twohd");
        LocalApiServer.answer("notification/subscriptions/validate", "{\"success\":true,\"value\":true}");
        LocalApiServer.answer("notification/notifications/test", "{\"success\":true}");
        AppController app = signIn();
        // WorkManager runs the start's config workers on a validated connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A network with both capabilities satisfies the connected-network constraint the start's
        // workers wait for.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Setting up the splash screen starts the chain that fetches the config, downloads the
        // sounds and creates the channels.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();

        // The chain: the push config, the two sound downloads, then the two channels.
        PushNotificationPreferences preferences = new PushNotificationPreferences();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Waits up to 60 s, since the chain runs several workers in turn before the second channel
        // exists.
        waitUntil(() -> manager.getNotificationChannel(preferences.getGeneralNotificationChannelId()) != null
                && manager.getNotificationChannel(preferences.getAutoCancelOrderNotificationChannelId()) != null, 60);
        NotificationChannel general = manager.getNotificationChannel(preferences.getGeneralNotificationChannelId());
        NotificationChannel autoCancel = manager.getNotificationChannel(preferences.getAutoCancelOrderNotificationChannelId());
        assertNotNull(general);
        assertNotNull(autoCancel);
        // The two channels are separate, yet the assertions below show both use the same
        // downloaded general sound.
        assertNotEquals(general.getId(), autoCancel.getId());
        assertEquals("general_notification.mp3", general.getSound().getLastPathSegment());
        assertEquals(general.getSound(), autoCancel.getSound());

        // The splash opens the main screen, whose bell opens the notification screen; its sheet opens the check.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 60);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Building MainActivity from the splash's own intent gives it the extras the splash
        // passed.
        NotificationActivity screen = openScreen(Robolectric.buildActivity(MainActivity.class, main).setup().get());
        openActionSheet(screen).getView().findViewById(R.id.notification_action_troubleshooter).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckNotificationActivity.class.getName(), intent.getComponent().getClassName());
        CheckNotificationActivity check = Robolectric.buildActivity(CheckNotificationActivity.class, intent).setup().get();

        // The seller-app check asks whether the seller's subscriptions are valid: the answer marks its card done.
        LocalApiServer.assertRequested("/backend/notification/subscriptions/validate");
        // The status icon shows once the validation answer arrives; the loader hidden and the done
        // drawable mark the card as passed.
        waitUntil(() -> check.getBinding().getSellerSection().getImgStatus().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, check.getBinding().getSellerSection().getSyncLoader().getVisibility());
        assertEquals(R.drawable.ic_done_circle,
                shadowOf(check.getBinding().getSellerSection().getImgStatus().getDrawable()).getCreatedFromResId());
        // The general push check asks for a test push, which the push service is handed as Firebase delivers it.
        RecordedRequest push = LocalApiServer.assertRequested("/backend/notification/notifications/test");
        // Method and notificationType query parameter are joined so one assertion checks both: a
        // POST for a GENERAL test push.
        assertEquals("POST GENERAL", push.getMethod() + " " + push.getRequestUrl().queryParameter("notificationType"));
        // Builds the intent the messaging library delivers for a data message: its action, a
        // message id and the data extras, with businessPartnerCode matching the signed-in store.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, PushNotificationService.class)
                .putExtra("google.message_id", "m-1").putExtra("notificationType", "TEST_PUSH_NOTIFICATION")
                .putExtra("pushNotificationSentId", "n-1").putExtra("notificationId", "102")
                .putExtra("businessPartnerCode", "TOS-60001").putExtra("title_en", "Test").putExtra("title_in", "Tes")
                .putExtra("content_en", "Test push").putExtra("content_in", "Tes push");
        // startCommand(0, 1) passes the intent to the service's onStartCommand with no flags and
        // start id 1.
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
        // Both push checks report: the general one on the test push, then the order reminder one.
        ActivityCheckNotificationBinding.Section pushGeneral = check.getBinding().getPushGeneralSection();
        ActivityCheckNotificationBinding.Section pushOrder = check.getBinding().getPushOrderSection();
        // The order section is waited on because it reports after the general one; the loop then
        // checks both.
        waitUntil(() -> pushOrder.getImgStatus().getVisibility() == View.VISIBLE);
        for (ActivityCheckNotificationBinding.Section section : new ActivityCheckNotificationBinding.Section[] {pushGeneral, pushOrder}) {
            assertEquals(View.GONE, section.getSyncLoader().getVisibility());
            assertEquals(View.VISIBLE, section.getImgStatus().getVisibility());
            assertEquals(R.drawable.ic_done_circle, shadowOf(section.getImgStatus().getDrawable()).getCreatedFromResId());
        }
    }

    /** Before the start's chain has made the notification channels, the troubleshooter's push checks report them off. */
    @Test
    public void troubleshooterWithoutChannelsReportsThePushChecksOff() throws Exception {
        // Only the subscriptions check is answered and no splash runs, so no channels exist when
        // the checks start.
        LocalApiServer.answer("notification/subscriptions/validate", "{\"success\":true,\"value\":true}");
        NotificationActivity screen = openScreen();
        openActionSheet(screen).getView().findViewById(R.id.notification_action_troubleshooter).performClick();
        CheckNotificationActivity check = Robolectric.buildActivity(CheckNotificationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ActivityCheckNotificationBinding.Section pushGeneral = check.getBinding().getPushGeneralSection();
        ActivityCheckNotificationBinding.Section pushOrder = check.getBinding().getPushOrderSection();
        waitUntil(() -> pushOrder.getImgStatus().getVisibility() == View.VISIBLE);
        for (ActivityCheckNotificationBinding.Section section : new ActivityCheckNotificationBinding.Section[] {pushGeneral, pushOrder}) {
            assertEquals(View.VISIBLE, section.getImgStatus().getVisibility());
            // The remove drawable on both sections is how the push checks report the missing
            // channels.
            assertEquals(R.drawable.ic_remove_circle, shadowOf(section.getImgStatus().getDrawable()).getCreatedFromResId());
        }
    }

    /** Signs in, opens the main screen and, through the dashboard's notification icon, the notification screen. */
    private static NotificationActivity openScreen() {
        // Signs in before building MainActivity, since the notification icon is shown only to a
        // signed-in seller.
        signIn();
        return openScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** A seller with one store, signed in. */
    private static AppController signIn() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // Saved before being marked logged in, so the session is complete once the flag is set.
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        return app;
    }

    /** The notification screen, opened through the main screen's dashboard notification icon. */
    private static NotificationActivity openScreen(MainActivity main) {
        // Idling first lets MainActivity attach its dashboard fragment; the cast below throws if
        // another fragment is active.
        shadowOf(Looper.getMainLooper()).idle();
        // The header's notification icon, shown to a signed-in seller.
        ImageView icon = ((DashboardWebViewFragment) main.activeFragment).getBinding().imageThree;
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click only records the intent, so it is checked and then used to build
        // NotificationActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The actions sheet that the toolbar's more action opens. */
    private static NotificationActionBottomSheet openActionSheet(NotificationActivity screen) {
        // clickMenuItem goes through the activity's options menu handling as a tap would; idling
        // commits the sheet's transaction.
        shadowOf(screen).clickMenuItem(R.id.menu_more);
        shadowOf(Looper.getMainLooper()).idle();
        // Null if no fragment with that tag was shown.
        return (NotificationActionBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("NotificationActionBottomSheet");
    }

    /** Runs the main looper until [done] holds, for up to 3 s (the answers arrive on other threads). */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        waitUntil(done, 3);
    }

    /** Runs the main looper until [done] holds, for up to [seconds]. */
    private static void waitUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds times 50 passes of 20 ms each: the 3 s default gives 150 passes; it returns
        // quietly on timeout, leaving the failure to the caller's assertion.
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void layOut(RecyclerView list) {
        // Exact 1080 by 1920 specs give the list a fixed size so it lays out its rows whatever its
        // parent is.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
