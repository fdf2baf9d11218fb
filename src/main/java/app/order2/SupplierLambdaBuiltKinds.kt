package app.order2

import kotlin.jvm.internal.Lambda

/**
 * The tags of SupplierLambda that the program builds (DebugActionBottomSheet's view-model owner: 20 hands back its
 * target, 21 invokes the SupplierLambda it holds), moved unchanged out of SupplierLambda.kt, which stays out of the
 * build (its other tags are built by nothing built).
 */
class SupplierLambda(val target: Any?, val tag: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {
            20 -> target
            21 -> (target as SupplierLambda).invoke()
            else -> throw IllegalArgumentException("SupplierLambda tag $tag")
        }
    }
}
