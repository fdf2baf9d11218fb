package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ShimmerHolderBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;

/**
 * Binding of the order detail web view screen (res/layout/fragment_prepared_snc_label.xml): the
 * pull-to-refresh root, the toolbar shown with the loading shimmer, the web view, the normal,
 * full-screen video and error layouts, and the Compose container for the error preview.
 */
public final class FragmentPreparedSncLabelBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final ShimmerHolderBinding layoutLoading;
    public final Toolbar tToolbar;
    public final AdvancedWebView awvWebview;
    public final RelativeLayout rlNormalScreen;
    public final RelativeLayout rlFullScreenVideo;
    public final RelativeLayout rlGeneralErrorMessage;
    public final ComposeView containerView;

    public FragmentPreparedSncLabelBinding(SwipeRefreshLayout root, ShimmerHolderBinding layoutLoading, Toolbar tToolbar,
            AdvancedWebView awvWebview, RelativeLayout rlNormalScreen, RelativeLayout rlFullScreenVideo,
            RelativeLayout rlGeneralErrorMessage, ComposeView containerView) {
        this.root = root;
        this.layoutLoading = layoutLoading;
        this.tToolbar = tToolbar;
        this.awvWebview = awvWebview;
        this.rlNormalScreen = rlNormalScreen;
        this.rlFullScreenVideo = rlFullScreenVideo;
        this.rlGeneralErrorMessage = rlGeneralErrorMessage;
        this.containerView = containerView;
    }

    public static FragmentPreparedSncLabelBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_prepared_snc_label, null, false);
        return new FragmentPreparedSncLabelBinding((SwipeRefreshLayout) view,
                ShimmerHolderBinding.bind(view.findViewById(R.id.snc_label_loading)),
                (Toolbar) view.findViewById(R.id.snc_label_toolbar),
                (AdvancedWebView) view.findViewById(R.id.snc_label_web_view),
                (RelativeLayout) view.findViewById(R.id.snc_label_normal_screen),
                (RelativeLayout) view.findViewById(R.id.snc_label_full_screen_video),
                (RelativeLayout) view.findViewById(R.id.snc_label_error_message),
                (ComposeView) view.findViewById(R.id.snc_label_container));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
