/*
 * Handles the two-hour delivery alarm broadcast: it logs the broadcast and schedules a one-time
 * NotificationSoundRepeaterWorker through WorkManager. The work is unique under its name with the
 * KEEP policy, so an alarm that fires while that work is still pending or running adds no second
 * worker.
 */
package com.midarix.blibli.mta.shared.notification.broadcastreceiver;

import androidx.work.OneTimeWorkRequest;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import kotlin.LazyKt;

import app.product.creation.PickupPointSelector;

import app.logging3.Logger2;

import app.support.AppUtils;

import android.content.Context;
import android.content.Intent;

import base.BaseBroadcastReceiver;

import com.midarix.blibli.mta.shared.notification.worker.NotificationSoundRepeaterWorker;

import kotlin.Lazy;

public final class TwoHourDeliveryAlarmBroadcastReceiver extends BaseBroadcastReceiver {
    /**
     * The value is created on the first getValue call and cast to Logger2 at each use, so creation
     * waits until a broadcast arrives.
     */
    public final Lazy logger = LazyKt.lazy(new PickupPointSelector(25));

    public static final int requestCode = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Called first, before any logging or scheduling in this method.
        AppUtils.injectReceiver(this, context);

        ((Logger2) logger.getValue()).log("on receive two hour delivery alarm broadcast intent");

        ((Logger2) logger.getValue()).log("enqueue notification sound worker");
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(NotificationSoundRepeaterWorker.class).build();
        WorkManager.getInstance(context)
                .enqueueUniqueWork("NotificationSoundRepeaterWorker", ExistingWorkPolicy.KEEP, worker);
    }
}
