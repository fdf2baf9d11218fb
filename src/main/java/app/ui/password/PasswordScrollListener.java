/*
 * Scroll listener shared by two kinds of ViewGroup. Kind 0 treats the group as a
 * ChangePasswordView and restarts a VisibleRectCheck coroutine on each scroll, so only the newest
 * check is left uncancelled. Any other kind calls H on the group as a t_2.
 */
package app.ui.password;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView;

import k1.t_2;

public final class PasswordScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final ViewGroup group;

    public PasswordScrollListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = this.group;
                // The cast throws ClassCastException if a kind 0 listener is attached to another
                // ViewGroup.
                ChangePasswordView changePasswordView = (ChangePasswordView) viewGroup;
                // Cancel the running check and start a new one for the current scroll position.
                Job coroutineJob = changePasswordView.observerHolder;
                Job coroutineJobHandle = null;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                // The check runs in the view's lifecycle scope, so it is also cancelled when that
                // lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScope = changePasswordView.getLifecycleObserver();
                if (lifecycleScope != null) {
                    // Without a scope no check starts and observerHolder becomes null, so a later
                    // scroll does nothing to cancel.
                    coroutineJobHandle = BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VisibleRectCheck(changePasswordView).check(continuation));
                }
                changePasswordView.observerHolder = coroutineJobHandle;
                return;
            // Any kind other than 0 requires the group to be a t_2, or the cast throws.
            default:
                ((t_2) this.group).H();
                return;
        }
    }
}
