package com.midarix.blibli.mta.reportissue.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.user.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The report-issue form, the help that the login screens' contact footer opens (its send-log action, on the
 * forgot-password screen): the intent the footer starts opens the form, which stays open with its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportIssueActivityTest {

    @Test
    public void loginFooterSendLogOpensTheReportForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPasswordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_footer_send_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ReportIssueActivity.class.getName(), next.getComponent().getClassName());
        ReportIssueActivity report = Robolectric.buildActivity(ReportIssueActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(report.isFinishing());
        ViewGroup content = report.findViewById(android.R.id.content);
        assertSame(report.getBinding().getRoot(), content.getChildAt(0));
    }
}
