/*
 * Holds typed references to fourteen views under a LinearLayout root: a button, a
 * ConstraintLayout, a search bar, an image, a second LinearLayout, a toolbar, a TabLayout, two
 * text views, three plain views and a ViewPager2. The constructor stores its arguments in
 * parameter order, with no lookups or null checks, so whoever builds it must pass each view in the
 * position its field expects. getRoot and getRootLayout return the same root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final Blue3Button actionButton;
    public final ConstraintLayout headerLayout;
    public final Blue3SearchBar searchBar;
    public final ImageView avatarImage;
    public final LinearLayout tabContainer;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final ViewPager2 viewPager;

    /**
     * The two LinearLayouts, the two TextViews and the three trailing Views share types, so only
     * position tells them apart; swapping p1 and p6 would make getRoot return the second
     * LinearLayout.
     */
    public TabbedPagerBinding(LinearLayout p1, Blue3Button p2, ConstraintLayout p3, Blue3SearchBar p4, ImageView p5, LinearLayout p6, Toolbar p7, TabLayout p8, TextView p9, TextView p10, View p11, View p12, View p13, ViewPager2 p14) {
        rootLayout = p1;
        actionButton = p2;
        headerLayout = p3;
        searchBar = p4;
        avatarImage = p5;
        tabContainer = p6;
        toolbar = p7;
        tabLayout = p8;
        titleView = p9;
        subtitleView = p10;
        firstDivider = p11;
        secondDivider = p12;
        thirdDivider = p13;
        viewPager = p14;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final LinearLayout getRootLayout() {
        return rootLayout;
    }
}
