/*
 * Sends the SMS Retriever's broadcast to the receiver, with a SUCCESS status and the message text.
 * It then reads the SMS repository from the app's injector and polls its event flow until a status
 * appears. It expects a SUCCESS event carrying the code 4821 taken from the message.
 */
package com.midarix.blibli.mta.shared.sms.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.coroutine3.SmsRepository;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.shared.sms.model.SmsEvent;
import com.midarix.blibli.mta.shared.sms.model.SmsStatusEnum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS Retriever's broadcast of a received code: the receiver hands the one-time code to the SMS repository. */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrieverBroadcastReceiverTest {

    @Test
    public void retrievedSmsEmitsItsOneTimeCode() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // Status is parcelable, so it travels as an extra under the key the receiver reads.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setClass(app, SmsRetrieverBroadcastReceiver.class)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Kode OTP 4821 untuk masuk"));
        // Runs the main looper so onReceive runs.
        shadowOf(Looper.getMainLooper()).idle();

        SmsRepository repository = app.getApplicationComponent().smsRepository.get();
        // The flow's current value has a null status until the event arrives. The loop only
        // sleeps, polling 50 times 100 ms (5 s).
        for (int i = 0; i < 50 && repository.getSmsEventFlow().getValue().getStatus() == null; i++) {
            Thread.sleep(100);
        }
        // Equality covers both the status and the extracted code.
        assertEquals(new SmsEvent(SmsStatusEnum.SUCCESS, "4821"), repository.getSmsEventFlow().getValue());
    }
}
