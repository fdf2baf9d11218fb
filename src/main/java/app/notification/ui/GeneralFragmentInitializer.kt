/*
 * Builds one of three objects for a NotificationNewsFragment, chosen by type. 0 inflates the news
 * binding, 1 returns its view model factory, and any other value builds a list adapter.
 */
package app.notification.ui

import com.midarix.blibli.mta.notification.model.NotificationListAdapterModel
import databinding.NotificationNewsBinding
import app.binding6.NotificationListAdapter

class GeneralFragmentInitializer(
    private val fragment: NotificationNewsFragment,
	  private val type: Int,
) : () -> Any {

    override operator fun invoke(): Any = when (type) {
      0 -> NotificationNewsBinding.inflate(fragment.layoutInflater)
	    1 -> fragment.viewModelFactory
	    else -> fragment.languagePreferenceRepository.let {
        val actionHandler = NotificationActionHandler(fragment, 2)
        NotificationListAdapter(
			        NotificationListAdapterModel(languagePreferenceRepository = it, actionHandler = actionHandler) {})
          .apply {
            // Registering before returning lets the fragment's adapterObserver see data changes
            // from the adapter's first use.
            registerAdapterDataObserver(fragment.adapterObserver)
          }
      }
    }
}
