package kotlin.jvm.internal;

import android.content.Context;
import android.content.Intent;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity;

/**
 * A scrambled name that compiled-form callers use for several members. h0: the name under which the return search screens' goToReturnDetail references (FunctionReferenceAdapter kinds 18/23)
 * open a return's detail; the package is only the name the callers import. Both detail screens read the return
 * number from the extra "returnNo" (as navigation.Navigator.goToReturnDetail hands it).
 */
public final class m_2 {
    private m_2() {
    }

    /**
     * A screen's top bar (SubmittedEvidenceDetailContent's, in its compiled form with composer, changed flags and
     * default mask): the title, and the navigation icon that runs onNavigationClick; the fourth and fifth arguments,
     * left at their defaults by the callers' mask, are not drawn. Hands on to app.scaffold.ScaffoldForms.topBar (material3's
     * TopAppBar).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Y(String title, Object onNavigationClick,
                         androidx.compose.ui.graphics.painter.Painter navigationIcon, boolean p3, Object p4,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.scaffold.ScaffoldForms.topBar(title, (kotlin.jvm.functions.Function0) onNavigationClick, navigationIcon, composer, 0);
    }

    /** Opens the detail of return [returnNo]: the V2 screen when [isV2], else the first one. */
    public static void h0(Context context, String returnNo, boolean isV2) {
        Intent intent = new Intent(context, isV2 ? ReturnDetailActivityV2.class : ReturnDetailActivity.class);
        intent.putExtra("returnNo", returnNo);
        context.startActivity(intent);
    }
}
