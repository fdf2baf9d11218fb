/*
 * Builds the view tree of the store info screen and hands out its parts as fields. inflate creates
 * the layout without a parent, finds the toolbar, its action group, tabs, pull-to-refresh and
 * pager by id, and passes them to the constructor. The constructor then finds the store header
 * inside the root and fills StoreInfoForm's text fields from that subtree alone. So the header
 * lookups depend on the root being built first.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.midarix.blibli.mta.R;

/**
 * Binding of the store info screen (res/layout/activity_store_info_profile.xml): the toolbar with
 * its summary and share actions, the store's header, the tabs, and the pages under pull-to-refresh.
 */
public final class StoreInfoProfileBinding implements ViewBinding {

    /** The toolbar's actions: the summary text and the share icon. */
    public static final class ToolbarActions {
        public final LinearLayout root;
        public final TextView secondaryView;
        public final ImageView headerView;

        /**
         * inflate passes store_info_toolbar_actions, store_info_summary and store_info_share in
         * that order, so secondaryView holds the summary text and headerView the share icon.
         */
        public ToolbarActions(LinearLayout root, TextView secondaryView, ImageView headerView) {
            this.root = root;
            this.secondaryView = secondaryView;
            this.headerView = headerView;
        }
    }

    /**
     * The store's header above the tabs (the views StoreInfoObserver kind 2 binds): its name, join date (with its
     * header), merchant code and description.
     */
    public static final class StoreInfoForm {
        public final LinearLayout root;
        public final TextView storeName;
        public final TextView joinDateHeader;
        public final TextView joinDate;
        public final TextView merchantCode;
        public final TextView storeDescription;

        /**
         * The ids are looked up only under root, so the views matched are those inside the header
         * and not same-named views elsewhere on the screen. root must not be null, or the first
         * lookup throws a NullPointerException.
         */
        public StoreInfoForm(LinearLayout root) {
            this.root = root;
            this.storeName = root.findViewById(R.id.title);
            this.joinDateHeader = root.findViewById(R.id.header);
            this.joinDate = root.findViewById(R.id.date);
            this.merchantCode = root.findViewById(R.id.subtitle);
            this.storeDescription = root.findViewById(R.id.text_description);
        }
    }

    public final LinearLayout root;
    public final Toolbar toolbar;
    /**
     * The toolbar's action group (summary text and share icon) that inflate builds before calling
     * the constructor.
     */
    public final ToolbarActions troubleshoot;
    public final TabLayout tabs;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2 viewPager;
    public final StoreInfoForm storeInfoForm;

    public StoreInfoProfileBinding(LinearLayout root, Toolbar toolbar, ToolbarActions troubleshoot, TabLayout tabs,
            SwipeRefreshLayout swipeRefresh, ViewPager2 viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.troubleshoot = troubleshoot;
        this.tabs = tabs;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
        // The lookup runs in the constructor, so any caller, not only inflate, must pass a root
        // that holds a LinearLayout with id store_view. A missing view gives null here, and
        // StoreInfoForm then fails.
        this.storeInfoForm = new StoreInfoForm((LinearLayout) root.findViewById(R.id.store_view));
    }

    /** The pull-to-refresh, under the name StoreInfoObserver reads. */
    public SwipeRefreshLayout getStoreInfoSwipeRefresh() {
        return swipeRefresh;
    }

    public static StoreInfoProfileBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // which must be a LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.activity_store_info_profile, null, false);
        ToolbarActions actions = new ToolbarActions(
                (LinearLayout) view.findViewById(R.id.store_info_toolbar_actions),
                (TextView) view.findViewById(R.id.store_info_summary),
                (ImageView) view.findViewById(R.id.store_info_share));
        return new StoreInfoProfileBinding((LinearLayout) view,
                (Toolbar) view.findViewById(R.id.store_info_toolbar),
                actions,
                (TabLayout) view.findViewById(R.id.store_info_tabs),
                (SwipeRefreshLayout) view.findViewById(R.id.store_info_swipe_refresh),
                (ViewPager2) view.findViewById(R.id.store_info_pager));
    }

    @Override
    public View getRoot() {
        // The root LinearLayout, the view the screen sets as its content.
        return root;
    }
}
