/*
 * Fragment for choosing an address. onViewCreated passes the "returnAddress" argument to the view
 * model's loadAddresses and observes its state messages. It also wires the read-only address
 * field, the back and update buttons and a clickable customer-service phrase to action objects
 * built with this fragment and a kind number. showAddress takes a newly chosen address: it stores
 * it as the view model's pendingAddress, fills the field and address text, and enables update only
 * when the address differs from the current one.
 */
package app.ui3

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.async.TextSpanController
import app.ui3.SetReturnAddressSheetBinding as MultiLayoutBinding
import app.dialog4.ClickDispatcher
import app.text.formatName
import app.remoteconfig.UrlConfigProvider
import app.util4.onThrottledClick
import app.util4.visible
import com.midarix.blibli.mta.returns.model.Address
import dagger.hilt.android.AndroidEntryPoint
import directreturn.viewmodel.SetReturnAddressViewModel
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

@AndroidEntryPoint
class SettlementCallbacks : InjectableFragmentBase() {

    /**
     * Set in createView and cleared in onDestroyView. The !! uses in onViewCreated and showAddress
     * need it set, so showAddress must not run outside that span.
     */
    private var _binding: MultiLayoutBinding? = null
    val viewModel: SetReturnAddressViewModel by viewModels()
    /**
     * The enclosing fragment when it is also of this type, else null; set in onAttach and cleared
     * in onDetach.
     */
    var parent: SettlementCallbacks? = null
    /** The help-page URL config: the customer-service link in the message opens its help URL (ClickDispatcher kind 10); inject() sets it. */
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.returns.view.SetReturnAddressBottomSheetFragment"
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun createView(): View? {
        _binding = MultiLayoutBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = parentFragment as? SettlementCallbacks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        parent = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.run {

            homeInputField.let {
                // With focus and the key listener removed, the field can't be typed in. Taps go to
                // the click action instead, and long text ends in an ellipsis.
                it.editText.run {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    ellipsize = TextUtils.TruncateAt.END
                    keyListener = null
                }
                it.editText.onThrottledClick(
                    action = ReturnAddressAction(this@SettlementCallbacks, 2)
                )
                it.setActionIconWithClick(
                    R.drawable.ic_chevron_right,
                    ReturnAddressInputAction(this@SettlementCallbacks, 1)
                )
                it.showActionIcon()
            }

            context?.let {
                TextSpanController(
                    spannableTextView = messageTextView, context = it
                ).run {
                    setText(getString(R.string.set_return_address_message))
                    addSpanClickListener(
                        getString(R.string.set_return_address_cs),
                        ClickDispatcher(
                            this@SettlementCallbacks, 10
                        )
                    )
                    applyToView()
                }
            }

            // One action class serves the back button (kind 0), update (kind 1) and the field tap
            // (kind 2).
            back.onThrottledClick(
                action = ReturnAddressAction(this@SettlementCallbacks, 0)
            )

            update.onThrottledClick(
                action = ReturnAddressAction(this@SettlementCallbacks, 1)
            )

            // loadAddresses gets the address passed as "returnAddress", or null when there are no
            // arguments or no such key.
            viewModel.run {
                // The typed getParcelable overload exists from API 33 on
                loadAddresses(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable("returnAddress", Address::class.java)
                    } else {
                        arguments?.getParcelable<Address>("returnAddress")
                    }
                )
                addressLiveData.observe(
                    viewLifecycleOwner,
                    stateObserver(
                        this@run
                    )
                )
                viewLifecycleOwner.lifecycleScope.launch {
                    this@SettlementCallbacks.awaitStarted()
                }
            }
        }
    }

    fun showAddress(address: Address) {
        with(viewModel) {
            pendingAddress = address
            _binding!!.run {
                homeInputField.setText(address.name.formatName())
                defaultAddressTextView.run {
                    text = address.formattedAddress
                    visible()
                }
                // Update is enabled only when the pickup point code differs from the one in
                // addressFlow's current value. Choosing code A while A is held disables it; code B
                // against A enables it.
                update.isEnabled = address.pickupPointCode != this@with.addressFlow.value.pickupPointCode
            }
        }
    }

    /** The view model's state observer (loading, errors) under the name onViewCreated uses. */
    fun stateObserver(viewModel: com.midarix.blibli.mta.base.root.core.base.BaseViewModel) = createStateObserver(viewModel)
}

/** The view model's state messages under the name the sheet observes them by. */
internal val SetReturnAddressViewModel.addressLiveData get() = messages
