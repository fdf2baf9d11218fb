/*
 * Hosts a Compose list inside a fragment. onCreateView returns a ComposeView whose content
 * collects the view model's chat list state and redraws the rows whenever it changes, while a
 * one-time effect starts the load and the realtime listeners. The view model is scoped to this
 * fragment. A row tap reaches the parent only when that parent is a CylaRiaHostFragment; under any
 * other parent, taps do nothing. The four injected fields must be set before they are read, and
 * newInstance stores the route arguments under a fixed bundle key.
 */
package app.rentatro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.SessionPreferences
import app.config2.FirebaseRemoteConfigPreferences
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.di.MoEngageUtil
import com.midarix.blibli.mta.cylaria.view.contract.CylaRiaListListener
import webview.WebViewRouteArguments
import app.chat2.CylaRiaRepository as ChatRepository

/**
 * The native seller chat list that CylaRiaHostFragment shows as its root when the native list is
 * on: the chats of the list view model, newest state first as the view model computes them; a
 * tapped chat opens its room in the host.
 */
class CylaRiaListFragment : InjectableFragment(), CylaRiaListListener {

    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moEngageUtil: MoEngageUtil
    lateinit var loginSessionRepository: SessionPreferences
    lateinit var chatRepository: ChatRepository
    lateinit var remoteConfig: FirebaseRemoteConfigPreferences

    /**
     * Created lazily on first access and kept across configuration changes for this fragment's
     * lifetime.
     */
    val cylaRiaViewModel: CylaRiaListViewModel by viewModels()

    override fun getLogName(): String = "com.midarix.blibli.mta.cylaria.view.CylaRiaListFragment"

    override fun getScreenName(): String = "Seller Chat List"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends. A fragment kept on
            // the back stack therefore drops its composition along with its view and builds a new
            // one in the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val chats by cylaRiaViewModel.computedChatListState.collectAsState()
                // The list is loaded and its realtime listeners set up once the screen is shown.
                LaunchedEffect(Unit) {
                    // Because the effect is keyed on Unit, it runs again each time the content is
                    // composed anew, as on a recreated view, so the load and listener setup repeat
                    // in that order. The effect is cancelled when the composition is disposed.
                    cylaRiaViewModel.loadChatList()
                    cylaRiaViewModel.initListeners()
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows have no key, so they are tracked by position only.
                    items(chats) { chat ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { (parentFragment as? CylaRiaHostFragment)?.openChatRoom(chat.customerId) }
                                .padding(16.dp)
                        ) {
                            Text(text = chat.customerName, style = MaterialTheme.typography.titleSmall)
                            Text(text = chat.messageContent, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                            Text(text = chat.messageDateText, style = MaterialTheme.typography.bodySmall)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }

    /** The list's first load is measured under the view model's tracker id. */
    override fun startPageLoadTracker() {
        cylaRiaViewModel.trackInitialLoad(cylaRiaViewModel.getTrackerUniqueId())
    }

    companion object {
        @JvmStatic
        fun newInstance(args: WebViewRouteArguments): CylaRiaListFragment =
            CylaRiaListFragment().apply { arguments = bundleOf("webViewRouteArguments" to args) }
    }
}
