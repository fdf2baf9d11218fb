package extras;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home screen's included content (res/layout/home_content_host.xml): its root,
 * which the dashboard scales in on the first click. (Split from extras.ExtrasHolder, the view-model
 * creation extras holder, whose name the home screen binding imported for this include.)
 */
public final class ContentHostBinding implements ViewBinding {
    public final View contentRoot;

    public ContentHostBinding(View contentRoot) {
        this.contentRoot = contentRoot;
    }

    public static ContentHostBinding bind(View view) {
        return new ContentHostBinding(view);
    }

    @Override
    public View getRoot() {
        return contentRoot;
    }
}
