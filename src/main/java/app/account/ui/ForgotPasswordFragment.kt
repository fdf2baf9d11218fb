/*
 * Shows the forgot-password screen: it inflates its binding, wires the submit and back buttons and
 * the username field to ForgotPasswordClickHandler, and adds a ContactUsFooterFragment child that
 * is given this screen's name. Injection runs in onAttach before the base class does, and
 * getPresenter exposes the injected presenter. Screen opens and button clicks are sent as
 * TrackerModel events with guest values and the screen name. The file also adds trackError to
 * Logger2, and the submit handler's error path reaches it through errorTracker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import forgotpassword.ForgotPasswordPresenter
import injection.ClickableModifier
import app.base.BaseFragment
import app.binding.AttributeItemBinding
import app.logging3.Logger2
import analytics.SessionPreferences
import app.featureflag.FeatureFlagRepository
import baseview.PageLifecycleListener
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.midarix.blibli.mta.R

@AndroidEntryPoint
class ForgotPasswordFragment : BaseFragment() {

    internal lateinit var binding: AttributeItemBinding

    @Inject
    internal lateinit var presenter: ForgotPasswordPresenter

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    override fun getPresenter(): PageLifecycleListener {
        return presenter
    }

    override fun onAttach(context: Context) {
        // BaseFragment.onAttach skips this @AndroidEntryPoint fragment; its injector is the app component's (SlotTable3 slot 30).
        ClickableModifier.inject(this)
        // Injection comes before super.onAttach, so the lateinit presenter and
        // featureFlagRepository are already set when the base fragment's onAttach runs.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so anything that reads it, the click handlers included, needs
        // onCreateView to have run first.
        binding = AttributeItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Each resume sends an openScreen event, so coming back to this screen counts again.
            NotificationHelper.sendTrackerModel(it, TrackerModel("openScreen", "guest", "guest", getScreenName()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(R.string.text_forgot_password)
        SessionPreferences.init(context as Context, featureFlagRepository)
        binding.submitButton.buttonOnClickListener = { ForgotPasswordClickHandler(this, 0).invoke(binding.submitButton) }
        binding.backButton.buttonOnClickListener = { ForgotPasswordClickHandler(this, 1).invoke(binding.backButton) }
        binding.usernameField.addTextChangeListener(ForgotPasswordClickHandler(this, 2))
        // The same check sets the submit button's first state (off while the field is empty).
        ForgotPasswordClickHandler(this, 2).invoke(binding.usernameField)
        // The footer is added only when the container holds no fragment, so after re-creation the
        // restored child is kept and no second one is stacked on it.
        if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) childFragmentManager.commit {
            val screenName = getScreenName()
            val recreateWebViewCoroutine = ContactUsFooterFragment()
            recreateWebViewCoroutine.arguments = bundleOf("screenName" to screenName)
            add(binding.fragmentContainer.id, recreateWebViewCoroutine)
        }
    }

    /** Where the reset request's errors that the retry step passes on are logged (ForgotPasswordClickHandler). */
    internal val errorTracker: Logger2 get() = lifecycleLogger

    internal fun trackButtonClick(label: String?) {
        context?.let {
            val trackerModel = TrackerModel("buttonIconClick", "guest", "guest", getScreenName())
            trackerModel.label = label
            NotificationHelper.sendTrackerModel(it, trackerModel)
        }
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.user.view.ForgotPasswordFragment"
    }

    override fun getPageTitle(): String? {
        // the title is only shown when the base fragment asks for it
        return if (unauthorized) getScreenName() else null
    }

    /**
     * This name serves as the tracking screen name, as the footer's screenName argument, and as
     * the page title when unauthorized.
     */
    override fun getScreenName(): String {
        return "Forgot Password Page"
    }
}

/** An error of the reset request, logged with its stack trace. */
internal fun Logger2.trackError(throwable: Throwable) = logError(throwable)
