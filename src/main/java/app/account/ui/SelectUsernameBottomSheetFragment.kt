/*
 * Shows, in a full-height bottom sheet, the usernames that the activity-scoped
 * ResetPasswordViewModel loads for a user token, and reports the picked one through
 * onUsernameSelected. onViewCreated resets paging, shows a shimmer, sets up the list and requests
 * the first page. SelectUsernameCallback appends each list from otpLiveData and handles taps. The
 * base class's loading hooks toggle the adapter's load-more row and decide the empty state.
 * Dismissing the sheet resets otpLiveData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account.ui

import app.R
import app.databinding.UserLayoutSelectUsernameBottomSheetBinding
import app.ui.adapter.UsernameFilterAdapter
import app.product.ui.LoadMoreScrollListener2
import blue3.dropdown.DropdownDividerDecoration
import app.user.viewmodel.ResetPasswordViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util4.orZero
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment as BottomSheetFragment

class SelectUsernameBottomSheetFragment : BottomSheetFragment() {

    override fun getLogName(): String =
        "com.midarix.blibli.mta.user.view.SelectUsernameBottomSheetFragment"

    override val performAndroidInjection: Boolean
        get() = false

    override fun getTitle(): String = getString(R.string.forgot_password_select_account)

    internal var binding: UserLayoutSelectUsernameBottomSheetBinding? = null
    /**
     * Shared with the host activity, so its state, including the page number and the last
     * delivered list, outlives this sheet.
     */
    val viewModel by activityViewModels<ResetPasswordViewModel>()
    /**
     * Starts with an empty list that SelectUsernameCallback appends to. NONE skips locking, so the
     * first access must happen on the main thread.
     */
    internal val usernameAdapter: UsernameFilterAdapter by lazy(LazyThreadSafetyMode.NONE) {
        UsernameFilterAdapter(ArrayList(), SelectUsernameCallback(this, 1))
    }

    /**
     * Set by the host and cleared in onDestroyView together with the binding.
     */
    var onUsernameSelected: ((String) -> Unit)? = null
    /**
     * True from showLoadingDialog until dismissLoadingDialog.
     */
    var isLoading: Boolean = false
    override fun getScreenName(): String = RESET_PASSWORD_PAGE

    override fun createContentView(): View = UserLayoutSelectUsernameBottomSheetBinding.inflate(layoutInflater)
        .also { this.binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            arguments.getString(EXTRA_USER_TOKEN)
        }

        // The observer is bound to the view lifecycle, so SelectUsernameCallback only receives
        // values while the binding it dereferences exists.
        viewModel.otpLiveData.observe(viewLifecycleOwner, SelectUsernameCallback(this, 0))

        viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))

        // Each token emitted by tokenFlow filters the loaded usernames through the view model;
        // collection waits until the fragment is at least created.
        lifecycleScope.launchWhenCreated {
            viewModel.tokenFlow.collect(::onTokenReceived)
        }

        // The view model outlives the sheet, so paging restarts at 0 whenever a new view is
        // created.
        viewModel.pageNumber = 0

        // The shimmer shows first. The list appears on the first otpLiveData value, and the empty
        // text appears only from dismissLoadingDialog.
        binding!!.apply {
            shimmerHolder.shimmer.setVisible()
            usernameList.setGone()
            emptyText.setGone()
        }

        context?.let {
            val layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding!!.usernameList.apply {
                setLayoutManager(layoutManager)
                adapter = usernameAdapter
                addItemDecoration(
                    DropdownDividerDecoration(it)
                )
                addOnScrollListener(
                    LoadMoreScrollListener2(layoutManager, this@SelectUsernameBottomSheetFragment, 7)
                )
            }
        }

        loadUsernames()
    }

    private fun onTokenReceived(token: String) {
        viewModel.filterByToken(token)
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    fun loadUsernames() {
        // A missing token argument is passed on as an empty string, so the request is still made.
        val arg =  arguments?.getString(EXTRA_USER_TOKEN) ?: ""
            viewModel.getUsernames(arg)
    }

    override fun showLoadingDialog() {
        isLoading = true
        // Loading shows as a footer row inside the list rather than as a dialog.
        usernameAdapter.showLoadMore()
    }

    override fun dismissLoadingDialog() {
        isLoading = false
        usernameAdapter.hideLoadMore()
        // An empty state shows once loading ends with no usernames, whether the live data value is
        // null or an empty list, and no earlier page is already in the list.
        if (viewModel.otpLiveData.value?.size.orZero() == 0 && usernameAdapter.itemCount == 0) {
            binding!!.apply {
                emptyText.setVisible()
                usernameList.setGone()
                shimmerHolder.shimmer.setGone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onUsernameSelected = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // LiveData hands its latest value to each new observer. Without this reset, the next sheet
        // would append the previous list again as soon as it starts observing.
        viewModel.otpLiveData.value = listOf()
    }

    private companion object {

        const val EXTRA_USER_TOKEN = "userToken"
        const val RESET_PASSWORD_PAGE = "Reset Password Page"
    }
}
