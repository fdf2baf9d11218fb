package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import app.extras.ExtrasHolder;

/**
 * Binding for a detail screen in a LinearLayout root. Besides plain views it holds an ExtrasHolder
 * and a nested ShimmerBinding for the loading state. It also has a Group that sets visibility for
 * several views at once, and a tab strip over a ViewPager2. Eighteen arguments include runs of the
 * same type, such as two ImageViews, two TextViews and four Views, so the order in which they are
 * passed decides which field gets which view.
 */
public final class DetailScreenBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Blue3Button actionButton;
    public final ExtrasHolder statusHolder;
    public final FrameLayout contentFrame;
    public final Group detailGroup;
    public final ShimmerBinding shimmerHolder;
    public final ImageView heroImage;
    public final ImageView logoImage;
    public final LinearLayout bottomBar;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final ViewPager2 viewPager;

    public DetailScreenBinding(LinearLayout p1, Blue3Button p2, ExtrasHolder p3, FrameLayout p4, Group p5, ShimmerBinding p6, ImageView p7, ImageView p8, LinearLayout p9, Toolbar p10, TabLayout p11, TextView p12, TextView p13, View p14, View p15, View p16, View p17, ViewPager2 p18) {
        rootLayout = p1;
        actionButton = p2;
        statusHolder = p3;
        contentFrame = p4;
        detailGroup = p5;
        shimmerHolder = p6;
        heroImage = p7;
        logoImage = p8;
        bottomBar = p9;
        toolbar = p10;
        tabLayout = p11;
        titleView = p12;
        subtitleView = p13;
        firstDivider = p14;
        secondDivider = p15;
        thirdDivider = p16;
        fourthDivider = p17;
        viewPager = p18;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }
}
