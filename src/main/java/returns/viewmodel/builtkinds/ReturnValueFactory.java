// The kinds of returns.viewmodel.ReturnValueFactory that live code builds (10, the SMS retriever controller's logger, built
// by app/binding/LayoutBindingBuiltKinds.kt) and the default, copied unchanged from
// returns/viewmodel/ReturnValueFactory.java, which stays out whole: its other kinds are built
// by nothing. Only this header and the imports are new.
package returns.viewmodel;

import kotlin.jvm.functions.Function0;

import app.filter.FilterInfoItem;

import app.logging3.Logger2;

/**
 * One Function0 class serving many default-value lambdas; kind chooses the value and any kind
 * above 28 yields the filter item.
 */
public final class ReturnValueFactory implements Function0 {
    public final int kind;

    public ReturnValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Most branches build a new object on every call, so callers must not rely on getting a
        // shared instance back.
        switch (this.kind) {
            case 10:
                return new Logger2("com.midarix.blibli.mta.shared.sms.controller.SmsRetrieverControllerImpl");
            default:
                return new FilterInfoItem(0, 29, null, null);
        }
    }
}
