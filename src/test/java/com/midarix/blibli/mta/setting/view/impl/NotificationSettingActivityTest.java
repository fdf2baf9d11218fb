/*
 * Walks from the main screen's menu tab 4 through the account settings to the notification
 * settings under Robolectric, building each activity from the intent Robolectric recorded.
 * LocalApiServer answers the settings list and the subscription update. The test waits for both
 * listed settings and checks each label and switch. It then turns on the unchecked one, submits,
 * and reads the body that was sent. Last, it waits for a custom toast that carries the
 * setting-changed text.
 */
package com.midarix.blibli.mta.setting.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding3.SwitchRowBinding;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import common.AppConfigHolder;
import org.robolectric.annotation.Config;
import app.main.MoreFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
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
import org.robolectric.shadows.ShadowToast;
import preferences.AppVersionPreferences;

/**
 * The settings' notification item opens the notification settings, which stay open with their own layout; a switched
 * setting's submit sends it and shows the "setting changed" banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class NotificationSettingActivityTest {

    @Test
    public void notificationItemOpensTheNotificationSettings() throws Exception {
        // NEW_ORDER already has PUSH_NOTIFICATION in userChannel and PRODUCT_STOCK has none, so
        // the first switch starts on and the second off. Both features offer push in eventChannel.
        LocalApiServer.answer("notification/settings", "{\"success\":true,\"content\":["
                + "{\"featureCode\":\"NEW_ORDER\",\"featureName\":{\"in\":\"Pesanan baru\",\"en\":\"New order\"},"
                + "\"eventChannel\":[\"PUSH_NOTIFICATION\"],\"userChannel\":[\"PUSH_NOTIFICATION\"]},"
                + "{\"featureCode\":\"PRODUCT_STOCK\",\"featureName\":{\"in\":\"Stok produk\",\"en\":\"Product stock\"},"
                + "\"eventChannel\":[\"PUSH_NOTIFICATION\"],\"userChannel\":[]}]}");
        LocalApiServer.answer("notification/settings/subscription", "{\"success\":true}");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        ((MoreFragment) main.activeFragment).getBinding().getBtnEditAccount().getBinding().getBtnContainer().performClick();
        // idleFor advances the paused main looper by 500 ms and runs the tasks due by then, so
        // work the click posts with a delay still runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // thirdItem of the settings screen opens the notification settings, and the started intent
        // is checked by class name.
        settings.getBinding().thirdItem.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());

        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup().get();
        // A full second of looper time lets the work posted during setup run before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.notification_setting_list));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notification_troubleshooter).getVisibility());

        // The answered settings are listed with their switches; a switched one is sent by the submit button.
        LocalApiServer.assertRequested("/backend/notification/settings");
        RecyclerView rows = screen.findViewById(R.id.notification_setting_list);
        // The loop polls up to 150 rounds of 20 ms, about 3 seconds, until both settings are in
        // the adapter. The adapter is read without a null check, so it must already be set.
        for (int i = 0; i < 150 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact 1080 by 1920 measure and layout create the row views, so
        // findViewHolderForAdapterPosition can return holders for both positions.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());
        SwitchRowBinding first = ((AppConfigHolder) rows.findViewHolderForAdapterPosition(0)).config;
        SwitchRowBinding second = ((AppConfigHolder) rows.findViewHolderForAdapterPosition(1)).config;
        // Labels use the "in" feature names, and each switch is on only when that feature's
        // userChannel holds the push channel.
        assertEquals("Pesanan baru|true Stok produk|false", first.labelView.getText() + "|" + first.switchView.isSwitchChecked()
                + " " + second.labelView.getText() + "|" + second.switchView.isSwitchChecked());
        // Clicking the toggle turns PRODUCT_STOCK on and leaves NEW_ORDER as it was.
        second.switchView.findViewById(R.id.toggle).performClick();
        Blue3Button submit = screen.findViewById(R.id.notification_setting_submit);
        submit.getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The body must name PRODUCT_STOCK with PUSH_NOTIFICATION and must not name NEW_ORDER, so
        // only the changed setting is expected in the update.
        String body = LocalApiServer.assertRequested("/backend/notification/settings/subscription").getBody().readUtf8();
        assertTrue(body, body.contains("PRODUCT_STOCK") && body.contains("PUSH_NOTIFICATION") && !body.contains("NEW_ORDER"));
        // The answered update shows the "setting changed" banner.
        for (int i = 0; i < 150 && ShadowToast.getLatestToast() == null; i++) {
            // The same 3-second bound applies, this time until any toast has been shown.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // showedCustomToast matches a custom toast whose tvState view holds the
        // text_setting_change string.
        assertTrue(ShadowToast.showedCustomToast(screen.getString(R.string.text_setting_change), R.id.tvState));
    }
}
