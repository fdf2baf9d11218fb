package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the rich text editor's insert-image-link sheet (res/layout/bottom_sheet_insert_image_link.xml), as
 * richtexteditor.InsertImageLinkBottomSheetDialogFragment and its action and load listener read it: the link field
 * ([view], a Blue3TextField), the load button ([icon], a Blue3Button) and the preview image ([content]).
 */
public final class ActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View view;
    public final View icon;
    public final View content;

    private ActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.view = rootView.findViewById(R.id.insert_image_link_field);
        this.icon = rootView.findViewById(R.id.insert_image_link_button);
        this.content = rootView.findViewById(R.id.insert_image_link_preview);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding((LinearLayout) inflater.inflate(R.layout.bottom_sheet_insert_image_link, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
