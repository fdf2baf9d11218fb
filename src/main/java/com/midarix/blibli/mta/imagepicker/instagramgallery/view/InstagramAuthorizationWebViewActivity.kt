/*
 * Runs Instagram's authorization page in a web view and turns its navigation into results.
 * loadAuthorizationPage builds the start URL from remote config and environment prefs, and every
 * URL the page tries to open goes through handleUrlOverride. A redirect carrying a code is passed
 * to the view model's requestAccessToken, and the screen finishes with RESULT_OK once
 * authorizationResult emits. A redirect with an OAuth error goes back. A non-OAuth Instagram URL
 * or an unauthorized error state ends in a non-cancelable exit dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.imagepicker.instagramgallery.view

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ui.error.BaseImagePickerActivity
import app.ui.error.ErrorStateCallback
import com.midarix.blibli.mta.imagepicker.R
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction
import databinding.ActivityInstagramAuthorizationBinding
import app.ui.ConfirmDialog
import app.telemetry.EnvironmentSettingsRepository
import app.util4.setGone
import app.util4.setVisible
import app.config2.EnvironmentPrefs as AppEnvironmentPrefs
import app.remoteconfig.UrlConfigProvider
import app.utils.LaunchHelpers as ClipboardUtils
import app.instagram.auth.InstagramAuthViewModel

class InstagramAuthorizationWebViewActivity: BaseImagePickerActivity() {

	/**
	 * loadAuthorizationPage reads this and urlRemoteConfigRepository from onCreate, so both must
	 * be assigned before onCreate runs.
	 */
	lateinit var appEnvironmentRepository: EnvironmentSettingsRepository

	lateinit var urlRemoteConfigRepository: UrlConfigProvider

	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityInstagramAuthorizationBinding.inflate(layoutInflater)
	}

	/** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
	@javax.inject.Inject
	lateinit var viewModelFactory: adapter.AppViewModelFactory

	val viewModel: InstagramAuthViewModel by viewModels { viewModelFactory }

	override val logTag: String = javaClass.name

	override fun createOpenScreenModel() = viewModel

	override fun showGenericError() {
		showRetryDialog(ReturnListReceiverFunction(this))
	}

	override fun handleUnauthorized() { showExitDialog() }

	override fun getScreenName(): String = "Instagram Authorization Page"

	private fun setWebViewVisible(visible: Boolean) {
		if (visible) binding.webView.setVisible() else binding.webView.setGone()
	}

	fun loadAuthorizationPage() {
		showLoadingDialog()
		// The config template receives three arguments in this order: the client id,
		// instagramBasicSecret from the environment prefs, and the redirect URI. source must be an
		// AppEnvironmentPrefs, or the cast throws ClassCastException.
		val url = String.format(
			urlRemoteConfigRepository.config.instagramAuthorizationApiUrl,
			"YOUR_INSTAGRAM_CLIENT_ID",
			(appEnvironmentRepository.source as AppEnvironmentPrefs).instagramBasicSecret,
			urlRemoteConfigRepository.getInstagramRedirectUri()
		)
		binding.webView.loadUrl(url)
	}

	fun showExitDialog() {
		val dialog = ConfirmDialog(
			this,
			2,
			getString(R.string.image_picker_instagram_authorization_failed_message),
			getString(R.string.image_picker_feature_unavailable)
		)
		dialog.setPositiveButton(getString(R.string.image_picker_exit_page)) { onBackPressed() }
		dialog.showCancelable(false)
	}

	/**
	 * The parameter is Comparable so that both the Uri of the request-based callback and the
	 * String of the older one fit. true means this screen consumed the navigation, and null lets
	 * the caller fall back to the default WebViewClient decision.
	 */
	private fun handleUrlOverride(url: Comparable<*>?): Boolean? {
		// Only the part before the query and fragment is logged, they may carry the authorization code
		logger.log("shouldOverrideUrlLoading with url: ${url.toString().substringBefore('?').substringBefore('#')}")
		return when {
			// This is checked before the redirect case, so a redirect address that also contains
			// instagramUrl and isn't an OAuth URL shows the exit dialog instead.
			url.toString().contains(urlRemoteConfigRepository.config.instagramUrl) &&
					!ClipboardUtils.isOauthUrl(url.toString()) -> {
				showExitDialog()
				true
			}

			url.toString().contains(
				urlRemoteConfigRepository.getInstagramRedirectUri()) -> {
					when {
						// An OAuth error in the redirect is treated as cancellation: no token is
						// requested and the screen just goes back.
						ClipboardUtils.hasOauthError(url.toString()) -> {
							logger.info("authorization instagram account canceled by user")
							onBackPressed()
						}
						else -> {
							val authorizationCode = ClipboardUtils.extractAuthCode(url.toString())
							viewModel.requestAccessToken(authorizationCode)
						}
					}
				true
			}
			else -> null
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.run {
			setContentView(root)
			setToolbar(toolbar)
			toolbar.setNavigationOnClickListener {
				onBackPressed()
			}
			webView.apply {
				settings.javaScriptEnabled = true
				webViewClient = object : WebViewClient() {

					override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
						// A null from handleUrlOverride means the URL isn't one this screen
						// handles, so the default decision applies.
						return handleUrlOverride(request?.url) ?: super.shouldOverrideUrlLoading(view, request)
					}

					// This older String-based overload is called on platform versions that predate
					// the request-based one.
					override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
						return handleUrlOverride(url) ?: super.shouldOverrideUrlLoading(view, url)
					}

					override fun onPageFinished(view: WebView?, url: String?) {
						dismissLoadingDialog()
						setWebViewVisible(true)
						super.onPageFinished(view, url)
					}
				}
			}
			// With no stored access token, cookies are wiped and flushed first, so the page opens
			// without an earlier web login.
			if (getLoginSessionRepository().getAccessToken().isEmpty()) {
				CookieManager.getInstance().apply {
					removeAllCookies(null)
					flush()
				}
			}
			// This runs after webViewClient is set, so even the first navigation goes through
			// handleUrlOverride. The loading dialog it shows is dismissed in onPageFinished.
			loadAuthorizationPage()
			createOpenScreenModel().errorState.observe(this@InstagramAuthorizationWebViewActivity, ErrorStateCallback(this@InstagramAuthorizationWebViewActivity))
			// Any emission counts as success: the screen returns RESULT_OK with no extras.
			viewModel.authorizationResult.observe(this@InstagramAuthorizationWebViewActivity) {
				setResult(RESULT_OK)
				finish()
			}
		}
	}
}

/** The Instagram redirect address (UrlConfigProvider.getInstagramRedirectUrl) under the name this screen reads it by. */
private fun UrlConfigProvider.getInstagramRedirectUri(): String = getInstagramRedirectUrl()
