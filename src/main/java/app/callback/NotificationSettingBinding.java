/*
 * Gathers the notification settings screen's views into typed fields after one inflation. inflate
 * first builds the nested Troubleshooter holder from the card's ids, then passes it with the
 * screen's other views to the outer constructor, so the card's views are reached through the
 * layout field. Both holders look up views once and only store them, and getRoot exposes the root
 * for the caller to show.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * Binding of the notification settings screen (res/layout/activity_notification_setting.xml): the
 * toolbar, the banner, the push troubleshooter card, the list of settings under pull-to-refresh
 * and the submit button.
 */
public final class NotificationSettingBinding implements ViewBinding {

    /**
     * The troubleshooter card: the row that opens the system settings (listView) with its link
     * text (extraView) and done mark (footerView), the title line (titleView), the alert icon
     * (actionView) and the button to the system settings (contentView).
     */
    public static final class Troubleshooter {
        /**
         * Root of the card; the card's other views are looked up from the whole screen's tree, not
         * from this root.
         */
        public final LinearLayout root;
        public final View listView;
        public final TextView extraView;
        public final View footerView;
        public final TextView titleView;
        public final View actionView;
        public final Blue3Button contentView;

        /**
         * Stores the views as given. Several are typed as plain View, so only View methods such as
         * setVisibility apply without a further cast.
         */
        public Troubleshooter(LinearLayout root, View listView, TextView extraView, View footerView, TextView titleView,
                View actionView, Blue3Button contentView) {
            this.root = root;
            this.listView = listView;
            this.extraView = extraView;
            this.footerView = footerView;
            this.titleView = titleView;
            this.actionView = actionView;
            this.contentView = contentView;
        }
    }

    public final LinearLayout root;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final View bannerContainer;
    public final View banner;
    /**
     * The troubleshooter card holder, built in inflate before this binding is constructed.
     */
    public final Troubleshooter layout;
    public final RecyclerView recyclerView;
    public final Blue3Button submitButton;

    public NotificationSettingBinding(LinearLayout root, Toolbar toolbar, SwipeRefreshLayout swipeRefresh,
            View bannerContainer, View banner, Troubleshooter layout, RecyclerView recyclerView,
            Blue3Button submitButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.bannerContainer = bannerContainer;
        this.banner = banner;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public static NotificationSettingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout params; the
        // caller must add it to a window or container itself.
        View view = inflater.inflate(R.layout.activity_notification_setting, null, false);
        // Built first because the outer constructor takes it as an argument; every id resolves
        // against the same inflated tree.
        Troubleshooter troubleshooter = new Troubleshooter(
                (LinearLayout) view.findViewById(R.id.notification_troubleshooter),
                view.findViewById(R.id.notification_troubleshooter_row),
                (TextView) view.findViewById(R.id.notification_troubleshooter_link),
                view.findViewById(R.id.notification_troubleshooter_done),
                (TextView) view.findViewById(R.id.notification_troubleshooter_title),
                view.findViewById(R.id.notification_troubleshooter_alert),
                (Blue3Button) view.findViewById(R.id.notification_troubleshooter_button));
        // A missing id yields null from findViewById and that field stays null, while a view of
        // the wrong type throws ClassCastException here.
        return new NotificationSettingBinding((LinearLayout) view,
                (Toolbar) view.findViewById(R.id.notification_setting_toolbar),
                (SwipeRefreshLayout) view.findViewById(R.id.notification_setting_swipe_refresh),
                view.findViewById(R.id.notification_setting_banner_container),
                view.findViewById(R.id.notification_setting_banner),
                troubleshooter,
                (RecyclerView) view.findViewById(R.id.notification_setting_list),
                (Blue3Button) view.findViewById(R.id.notification_setting_submit));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
