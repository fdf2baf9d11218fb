package profile

import analytics.ConfigRepository
import androidx.lifecycle.ViewModel

/**
 * View model keyed as BannerView in the app's view-model map (the same slot the other factories
 * fill with a banner view model). It holds the config repository the banner reads from.
 */
class BannerView(val configRepository: ConfigRepository) : ViewModel()
