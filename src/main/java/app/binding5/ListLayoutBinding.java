/*
 * Keeps references to a list screen: four RecyclerViews, a toolbar and an empty-state view inside
 * a LinearLayout root, which getRoot returns.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {

    public final LinearLayout contentLayout;

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public final RecyclerView thirdList;

    public final RecyclerView fourthList;

    public final Toolbar toolbar;

    /**
     * Filled from the constructor's emptyView argument.
     */
    public final View vPandaResortEmptyView;

    /**
     * Arguments map one to one onto fields by position; the last one, emptyView, lands in
     * vPandaResortEmptyView.
     */
    public ListLayoutBinding(LinearLayout contentLayout, RecyclerView topList, RecyclerView bottomList, RecyclerView thirdList, RecyclerView fourthList, Toolbar toolbar, View emptyView) {
        this.contentLayout = contentLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.toolbar = toolbar;
        this.vPandaResortEmptyView = emptyView;
    }

    @Override
    public final LinearLayout getRoot() {
        return contentLayout;
    }
}
