package com.midarix.blibli.mta.root.module.common.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.midarix.blibli.mta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding of a fresh install, opened as the start's navigation opens it, shows its first page: an icon and its message. */
@RunWith(RobolectricTestRunner.class)
public class AppOnBoardingActivityTest {

    @Test
    public void onboardingShowsItsPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppOnBoardingActivity.class);
        AppOnBoardingActivity onboarding = Robolectric.buildActivity(AppOnBoardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(onboarding.isFinishing());
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        ViewGroup first = (ViewGroup) pager.getChildAt(0);
        assertNotNull(((ImageView) first.getChildAt(0)).getDrawable());
        assertEquals(onboarding.getString(R.string.on_boarding_function_1, onboarding.getString(R.string.search_with_word)),
                ((TextView) first.getChildAt(1)).getText().toString());
    }
}
