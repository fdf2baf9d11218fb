package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBaseBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BasePresenter

/**
 * A list screen (fragment_base_list): the list with its pull-to-refresh, and an empty state
 * (image, title, description) shown in its place. A subclass hands over its presenter, its
 * adapter of [T] rows held by [VH] and its layout manager.
 */
abstract class BaseListFragment<T, VH : RecyclerView.ViewHolder> : BaseFragment(), BaseListView {

    private var listBinding: RefreshListBaseBinding? = null

    /** The list screen's views, from onCreateView to onDestroyView. */
    val viewBinding: RefreshListBaseBinding
        get() = listBinding!!

    abstract fun getPresenter(): BasePresenter

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<RefreshListBaseBinding>(inflater, R.layout.fragment_base_list, container, false)
        listBinding = created
        getPresenter().onPageHidden()
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.layoutManager = createLayoutManager()
        viewBinding.recyclerView.adapter = createAdapter()
    }

    /** Shows the empty state in place of the list. */
    open fun showEmptyState(icon: Int, title: String, description: String) {
        viewBinding.imageView.setImageResource(icon)
        viewBinding.titleText.text = title
        viewBinding.subtitleText.text = description
        viewBinding.scrollView.visibility = View.VISIBLE
        viewBinding.recyclerView.visibility = View.GONE
    }

    /** Shows the list again in place of the empty state. */
    open fun showList() {
        viewBinding.scrollView.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.VISIBLE
    }

    /** An error is shown as the empty state with its own icon and title. */
    open fun showError(iconResId: Int, title: String, description: String) {
        showEmptyState(iconResId, title, description)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter().onPageShown()
        listBinding = null
    }
}
