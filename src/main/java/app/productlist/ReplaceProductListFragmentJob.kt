/*
 * A coroutine body that finishes in one pass. It builds a fragment from dq.c_2.t using the tab
 * index, title, position and the page name "Product List Page". It places that fragment into the
 * ProductListFragment's container view through the child fragment manager, then changes the
 * visibility of the container, tab bar and pager.
 */
package app.productlist

import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ReplaceProductListFragmentJob(
    @JvmField val tabIndex: Int,
    @JvmField val title: String?,
    @JvmField val position: Int?,
    @JvmField val viewModel: ProductListFragment,
    continuation: Bt.d_2?
) : Dt.j_2(2, continuation), Kt.p_2 {

    override fun create(value: Any?, completion: Bt.d_2?): Bt.d_2 =
        ReplaceProductListFragmentJob(tabIndex, title, position, viewModel, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val job = create(p1 as Wt.C_2?, p2 as Bt.d_2?) as ReplaceProductListFragmentJob
        val unit = xt.A_2.a
        // The body has no suspension point, so its result is ignored and invoke always returns the
        // Unit value.
        job.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        E8.x_2.F(result)
        // Only tabIndex, title and position vary between calls. position may be null and is passed
        // as is.
        val fragment = dq.c_2.t(tabIndex, null, true, null, "Product List Page", title, position, null, null, 392)
        val viewModel = this.viewModel
        val fm = viewModel.childFragmentManager
        val ft = p0.n_2.f(fm, fm)
        // binding!! throws NullPointerException if the fragment has no binding when the job runs.
        val binding = viewModel.binding!!
        // The fragment goes into the view whose id belongs to binding.d, so that view's id decides
        // where it appears.
        ft.e((binding.d as FragmentContainerView).id, fragment, null)
        ft.h(false)
        // Show the replacing container and hide the tabs
        val currentBinding = viewModel.binding!!
        // binding is read again rather than reusing the earlier value, so a null binding at this
        // point would also throw.
        i9.s_2.G(currentBinding.d as FragmentContainerView)
        i9.s_2.z(currentBinding.e as TabLayout)
        i9.s_2.z(currentBinding.f as ViewPager2)
        return xt.A_2.a
    }
}
