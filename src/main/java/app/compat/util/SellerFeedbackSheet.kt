/*
 * Bottom-sheet dialog that collects a star rating and optional text feedback, and sends
 * screen-open and close tracker events. Rating changes go through RatingChangeListener, which
 * updates the image and text through showRatingFeedback, enables submit via isValidFeedback and
 * attaches layoutListener. Typed text is debounced and handed to a callback on the main thread.
 * The binding exists only from createContentView until onDestroyView, and every binding!! here
 * depends on that window.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.product.ui.CloseIconClickListener as ClickHandler
import app.product3.FunctionObserver
import app.analytics.AnalyticsRepository
import app.storeinfo.ui.BottomSheetShowListener as DialogShowListener
import app.databinding.SellerFeedbackBinding as AttributeItemBinding
import adapter.AppViewModelFactory as ViewModelFactory
import app.rx.FunctionConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.nortalin.NortaLinViewModel
import analytics.SessionPreferences as LoginSessionRepository
import app.support.AppUtils
import app.text.StringUtils
import app.ui.MessagePopup
import app.ui.MessagePopup.Companion.showDefault
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SellerFeedbackSheet : BaseDialogFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var analyticsRepository: AnalyticsRepository
    @Inject lateinit var languagePreferenceRepository: app.core.LanguageRepository
    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository
    val viewModel: NortaLinViewModel by viewModels { viewModelFactory }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.nortalin.view.SellerFeedbackBottomSheetDialogFragment"
    }

    override fun getScreenName(): String {
        return "Rate Examplemart Seller App"
    }

    var binding: AttributeItemBinding? = null
    var skipCloseTracking = false
    var onCancelCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // super.onCreateDialog must return a BottomSheetDialog, or the cast throws.
        dialog.setOnShowListener(DialogShowListener(dialog as BottomSheetDialog, 4))
        return dialog
    }

    override fun createContentView(): View {
        binding = AttributeItemBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        binding.rsvRating.setOnRatingBarChangeListener(RatingChangeListener(this, 0))

        binding.gtfSurveyFeedback.setMaxLength(300)
        // Text changes are debounced by 100 ms and observed on the main thread, so the callback
        // sees only the text after a pause in typing and can touch views.
        AppUtils.textChanges(binding.gtfSurveyFeedback.getEditText())
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionConsumer(FeedbackSheetCallback(this, 1), 16))

        context?.let {
            // The format argument 3 equals the minimum text length isValidFeedback requires below
            // five stars.
            binding.gtfSurveyFeedback.setHelperText(String.format(it.getString(2131953545), 3))
        }

        viewModel.surveyResult.observe(viewLifecycleOwner, FunctionObserver(20, FeedbackSheetCallback(this, 0)))

        viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))

        binding.btSubmit.setOnClickListener(ClickHandler(this, 12))
    }

    override fun onResume() {
        super.onResume()
        val safeContext = context ?: return
        NotificationHelper.sendTrackerModel(safeContext, getOpenScreenTrackerModel(StringUtils.safeString(loginSessionRepository.partnersUserId), StringUtils.safeString(loginSessionRepository.businessPartnerCode)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before binding is cleared, since both this lookup and the
        // listener's own branch dereference binding with !!.
        binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When skipCloseTracking is set, or the fragment has no context, no close event is sent.
        if (skipCloseTracking) return
        val safeContext = context ?: return
        NotificationHelper.sendTrackerModel(safeContext, TrackerModel("buttonIconClick", loginSessionRepository.partnersUserId, loginSessionRepository.businessPartnerCode, "Rate Examplemart Seller App", null, null, "Close"))
    }

    override fun onCancel(dialog: DialogInterface) {
        // The callback runs before the popup, and the popup appears only if a context is still
        // attached.
        onCancelCallback?.invoke()
        context?.let {
            MessagePopup(it, getString(2131952629)).showDefault()
        }
    }

    /**
     * Created with the fragment, before any view exists; it only runs once RatingChangeListener
     * attaches it.
     */
    val layoutListener = GlobalLayoutDispatcher(this, 0)

    fun showRatingFeedback(imageResId: Int, textResId: Int) {
        // Does nothing when detached from a context; otherwise binding must still exist.
        context?.let {
            val binding = binding!!
            val drawable = ContextCompat.getDrawable(it, imageResId)
            binding.ivRatingFeedback.setImageDrawable(drawable)
            binding.tvRatingFeedback.text = getString(textResId)
        }
    }

    fun isValidFeedback(text: CharSequence): Boolean {
        val binding = binding!!
        // Five stars are always valid; below that the text needs at least 3 characters, e.g.
        // rating 4 with "ok" gives false, rating 5 with empty text gives true.
        return binding.rsvRating.rating >= 5f || (text.length >= 3 && binding.rsvRating.rating < 5f)
    }
}
