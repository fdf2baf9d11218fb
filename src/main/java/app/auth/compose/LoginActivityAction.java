/*
 * No-argument action whose kind picks one of three jobs: kind 0 tests whether a LazyListState has
 * scrolled near its end, kind 1 passes step to an adapter's recommendation click callback, and any
 * other kind runs a LoginActivity action chosen by step. Both constructors fill the same fields,
 * and the two-argument one always sets kind 2.
 */
package app.auth.compose;

import android.content.Intent;

import kotlin.collections.CollectionsKt;

import com.midarix.blibli.mta.user.view.ChangePasswordActivity;
import com.midarix.blibli.mta.user.view.LoginActivity;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import app.logging3.Logger2;

import app.product.variant.ProductRecommendationNameAdapter;

public final class LoginActivityAction implements Function0 {
    public final int kind;
    public final int step;
    public final Object target;

    public LoginActivityAction(int step, LoginActivity activity) {
        kind = 2;
        this.step = step;
        target = activity;
    }

    public LoginActivityAction(Object target, int step, int kind) {
        this.kind = kind;
        this.target = target;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean result = true;
        int step = this.step;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // False while the last visible item is still more than `step` items away from the end
                LazyListLayoutInfo paging = ((LazyListState) target).getLayoutInfo();
                int totalCount = paging.getTotalItemsCount();
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) paging.getVisibleItemsInfo());
                // Example: 50 items, step 5 and last visible index 44 gives 45 <= 45, so false;
                // index 45 gives 46 > 45, so true. With nothing visible the index counts as 0.
                return (lastItem != null ? lastItem.getIndex() : 0) + 1 <= totalCount - step ? false : result;
            }
            case 1: {
                ((ProductRecommendationNameAdapter) target).getOnRecommendationClick().invoke(step);
                return unit;
            }
            default: {
                LoginActivity activity = (LoginActivity) target;
                // Step 1 opens the password change screen, 2 shows forgot password and 3 shows the
                // live chat; any other step does nothing.
                if (step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            activity.showCylaRiaLiveChat();
                        }
                    } else {
                        activity.showForgotPassword();
                    }
                } else {
                    String username = activity.getUsername();
                    String token = activity.token;
                    try {
                        Intent intent = new Intent(activity, ChangePasswordActivity.class);
                        intent.putExtra("passwordExpired", Boolean.TRUE);
                        intent.putExtra("username", username);
                        intent.putExtra("token", token);
                        // Request code 1 is what the activity's result callback receives for this
                        // launch. A failure while building or starting the intent is only logged,
                        // and invoke still returns Unit.
                        activity.startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        activity.logger.error(e.getMessage(), e);
                    }
                }
                return unit;
            }
        }
    }
}
