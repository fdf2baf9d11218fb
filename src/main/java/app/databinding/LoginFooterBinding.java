package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the login screen's contact footer (res/layout/login_footer.xml): the call, social
 * media, email and send-log icons.
 */
public final class LoginFooterBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView callIcon;
    public final ImageView socialMediaIcon;
    public final ImageView emailIcon;
    public final ImageView sendLogIcon;

    public LoginFooterBinding(LinearLayout root, ImageView callIcon, ImageView socialMediaIcon, ImageView emailIcon,
            ImageView sendLogIcon) {
        this.root = root;
        this.callIcon = callIcon;
        this.socialMediaIcon = socialMediaIcon;
        this.emailIcon = emailIcon;
        this.sendLogIcon = sendLogIcon;
    }

    public static LoginFooterBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.login_footer, null, false);
        return new LoginFooterBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.login_footer_call),
                (ImageView) view.findViewById(R.id.login_footer_social_media),
                (ImageView) view.findViewById(R.id.login_footer_email),
                (ImageView) view.findViewById(R.id.login_footer_send_log));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
