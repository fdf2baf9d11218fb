package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.BooleanDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.IntDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

/**
 * The seller chat remote config as stored on the device: the chat list, broadcast and static
 * asset configs as JSON texts, the feature flags, the web paths and app link patterns, and the
 * message length limits. Each value is kept under its own name; nothing is set until the config
 * is fetched.
 */
class CylaRiaConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String
        get() = "cylaRiaConfigSharedPreferences"

    var chatList by StringDelegate("chatList", "")
    var broadcast by StringDelegate("broadcast", "")
    var staticAsset by StringDelegate("staticAsset", "")
    var featureFlagCanaryRelease by BooleanDelegate("featureFlagCanaryRelease", false)
    var featureFlagMarkUnreadChat by BooleanDelegate("featureFlagMarkUnreadChat", false)
    var hybridEnabled by BooleanDelegate("hybridEnabled", false)
    var storeChatSessionDetailPath by StringDelegate("storeChatSessionDetailPath", "")
    var cylaRiaPath by StringDelegate("cylaRiaPath", "")
    var orderCylaRiaPath by StringDelegate("orderCylaRiaPath", "")
    var chatRoomPath by StringDelegate("chatRoomPath", "")
    var customerChatSessionPath by StringDelegate("customerChatSessionPath", "")
    var cylaRiaDetailAppLinkPattern by StringDelegate("cylaRiaDetailAppLinkPattern", "")
    var cylaRiaListAppLinkPattern by StringDelegate("cylaRiaListAppLinkPattern", "")
    var conversationListPattern by StringDelegate("conversationListPattern", "")
    var conversationDetailPattern by StringDelegate("conversationDetailPattern", "")
    var maximumCharacter by IntDelegate("maximumCharacter", 0)
    var minimumCharacter by IntDelegate("minimumCharacter", 0)
}
