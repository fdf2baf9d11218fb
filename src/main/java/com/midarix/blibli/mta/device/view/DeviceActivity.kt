/*
 * Shows the device screen. It injects itself, then builds a Compose screen from the device view
 * model's state and asks that view model to load devices. The header and content receive the state
 * and view model directly, and each new uiState value recomposes the screen. When the activity is
 * destroyed, it stops the SMS retriever before the base class tears down.
 */
package com.midarix.blibli.mta.device.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import app.device2.DeviceContent
import coroutine.launchOnMain as launchUi
import dagger.hilt.android.AndroidEntryPoint
import header.DeviceHeader
import javax.inject.Inject
import kotlinx.coroutines.launch
import sms.SmsRetrieverController
import app.devices.DeviceUiState
import app.device3.DeviceViewModel
import app.device3.VerifyOtpViewModel

@AndroidEntryPoint
class DeviceActivity : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Created lazily through viewModelFactory, so it must not be read before the injection at the
     * start of onCreate.
     */
    private val deviceViewModel : DeviceViewModel by viewModels { viewModelFactory }
    private val verifyOtpViewModel : VerifyOtpViewModel by viewModels { viewModelFactory }
    override fun getLogTag(): String = DeviceActivity::class.java.name
    override fun getStateHolder(): BaseViewModel = deviceViewModel
    @Inject
    lateinit var smsRetrieverController: SmsRetrieverController
    override fun onCreate(savedInstanceState: Bundle?) {
        // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
        app.support.AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        lifecycleScope.launchUi {
            enableEdgeToEdge()
            setContent {
                // collectAsState turns each uiState emission into a recomposition of DeviceScreen
                // with the latest value.
                DeviceScreen(deviceViewModel.uiState.collectAsState().value)
            }
        }
        // Loading runs in its own coroutine on the lifecycle scope, so it is cancelled along with
        // the activity. Load errors are shown as a dialog.
        lifecycleScope.launch{
            deviceViewModel.loadDevices(ErrorDisplayMode.DIALOG)
        }
    }

    @Composable
    fun DeviceScreen(state: DeviceUiState) {
        Column {
            DeviceHeader(null)
            DeviceContent(null, state, deviceViewModel)
        }
    }

    override fun getScreenName(): String = "Device"


    override fun isSessionCheckEnabled(): Boolean = false

    override fun onDestroy() {
        // Stops the retriever before the base onDestroy runs.
        smsRetrieverController.stopSmsRetriever()
        super.onDestroy()
    }
}
