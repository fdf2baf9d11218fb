/*
 * Runs a camera barcode scanner screen and hands the scanned value back to its caller. onCreate
 * may inject dependencies, reads the title, description and use case from intent extras, and
 * observes the view model's results. A valid general scan ends the screen with RESULT_OK and
 * scanResult, packageId and orderStatus extras. Errors show a snackbar and send a tracking event.
 * The camera starts on each resume if CAMERA permission is held, otherwise after the request
 * grants it, and onDestroy releases the camera helper and shuts down the analyzer executor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.scanner.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.scanner.model.BarcodeValidationResult
import app.nav.contract.NavigationResultContract as ScannerResultContract
import adapter.AppViewModelFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import dagger.android.AndroidInjection
import scanner.barcode.BarcodeScreenRef
import scanner.ScannerCameraHelper
import scanner.ScannerInjectorHost
import scanner.ui.callbacks.BarcodeResultHandler
import app.binding.scanner.ScannerBinding as ActivityBarcodeScannerBinding
import app.scanner.usecase.UseCaseType
import app.util4.setVisible as makeVisible
import app.util4.toBooleanOrFalse
import app.util4.NotificationHelper.trackWithScreenFallback
import app.scanner.BarcodeViewModel

class BarcodeScannerActivity : BaseMtaActivity(), BarcodeScreenRef {

  override fun getLogTag(): String = this::class.java.name

  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  /**
   * The viewModels delegate is lazy and calls the factory on first read, so viewModel must not be
   * touched before injection has set viewModelFactory.
   */
  val viewModel: BarcodeViewModel by viewModels { viewModelFactory }

  /**
   * NONE skips locking, so the binding should only be reached from the main thread.
   */
  private val binding: ActivityBarcodeScannerBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityBarcodeScannerBinding.inflate(layoutInflater)
  }

  /**
   * A single thread handles image analysis, one frame task at a time.
   */
  private val imageAnalyzerExecutor: ExecutorService by lazy {
    Executors.newSingleThreadExecutor()
  }

  /**
   * Built on first use, which needs the inflated binding and the view model to exist.
   */
  private val cameraHelper by lazy {
    ScannerCameraHelper(
      lifecycleOwner = this,
      context = this,
      imageAnalyzerExecutor = imageAnalyzerExecutor,
      viewFinder = binding.previewView,
      viewModel = viewModel
    )
  }

  var packageId: String = ""

  var orderStatus: String = ""

  /**
   * Registered while the activity is being constructed, as the result API requires. The callback
   * restarts the camera whatever result comes back.
   */
  val resultLauncher = registerForActivityResult(ScannerResultContract<com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel, Any>(2)) { startCamera() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Dependencies are injected only while the application has not marked the scanner as injected
    val injectorHost = application as? ScannerInjectorHost
    var shouldInject = false
    if (injectorHost != null) {
      // Assumes any ScannerInjectorHost application is also an AppController, or this cast throws.
      val controller = injectorHost as AppController
      if (!controller.isScannerInjected) {
        // The flag is set before injecting, so later activity instances skip injection.
        controller.isScannerInjected = true
        shouldInject = true
      }
    }
    if (shouldInject) {
      AndroidInjection.inject(this)
    }

    // First read of binding, which inflates the layout.
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
    binding.toolbar.setNavigationOnClickListener { finish() }

    // Setup UI from intent extras
    intent?.getStringExtra("toolbarTitle")?.let {
      binding.toolbar.title = it
    }
    // The status text is shown only when a description extra is present.
    intent?.getStringExtra("scannerDescription")?.let {
      binding.statusText.text = it
      binding.statusText.makeVisible()
    }

    val viewModel = viewModel
    // A null intent or a missing extra gives false, which keeps the view model's default use case.
    if (intent?.getBooleanExtra("settlementCodeValidation", false)
        .toBooleanOrFalse()) {
        viewModel.useCase = UseCaseType.CNC_SETTLEMENT_CODE
    }

    viewModel.errorToasterMessage.observe(this) { message ->
      showSnackbar(message = message)
    }

    // General results finish only when success is true. Pick-up codes go to BarcodeResultHandler,
    // and errors are tracked and then shown.
    viewModel.barcodeValidationResult.observe(this) { result ->
      when (result) {
        is BarcodeValidationResult.General -> finishWithScanResult(
          viewModel.barcodeScanned,
          viewModel.packageId,
          viewModel.orderStatus,
          result.success
        )
        is BarcodeValidationResult.CncPickUpCode -> BarcodeResultHandler(this, 1).invoke(result)
        is BarcodeValidationResult.Error -> {
          trackInvalidBarcode(result)
          showSnackbar(message = getString(R.string.barcode_not_recognized_please_scan_again))
        }
      }
    }
  }

  @Suppress("TooGenericExceptionCaught")
  override fun onDestroy() {
    super.onDestroy()
    cameraHelper.release()
    // Errors from shutdown are caught and logged so destruction still completes. shutdown lets
    // queued analysis tasks finish.
    try {
      imageAnalyzerExecutor.shutdown()
    } catch (t: Throwable) {
      ScannerLogger.error("error when shutdown image analyzer executor service", t)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // An empty grant array means the request was interrupted. Any denial falls through to super
    // and leaves the camera off.
    if (requestCode == REQUEST_CODE_CAMERA_PERMISSIONS) {
      if (grantResults.isNotEmpty() && grantResults.all {
          it == PackageManager.PERMISSION_GRANTED
        }) {
        startCamera()
        return
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {
    super.onResume()
    // Set to true on every resume.
    viewModel.isStillOnCurrentPage = true
    // The camera starts from two places: here when permission is already held, and from
    // onRequestPermissionsResult after a grant.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
      PackageManager.PERMISSION_GRANTED) {
      startCamera()
    } else {
      ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSIONS)
    }
  }

  /**
   * For example, isValid false shows the snackbar and leaves the scanner open with no result set.
   */
  fun finishWithScanResult(scanResult: String?, packageId: String?, orderStatus: String?, isValid: Boolean) {
    if (!isValid) {
      showSnackbar(message = getString(R.string.barcode_not_recognized_please_scan_again))
      return
    }
    val intent = Intent().apply {
      putExtra("scanResult", scanResult)
      putExtra("packageId", packageId)
      putExtra("orderStatus", orderStatus)
    }
    setResult(RESULT_OK, intent)
    finish()
  }

  fun startCamera() {
    // The listener runs on the main thread once the provider future completes, so get() does not
    // block there.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
    cameraProviderFuture.addListener(
      { cameraHelper.startCamera(cameraProviderFuture.get()) },
      ContextCompat.getMainExecutor(this)
    )
  }

  /**
   * A null error leaves the message, code, path and status fields null. The user-facing message is
   * fixed.
   */
  fun trackInvalidBarcode(error: BarcodeValidationResult.Error?) {
    trackWithScreenFallback(
      context = this,
      model = TrackerModel(
        eventName = "trackError",
        partnersUserId = loginSessionRepository.getUserId(),
        businessPartnerCode = loginSessionRepository.getStoreCode(),
        action = getScreenName(),
        screenName = getScreenName(),
        errorPageTypeEnum = ErrorPageTypeEnum.TOASTER,
        errorMessage = error?.message,
        errorCode = error?.code,
        apiPath = error?.apiPath,
        httpStatusCode = error?.httpStatus,
        errorMessageUi = "Invalid barcode.",
        errorType = "1"
      )
    )
  }

  /**
   * The screen name is used as both action and screenName in tracking, falling back to
   * DEFAULT_SCREEN_NAME.
   */
  override fun getScreenName(): String = intent?.getStringExtra("screenName")
    ?: DEFAULT_SCREEN_NAME

  companion object {
    /**
     * Matched in onRequestPermissionsResult to tell the camera request apart from other requests.
     */
    private const val REQUEST_CODE_CAMERA_PERMISSIONS = 1
    private const val DEFAULT_SCREEN_NAME = "Scanner Page"
  }
}
