package com.midarix.blibli.mta.order.list.view.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The order widget's pin callback: a broadcast to the manifest's receiver tells the seller the widget was added. */
@RunWith(RobolectricTestRunner.class)
public class SelriTorBroadcastReceiverTest {

    @Test
    public void widgetAddedBroadcastShowsToast() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, SelriTorBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals("Order Widget Added", ShadowToast.getTextOfLatestToast());
    }
}
