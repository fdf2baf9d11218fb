/*
 * Hosts the chat web page as a child fragment and starts its load. On a fresh start it reads the
 * room model and flags from the arguments, builds the page URL from the customer id, adds the
 * child under a fixed tag and launches the load job. After recreation it only finds the child
 * again by that tag. Hiding the container or calling releaseCallback cancels the child's pending
 * job and the load job, and the child and binding references last only as long as the view.
 */
package app.rentatro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding4.BindingHolder
import app.remoteconfig.UrlConfigProvider
import app.util4.async
import app.util4.orDefault
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import webview.WebViewRouteArguments

class ProductCallbacks : BaseFragment() {

  override fun getLogName() = "com.midarix.blibli.mta.cylaria.view.CylaRiaWebViewContainerFragment"
  override fun getScreenName(): String = "Seller Chat"

  @Inject
  lateinit var urlRemoteConfigRepository: UrlConfigProvider

  private var chatRoomWebModel: CylaRiaRoomWebModel =
    CylaRiaRoomWebModel()
  private var chatWebViewFragment: CylaRiaWebViewFragment? = null
  private var parentCallback: CylaRiaHostFragment? = null
  private var loadJob: Job? = null

  @JvmField var binding: BindingHolder? = null

  /** The chat room this container shows (the host swaps it for another customer's room). */
  var webModel: CylaRiaRoomWebModel
    get() = chatRoomWebModel
    set(value) {
      chatRoomWebModel = value
    }

  /** The chat web page inside this container, while its view exists. */
  fun getCallback(): CylaRiaWebViewFragment? = chatWebViewFragment

  /** Stops the chat page's pending work and the load in progress, as hiding this container does. */
  fun releaseCallback() {
    chatWebViewFragment?.cancelPendingJob()
    loadJob?.cancel()
  }

  fun startLoadingChatWebView() {
    // Without a view, viewLifecycleOwner throws, so nothing is started.
    if (view == null) return
    // Cancelling first keeps at most one load job held by this fragment.
    loadJob?.cancel()
    loadJob = viewLifecycleOwner.lifecycleScope.async(dispatcherContext = ShimmerStopCoroutine(this, null) as suspend () -> Unit)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Stays null when the parent isn't a CylaRiaHostFragment.
    parentCallback = parentFragment as? CylaRiaHostFragment
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BindingHolder.inflateShimmerFrame(inflater)
    return binding!!.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The fragment manager restores the child itself, so a new one here would duplicate it; no
    // load job is started on this path.
    if (savedInstanceState != null) {
      chatWebViewFragment =
        this.childFragmentManager.findFragmentByTag("CylaRiaWebViewFragment") as? CylaRiaWebViewFragment
    } else {
      chatRoomWebModel =
        arguments?.getParcelable<CylaRiaRoomWebModel>("cylaRiaRoomWebModel")
          .orDefault { CylaRiaRoomWebModel() }

      chatWebViewFragment = CylaRiaWebViewFragment.newInstance(
        WebViewRouteArguments(
          url = urlRemoteConfigRepository.getCustomerUrl(
            chatRoomWebModel.customerId
          ),
          target = "cylaRiaList",
          extra = mapOf(
            "openPerformanceModal" to (arguments?.getString(
              "openPerformanceModal"
            ).orEmpty())
          )
        ),
        arguments?.getBoolean("trackOnStart")
          .toBooleanOrFalse()
      )
      val transaction = childFragmentManager.beginTransaction()
      // The tag must match the one looked up on restore.
      transaction.replace((binding!!.tertiary as View).id, chatWebViewFragment!!, "CylaRiaWebViewFragment")
      try {
        transaction.commit()
      } catch (e: Exception) {
        appLogger.logError("Failed to inflate CylaRiaWebViewFragment")
      }

      startLoadingChatWebView()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    chatWebViewFragment = null
    binding = null
  }

  override fun onDetach() {
    super.onDetach()
    parentCallback = null
    loadJob = null
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Only hiding acts here; showing the container again starts nothing.
    if (hidden) {
      chatWebViewFragment?.cancelPendingJob()
      loadJob?.cancel()
    }
  }

}
