/*
 * Compose callback that draws the customer info section. When it is called with a Composer, it
 * forwards every captured value to Resources2.CustomerInfoSection. The second argument is ignored,
 * and flags is passed through unchanged.
 */
package app.order.detail3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel;

import app.ui.compose6.Resources2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x0.d_2;

public final class CustomerInfoContent implements Function2 {
    public final OrderExternalPackageCustomerInfoUiModel customerInfo;
    public final boolean showAddress;
    public final boolean showPhone;
    public final Function0 onCopy;
    public final Function0 onCall;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    /**
     * Every argument is kept exactly as given and reused on each invoke.
     */
    public CustomerInfoContent(OrderExternalPackageCustomerInfoUiModel customerInfo, boolean showAddress, boolean showPhone, Function0 onCopy, Function0 onCall, Modifier modifier, int changed, int flags) {
        this.customerInfo = customerInfo;
        this.showAddress = showAddress;
        this.showPhone = showPhone;
        this.onCopy = onCopy;
        this.onCall = onCall;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object value, java.lang.Object key) {
        Composer composer0 = (Composer) value;
        // The lowest bit of changed is always set before d_2.X, so changed 4 goes in as 5, while 5
        // stays 5.
        int i = d_2.X(this.changed | 1);
        OrderExternalPackageCustomerInfoUiModel orderExternalPackageCustomerInfoUiModel = this.customerInfo;
        boolean z = this.showAddress;
        boolean z2 = this.showPhone;
        Function0 function0 = this.onCopy;
        Function0 function02 = this.onCall;
        Modifier modifier = this.modifier;
        int i2 = this.flags;

        // The argument order must match CustomerInfoSection: the info model, showAddress,
        // showPhone, the copy callback, then the call callback, modifier, composer, the derived
        // value and flags; swapping the two booleans or the two callbacks would still compile.
        Resources2.CustomerInfoSection(orderExternalPackageCustomerInfoUiModel, z, z2, function0, function02, modifier, composer0, i, i2);
        return Unit.INSTANCE;
    }
}
