/*
 * Holds typed references to views under a ConstraintLayout root: a button, a banner, a text field,
 * a frame, a list, a shaped image, a toolbar, two text views and two plain views. The constructor
 * stores its twelve arguments in parameter order, with no lookups or null checks, so the caller
 * must supply every view. getRoot and getRootLayout return the same root.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Blue3Button actionButton;
    public final Blue3Banner topBanner;
    public final Blue3TextField searchBar;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final ShapeableImageView avatarImage;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;

    /**
     * The two TextViews and the two trailing Views share types, so only their position tells them
     * apart.
     */
    public SearchScreenBinding(ConstraintLayout p1, Blue3Button p2, Blue3Banner p3, Blue3TextField p4, FrameLayout p5, RecyclerView p6, ShapeableImageView p7, Toolbar p8, TextView p9, TextView p10, View p11, View p12) {
        rootLayout = p1;
        actionButton = p2;
        topBanner = p3;
        searchBar = p4;
        contentFrame = p5;
        recyclerView = p6;
        avatarImage = p7;
        toolbar = p8;
        titleView = p9;
        subtitleView = p10;
        firstDivider = p11;
        secondDivider = p12;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
