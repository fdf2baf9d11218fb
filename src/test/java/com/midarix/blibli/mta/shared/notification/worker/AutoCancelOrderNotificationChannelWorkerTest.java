/*
 * Reuses GeneralNotificationChannelWorkerTest's helpers to start the app with both sounds served
 * and to wait until both channel workers succeed. It then reads the auto-cancel order channel id
 * from PushNotificationPreferences and checks that this channel's sound equals the content URI of
 * the downloaded general sound.
 */
package com.midarix.blibli.mta.shared.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import app.config2.PushNotificationPreferences;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start's chain makes the auto-cancel order channel, on the downloaded general sound, under an id of its own (not
 * the general channel's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AutoCancelOrderNotificationChannelWorkerTest {

    @Test
    public void theStartsChainMakesTheAutoCancelOrderChannelOnTheDownloadedSound() throws Exception {
        AppController app = GeneralNotificationChannelWorkerTest.startWithNotificationSounds();
        // An empty list means any finished run of each channel worker counts.
        GeneralNotificationChannelWorkerTest.awaitChannelWorkers(Collections.emptyList());
        PushNotificationPreferences preferences = new PushNotificationPreferences();
        String channelId = preferences.getAutoCancelOrderNotificationChannelId();
        // Checked first so that the sound check below cannot pass by reading the general channel.
        assertNotEquals(preferences.getGeneralNotificationChannelId(), channelId);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        assertNotNull("no auto-cancel order channel", channel);
        assertEquals(GeneralNotificationChannelWorkerTest.downloadedSound(app), channel.getSound());
    }
}
