/*
 * Holds a toolbar, a tab layout and a view pager as public final fields for ToolbarTabBinding, and
 * exposes the tab layout through getTabs as well as through the field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ToolbarTabBaseBinding(androidx.databinding.DataBindingComponent component, View root, Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        // Registers zero observed local fields with ViewDataBinding.
        super(component, root, 0);

        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** The tab layout, under the name VoucherDetailActivity reads (tabs). */
    public TabLayout getTabs() {
        return tabLayout;
    }
}
