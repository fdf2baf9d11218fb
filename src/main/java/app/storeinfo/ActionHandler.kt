/*
 * Adapts an RxJava Consumer to several callback classes. The int type chooses which class target
 * is cast to, and accept forwards the emitted value to that object's invoke. Codes 0–12 and 20–23
 * pass the value on, and code 14 calls a no-argument function.
 */
package app.storeinfo

import io.reactivex.functions.Consumer
import app.core.NotificationDeleteHandler

/**
 * type must match target's class. A mismatch is only found when a value arrives, and the cast in
 * accept then throws ClassCastException.
 */
class ActionHandler(val target: Any?, val type: Int) : Consumer<Any?> {


    override fun accept(p: Any?) {
        // A code not listed here does nothing; the kinds that nothing builds (16, 24 and up, and
        // the NotificationResultCallback one) are kept in ActionHandlerUnbuiltKinds.kt.
        when (type) {
            0 -> (target as ChangeBankAccountResultHandler).invoke(p)
            1 -> (target as NibResultHandler).invoke(p)
            2 -> (target as NibResultHandler).invoke(p)
            3 -> (target as NibResultHandler).invoke(p)
            4 -> (target as NibResultHandler).invoke(p)
            5 -> (target as StoreInfoResultHandler).invoke(p)
            6 -> (target as StoreInfoSaveCallback).invoke(p)
            7 -> (target as StoreInfoResultHandler).invoke(p)
            8 -> (target as StoreInfoResultHandler).invoke(p)
            9 -> (target as StoreInfoResultHandler).invoke(p)
            10 -> (target as StoreInfoResultHandler).invoke(p)
            11 -> (target as StoreInfoResultHandler).invoke(p)
            12 -> (target as StoreInfoSaveCallback).invoke(p)
            // Code 14 ignores p because the target takes no argument, so the emitted value is
            // dropped.
            14 -> (target as Function0<*>).invoke()
            20 -> (target as NotificationDeleteHandler).invoke(p)
            21 -> (target as NotificationDeleteHandler).invoke(p)
            22 -> (target as NotificationDeleteHandler).invoke(p)
            23 -> (target as NotificationDeleteHandler).invoke(p)
        }
    }
}
