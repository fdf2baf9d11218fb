/*
 * Inflates a layout whose root is a scroll view, finds the logo, the version text and the toolbar
 * inside it by id, and keeps all four in final fields; inflate is the factory, and getRoot hands
 * the root back for the caller to attach.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the About Us screen (res/layout/activity.xml, used by aboutus.view.AboutUsActivity):
 * the logo, the version line and the toolbar in a scroll view.
 */
public final class ActivityBinding implements ViewBinding {
    public final ScrollView root;
    public final ImageView logoImage;
    public final TextView versionText;
    public final Toolbar toolbar;

    public ActivityBinding(ScrollView root, ImageView logoImage, TextView versionText, Toolbar toolbar) {
        this.root = root;
        this.logoImage = logoImage;
        this.versionText = versionText;
        this.toolbar = toolbar;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with false for attaching leaves the root unattached, so the caller must
        // add it itself.
        View view = inflater.inflate(R.layout.activity, null, false);
        // The root cast throws if the layout's top element is not a ScrollView; findViewById
        // returns null for an id that is absent, which would leave that field null.
        return new ActivityBinding((ScrollView) view,
                (ImageView) view.findViewById(R.id.image_3),
                (TextView) view.findViewById(R.id.label_11),
                (Toolbar) view.findViewById(R.id.toolbar_4));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
