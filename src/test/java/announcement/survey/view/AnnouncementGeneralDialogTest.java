/*
 * Drives the main screen under Robolectric against the local API server. openPopUp stubs the
 * announcement list and the read call, saves a signed-in seller session marked as a first launch,
 * builds MainActivity, and polls the main looper until the dialog fragment shows. The first test
 * checks the page counter, the first page's title and its read request. The second test registers
 * a viewer for an outside link and checks that the web view client hands the link off as a view
 * intent.
 */
package announcement.survey.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The announcements of a session's first start: the main screen, resumed for a seller whose session was just loaded,
 * asks for them; the answered general announcements show in their pop-up, the first one marked as seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AnnouncementGeneralDialogTest {

    @Test
    public void answeredAnnouncementsShowInTheirPopUp() {
        AnnouncementGeneralDialog dialog = openPopUp("<p>Gudang tutup</p>");
        // The action view shows the current position over the count, so with two announcements
        // answered the first page reads 1/2.
        assertEquals("1/2", ((TextView) dialog.getBinding().getActionView()).getText().toString());
        AnnouncementFragment first = (AnnouncementFragment) dialog.getChildFragmentManager().getFragments().get(0);
        assertEquals("Libur nasional", first.getBinding().getSecondary().getText().toString());
        // Showing the first announcement marks it as read, sending a PUT to the read path under
        // its code.
        assertEquals("PUT", LocalApiServer.assertRequested("/backend/announcement/announcements/ANN-1/read").getMethod());
    }

    /** A link to another site in an announcement, tapped, opens in the app that views it (a browser). */
    @Test
    public void linkInAnAnnouncementOpensInItsViewer() {
        AnnouncementGeneralDialog dialog = openPopUp("<p>Gudang tutup, <a href='https://example.com/promo'>info</a></p>");
        MainActivity main = (MainActivity) dialog.requireActivity();
        Uri link = Uri.parse("https://example.com/promo");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.BrowserActivity";
        // Registers an activity that resolves a view intent for this link, so the shadow package
        // manager can find a viewer for it.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), browser);
        // Drains the activities started during set-up, so the next started activity read after the
        // tap is the one the link opened.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        AnnouncementFragment first = (AnnouncementFragment) dialog.getChildFragmentManager().getFragments().get(0);
        WebView page = first.getBinding().getTertiary();
        // True means the client consumed the URL itself instead of letting the web view load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.toString()));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getData());
    }

    /** Signs in a seller on a session's first start and opens the main screen, whose pop-up shows two answered announcements. */
    private static AnnouncementGeneralDialog openPopUp(String firstMessage) {
        // The stubs match on a path fragment. The first message is spliced into the JSON text, so
        // it must not contain a double quote, which is why the link test writes its markup with
        // single quotes.
        LocalApiServer.answer("announcement/announcements", "{\"success\":true,\"content\":["
                + "{\"code\":\"ANN-1\",\"type\":\"GENERAL\",\"title\":\"Libur nasional\",\"message\":\"" + firstMessage + "\"},"
                + "{\"code\":\"ANN-2\",\"type\":\"GENERAL\",\"title\":\"Fitur baru\",\"message\":\"<p>Diskon toko</p>\"}]}");
        LocalApiServer.answer("announcements/ANN-1/read", "{\"success\":true}");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // What a loaded session marks (SessionManager.onGetSessionSuccess).
        session.setFirstLaunch(true);
        new AppVersionPreferences().setVersionCode(931019);

        // setup runs create, start and resume, so the announcement request has already been made
        // when the next line asserts it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalApiServer.assertRequested("/backend/announcement/announcements");
        AnnouncementGeneralDialog dialog = null;
        // Polls at most 50 times, idling 200 ms of looper time per pass (10 s in all), because the
        // dialog is added only after the answer arrives.
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            dialog = (AnnouncementGeneralDialog) main.getSupportFragmentManager().findFragmentByTag("AnnouncementGeneralDialog");
        }
        // Fails the test when no dialog showed within those passes.
        assertNotNull(dialog);
        // A further idle lets the dialog's child fragments and their views settle before the tests
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
