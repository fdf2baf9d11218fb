package com.midarix.blibli.mta.reportissue.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.user.view.LoginActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The report-issue form's send button: the mail it hands to an email app carries the app's log archive as a content
 * URI of the app's file provider (AppFileProvider), which serves the archive to the app that opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueSendTest {

    @Test
    public void sendMailsTheLogArchiveThroughTheFileProvider() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPasswordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_footer_send_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        report.getBinding().getSendButton().performClick();
        Intent mail = null;
        for (long end = System.currentTimeMillis() + 5000; mail == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(report).getNextStartedActivity();
            if (mail == null) Thread.sleep(50);
        }
        assertNotNull("no mail intent", mail);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        Uri archive = streams.get(0);
        assertEquals("content", archive.getScheme());
        assertEquals("com.midarix.blibli.mta", archive.getAuthority());
        // The provider resolves the URI to the archive file (what the receiving app is shown before it reads it).
        try (Cursor row = report.getContentResolver().query(archive, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(row.getColumnIndex(OpenableColumns.DISPLAY_NAME)).endsWith("_guest.zip"));
        }
    }
}
