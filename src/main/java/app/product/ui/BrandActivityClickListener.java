/*
 * Click handler for two controls on the new-brand request screen, chosen by $switching_field: 0
 * launches the all-brands sheet in the activity's lifecycle scope, and any other value acts like
 * the back key.
 */
package app.product.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;

public final class BrandActivityClickListener implements View.OnClickListener {
    public final int $switching_field;
    public final AddEditProductRequestNewBrandActivity this$0;

    public BrandActivityClickListener(AddEditProductRequestNewBrandActivity addEditProductRequestNewBrandActivity, int i) {
        this.$switching_field = i;
        this.this$0 = addEditProductRequestNewBrandActivity;
    }

    @Override
    public final void onClick(View view) {
        AddEditProductRequestNewBrandActivity addEditProductRequestNewBrandActivity = this.this$0;
        switch (this.$switching_field) {
            case 0:
                int stable = AddEditProductRequestNewBrandActivity.$stable;
                addEditProductRequestNewBrandActivity.getClass();
                // The sheet action runs only once the activity is at least created; the lambda
                // ignores its scope and continuation and returns Unit right after invoking the
                // action.
                LifecycleOwnerKt.getLifecycleScope(addEditProductRequestNewBrandActivity).launchWhenCreated((scope, continuation) -> { new ShowAllBrandSheetCoroutine(addEditProductRequestNewBrandActivity).invoke(); return kotlin.Unit.INSTANCE; });
                return;
            default:
                int stable2 = AddEditProductRequestNewBrandActivity.$stable;
                // Any non-zero value sends the click through onBackPressed, so back handling
                // matches the system back key.
                addEditProductRequestNewBrandActivity.onBackPressed();
                return;
        }
    }
}
