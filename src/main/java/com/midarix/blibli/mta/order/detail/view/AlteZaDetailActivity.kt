package com.midarix.blibli.mta.order.detail.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.activity.AlteZaScreenContent
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.order.detail.view.compose.compositionInjection.AlteZaDetailCompositionInjectionContract
import analytics.CylaRiaRepository
import app.util4.launchSafely
import dagger.hilt.android.AndroidEntryPoint
import app.view.ViewHolderItem
import app.telemetry.EnvironmentSettingsRepository
import featureflag.FeatureFlagRepository
import app.feedback.SellerFenviVoController
import javax.inject.Inject
import app.order.detail2.AlteZaDetailViewModel
import app.remoteconfig.UrlConfigProvider

@AndroidEntryPoint
class AlteZaDetailActivity : BaseMtaActivity() {
  /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
  @JvmField var injected = false
  @Inject
  lateinit var analyticsTracker: CylaRiaRepository

  @Inject
  lateinit var navigator: FeatureFlagRepository

  @Inject
  lateinit var featureToggles: EnvironmentSettingsRepository

  @Inject
  lateinit var sessionStore: SellerFenviVoController

  @Inject
  lateinit var imageLoader: UrlConfigProvider

  /**
   * The delegate is resolved from the composition injector and handed to the screen content rather
   * than used here.
   */
  private val alteZaDetailCompositionInjectionDelegation: AlteZaDetailCompositionInjectionContract
    by ViewHolderItem(compositionInjector)

  /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
  @Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  val stateViewModel: AlteZaDetailViewModel by viewModels { viewModelFactory }

  /** The composition-injection delegate under the name the compiled screen content provides it by (AlteZaScreenContent). */
  val localProvider: AlteZaDetailCompositionInjectionContract get() = alteZaDetailCompositionInjectionDelegation

  override fun getScreenName(): String = "CNC Order Detail"

  /**
   * Session checking is turned off for this screen.
   */
  override fun isSessionCheckEnabled(): Boolean = false

  override fun getLogTag(): String = this::class.java.name

  override fun getBaseViewModel(): BaseViewModel = stateViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
    app.support.AppUtils.injectActivity(this)
    super.onCreate(savedInstanceState)

    // collect params
    val packageId = intent.getStringExtra("packageId")
    val orderNo = intent.getStringExtra("orderNo")
    val orderItemNo = intent.getStringExtra("orderItemNo")
    // a cancelled status is passed on as the short code "X"
    val orderItemStatus = intent.getStringExtra("orderStatus")
      ?.let {
        // Only the exact upper-case "CANCELLED" is shortened to "X"; every other value, including
        // other casings, passes through unchanged, and a missing extra stays null.
        if (it == "CANCELLED") "X" else it
      }
    val settlementCode = intent.getStringExtra("settlementCode")
    val entryMethod = intent.getStringExtra("entryMethod")
    // A missing extra reads as not handed over.
    val handedOver = intent.getBooleanExtra("handedOver", false)

    // render content
    lifecycleScope.launchSafely {
      setContent(content = AlteZaScreenContent(this@AlteZaDetailActivity, entryMethod,
        orderItemStatus, handedOver, packageId, orderNo, orderItemNo, settlementCode, 1) as @Composable () -> Unit)
    }
  }
}
