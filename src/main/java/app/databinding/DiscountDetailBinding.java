package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the discount detail layout (activity_promotion_discount_detail): a toolbar, a refresh
 * layout, four texts and the tabs with their pager.
 */
public abstract class DiscountDetailBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ViewPager viewPager;

    public DiscountDetailBinding(DataBindingComponent component, View root, ImageView imageView,
            SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TabLayout tabLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, ViewPager viewPager) {
        super(component, root, 0);
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.viewPager = viewPager;
    }
}
