/*
 * Inflates the reset password layout and keeps typed references to its views in public final
 * fields, so a screen can call inflate once and then reach each part without further lookups. The
 * form section gets its own binding, built by ResetPasswordFormBinding.bind from the view with the
 * form id, so its widgets are reached through form. getRoot returns the inflated LinearLayout for
 * the caller to place on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the reset password screen (res/layout/activity_reset_password.xml): title and
 * subtitle, the scrolling form, the contact-us footer container and the progress view.
 */
public final class ResetPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ScrollView scrollView;
    public final LinearLayout formContainer;
    /**
     * A nested binding for the form section, built from that sub-view rather than looked up as a
     * single widget.
     */
    public final ResetPasswordFormBinding form;
    public final FrameLayout fragmentContainer;
    public final ProgressBar mtaProgress;

    public ResetPasswordBinding(LinearLayout root, TextView titleText, TextView subtitleText, ScrollView scrollView,
            LinearLayout formContainer, ResetPasswordFormBinding form, FrameLayout fragmentContainer,
            ProgressBar mtaProgress) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.formContainer = formContainer;
        this.form = form;
        this.fragmentContainer = fragmentContainer;
        this.mtaProgress = mtaProgress;
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view stays unattached until the caller
        // adds getRoot(), so the root's XML layout parameters are not applied before then.
        View view = inflater.inflate(R.layout.activity_reset_password, null, false);
        // findViewById yields null for an id it cannot find, and the casts let null through, so
        // such a field ends up null; a missing form id hands null to bind.
        return new ResetPasswordBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.reset_password_title),
                (TextView) view.findViewById(R.id.reset_password_subtitle),
                (ScrollView) view.findViewById(R.id.reset_password_scroll),
                (LinearLayout) view.findViewById(R.id.reset_password_form_container),
                ResetPasswordFormBinding.bind(view.findViewById(R.id.reset_password_form)),
                (FrameLayout) view.findViewById(R.id.reset_password_footer),
                (ProgressBar) view.findViewById(R.id.reset_password_progress));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
