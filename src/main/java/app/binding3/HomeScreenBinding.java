/*
 * Holds typed references to views under a ConstraintLayout root: a button, two banners, a frame, a
 * list and a toolbar. getRoot and getRootLayout return the same root.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Blue3Button actionButton;
    public final Blue3Banner topBanner;
    public final Blue3Banner bottomBanner;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Performs no lookup or null check; the caller supplies every view, and the two banners are
     * told apart only by position.
     */
    public HomeScreenBinding(ConstraintLayout p1, Blue3Button p2, Blue3Banner p3, Blue3Banner p4, FrameLayout p5, RecyclerView p6, Toolbar p7) {
        rootLayout = p1;
        actionButton = p2;
        topBanner = p3;
        bottomBanner = p4;
        contentFrame = p5;
        recyclerView = p6;
        toolbar = p7;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
