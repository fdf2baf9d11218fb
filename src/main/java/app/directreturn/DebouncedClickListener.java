/*
 * Wraps a Kt.a_2 action with an integer kind and, when invoked, runs the action at once on the
 * calling thread and returns A_2.a. No delay, timing or repeat check appears anywhere in the code.
 * Every case ends by calling the action, so kinds differ only in null handling: 7 and 26 skip a
 * null action, and every other kind calls it unguarded. Any exception thrown by the action reaches
 * the caller.
 */
package app.directreturn;

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView;

import pickup.sheet.PickupPointSheet;

import xt.A_2;

public final class DebouncedClickListener implements Kt.a_2 {
    /**
     * May be null only for kind 7 or 26; any other kind throws NullPointerException on invoke.
     */
    public final Kt.a_2 action;

    /**
     * Any int is accepted; values outside 0 to 28 use the default case.
     */
    public final int kind;

    /**
     * Stores both arguments as given; nothing checks that the action is non-null for the kind
     * chosen.
     */
    public DebouncedClickListener(int i, Kt.a_2 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same value.
        A_2 unit = A_2.a;
        Kt.a_2 function0 = this.action;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                // Kinds 7 and 26 are the only ones that tolerate a missing action, so a caller
                // with an optional callback must use one of them.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                int promoType = ProductPromoInfoLabelView.DEFAULT_PROMO_TYPE;
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:

                function0.invoke();
                return unit;
            case 18:
                int checkboxState = GdnCheckbox.DEFAULT_STATE;
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                float sheetHeight = PickupPointSheet.DEFAULT_HEIGHT;
                function0.invoke();
                return unit;
            case 26:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            // Negative kinds and kinds above 28 land here and call the action without a null
            // check.
            default:
                function0.invoke();
                return unit;
        }
    }
}
