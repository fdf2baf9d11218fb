package com.midarix.blibli.mta.order.list.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import com.midarix.blibli.mta.order.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order widget placed on the home screen without a signed-in seller shows its sign-in panel. */
@RunWith(RobolectricTestRunner.class)
public class SelriTorTest {

    @Test
    public void widgetWithoutSessionShowsSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(SelriTor.class, R.layout.sh_widget_layout);
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.sign_in).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.logged_in).getVisibility());
    }
}
