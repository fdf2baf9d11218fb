@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import androidx.fragment.app.FragmentManager
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

/**
 * One-shot coroutine that shows a dialog in the fragment's child fragment manager; it never
 * suspends.
 */
class ShowProductFragmentJob(
    @JvmField val fragment: ProductListFragment,
    continuation: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.jvm.functions.Function2 {

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation?): kotlin.coroutines.Continuation =
        ShowProductFragmentJob(fragment, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as kotlin.coroutines.Continuation?) as ShowProductFragmentJob
        val unit = Unit
        job.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        E8.x_2.F(result)
        val dialog: BaseDialogFragment = df.p_2()
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        // Uses the child manager so the dialog is tied to this fragment's lifecycle; the tag lets
        // it be found again by name.
        dialog.show(childFragmentManager, "ProductFragment")
        return Unit
    }
}
