/*
 * Collects the settings screen's views into final fields after its layout is inflated, so callers
 * reach each view without looking it up again. inflate builds the view tree with no parent, then
 * looks up each view and hands them all to the constructor. Each Item.bind call fetches one row
 * and its title by a pair of ids. getRoot returns the inflated root, which the caller must attach
 * itself, because inflate does not attach it.
 */
package settingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;

/**
 * Binding of the settings screen (res/layout/activity_setting.xml): the toolbar, the menu rows
 * (help, FAQ, notification, web notification, IME notification, delete account, version), the
 * language dropdown and the promo calendar and biometric switches.
 */
public final class SettingBinding implements ViewBinding {

    /** One menu row: the clickable row and its title. */
    public static final class Item {
        public final LinearLayout rootLayout;
        public final TextView titleText;

        public Item(LinearLayout rootLayout, TextView titleText) {
            this.rootLayout = rootLayout;
            this.titleText = titleText;
        }

        /**
         * Both ids are looked up under the same parent. A missing id gives a null field rather
         * than an error, because findViewById returns null and casting null passes.
         */
        static Item bind(View parent, int rowId, int titleId) {
            return new Item((LinearLayout) parent.findViewById(rowId), (TextView) parent.findViewById(titleId));
        }
    }

    public final LinearLayout root;
    public final Toolbar toolbar;
    /**
     * The first through fifth items are bound by the matching setting_*_item ids and their _title
     * ids. deviceItem is bound by row_devices and title_text_2 instead.
     */
    public final Item firstItem;
    public final Item secondItem;
    public final Item thirdItem;
    public final Item webNotificationItem;
    public final Item deviceItem;
    public final Item fourthItem;
    public final Item deleteAccountItem;
    public final View deleteAccountDivider;
    public final Item fifthItem;
    /**
     * The wildcard leaves the dropdown's item type open, so this field gives callers no typed
     * access to its items.
     */
    public final Blue3Dropdown<?> languageDropdown;
    public final Blue3Switch promoSwitch;
    public final View biometricItem;
    public final Blue3Switch biometricSwitch;

    /**
     * Stores the views exactly as given, with no checks. When they come from inflate, any of them
     * may be null if its id is absent from the layout.
     */
    public SettingBinding(LinearLayout root, Toolbar toolbar, Item firstItem, Item secondItem, Item thirdItem,
            Item webNotificationItem, Item deviceItem, Item fourthItem, Item deleteAccountItem, View deleteAccountDivider,
            Item fifthItem, Blue3Dropdown<?> languageDropdown, Blue3Switch promoSwitch, View biometricItem,
            Blue3Switch biometricSwitch) {
        this.root = root;
        this.toolbar = toolbar;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.webNotificationItem = webNotificationItem;
        this.deviceItem = deviceItem;
        this.fourthItem = fourthItem;
        this.deleteAccountItem = deleteAccountItem;
        this.deleteAccountDivider = deleteAccountDivider;
        this.fifthItem = fifthItem;
        this.languageDropdown = languageDropdown;
        this.promoSwitch = promoSwitch;
        this.biometricItem = biometricItem;
        this.biometricSwitch = biometricSwitch;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned unattached.
        // Layout params that only a parent could resolve are dropped.
        View view = inflater.inflate(R.layout.activity_setting, null, false);
        // The cast assumes the top element of activity_setting is a LinearLayout. Any other root
        // type makes inflate throw ClassCastException here.
        return new SettingBinding((LinearLayout) view,
                (Toolbar) view.findViewById(R.id.setting_toolbar),
                Item.bind(view, R.id.setting_first_item, R.id.setting_first_item_title),
                Item.bind(view, R.id.setting_second_item, R.id.setting_second_item_title),
                Item.bind(view, R.id.setting_third_item, R.id.setting_third_item_title),
                Item.bind(view, R.id.setting_web_notification_item, R.id.setting_web_notification_item_title),
                Item.bind(view, R.id.row_devices, R.id.title_text_2),
                Item.bind(view, R.id.setting_fourth_item, R.id.setting_fourth_item_title),
                Item.bind(view, R.id.setting_delete_account_item, R.id.setting_delete_account_item_title),
                view.findViewById(R.id.setting_delete_account_divider),
                Item.bind(view, R.id.setting_fifth_item, R.id.setting_fifth_item_title),
                (Blue3Dropdown<?>) view.findViewById(R.id.setting_language_dropdown),
                (Blue3Switch) view.findViewById(R.id.setting_promo_switch),
                view.findViewById(R.id.setting_biometric_item),
                (Blue3Switch) view.findViewById(R.id.setting_biometric_switch));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
