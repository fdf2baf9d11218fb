/*
 * Runs in one pass: it creates the dialog returned by df.p_2() and shows it on the
 * ProductListFragment's child fragment manager under the tag "ProductFragment".
 */
package app.productlist

import androidx.fragment.app.FragmentManager
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class ShowProductFragmentJob(
    @JvmField val fragment: ProductListFragment,
    continuation: Bt.d_2?
) : Dt.j_2(2, continuation), Kt.p_2 {

    override fun create(value: Any?, completion: Bt.d_2?): Bt.d_2 =
        ShowProductFragmentJob(fragment, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1 as Wt.C_2?, p2 as Bt.d_2?) as ShowProductFragmentJob
        val unit = xt.A_2.a
        job.invokeSuspend(unit)
        // invoke returns the Unit value itself, because the body never suspends.
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        E8.x_2.F(result)
        val dialog: BaseDialogFragment = df.p_2()
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        // The tag is fixed, so every show call uses the same tag on this manager.
        dialog.show(childFragmentManager, "ProductFragment")
        return xt.A_2.a
    }
}
