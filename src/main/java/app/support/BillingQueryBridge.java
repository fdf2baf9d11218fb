/*
 * Runs an in-app purchase query through two classes and four methods supplied to the constructor,
 * which only stores them. queryInAppPurchases chains the calls, feeding each result into the next.
 * It turns a null at any step, or any thrown error, into a null result.
 */
package app.support;

import safety.CrashGuard;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingQueryBridge {
    public final Method clientFactoryMethod;
    public final Class<?> billingClass;
    public final Method getResponseMethod;
    public final Class<?> purchaseResultClass;
    public final Method queryPurchasesMethod;
    public final Method startConnectionMethod;
    public static BillingQueryBridge instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);


    public BillingQueryBridge(Class<?> billingClass, Class<?> purchaseResultClass, Method clientFactoryMethod, Method startConnectionMethod, Method queryPurchasesMethod, Method getResponseMethod) {
        this.billingClass = billingClass;
        this.purchaseResultClass = purchaseResultClass;
        this.clientFactoryMethod = clientFactoryMethod;
        this.startConnectionMethod = startConnectionMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getResponseMethod = getResponseMethod;
    }


    /**
     * The calls run in this order: clientFactoryMethod with billingClass and no receiver,
     * startConnectionMethod on the client with "inapp", queryPurchasesMethod on that result with
     * productIds, then getResponseMethod on the query result. A null at any stage returns null at
     * once, so later methods never get a null receiver.
     */
    public final Object queryInAppPurchases(ArrayList productIds) {

        // A guarded instance returns null without making any reflective call.
        if (CrashGuard.isGuarded(this)) return null;
        try {
            Object clientObj = AppUtils.invokeMethodSafely(clientFactoryMethod, this.billingClass, null);
            if (clientObj == null) return null;

            Object pendingResultObj = AppUtils.invokeMethodSafely(startConnectionMethod, this.purchaseResultClass, clientObj, "inapp");
            if (pendingResultObj == null) return null;

            Object queryResultObj = AppUtils.invokeMethodSafely(queryPurchasesMethod, this.purchaseResultClass, pendingResultObj, productIds);
            return queryResultObj != null ? AppUtils.invokeMethodSafely(getResponseMethod, this.purchaseResultClass, queryResultObj) : null;
        } catch (Throwable throwable) {
            CrashGuard.report(throwable, this);
            return null;
        }
    }
}
