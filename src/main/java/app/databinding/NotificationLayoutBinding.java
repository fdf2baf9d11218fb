package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView;

/**
 * Binding of one notification row (res/layout/item_notification_layout.xml): icon, description,
 * title, date and time, the optional image, and the area that takes the tap.
 */
public final class NotificationLayoutBinding implements ViewBinding {
    public final View root;
    public final ImageView iconImageView;
    public final SpannableTextView description;
    public final TextView title;
    public final TextView notificationDateTime;
    public final ImageView notificationImageView;
    public final View notificationHitArea;

    public NotificationLayoutBinding(View root, ImageView iconImageView, SpannableTextView description, TextView title,
            TextView notificationDateTime, ImageView notificationImageView, View notificationHitArea) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.description = description;
        this.title = title;
        this.notificationDateTime = notificationDateTime;
        this.notificationImageView = notificationImageView;
        this.notificationHitArea = notificationHitArea;
    }

    public static NotificationLayoutBinding bind(View view) {
        return new NotificationLayoutBinding(view,
                (ImageView) view.findViewById(R.id.imageview),
                (SpannableTextView) view.findViewById(R.id.spannabletextview),
                (TextView) view.findViewById(R.id.textview),
                (TextView) view.findViewById(R.id.textview2),
                (ImageView) view.findViewById(R.id.then),
                view.findViewById(R.id.thend));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
