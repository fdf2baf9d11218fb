package kotlin.jvm.internal;

import android.content.Context;
import android.content.Intent;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity;

/**
 * The name under which the return search screens' goToReturnDetail references (FunctionReferenceAdapter kinds 18/23)
 * open a return's detail; the package is only the name the callers import. Both detail screens read the return
 * number from the extra "returnNo" (as navigation.Navigator.goToReturnDetail hands it).
 */
public final class m_2 {
    private m_2() {
    }

    /** Opens the detail of return [returnNo]: the V2 screen when [isV2], else the first one. */
    public static void h0(Context context, String returnNo, boolean isV2) {
        Intent intent = new Intent(context, isV2 ? ReturnDetailActivityV2.class : ReturnDetailActivity.class);
        intent.putExtra("returnNo", returnNo);
        context.startActivity(intent);
    }
}
