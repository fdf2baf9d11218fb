/*
 * Collects the views of a scrolling screen with two lists, a toolbar and header parts, all under a
 * ConstraintLayout root that getRoot returns. Two members are not plain views: headerBinding is a
 * nested SectionRowBinding, and productHeaderBinding holds a DispatchingAdapter.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.campaign.DispatchingAdapter;
import app.ui.binding2.SectionRowBinding;
import app.view.ViewHolderItem;

public final class ScrollLayoutBinding implements ViewBinding {

    public final ConstraintLayout contentContainer;

    public final ViewHolderItem emptyBinding;

    public final SectionRowBinding headerBinding;

    public final DispatchingAdapter productHeaderBinding;

    public final ImageView exclamation;

    public final LinearLayout linearLayout;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView orderList;

    public final RecyclerView productList;

    public final Toolbar rootToolbar;

    public final TextView text;

    public final TextView textView;

    public final View viewBottom;

    /**
     * Arguments are taken by position, and several land in fields with other names:
     * emptyBindingItem goes to headerBinding, the DispatchingAdapter named headerBinding to
     * productHeaderBinding, imageView to exclamation, scrollContent to linearLayout, scrollView to
     * nestedScrollView, primaryList to orderList, secondaryList to productList, toolbar to
     * rootToolbar, primaryTitle to text, secondaryText to textView and spindleDropShadow to
     * viewBottom.
     */
    public ScrollLayoutBinding(ConstraintLayout contentContainer, ViewHolderItem emptyBinding, SectionRowBinding emptyBindingItem, DispatchingAdapter headerBinding, ImageView imageView, LinearLayout scrollContent, NestedScrollView scrollView, RecyclerView primaryList, RecyclerView secondaryList, Toolbar toolbar, TextView primaryTitle, TextView secondaryText, View spindleDropShadow) {
        this.contentContainer = contentContainer;
        this.emptyBinding = emptyBinding;
        this.headerBinding = emptyBindingItem;
        this.productHeaderBinding = headerBinding;
        this.exclamation = imageView;
        this.linearLayout = scrollContent;
        this.nestedScrollView = scrollView;
        this.orderList = primaryList;
        this.productList = secondaryList;
        this.rootToolbar = toolbar;
        this.text = primaryTitle;
        this.textView = secondaryText;
        this.viewBottom = spindleDropShadow;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return contentContainer;
    }
}
