/*
 * Hosts an AdvancedWebView inside a fragment and connects the page to Android features: file and
 * camera upload, downloads, geolocation, camera access, phone, mail and deep links. onViewCreated
 * reads the url from the route arguments, registers a download-complete receiver, resets cookies,
 * and builds a chrome client and a WebViewClient. Both clients forward each callback to open
 * methods here, so subclasses can override them; the settings are then applied and the url is
 * loaded. Page requests become intents or runtime permission requests, and the replies return
 * through onActivityResult and onRequestPermissionsResult, matched by request code, to the
 * callback stored in a field. Load errors wait 1.5 s before they are tracked and shown as an error
 * layout, and onDestroy tears the web view down and drops every held callback.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import chrome.ProgressChromeClient
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import filerepository.FileDownloadRepository
import app.remoteconfig3.FirebaseConfigStore
import java.io.File
import java.lang.ref.WeakReference
import app.web.bridge.WebBridge as AdvancedWebViewJsInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import teldavan.PhoneCallUtil
import app.config2.SellerMobileSharedConfig
import remoteconfig.DebugWebViewRepository
import app.remoteconfig.RemoteConfigStore as DeepLinkDataRemoteConfigRepository
import app.remoteconfig.RemoteConfigStore as SplashScreenRemoteConfigRepository
import analytics.AppPreferences
import android.webkit.WebSettings
import app.blue3.listeners.Reloadable
import app.ui.ConfirmDialog
import analytics.ResourceDecoder
import app.dialog2.ConfirmCallback
import analytics.SessionPreferences
import app.telemetry.EnvironmentSettingsRepository
import webview.WebViewRouteArguments
import app.router.LevelRouter
import share.FacebookShareHelper
import app.util4.orEmptyString
import app.util4.NotificationHelper as CommonUtil
import app.util4.FileUtil
import utils.PhotoFileUtil
import app.util4.getUserAgent as getAppUserAgent
import utils.getResourceString
import app.util4.gone
import app.util4.orZero
import utils.parseIntOrNull
import utils.parseJsonToMap
import app.util4.onThrottledClick as setOnClickListenerThrottled
import app.util4.visible
import webviewcontract.WebViewActivityListener
import webviewcontract.WebViewFragmentContract
import webviewutil.AnalyticsUtil
import webviewutil.WebViewUrlUtil

/**
 * Runtime permission codes used here: 1 is the camera for the file chooser, 2 is the phone call, 4
 * is storage for downloads, 5 is fine location and 6 is the camera for a page's media request.
 * Activity result codes are 1, 2 and 3 from the companion, plus 100 for the location settings
 * resolution. Subclasses supply the toolbar, error layout, full-screen layouts and the web view
 * itself.
 */
abstract class BaseWebViewFragment : BaseFragment3(), WebViewFragmentContract {

    /**
     * Callback the page passed to onShowFileChooser. handleFileResult answers it with the chosen
     * uris or null, and onActivityResult then clears it; a newer chooser request first answers an
     * older pending one with null.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Page media request held while the camera permission dialog (code 6) is open; it is granted
     * or denied in onRequestPermissionsResult and then cleared.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * FileProvider uri the capture intent writes into; handleFileResult returns it to the page
     * when the chooser result carries no data, which is how a camera result arrives.
     */
    private var capturedImageURI: Uri? = null
    /**
     * Picker intent built from the page's chooser params in onShowFileChooser; it is launched
     * directly by openFileChooser or wrapped as the chooser base next to a capture intent.
     */
    private var fileExplorerIntent: Intent? = null
    /**
     * Display name of the last picked file, read in onActivityResult before the result is handled;
     * downloadBlobUrl passes it to the JavaScript bridge as the file name.
     */
    private var uploadedFileName: String? = null
    /**
     * Chooses which download resumes once the storage permission (code 4) is granted: true runs
     * downloadBlobUrl, false runs downloadRegularUrl.
     */
    private var downloadingBlobUrl: Boolean = false
    /**
     * Blob url waiting for the storage permission; downloadBlobUrl injects it into the page and
     * then sets it to null.
     */
    private var blobDownloadUrl: String? = null
    /**
     * Prepared DownloadManager request waiting for the storage permission; downloadRegularUrl
     * enqueues it once and then sets it to null.
     */
    private var downloadRequest: DownloadManager.Request? = null
    /**
     * Geolocation callback and origin from the page, held across the permission dialog and the
     * location settings check; grant and deny each invoke it once and then clear both fields.
     */
    private var geolocationPermissionsCallback: GeolocationPermissions.Callback? = null
    private var geolocationPermissionsOrigin: String? = null
    /**
     * Set to true the first time a prompt reaches the permission branch and never reset here, so
     * later prompts without the permission are denied straight away for the rest of this
     * fragment's life.
     */
    private var geolocationPermissionPromptShown: Boolean = false
    /**
     * JvmName on the accessors keeps the property's generated getter and setter from clashing with
     * the explicit getClearHistory and setClearHistory functions below; the same pattern repeats
     * for the other renamed properties. reloadOriginalUrl sets the flag and clearHistory() resets
     * it.
     */
    @get:JvmName("clearHistoryValue") @set:JvmName("clearHistoryValue")
    var clearHistory = false
    /**
     * True while the general error layout is shown; it keeps onPageFinished from turning swipe
     * refresh back on until a refresh clears it.
     */
    private var shouldDisableRefreshPage: Boolean = false
    /**
     * Written only through setError; it makes the next onBackPressed run its normal path once more
     * through a recursive call.
     */
    private var shouldGoBackTwice: Boolean = false
    /**
     * Built on the first tel: link and reused afterwards; it also receives the result for
     * permission code 2.
     */
    private var phoneCallUtil: PhoneCallUtil? = null
    /**
     * Pending delayed error check from showWebViewError; each new error cancels the previous job,
     * and onDestroy cancels it as well.
     */
    private var showErrorDebounceJob: Job? = null
    /**
     * Files already handed to the page, keyed by position 0, 1, 2 and so on; handleFileResult
     * appends after the current size and removeSelectedImageUri shifts keys down to keep them
     * contiguous.
     */
    private var selectedFileUris: MutableMap<Int, Uri> = mutableMapOf()

    /**
     * Registered on the activity in onViewCreated only when a real url is loaded, and unregistered
     * in onDestroy.
     */
    private val onDownloadCompleted = DownloadCompleteReceiver(this)

    /**
     * Flag set by subclasses or toggleSwipeRefreshLayoutEnabled; isShouldDisableSwipeRefreshLayout
     * combines it with toolbar visibility.
     */
    private var shouldDisableSwipeRefreshLayout: Boolean = false

    /**
     * These dependencies must be assigned before onViewCreated runs; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginSessionRepository: SessionPreferences
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    lateinit var firebaseRemoteConfigRepository: FirebaseConfigStore
    lateinit var fileRepositoryV2: FileDownloadRepository
    lateinit var debugWebViewRepository: DebugWebViewRepository
    lateinit var splashScreenRemoteConfigRepository: SplashScreenRemoteConfigRepository
    lateinit var deepLinkDataRemoteConfigRepository: DeepLinkDataRemoteConfigRepository
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var webViewUrlUtil: WebViewUrlUtil
    lateinit var appRepository: AppPreferences
    lateinit var commonConfigSharedPreference: SellerMobileSharedConfig
    lateinit var gson: Gson

    /**
     * Reset to false by onPageCommitVisible and set to true at the end of onPageFinished, so the
     * debug overlay and the swipe refresh update run once per committed page.
     */
    var webIsFinished: Boolean = false
    /**
     * Client created in onViewCreated; setWebViewSettings and onCreateWindow install it on each
     * web view, but only when it is not null.
     */
    private var webViewClient: WebViewClient? = null
    @get:JvmName("webChromeClientValue") @set:JvmName("webChromeClientValue")
    var webChromeClient: ProgressChromeClient? = null
    @get:JvmName("webViewValue") @set:JvmName("webViewValue")
    var webView: AdvancedWebView? = null
    @get:JvmName("urlValue") @set:JvmName("urlValue")
    var url = ABOUT_BLANK
    @get:JvmName("errorMainUrlValue") @set:JvmName("errorMainUrlValue")
    var errorMainUrl = false
    @get:JvmName("showedGeneralErrorValue") @set:JvmName("showedGeneralErrorValue")
    var showedGeneralError = false
    @get:JvmName("srlContainerValue") @set:JvmName("srlContainerValue")
    var srlContainer: SwipeRefreshLayout? = null
    @get:JvmName("webViewActivityListenerValue") @set:JvmName("webViewActivityListenerValue")
    var webViewActivityListener: WebViewActivityListener? = null

    @get:JvmName("allowedMimeTypesValue") @set:JvmName("allowedMimeTypesValue")
    var allowedMimeTypes = listOf("*/*")

    /**
     * Scheme prefixes and markers that downloadFromUrl and the openers test with startsWith, plus
     * request codes and timings.
     */
    protected companion object {
        const val ABOUT_BLANK = "about:blank"
        const val HTTP = "http"
        const val HTTPS = "https"
        const val PACKAGE = "package"
        const val BLOB = "blob"
        const val DATA = "data"
        const val BASE_64_PREFIX = ";base64,"
        // Milliseconds showWebViewError waits before it decides whether to show an error.
        const val SHOW_ERROR_DEBOUNCE_TIME = 1500L
        const val REQUEST_PARSE_DEEP_LINK = 1
        const val REQUEST_PARSE_DEEP_LINK_NEW_WINDOW = 2
        const val REQUEST_SELECT_FILE = 3
        const val CHROME_CRASH = "chrome://crash"
    }

    /**
     * Answers the held prompt with allow = true and retain = false, so the WebView does not
     * remember the decision; a second call does nothing because the fields are cleared.
     */
    fun grantGeolocationPermission() {
        geolocationPermissionsCallback?.invoke(geolocationPermissionsOrigin, true, false)
        geolocationPermissionsOrigin = null
        geolocationPermissionsCallback = null
    }

    /**
     * Same as grantGeolocationPermission but refuses; it is safe to call with no pending prompt,
     * since the callback is then null.
     */
    fun denyGeolocationPermission() {
        geolocationPermissionsCallback?.invoke(geolocationPermissionsOrigin, false, false)
        geolocationPermissionsOrigin = null
        geolocationPermissionsCallback = null
    }

    /**
     * Acts only when the host is a WebViewActivity; any other host returns at once.
     */
    private fun setFullScreenMode(isFullScreen: Boolean) {
        when {
            isFullScreen -> {
                val wvActivity = webViewActivityListener as? WebViewActivity ?: return
                // API 30 and later hide the status bar through the insets controller. Older
                // versions set FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON on the window and apply
                // low-profile system UI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    wvActivity.window.insetsController?.hide(WindowInsets.Type.statusBars())
                } else {
                    val wvActivityAttr = wvActivity.window.attributes
                    wvActivityAttr.flags = wvActivityAttr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    wvActivity.window.attributes = wvActivityAttr
                    wvActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                }
            }
            else -> {
                val wvActivity = webViewActivityListener as? WebViewActivity ?: return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    wvActivity.window.insetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    val wvActivityAttr = wvActivity.window.attributes
                    // Clears both flags with one mask. For example, flags 0b1010 with a mask of
                    // 0b0010 give 0b1000, which keeps every unrelated flag.
                    wvActivityAttr.flags = wvActivityAttr.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
                    wvActivity.window.attributes = wvActivityAttr
                    wvActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }
    }

    /**
     * Called by the download listener, and returns early when the fragment is detached. The url
     * must not be null. blob urls need the page to read them, http(s) urls go to DownloadManager,
     * data urls are decoded and written by the repository, and any other scheme shows an error.
     */
    private fun downloadFromUrl(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?) {
        if (!isAdded) return
        // blob and http(s) urls both stop at downloadRegularOrBlob, which checks the storage
        // permission and, when it is missing, leaves the flags set here for the code 4 result to
        // resume.
        if (url!!.startsWith(BLOB)) {
            downloadingBlobUrl = true
            blobDownloadUrl = url
            downloadRegularOrBlob()
        } else if (url.startsWith(HTTP) or url.startsWith(HTTPS)) {
            downloadingBlobUrl = false
            val cookies = CookieManager.getInstance().getCookie(url)
            val name = URLUtil.guessFileName(url, contentDisposition, mimetype)
            // The request carries the page's cookies and user agent so the server sees the same
            // session as the WebView; the file goes to the public Downloads folder under the
            // guessed name.
            val builder = DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimetype)
                .addRequestHeader("User-Agent", userAgent)
                .addRequestHeader("cookie", cookies)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
            builder.allowScanningByMediaScanner()
            downloadRequest = builder
            downloadRegularOrBlob()
        } else if (url.startsWith(DATA)) {
            // Takes the payload after ";base64,", or the whole url when the marker is missing; for
            // example "data:x;base64,AAAA" gives "AAAA".
            val base64String = url.substringAfter(BASE_64_PREFIX, url)
            val filename = fileRepositoryV2.getFileNameFromDataUrl(url, getDownloadedFileNameByUrl())
            appLogger.info("Start downloadBase64File with filename $filename")

            val hasWritePermission = context?.let { contextIt ->
                ContextCompat.checkSelfPermission(contextIt, storagePermission)
            } ?: PackageManager.PERMISSION_DENIED

            if (hasWritePermission == PackageManager.PERMISSION_GRANTED) {
                // This scope is not tied to the fragment, so the write continues after the view is
                // gone; showDownloadSucceeded then returns early once the context is null.
                CoroutineScope(Dispatchers.IO).launch {
                    val file = fileRepositoryV2.saveBase64File(filename, base64String)
                    if (file != null) {
                        withContext(Dispatchers.Main) {
                            showDownloadSucceeded(file)
                        }
                    }
                }
            } else {
                // A data url does not change downloadingBlobUrl or downloadRequest, so the code 4
                // result resumes through whatever those fields hold.
                requestPermissions(arrayOf(storagePermission), 4)
            }
        } else {
            showError(getString(R.string.mta_lib_error_unknown_data_type))
        }
    }

    /**
     * API 33 and later have no write-storage permission, so the media-images read permission is
     * requested instead.
     */
    private val storagePermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            "android.permission.READ_MEDIA_IMAGES"
        } else {
            "android.permission.WRITE_EXTERNAL_STORAGE"
        }

    /**
     * Used as the retry action of the no-connection dialog: it closes the dialog and sends the
     * back press to the activity.
     */
    fun dismissNoInternetConnectionDialog2() {
        noInternetConnectionDialog?.dismiss()
        activity?.onBackPressed()
    }

    /**
     * Here the back press goes to this fragment's onBackPressed, which steps back in web history
     * when it can.
     */
    private fun dismissConnectionTimeoutDialog2() {
        connectionTimeoutDialog?.dismiss()
        onBackPressed()
    }

    /**
     * Only the video-capture resource is handled; a request is granted at once when the camera
     * permission is already held, otherwise it waits for permission code 6.
     */
    private fun checkCameraPermissionByWebViewRequest(permissionRequest: PermissionRequest?) {
        this.permissionRequest = permissionRequest
        val resources = permissionRequest?.resources ?: emptyArray()
        if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                this.permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                this.permissionRequest = null
            } else {
                requestPermissions(arrayOf("android.permission.CAMERA"), 6)
            }
        }
    }

    /**
     * With fine location granted and Play services available (status 0 means success), the device
     * location settings are checked next. Without them, the first prompt either asks for the
     * permission or, when it looks blocked, offers app settings; later prompts are denied.
     */
    private fun onGeoLocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        val ctx = context ?: return
        geolocationPermissionsOrigin = origin
        geolocationPermissionsCallback = callback
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == 0
        ) {
            checkLocationSettings()
        } else if (!geolocationPermissionPromptShown) {
            geolocationPermissionPromptShown = true
            // No rationale after an earlier prompt means the system will not show the dialog
            // again, so the user is sent to app settings instead.
            if (!shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                && !appRepository.prefs.getBoolean("firstTimePromptGeolocationPermission", true)
            ) {
                showErrorAndTrack(R.string.mta_lib_error_location_permission_required)
                context?.let { dialogContext ->
                    val title = dialogContext.getString(R.string.mta_lib_label_location_permission_title)
                    val desc = dialogContext.getString(R.string.mta_lib_error_location_permission_required)
                    ConfirmDialog(dialogContext, 1, title, desc).apply {
                        setPositiveButton(dialogContext.getString(R.string.mta_lib_action_allow)) { openAppSettings() }
                        setNegativeButton(dialogContext.getString(R.string.mta_lib_action_not_now)) { }
                        showCancelable(true)
                    }
                }
                // The page is refused at once, whatever the user later chooses in the dialog.
                denyGeolocationPermission()
            } else {
                requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 5)
                // Recorded after the first request, so that a later prompt without rationale is
                // treated as blocked.
                appRepository.prefs.edit {
                    putBoolean("firstTimePromptGeolocationPermission", false)
                }
            }
        } else {
            denyGeolocationPermission()
        }
    }

    /**
     * The check runs in a new coroutine on the main dispatcher, so it executes after the chrome
     * client callback has returned.
     */
    private fun onPermissionRequestByWebView(request: PermissionRequest?) {
        appLogger.info("permission request from webview")
        CoroutineScope(Dispatchers.Main).launch {
            checkCameraPermissionByWebViewRequest(request)
        }
    }

    /**
     * Recreates the host activity instead of reusing the web view whose renderer is gone.
     */
    fun onRenderProcessGone() {
        lifecycleScope.launch {
            recreateWebView()
        }
    }

    /**
     * Works with onActivityResult (code 3) and onRequestPermissionsResult (code 1); the result is
     * delivered to the stored uploadMessage.
     */
    private fun onShowFileChooser(
        uploadMessage: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        // The earlier callback gets null first, so each callback the WebView handed over is
        // answered.
        this.uploadMessage?.let {
            it.onReceiveValue(null)
            this.uploadMessage = null
        }
        this.uploadMessage = uploadMessage
        fileExplorerIntent = params?.createIntent()?.apply {
            type = allowedMimeTypes.firstOrNull() ?: "*/*"
            if (allowedMimeTypes.size > 1) {
                putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toTypedArray())
            }
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowToChooseMultipleFile())
        }
        // The page's first accepted type only decides whether the capture intent records video or
        // takes a photo.
        val acceptType = params?.acceptTypes?.firstOrNull() ?: "*/*"
        // The camera is only offered when images can be picked
        if (allowedMimeTypes.any { it == "*/*" || it.startsWith("image") }) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                showCameraAndFileExplorerChooser(acceptType)
            } else {
                // The subclass hook runs before the dialog; the answer arrives as permission code
                // 1.
                onRequestCameraPermission()
                requestPermissions(arrayOf("android.permission.CAMERA"), 1)
            }
            return
        }
        // With no image type allowed, the plain picker opens and no camera option is added.
        openFileChooser()
    }

    /**
     * Shows a toast and posts a file notification with a freshly generated id, so several
     * downloads each keep their own notification.
     */
    fun showDownloadSucceeded(file: File) {
        val ctx = context ?: return
        val message = getString(R.string.mta_lib_label_download_success)
        Reloadable(ctx, message).showToast()
        val notificationId = CommonUtil.generateNotificationId()
        val title = getString(R.string.mta_lib_label_download_success)
        val notification = CommonUtil.buildFileNotification(
            ctx, file, title, file.name, notificationId, getGeneralSoundUri(), getGeneralNotificationChannelId()
        )
        CommonUtil.getNotificationManager(ctx).notify(notificationId, notification)
    }

    fun trackError(url: String?, errorCode: Int?) {
        // Drop the requestId parameter and mask the username before tracking the path
        val errorPath = url?.let {
            val uri = Uri.parse(it)
            val queryParameterNames = uri.queryParameterNames.filter { name -> name != "requestId" }
            // The query is rebuilt from the kept names, each with its first value; a null url
            // leaves errorPath null.
            val uriBuilder = uri.buildUpon().clearQuery()
            queryParameterNames.forEach { name ->
                uri.getQueryParameter(name)?.let { value ->
                    uriBuilder.appendQueryParameter(name, value)
                }
            }
            val sanitizedUri = uriBuilder.build()
            val query = if (!sanitizedUri.query.isNullOrEmpty()) "?" + sanitizedUri.query else ""
            sanitizedUri.path + query
        }?.let { path ->
            val username = loginSessionRepository.getUsername()
            if (username != null && path.contains(username)) {
                path.replace(username, "{username}")
            } else {
                path
            }
        }?.take(100)
        appLogger.info("Track Error Web $errorPath, errorWebCode $errorCode")
        context?.let { ctx ->
            val merchantId = loginSessionRepository.getMerchantId()
            val sellerId = loginSessionRepository.getSellerId()
            val errorName = getString(R.string.mta_lib_error_web_page)
            val pageSource = getString(R.string.mta_lib_error_web_page)
            CommonUtil.sendTrackerModel(
                ctx,
                TrackerModel(
                    eventName = "trackError",
                    businessPartnerCode = merchantId,
                    partnersUserId = sellerId,
                    screenName = pageSource,
                    errorDestinationUrl = errorPath,
                    errorPageTypeEnum = ErrorPageTypeEnum.PAGE,
                    errorCode = "ERR-APP-005",
                    customParams = listOf("errorWebCode" to errorCode.toString()),
                    errorPage = errorName,
                    errorType = "1",
                )
            )
        }
    }

    /**
     * Shared by the blob and http(s) paths: with storage permission the chosen download starts
     * now, otherwise permission code 4 resumes it.
     */
    fun downloadRegularOrBlob() {
        val hasWritePermission = context?.let { contextIt ->
            ContextCompat.checkSelfPermission(contextIt, storagePermission)
        } ?: PackageManager.PERMISSION_DENIED
        if (hasWritePermission == PackageManager.PERMISSION_GRANTED) {
            if (downloadingBlobUrl)
                downloadBlobUrl()
            else
                downloadRegularUrl()
        } else {
            // The loading indicator is dismissed before the permission dialog, which also
            // re-enables swipe refresh unless it is turned off.
            dismissLoadingDialog()
            requestPermissions(arrayOf(storagePermission), 4)
        }
    }

    /**
     * Escapes for a single-quoted JavaScript literal. The backslash goes first so the added
     * escapes are not doubled again; for example a'b\c becomes a\'b\\c.
     */
    private fun escapeJsString(value: String): String {
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }

    /**
     * A blob url can be read only inside the page, so this injects an XHR that loads it, converts
     * it to a data url and passes it to the bridge registered in setWebViewSettings as
     * _AdvancedWebViewJsInterface. The injected script runs later, so clearing blobDownloadUrl
     * right after does not affect it.
     */
    fun downloadBlobUrl() {
        appLogger.info("start download blob url")
        webView?.loadUrl(
            "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '${escapeJsString(blobDownloadUrl ?: "")}', true);" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobUrlResponse = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobUrlResponse);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            _AdvancedWebViewJsInterface.getBase64FromBlobData(base64data, '${escapeJsString(uploadedFileName ?: "")}');" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();"
        )
        blobDownloadUrl = null
    }

    /**
     * Enqueues the waiting request at most once. With no context the cast to DownloadManager
     * throws, the catch logs it, and the request stays in place.
     */
    fun downloadRegularUrl() {
        try {
            appLogger.info("start download regular url")
            if (downloadRequest != null) {
                val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(downloadRequest)
                downloadRequest = null
            }
        } catch (e: Exception) {
            appLogger.error("Failed to download from regular url", e)
        }
    }

    /**
     * Opens this app's details screen, where a blocked permission can be turned on; failures are
     * only logged.
     */
    fun openAppSettings() {
        try {
            val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            appSettingsIntent.data = Uri.fromParts(PACKAGE, "com.midarix.blibli.mta", null)
            startActivity(appSettingsIntent)
        } catch (e: Exception) {
            appLogger.error(e.message, e)
        }
    }

    /**
     * Asks Play services whether the high-accuracy settings are met. Success grants the held
     * prompt, a resolvable failure opens the system dialog whose answer returns as result code
     * 100, and anything else denies it.
     */
    fun checkLocationSettings() {
        val activityNotNull = activity ?: return
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val locationRequestBuilder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(activityNotNull).checkLocationSettings(locationRequestBuilder.build())

        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)
                grantGeolocationPermission()
            } catch (e: ResolvableApiException) {
                // A status without a resolution starts nothing, so the request is denied.
                if (e.resolution != null) e.startResolutionForResult(activityNotNull, 100) else denyGeolocationPermission()
            } catch (e: Exception) {
                denyGeolocationPermission()
            }
        }
    }

    /**
     * Offers the picker together with a camera or video capture intent. The capture output goes to
     * a timestamped file, for example <photoDir>/1700000000000.jpg, shared through FileProvider so
     * the camera app may write it. The answer returns as result code 3.
     */
    fun showCameraAndFileExplorerChooser(acceptableType: String = "*/*") {
        try {
            context?.let { ctx ->
                val primaryIntent: Intent
                val fileExtension: String
                if (acceptableType.startsWith("video")) {
                    primaryIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    fileExtension = "mp4"
                } else {
                    primaryIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    fileExtension = "jpg"
                }

                // The return inside the inline let leaves the whole method, so when there is no
                // photo directory nothing is launched.
                val photoDir = PhotoFileUtil.getPhotoDirectory(ctx) ?: return
                photoDir.mkdirs()
                val filePath = photoDir.absolutePath + File.separator + System.currentTimeMillis() + "." + fileExtension
                capturedImageURI = FileProvider.getUriForFile(ctx, "com.midarix.blibli.mta", File(filePath))
                primaryIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI)
                primaryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                primaryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(Intent.createChooser(fileExplorerIntent, "Choose image").apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(primaryIntent))
                }, REQUEST_SELECT_FILE)
            }
        } catch (t: Throwable) {
            // On failure the references are dropped; a later chooser request starts from scratch.
            uploadMessage = null
            fileExplorerIntent = null
            appLogger.error("Failed to open camera & file explorer chooser", t)
        }
    }

    /**
     * Launches the picker built in onShowFileChooser; with no intent prepared nothing happens.
     */
    fun openFileChooser() {
        try {
            appLogger.info("Open file chooser")
            fileExplorerIntent?.let {
                startActivityForResult(it, REQUEST_SELECT_FILE)
            }
        } catch (e: ActivityNotFoundException) {
            uploadMessage = null
            fileExplorerIntent = null
            appLogger.error("Failed to open file chooser", e)
        }
    }

    /**
     * Sends a dialog-type error event with the resolved message and the current url as the
     * destination.
     */
    fun showErrorAndTrack(errorRes: Int) {
        val ctx = context ?: return
        val errorMessage = getResourceString(ctx, errorRes)
        CommonUtil.sendTrackerModel(
            ctx,
            errorTrackerController.buildErrorTrackerModel(
                source = null,
                title = errorMessage,
                messageTitle = "1",
                destinationApi = url,
                pageType = ErrorPageTypeEnum.DIALOG,
                sourceScreen = screenName,
                errorTheme = 1
            )
        )
    }

    /**
     * Returns null when there is no web view, so callers must treat null as not able to go back.
     */
    open fun canGoBack(): Boolean? {
        return webView?.canGoBack()
    }

    /**
     * Clears the WebView history and resets the flag that reloadOriginalUrl set.
     */
    fun clearHistory() {
        appLogger.info("clearing history")
        webView?.clearHistory()
        clearHistory = false
    }

    open fun clearSelectedFileUris() {
        selectedFileUris.clear()
    }

    open fun crashWebViewEngine() {
        try {
            appLogger.info("crashing webview")
            webView?.loadUrl(CHROME_CRASH)
            context?.let(
                { safeCtx ->
                    Toast.makeText(safeCtx, "Crashing Webview by loading chrome://crash", Toast.LENGTH_SHORT).show()
                }
            )
        } catch (e: Exception) {
            appLogger.error("Failed to crash webView engine", e)
        }
    }

    /**
     * Swipe refresh was disabled by showLoadingDialog, so it is turned back on here unless the
     * flag or a hidden toolbar keeps it off.
     */
    override fun dismissLoadingDialog() {
        srlContainer?.isEnabled = !isShouldDisableSwipeRefreshLayout()
        super.dismissLoadingDialog()
    }

    /**
     * Stops the refresh spinner only while the activity is still available.
     */
    override fun dismissLoadingSwipeRefresh() {
        if (isActivityNotAvailable()) return
        srlContainer?.isRefreshing = false
    }

    /**
     * Hook for history updates; then runs the WebViewClient's default handling, so overrides
     * should call it.
     */
    open fun doUpdateVisitedHistory(view: WebView?, url: String?, then: () -> Unit) {
        then()
    }

    fun getAllowedMimeTypes() = allowedMimeTypes

    fun getClearHistory() = clearHistory

    /**
     * Delegates to the url utility and maps null to an empty string.
     */
    open fun getCurrentUrl(): String {
        return webViewUrlUtil.getCurrentUrl(webView).orEmptyString()
    }

    override fun getCurrentWebView(): AdvancedWebView? {
        return getAdvancedWebView()
    }

    open fun getDownloadedFileNameByUrl() = "file"

    fun getErrorMainUrl() = errorMainUrl

    fun getExtraFromArguments(): Map<String, String?> {
        val webviewArguments = getWebViewRouteArguments()
        return webviewArguments?.extra ?: emptyMap()
    }

    /**
     * Index in the back/forward list, or 0 when there is no web view.
     */
    open fun getHistoryStackCurrentIndex(): Int {
        return webView?.copyBackForwardList()?.currentIndex.orZero()
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.base.webview.view.impl.BaseWebViewFragment"

    fun getOriginalUrl(): String? {
        return webViewUrlUtil.getOriginalUrl(webView)
    }

    override fun getPageTitle(): String {
        val webviewArguments = getWebViewRouteArguments()
        return webviewArguments?.pageTitle ?: getString(R.string.mta_lib_label_webview)
    }

    /**
     * Reads the history entry before the current one. At index 0 this asks for -1, and any
     * exception gives null.
     */
    fun getPreviousUrl(): String? {
        return try {
            webView?.copyBackForwardList()?.let { copyBackForwardList ->
                copyBackForwardList.getItemAtIndex(copyBackForwardList.currentIndex - 1)?.url
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getShouldDisableRefreshPage() = shouldDisableRefreshPage

    open fun getShouldDisableSwipeRefreshLayout() = shouldDisableSwipeRefreshLayout

    fun getShowedGeneralError() = showedGeneralError

    fun getSrlContainer() = srlContainer

    fun getUploadMessage() = uploadMessage

    fun getUrl() = url

    /**
     * Returns an empty string when there are no route arguments or they have no url.
     */
    open fun getUrlFromArguments(): String {
        val webviewArguments = getWebViewRouteArguments()
        return webviewArguments?.url ?: ""
    }

    fun getUrlPath(): String {
        val uri: Uri = Uri.parse(getUrlFromArguments())
        return uri.path ?: ""
    }

    fun getWebChromeClient() = webChromeClient

    fun getWebView() = webView

    fun getWebViewActivityListener() = webViewActivityListener

    /**
     * Route arguments stored in the fragment arguments under "webViewRouteArguments"; null when
     * missing.
     */
    fun getWebViewRouteArguments(): WebViewRouteArguments? {
        return arguments?.getParcelable("webViewRouteArguments")
    }

    open fun goBack() {
        webView?.canGoBack()
    }

    fun goToReportIssue() {
        context?.also {
            LevelRouter.openReportIssue(it)
        }
    }

    /**
     * Enables pull-to-refresh only when a subclass provides the layout; the scroll listener keeps
     * it off unless the page is scrolled to the top.
     */
    open fun initSwipeRefreshLayout() {
        srlContainer = getSwipeRefreshLayout()
        srlContainer?.let {
            if (isShouldDisableSwipeRefreshLayout()) {
                it.isEnabled = false
            }
            webView?.viewTreeObserver?.addOnScrollChangedListener(swipeRefreshScrollListener)
            it.setOnRefreshListener {
                onSwipeRefresh()
            }
        }
    }

    open fun initUrl() {
        url = getUrlFromArguments()
    }

    /**
     * True when the link's host equals the host of the configured base url, or its scheme is
     * "mta". A link without a host compares as "", so it never matches a missing base host.
     */
    fun isManilaSupportedLink(deepLinkUri: Uri): Boolean {
        val defaultHost: String? = Uri.parse(environmentSettingsRepository.getBaseUrl()).host
        return (deepLinkUri.host ?: "") == defaultHost || deepLinkUri.scheme == "mta"
    }

    fun isOriginalUrl(url: String): Boolean {
        return url == getOriginalUrl()
    }

    /**
     * Case-insensitive prefix test against the configured partners API url.
     */
    fun isVeltaZaAPILink(url: String): Boolean {
        val veltaZaAPIEndpoint = environmentSettingsRepository.getPartnersApiUrl()
        return url.startsWith(veltaZaAPIEndpoint, true)
    }

    /**
     * A hidden toolbar also disables pull-to-refresh, besides the explicit flag.
     */
    open fun isShouldDisableSwipeRefreshLayout(): Boolean {
        return getShouldDisableSwipeRefreshLayout() ||
                getToolbar()?.visibility == View.GONE
    }

    /**
     * Dispatches on request code. A null context returns before any case is handled, so the page
     * callback is then not answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        val ctx = context ?: return
        when (requestCode) {
            REQUEST_PARSE_DEEP_LINK -> {
                if (resultCode != Activity.RESULT_OK) return
                webView?.let {
                    // A missing extra loads about:blank in the current web view.
                    val deepLinkUriString = result?.getStringExtra("deepLinkUriString") ?: ABOUT_BLANK
                    it.loadUrl(deepLinkUriString)
                }
            }
            // The parsed link opens in a new web view screen that reuses this screen's route
            // arguments with only the url replaced.
            REQUEST_PARSE_DEEP_LINK_NEW_WINDOW -> {
                if (resultCode != Activity.RESULT_OK) return
                deepLinkDataRemoteConfigRepository.clearConfigs("launchFromDeepLink")
                val webViewRouteArguments = getWebViewRouteArguments() ?: WebViewRouteArguments()
                webViewRouteArguments.url = result?.getStringExtra("deepLinkUriString") ?: ABOUT_BLANK
                LevelRouter.openWebView(requireContext(), webViewRouteArguments)
            }
            REQUEST_SELECT_FILE -> {
                appLogger.info("processing selected file")

                // Read before handleFileResult so a later blob download can use the picked file's
                // name.
                result?.data?.let { resultData ->
                    uploadedFileName = FileUtil.getDisplayName(ctx, resultData)
                }

                handleFileResult(resultCode, result)
                // Cleared after handleFileResult answered it, so a stale callback is never
                // answered twice.
                uploadMessage = null
            }
            // Answer of the location settings dialog started in checkLocationSettings.
            100 -> {
                if (Activity.RESULT_OK == resultCode) {
                    grantGeolocationPermission()
                } else {
                    denyGeolocationPermission()
                }
            }
        }
    }

    /**
     * Turns the picker or camera result into the uri array for uploadMessage. A cancel gives null;
     * clipData means several items; no data at all means the camera wrote capturedImageURI;
     * otherwise the platform parses the single result.
     */
    private fun handleFileResult(resultCode: Int, result: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            uploadMessage?.onReceiveValue(null)
            return
        }

        if (result?.clipData != null) {
            val intentClipData = result.clipData
            if (intentClipData != null) {
                val itemCount = intentClipData.itemCount
                val resultList = ArrayList<Uri>()
                // Maximum number of images per page path, 0 means no limit
                val maxSelectedImageConfig = firebaseRemoteConfigRepository.getString("phoneImagePickerMaxSelectedImage")
                val maxSelectedImageMap = parseJsonToMap(appLogger, gson, maxSelectedImageConfig)
                val urlPath = try {
                    Uri.parse(url).path
                } catch (e: Exception) {
                    null
                }
                val maxSelectedFile = maxSelectedImageMap?.let { map ->
                    urlPath?.let { map[it] }
                }?.let { parseIntOrNull(it) }.orZero()
                for (i in 0 until itemCount) {
                    val uri = result.clipData?.getItemAt(i)?.uri ?: continue
                    // The limit and the duplicate check apply only when multiple selection is
                    // allowed, every allowed type is an image and a limit is set; otherwise every
                    // item is accepted.
                    if (allowToChooseMultipleFile() && allowedMimeTypes.all { it.startsWith("image") } && maxSelectedFile != 0) {
                        when {
                            // For example, with 3 already selected and a limit of 5, picking 3
                            // counts 4, 5 and then 6 > 5 at i = 2, so the whole pick is rejected
                            // with null.
                            selectedFileUris.size + i + 1 > maxSelectedFile -> {
                                showDefaultBlue3Toast(getString(R.string.mta_lib_error_choose_maximum_images, maxSelectedFile))
                                uploadMessage?.onReceiveValue(null)
                                return
                            }
                            // Only files chosen in earlier picks are compared; the same file twice
                            // in one pick is not caught here.
                            selectedFileUris.containsValue(uri) -> {
                                showDefaultBlue3Toast(getString(R.string.mta_lib_error_choose_unique_images))
                                uploadMessage?.onReceiveValue(null)
                                return
                            }
                            else -> {
                                resultList += uri
                            }
                        }
                    } else {
                        resultList += uri
                    }
                }

                if (resultList.isNotEmpty()) {
                    // New keys continue from the current size; two existing entries plus two new
                    // ones give keys 2 and 3.
                    selectedFileUris.putAll(
                        resultList.withIndex().associate { (index, uri) ->
                            (selectedFileUris.size + index) to uri
                        }
                    )
                    uploadMessage?.onReceiveValue(resultList.toTypedArray())
                } else {
                    uploadMessage?.onReceiveValue(null)
                }
                return
            }
            uploadMessage?.onReceiveValue(null)
        } else if (result?.data == null) {
            // Without data the result is treated as a camera capture; if no capture uri exists the
            // page gets null.
            capturedImageURI?.let { uploadMessage?.onReceiveValue(arrayOf(it)) } ?: run {
                uploadMessage?.onReceiveValue(null)
                return
            }
        } else {
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, result))
        }
    }

    /**
     * The host activity becomes the listener only if it implements WebViewActivityListener,
     * otherwise the field is null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        webViewActivityListener = activity as? WebViewActivityListener
    }

    /**
     * Returns true when the press moved back in web history. With the flag set, the flag is
     * cleared and the normal path runs once through the recursive call, and this call then returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        if (shouldGoBackTwice) {
            shouldGoBackTwice = false
            onBackPressed()
        } else {
            // A full screen video consumes the back press first
            val isNotHandledByChromeClient = webChromeClient?.let { !it.onBackPressed() }
            if (isNotHandledByChromeClient == true && webView?.canGoBack() == true) {
                webView?.goBack()
                return true
            }
        }
        return false
    }

    /** Handles links that ask to be opened in a new window */
    open fun onCreateWindow(view: WebView?, resultMsg: Message?): Boolean {
        // An empty hit-test result means the page opened the window from script. A fresh web view
        // with the same clients and settings is then handed back through the WebViewTransport in
        // resultMsg; it is not added to any layout here.
        if (view != null) {
            val targetUrl = view.hitTestResult.extra
            if (targetUrl == null) {
                context?.let { ctx ->
                    val mWebView = AdvancedWebView(ctx, null)

                    mWebView.setWebChromeClient(webChromeClient)

                    webViewClient?.let {
                        mWebView.setWebViewClient(it)
                    }

                    setWebViewSettings(mWebView)
                    (resultMsg?.obj as WebView.WebViewTransport).webView = mWebView
                    resultMsg?.sendToTarget()
                }
                return true
            }
            val uri: Uri = try {
                Uri.parse(targetUrl)
            } catch (e: Exception) {
                appLogger.error("Failed to parse URI when onCreateWindow", e)
                return false
            }
            // Links into this app go to the deep link parser, whose result arrives as code 2 and
            // opens a new web view screen.
            if (isManilaSupportedLink(uri)) {
                LevelRouter.openDeepLink(this, uri, REQUEST_PARSE_DEEP_LINK_NEW_WINDOW, getWebViewRouteArguments()?.target)
                return true
            }
            val intentView = Intent(Intent.ACTION_VIEW)
            intentView.data = uri
            val packageManager = activity?.packageManager
            // Only open the link when an app can handle it
            if (packageManager != null && intentView.resolveActivity(packageManager) != null) {
                safeStartActivity(intentView, url)
                return true
            }
        }
        return false
    }

    /**
     * The scroll listener is removed first, and the web view is detached from its parent before
     * destroy. History, the optional cache and the content are cleared before the native view is
     * released.
     */
    override fun onDestroy() {
        if (srlContainer != null) {
            webView?.viewTreeObserver?.removeOnScrollChangedListener(swipeRefreshScrollListener)
        }

        webView?.apply {
            try {
                appLogger.info("removing webview from parent viewgroup")
                (parent as? ViewGroup)?.removeView(this)
                appLogger.info("clearing history")
                clearHistory()
                if (commonConfigSharedPreference.isEnabledInternalCacheWebview) {
                    appLogger.info("clearing cache")
                    clearCache(true)
                }
                appLogger.info("loading blank page")
                loadUrl(ABOUT_BLANK)
                appLogger.info("remove webview child view")
                removeAllViews()
                appLogger.info("destroying drawing cache")
                destroyDrawingCache()
                appLogger.info("destroy webview")
                destroy()
                appLogger.info("webview is destroyed")
            } catch (e: Exception) {
                appLogger.error("error when destroying webview", e)
            }
        }

        webView = null

        // When onViewCreated skipped registration because the url was about:blank, unregistering
        // throws; that is caught and ignored.
        try {
            activity?.unregisterReceiver(onDownloadCompleted)
        } catch (e: Exception) {
            // handle already unregistered
        }

        // Dropping these references lets the fragment, activity and page callbacks be collected
        // after destroy.
        phoneCallUtil = null
        webViewActivityListener = null
        capturedImageURI = null
        fileExplorerIntent = null
        uploadMessage = null
        showErrorDebounceJob?.cancel()
        showErrorDebounceJob = null
        super.onDestroy()
    }

    /**
     * Marks the error state, blanks the page and shows the maintenance layout. If there is no web
     * view, it stops after blanking, so swipe refresh and the layout are left as they were.
     */
    open fun onGeneralError() {
        appLogger.info("WebView general error")
        setError(true)
        showedGeneralError = true
        // Keeps onPageFinished from re-enabling swipe refresh for the about:blank load that
        // follows.
        shouldDisableRefreshPage = true
        webView?.loadUrl(ABOUT_BLANK)
        if (webView == null) return
        srlContainer?.isEnabled = false
        dismissLoadingSwipeRefresh()
        showGeneralErrorLayoutWebView()
        getErrorScreenLayout().visible()
    }

    /**
     * Installs the toolbar as the action bar and applies the title and icon from the route
     * arguments. A toolbarAction of "CLOSE" makes the navigation button finish the activity
     * instead of going back.
     */
    open fun onInitToolbar() {
        activity?.also {
            (it as? AppCompatActivity)?.setSupportActionBar(getToolbar())
        }
        getToolbar()?.visible()
        getToolbar()?.title = getPageTitle()
        context?.let { ctx ->
            getToolbar()?.navigationIcon = ContextCompat.getDrawable(ctx, getWebViewRouteArguments()?.toolbarNavigationIcon ?: R.drawable.mta_lib_ic_back)
        }
        if (getWebViewRouteArguments()?.toolbarAction == "CLOSE") {
            getToolbar()?.setNavigationOnClickListener {
                activity?.finish()
            }
        } else {
            getToolbar()?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // The menu is invalidated in a coroutine, which lets onPrepareOptionsMenu add the home
        // item after the toolbar is set.
        lifecycleScope.launch {
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Blanks the page and shows the no-connection dialog; its retry reloads the stored url.
     */
    open fun onNoInternetConnectionError() {
        appLogger.info("WebView no internet connection error")
        setError(true)
        webView?.loadUrl(ABOUT_BLANK)
        showNoInternetConnectionDialog({ reloadUrl() }, true)
    }

    /**
     * The home item opens the main page; without a context the press falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        context?.also {
            when (item.itemId) {
                R.id.homeMenuItem -> {
                    LevelRouter.openMainPage(it)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismisses loading on every finish while the activity is not finishing.
     */
    open fun onPageFinished(view: WebView?, url: String?) {
        if (activity?.isFinishing != true) {
            dismissLoadingDialog()
        }

        // A second finish of the same page (an anchor or a redirect, with no new commit between) has nothing more to do
        if (webIsFinished) return

        // Debug overlay that marks the start and the end of the web content
        if (debugWebViewRepository.isModuleEnabled() && view != null) {
            view.evaluateJavascript(
                "(function(){ " +
                        "var elementTopLeft = document.createElement('div');" +
                        "elementTopLeft.innerHTML = 'Webview Start';" +
                        "elementTopLeft.style.cssText = 'position:fixed;top:0;left:0;z-index:1000;background-color:yellow;width:50%;padding:4px;font-weight:bold;';" +
                        "document.body.prepend(elementTopLeft);" +

                        "var elementTopRight = document.createElement('div');" +
                        "elementTopRight.innerHTML = 'Webview Start';" +
                        "elementTopRight.style.cssText = 'position:fixed;top:0;right:0;z-index:1000;background-color:yellow;width:50%;padding:4px;font-weight:bold;text-align: right;';" +
                        "document.body.prepend(elementTopRight);" +

                        "var elementBottomRight = document.createElement('div');" +
                        "elementBottomRight.innerHTML = 'Webview End';" +
                        "elementBottomRight.style.cssText = 'position:fixed;bottom:0;right:0;z-index:1000;background-color:yellow;width:50%;padding:4px;font-weight:bold;text-align: right;';" +
                        "document.body.prepend(elementBottomRight);" +

                        "var elementBottomLeft = document.createElement('div');" +
                        "elementBottomLeft.innerHTML = 'Webview End';" +
                        "elementBottomLeft.style.cssText = 'position:fixed;bottom:0;left:0;z-index:1000;background-color:yellow;width:50%;padding:4px;font-weight:bold;';" +
                        "document.body.append(elementBottomLeft); " +
                        "} )()"
            ) { }
        }

        // Set here and reset by the client's onPageCommitVisible, which pairs one overlay and one
        // swipe refresh update with each committed page.
        webIsFinished = true

        // While the general error is shown, swipe refresh stays off after the about:blank load
        // finishes.
        if (!shouldDisableRefreshPage) {
            srlContainer?.isEnabled = !isShouldDisableSwipeRefreshLayout()
        }
    }

    /**
     * Starts the loading dialog, which also turns swipe refresh off, unless the activity is
     * finishing.
     */
    open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (activity?.isFinishing != true)
            showLoadingDialog()
    }

    /**
     * Adds the home item only once and only when the subclass asks for it, at order 200 and always
     * shown as an action.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (shouldShowToolbarHomeMenuItem() && menu.findItem(R.id.homeMenuItem) == null) {
            menu.add(Menu.NONE, R.id.homeMenuItem, 200, R.string.mta_lib_label_home).also {
                it.setIcon(R.drawable.ic_home)
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    /**
     * Runs the default handling first, then schedules the delayed error check with the failed
     * request's url and code.
     */
    open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?, then: () -> Unit) {
        then()
        showWebViewError(errorCode = error?.errorCode, url = request?.url?.toString())
    }

    /**
     * Hooks for HTTP and SSL errors; then runs the WebViewClient's default handling, and overrides
     * that skip it change how the error is treated.
     */
    open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?, then: () -> Unit) {
        then()
    }

    open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?, then: () -> Unit) {
        then()
    }

    /**
     * Leaves the error state, reloads the stored url and hides the error layout, so swipe refresh
     * may turn on again.
     */
    open fun onRefreshButtonClick() {
        showedGeneralError = false
        setError(false)
        reloadUrl()
        getErrorScreenLayout().gone()
        shouldDisableRefreshPage = false
    }

    /**
     * An empty grant array, which is what a dismissed dialog gives, counts as denied in every
     * branch because firstOrNull is then null.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                when {
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> {
                        showCameraAndFileExplorerChooser()
                    }
                    else -> {
                        onCameraPermissionDenied()
                        // A refused camera still opens the plain file picker, so the page's
                        // callback is answered.
                        openFileChooser()
                    }
                }
            }
            2 -> {
                phoneCallUtil?.onRequestPermissionsResult(grantResults)
            }
            4 -> {
                // Resumes the download the flags describe, for the blob or the regular url.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    when (downloadingBlobUrl) {
                        true -> downloadBlobUrl()
                        else -> downloadRegularUrl()
                    }
                    appRepository.prefs.edit {
                        putBoolean("firstTimePromptWriteExternalStoragePermission", false)
                    }
                } else {
                    // Same blocked-permission test as for location: no rationale after an earlier
                    // prompt sends the user to app settings.
                    if (!shouldShowRequestPermissionRationale(storagePermission)
                        && !appRepository.prefs.getBoolean("firstTimePromptWriteExternalStoragePermission", true)
                    ) {
                        showErrorAndTrack(R.string.mta_lib_error_permission_required)
                        context?.let { ctx ->
                            val title = ctx.getString(R.string.mta_lib_label_storage_permission_title)
                            val desc = ctx.getString(R.string.mta_lib_error_permission_required)
                            ConfirmDialog(ctx, 1, title, desc).apply {
                                setPositiveButton(ctx.getString(R.string.mta_lib_action_allow)) { openAppSettings() }
                                setNegativeButton(ctx.getString(R.string.mta_lib_action_deny)) { }
                                showCancelable(true)
                            }
                        }
                    }
                    // The first-time flag is cleared after any answer, so only a later refusal can
                    // count as blocked.
                    appRepository.prefs.edit {
                        putBoolean("firstTimePromptWriteExternalStoragePermission", false)
                    }
                }
            }
            // Location is allowed only with the permission and Play services; then the device
            // settings are checked before the page is answered.
            5 -> {
                context?.also {
                    if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED ||
                        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) != 0
                    ) {
                        denyGeolocationPermission()
                    } else {
                        checkLocationSettings()
                    }
                }
            }
            // Answers the held page request and then clears it, so it is answered once.
            6 -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    permissionRequest?.grant(arrayOf(
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE
                    ))
                } else {
                    permissionRequest?.deny()
                }
                permissionRequest = null
            }
        }
    }

    /**
     * Reloads the current page, unlike reloadUrl, which loads the stored url; it also leaves the
     * error state and stops the spinner.
     */
    open fun onSwipeRefresh() {
        appLogger.info("swipe refresh $url")
        setError(false)
        reloadWebView()
        getErrorScreenLayout().gone()
        shouldDisableRefreshPage = false
        dismissLoadingSwipeRefresh()
    }

    /**
     * Pull-to-refresh works only at the top of the page: for example, scrollY 0 enables it and
     * scrollY 120 disables it, unless it is already turned off.
     */
    open fun onSwipeRefreshScroll() {
        try {
            srlContainer?.let {
                it.isEnabled = webView?.scrollY == 0 && !isShouldDisableSwipeRefreshLayout()
            }
        } catch (e: Exception) {
            appLogger.error("error when scrolling", e)
        }
    }

    /**
     * Marks the fragment unauthorized, so onViewCreated returns early, then closes the web view
     * activity and opens the unauthorized page.
     */
    override fun onUnauthorized(title: String?, type: Int?) {
        unauthorized = true
        (webViewActivityListener as? WebViewActivity)?.finish()
        context?.also {
            LevelRouter.openUnauthorizedPage(it, getPageTitle(), screenName, title, type)
        }
    }

    /**
     * Order matters: the receiver is registered before any download can start, and setupData runs
     * once the web view is assigned. Cookies are cleared before the subclass adds its own, and
     * both clients exist before setWebViewSettings installs them. The toolbar is set up before
     * swipe refresh, which reads the toolbar's visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (unauthorized) return
        initUrl()
        if (url == ABOUT_BLANK) {
            appLogger.info("finish webview activity because about:blank is loaded")
            (webViewActivityListener as? WebViewActivity)?.finish()
        } else {
            activity?.let { activitySafe ->
                val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later need an explicit export flag; exported lets the system
                    // download broadcast reach the receiver.
                    activitySafe.registerReceiver(onDownloadCompleted, intentFilter, Context.RECEIVER_EXPORTED)
                } else {
                    activitySafe.registerReceiver(onDownloadCompleted, intentFilter)
                }
            }
            // Local copy of the url so the load below uses the value read by initUrl.
            val url = this.url
            webView = getAdvancedWebView()
            setupData()
            CookieManager.getInstance().also { mCookieManager ->
                mCookieManager.removeAllCookies(null)
                mCookieManager.flush()
                addCookies(mCookieManager)
                mCookieManager.flush()
            }
            // The chrome client gets both layouts so full-screen video can move between them, and
            // setFullScreenMode toggles the system bars.
            webChromeClient = object : ProgressChromeClient(
                getNormalScreenRelativeLayout(),
                getFullScreenVideoRelativeLayout(),
                webView,
                { setFullScreenMode(it) }
            ) {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    this@BaseWebViewFragment.onShowFileChooser(filePathCallback, fileChooserParams)
                    // Returning true tells the WebView the callback will be answered, which
                    // handleFileResult does.
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    onPermissionRequestByWebView(request)
                }

                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    onGeoLocationPermissionsShowPrompt(origin, callback)
                }

                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    return this@BaseWebViewFragment.onCreateWindow(view, resultMsg)
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    this@BaseWebViewFragment.onPageStarted(view, url, favicon)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // A newly committed page resets the flag so onPageFinished runs its one-time
                    // steps again.
                    webIsFinished = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    this@BaseWebViewFragment.onPageFinished(view, url)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    this@BaseWebViewFragment.onReceivedError(view, request, error) {
                        super.onReceivedError(view, request, error)
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    this@BaseWebViewFragment.onReceivedHttpError(view, request, errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse)
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    this@BaseWebViewFragment.onReceivedSslError(view, handler, error) {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    this@BaseWebViewFragment.doUpdateVisitedHistory(view, url) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A request without a url returns false, letting the WebView load it itself.
                    val requestUrl = request?.url?.toString() ?: return false
                    return this@BaseWebViewFragment.shouldOverrideUrlLoading(requestUrl)
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    return this@BaseWebViewFragment.shouldInterceptRequest(request?.url?.toString()) {
                        super.shouldInterceptRequest(view, request)
                    }
                }

                // Returning true reports the crash as handled, and the activity is recreated.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    this@BaseWebViewFragment.onRenderProcessGone()
                    return true
                }
            }

            webView?.also {
                setWebViewSettings(it)
                it.loadUrl(url)
            }
            onInitToolbar()
            initSwipeRefreshLayout()
            if (getToolbar()?.visibility == View.GONE) {
                this.view?.findViewById<View>(R.id.spacingView)?.gone()
            }
        }
    }

    /**
     * Opens the deep link parser; its result comes back as code 1 and loads in this web view.
     */
    open fun openDeeplinkParser(deepLinkUri: Uri) {
        LevelRouter.openDeepLink(this, deepLinkUri, REQUEST_PARSE_DEEP_LINK, getWebViewRouteArguments()?.target)
    }

    /**
     * launchWhenStarted waits until the activity is started, so recreate is not called while it is
     * in the background.
     */
    open fun recreateWebView() {
        (webViewActivityListener as? WebViewActivity)?.let { wvActivity ->
            wvActivity.lifecycleScope.launchWhenStarted {
                wvActivity.recreate()
            }
        }
    }

    /**
     * Loads newUrl; the stored url, which error checks and reloadUrl use, changes only when
     * overrideCurrentUrl is true.
     */
    override fun reloadNewUrl(newUrl: String, overrideCurrentUrl: Boolean) {
        appLogger.info("reload new url : $newUrl")
        webView?.loadUrl(newUrl)
        if (overrideCurrentUrl) {
            url = newUrl
        }
    }

    /**
     * Loads the web view's original url and sets clearHistory so the history can be cleared once
     * the page is back.
     */
    fun reloadOriginalUrl() {
        getOriginalUrl()?.also {
            appLogger.info("reload original url : $it")
            reloadNewUrl(it)
            clearHistory = true
        }
    }

    /**
     * Loads the stored url again, unlike reloadWebView, which reloads the current page.
     */
    override fun reloadUrl() {
        appLogger.info("reload url : $url")
        webView?.loadUrl(url)
    }

    /** Loads [newUrl] again after a failed load; it becomes the page's url. */
    open fun retryLoadUrl(newUrl: String) {
        // Passes true so the retried url replaces the stored one for later reloads and error
        // checks.
        reloadNewUrl(newUrl, true)
    }

    open fun reloadWebView() {
        webView?.reload()
    }

    /**
     * Removes one selected file and shifts higher keys down by one. For example, {0:a, 1:b, 2:c}
     * with removeAt 1 gives {0:a, 1:c}. When removeAt is the last key or the map has one entry,
     * the entry is simply removed.
     */
    fun removeSelectedImageUri(removeAt: Int) {
        val isLastLoc = selectedFileUris.size > 1 && removeAt < selectedFileUris.size - 1
        if (isLastLoc) {
            selectedFileUris.remove(removeAt)
            selectedFileUris = selectedFileUris
                .mapKeys { (index, _) -> if (index > removeAt) index - 1 else index }
                .toMutableMap()
        } else {
            selectedFileUris.remove(removeAt)
        }
    }

    /**
     * Any failure to start the intent, including a missing handler, is only logged with the url.
     */
    fun safeStartActivity(deepLinkIntent: Intent, url: String = "") {
        try {
            startActivity(deepLinkIntent)
        } catch (t: Throwable) {
            appLogger.error("fail to start activity with url of $url", t)
        }
    }

    fun setAllowedMimeTypes(allowedMimeTypes: List<String>) {
        this.allowedMimeTypes = allowedMimeTypes
    }

    fun setClearHistory(clearHistory: Boolean) {
        this.clearHistory = clearHistory
    }

    /**
     * Entering or leaving an error state is stored as the go-back-twice flag that onBackPressed
     * reads.
     */
    open fun setError(shouldGoBackTwice: Boolean) {
        this.shouldGoBackTwice = shouldGoBackTwice
    }

    fun setErrorMainUrl(errorMainUrl: Boolean) {
        this.errorMainUrl = errorMainUrl
    }

    fun setShouldDisableRefreshPage(shouldDisableRefreshPage: Boolean) {
        this.shouldDisableRefreshPage = shouldDisableRefreshPage
    }

    open fun setShouldDisableSwipeRefreshLayout(shouldDisableSwipeRefreshLayout: Boolean) {
        this.shouldDisableSwipeRefreshLayout = shouldDisableSwipeRefreshLayout
    }

    fun setShowedGeneralError(showedGeneralError: Boolean) {
        this.showedGeneralError = showedGeneralError
    }

    fun setSrlContainer(srlContainer: SwipeRefreshLayout?) {
        this.srlContainer = srlContainer
    }

    fun setUploadMessage(uploadMessage: ValueCallback<Array<Uri>>?) {
        this.uploadMessage = uploadMessage
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setWebChromeClient(webChromeClient: ProgressChromeClient?) {
        this.webChromeClient = webChromeClient
    }

    fun setWebView(webView: AdvancedWebView?) {
        this.webView = webView
    }

    fun setWebViewActivityListener(webViewActivityListener: WebViewActivityListener?) {
        this.webViewActivityListener = webViewActivityListener
    }

    /**
     * Installs both clients and the settings on a web view, and is used for the main view and for
     * views from onCreateWindow. The JavaScript interface name must match the name the injected
     * script in downloadBlobUrl calls. Multiple windows and script-opened windows route
     * window.open to onCreateWindow, and the download listener sends every download to
     * downloadFromUrl.
     */
    open fun setWebViewSettings(webView: AdvancedWebView) {
        webView.setWebChromeClient(webChromeClient)
        (webViewClient)?.also {
            webView.setWebViewClient(it)
        }
        webView.apply {
            settings.apply {
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                displayZoomControls = false
                // Zoom controls and pinch zoom follow the subclass, while the on-screen zoom
                // buttons stay hidden; textZoom 100 ignores the system font scaling.
                builtInZoomControls = isSupportWebViewZoom()
                setSupportZoom(isSupportWebViewZoom())
                textZoom = 100
            }
            // Starts at 30% scale; together with overview mode and the wide viewport, the page
            // then fits the screen width.
            setInitialScale(30)
            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                defaultTextEncodingName = "utf-8"
                allowFileAccess = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
                // The app's user agent comes first and the WebView's default follows, so servers
                // can recognize the app.
                userAgentString = getAppUserAgent() + " " + userAgentString
            }
            context.also {
                addJavascriptInterface(AdvancedWebViewJsInterface(it), "_AdvancedWebViewJsInterface")
            }
            settings.setSupportMultipleWindows(true)
            setDownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, _ ->
                downloadFromUrl(downloadUrl, userAgent, contentDisposition, mimetype)
            }
        }
    }

    /**
     * The timeout dialog's confirm closes it and sends the back press to this fragment.
     */
    override fun setupConnectionTimeoutDialog() {
        connectionTimeoutDialog?.callback = ConfirmCallback {
            dismissConnectionTimeoutDialog2()
        }
    }

    override fun setupNoInternetConnectionDialog() {
        noInternetConnectionDialog?.retryAction = {
            dismissNoInternetConnectionDialog2()
        }
    }

    /**
     * shouldInterceptRequest runs on a WebView background thread; then returns the default
     * response, and overrides can return their own instead.
     */
    open fun shouldInterceptRequest(url: String?, then: () -> WebResourceResponse?): WebResourceResponse? {
        return then()
    }

    /**
     * Suppresses the error when the code is missing or unknown, when a host lookup failed for a
     * resource other than the page url, or when the error page is already shown. For example, a
     * code of -2 for an image url is ignored, but for the page url it is shown.
     */
    open fun shouldNotShowWebViewError(errorCode: Int?, url: String?): Boolean {
        val urlNotNull = url.orEmpty()
        val isNotValidErrorCode = errorCode == null || errorCode == WebViewClient.ERROR_UNKNOWN
        if (isNotValidErrorCode) {
            appLogger.info("shouldNotShowWebViewError on invalid error code")
        }

        val isFailedWebResource = urlNotNull != this.url && errorCode == WebViewClient.ERROR_HOST_LOOKUP
        if (isFailedWebResource) {
            appLogger.info("shouldNotShowWebViewError when client connection issue on web resource [errorCode: -2]")
        }
        if (showedGeneralError) {
            appLogger.info("shouldNotShowWebViewError when general error page is already showed")
        }

        return isNotValidErrorCode || isFailedWebResource || showedGeneralError
    }

    /**
     * Returns true when the app handles the link itself and false when the WebView should load it.
     * tel: goes through the phone util and its permission flow, mailto: goes to the mail opener,
     * and the share url goes to the share helper.
     */
    open fun shouldOverrideUrlLoading(url: String): Boolean {
        appLogger.info("shouldOverrideUrlLoading $url")

        when {
            url.startsWith("tel:") -> {
                if (phoneCallUtil == null) {
                    context?.let { ctx ->
                        phoneCallUtil = PhoneCallUtil(
                            activityRef = null,
                            fragmentRef = WeakReference(this@BaseWebViewFragment),
                            phoneNumberUrl = url,
                            launchSource = "launchFromFragment",
                            permissionNeededPopupMessage = ctx.getString(R.string.mta_lib_label_allow_call_phone),
                            permissionDeniedPopupMessage = ctx.getString(R.string.mta_lib_label_call_phone_desc)
                        )
                    }
                }
                phoneCallUtil?.checkCallPermission()
            }
            url.startsWith("mailto:") -> {
                context?.let {
                    LevelRouter.openEmail(it, url)
                }
            }
            url.startsWith("https://www.facebook.com/sharer/sharer.php") -> {
                activity?.applicationContext?.also {
                    FacebookShareHelper.share(it) {
                        // The share helper receives a fallback that opens the share url in a
                        // browser.
                        safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), url)
                    }
                }
            }
            else -> {
                val uri: Uri = Uri.parse(url)
                if (isManilaSupportedLink(uri)) {
                    // Links to the partners API on the app's own host load inside the WebView;
                    // other own-host links go to the deep link parser.
                    if (isVeltaZaAPILink(url)) {
                        return false
                    }
                    openDeeplinkParser(uri)
                    return true
                }
                val intentView = Intent(Intent.ACTION_VIEW)
                intentView.data = uri
                val packageManager = activity?.packageManager
                // Only open the link when an app can handle it
                if (packageManager != null && intentView.resolveActivity(packageManager) != null) {
                    safeStartActivity(intentView, url)
                    return true
                }
                // No app resolves the link, so the WebView loads it itself.
                return false
            }
        }

        // The tel:, mailto: and share branches handle the link, so the WebView does not load it.
        return true
    }

    /**
     * Fills the error layout with the maintenance image and texts. Refresh and back are throttled
     * to one click per 1000 ms so repeated taps do not reload twice; the views must exist in the
     * layout.
     */
    open fun showGeneralErrorLayoutWebView() {
        val errorScreenLayout = getErrorScreenLayout()
        errorScreenLayout.findViewById<ImageView>(R.id.ivError)!!.setImageResource(R.drawable.mta_lib_ic_too_many_orders)
        errorScreenLayout.findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.mta_lib_error_maintenance_title)
        errorScreenLayout.findViewById<TextView>(R.id.tvDescription)!!.text = getString(R.string.mta_lib_error_maintenance_desc)
        errorScreenLayout.findViewById<Button>(R.id.btnAction)!!.apply {
            text = getString(R.string.mta_lib_action_refresh)
            setOnClickListenerThrottled(1000L) {
                onRefreshButtonClick()
            }
        }
        errorScreenLayout.findViewById<Button>(R.id.btnCancel)!!.apply {
            visible()
            setOnClickListenerThrottled(1000L) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Turns swipe refresh off while loading; dismissLoadingDialog turns it back on.
     */
    override fun showLoadingDialog() {
        srlContainer?.isEnabled = false
        super.showLoadingDialog()
    }

    /**
     * Waits 1500 ms and keeps only the latest error, and the check runs when the wait ends. For
     * example, two errors 500 ms apart give one check, 1500 ms after the second, and an error page
     * shown by then suppresses it.
     */
    open fun showWebViewError(errorCode: Int? = null, url: String?) {
        showErrorDebounceJob?.cancel()
        showErrorDebounceJob = lifecycleScope.launch {
            delay(SHOW_ERROR_DEBOUNCE_TIME)
            if (!shouldNotShowWebViewError(errorCode, url)) {
                trackError(url, errorCode)
                onGeneralError()
            }
        }
    }

    /**
     * Only logs; subclasses may override it.
     */
    open fun stopFailTracker() {
        appLogger.debug("stopFailTracker")
    }

    /**
     * Stores the flag, then applies the combined result, which a hidden toolbar can still
     * override. The scroll listener is added when the result is disabled and removed when it is
     * enabled.
     */
    fun toggleSwipeRefreshLayoutEnabled(conditionForEnable: Boolean) {
        val shouldDisable = !conditionForEnable
        setShouldDisableSwipeRefreshLayout(shouldDisable)
        val isSwipeRefreshLayoutDisabled = isShouldDisableSwipeRefreshLayout()
        val isSwipeRefreshLayoutEnabled = !isSwipeRefreshLayoutDisabled
        srlContainer?.isEnabled = isSwipeRefreshLayoutEnabled
        when (isSwipeRefreshLayoutDisabled) {
            true -> webView?.viewTreeObserver?.also {
                it.addOnScrollChangedListener(swipeRefreshScrollListener)
            }
            else -> webView?.viewTreeObserver?.also {
                it.removeOnScrollChangedListener(swipeRefreshScrollListener)
            }
        }
    }

    /**
     * Sends a click event for the report-error icon with the seller's merchant and user ids.
     */
    fun trackReportErrorButtonClicked(screenName: String) {
        context?.let { contextSafe ->
            CommonUtil.trackEvent(
                contextSafe,
                TrackerModel(
                    eventName = "buttonIconClick",
                    businessPartnerCode = loginSessionRepository.getMerchantId(),
                    partnersUserId = loginSessionRepository.getSellerId(),
                    screenName = screenName,
                    label = "Report error",
                )
            )
        }
    }

    /**
     * Called after every cookie was removed in onViewCreated; subclasses set the cookies their
     * page needs here.
     */
    open fun addCookies(mCookieManager: CookieManager) {}

    /**
     * Sets EXTRA_ALLOW_MULTIPLE on the picker and enables the per-path selection limit in
     * handleFileResult.
     */
    open fun allowToChooseMultipleFile() = false

    /**
     * Called once in onViewCreated and again through getCurrentWebView; a null result leaves
     * nothing loaded.
     */
    abstract fun getAdvancedWebView(): AdvancedWebView?

    abstract fun getErrorScreenLayout(): RelativeLayout

    abstract fun getFullScreenVideoRelativeLayout(): RelativeLayout

    abstract fun getNormalScreenRelativeLayout(): RelativeLayout

    /**
     * A null layout disables pull-to-refresh entirely.
     */
    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    abstract fun getToolbar(): Toolbar?

    open fun isSupportWebViewZoom(): Boolean = false

    /**
     * Runs after the camera permission is refused, just before the plain picker opens.
     */
    open fun onCameraPermissionDenied() {}

    /**
     * Runs just before the camera permission dialog of the file chooser.
     */
    open fun onRequestCameraPermission() {}

    /**
     * Runs right after the web view is assigned, before cookies and clients are set up.
     */
    open fun setupData() {}

    open fun shouldShowToolbarHomeMenuItem(): Boolean = false

    /**
     * A single lazily built listener instance, so removeOnScrollChangedListener matches the
     * instance that was added.
     */
    private val swipeRefreshScrollListener by lazy {
        ViewTreeObserver.OnScrollChangedListener {
            onSwipeRefreshScroll()
        }
    }
}
