package app.core.data;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the seller care live chat screen (res/layout/fragment_seller_care_live_chat.xml): the
 * container that the chat web view fragment is added to.
 */
public final class LiveChatBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout flContainer;

    public LiveChatBinding(FrameLayout root, FrameLayout flContainer) {
        this.root = root;
        this.flContainer = flContainer;
    }

    public static LiveChatBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_seller_care_live_chat, null, false);
        return new LiveChatBinding((FrameLayout) view, (FrameLayout) view.findViewById(R.id.seller_care_live_chat_container));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
