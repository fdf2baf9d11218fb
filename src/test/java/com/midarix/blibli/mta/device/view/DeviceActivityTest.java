/*
 * Both tests seed a signed-in seller, answer the device endpoints on the local API server, click
 * the settings screen's device row and build the device screen from the intent it starts. The
 * first test finds clickable nodes whose joined text is "Mta log out" and clicks the second
 * device's node. It then walks the dialog's decor view for its Compose roots, clicks the single
 * match there, and checks that the sign-out body names only dev-2. The second test uses the
 * OrderScreens helpers to scroll a ten-device first page to its end and checks that the next page
 * is appended in order.
 */
package com.midarix.blibli.mta.device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.order.view.OrderScreens;
import com.midarix.blibli.mta.setting.view.impl.SettingActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's device row opens the device screen, which lists the answered devices; logging one out asks to confirm, then signs that device out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class DeviceActivityTest {

    @Test
    public void loggingOutADeviceSignsItOut() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // Two devices are answered, in the order dev-1 then dev-2, so two log-out buttons are
        // expected and index 1 belongs to dev-2.
        LocalApiServer.answer("user/devices", "{\"success\":true,\"content\":["
                + "{\"deviceId\":\"dev-1\",\"deviceName\":\"Tablet Gudang\",\"trusted\":true},"
                + "{\"deviceId\":\"dev-2\",\"deviceName\":\"Ponsel Kasir\",\"trusted\":false}],\"metadata\":{\"totalItems\":2}}");
        LocalApiServer.answer("device/sign-out", "{\"success\":true}");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        settings.getBinding().deviceItem.rootLayout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && DeviceActivity.class.getName().equals(next.getComponent().getClassName()));
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, next).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RootForTest root = (RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        List<SemanticsNode> buttons = new ArrayList<>();
        // Up to 150 passes of 20 ms, about 3 s, wait for the list. Each pass drains the main
        // looper and lays out again before re-collecting, and the loop stops as soon as two
        // buttons are found.
        for (int i = 0; i < 150 && buttons.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            root.measureAndLayoutForTest();
            buttons.clear();
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Mta log out", buttons);
        }
        assertTrue("log-out buttons: " + buttons.size(), buttons.size() == 2);
        // Clicking index 1 targets dev-2, which the body check below expects to be signed out
        // while dev-1 is not.
        click(buttons.get(1));
        List<SemanticsNode> confirm = new ArrayList<>();
        List<RootForTest> dialogRoots = new ArrayList<>();
        // The confirmation has its own window, so its Compose roots are searched under that
        // window's decor view, not the activity's.
        findRoots(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialogRoots);
        for (RootForTest dialog : dialogRoots) {
            dialog.measureAndLayoutForTest();
            collect(dialog.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Mta log out", confirm);
        }
        // Exactly one matching button must be in the dialog, so the click cannot go to an
        // ambiguous node.
        assertTrue("confirm buttons: " + confirm.size(), confirm.size() == 1);
        click(confirm.get(0));
        String body = LocalApiServer.requests("device/sign-out", 3000).get(0).getBody().readUtf8();
        assertTrue(body, body.contains("dev-2") && !body.contains("dev-1"));
    }

    /** A list longer than a page: scrolled to its end, the next page's devices are listed after the first page's. */
    @Test
    public void scrolledListShowsTheNextPageAfterTheFirst() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        List<String> firstPage = new ArrayList<>();
        // Devices "Perangkat 1" to "Perangkat 10" make the first page; page() reports twelve in
        // total, so two remain.
        for (int i = 1; i <= 10; i++) firstPage.add(device("dev-" + i, "Perangkat " + i));
        LocalApiServer.answer("user/devices", page(firstPage));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        settings.getBinding().deviceItem.rootLayout.performClick();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RootForTest root = OrderScreens.INSTANCE.root(activity);
        OrderScreens.INSTANCE.waitFor(root, "Perangkat 1", true);
        // The first page fills the screen: the next one waits for the list's end.
        LocalApiServer.answer("user/devices", page(List.of(device("dev-11", "Ponsel Rina"), device("dev-12", "Ponsel Eko"))));
        OrderScreens.INSTANCE.scrollTo(root, 10);
        OrderScreens.INSTANCE.scrollTo(root, 12);
        OrderScreens.INSTANCE.waitFor(root, "Ponsel Eko", true);
        List<String> texts = OrderScreens.INSTANCE.texts(root);
        // Texts come in tree order, so a smaller index means an earlier row: the first page's last
        // device, then dev-11, then dev-12.
        assertTrue(texts.toString(), texts.indexOf("Perangkat 10") < texts.indexOf("Ponsel Rina")
                && texts.indexOf("Ponsel Rina") < texts.indexOf("Ponsel Eko"));
        // Two device requests are expected: one for the first page and one made on reaching the
        // list's end.
        assertEquals(2, LocalApiServer.requests("user/devices", 0).size());
    }

    private static String device(String id, String name) {
        // Builds one device's JSON by concatenation, so the id and name must not contain quotes or
        // backslashes.
        return "{\"deviceId\":\"" + id + "\",\"deviceName\":\"" + name + "\",\"trusted\":false}";
    }

    /** A page of the devices of a seller who has twelve. */
    private static String page(List<String> devices) {
        // totalItems is fixed at 12 whatever page is passed; with 10 devices on the first page, 2
        // are left to fetch.
        return "{\"success\":true,\"content\":[" + String.join(",", devices) + "],\"metadata\":{\"totalItems\":12}}";
    }

    private static void click(SemanticsNode node) {
        // Invokes the node's click action directly, with no touch event, then drains the main
        // looper so work posted by the click runs.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void findRoots(android.view.View view, List<RootForTest> out) {
        // A Compose root is recorded and its children are still searched, so nested roots are
        // found too.
        if (view instanceof RootForTest) out.add((RootForTest) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findRoots(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The clickable nodes (with their own text) whose text is [text]. */
    private static void collect(SemanticsNode node, String text, List<SemanticsNode> out) {
        SemanticsConfiguration config = node.getConfig();
        // A node matches on its own click action and on its whole subtree's text joined with no
        // separator. For example, a clickable button whose child text is "Mta log out" matches; a
        // parent matches too only if it is clickable and its joined text is the same.
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && text.equals(texts(node))) out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, text, out);
    }

    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }
}
