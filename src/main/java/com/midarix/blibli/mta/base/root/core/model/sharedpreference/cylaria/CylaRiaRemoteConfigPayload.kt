/*
 * Carries one remote config payload: three nested config objects, three Boolean flags, and
 * nullable paths, link patterns and character counts.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria

/**
 * Only the Booleans lack defaults and must be passed; the String and Int fields are var, so they
 * can change after construction.
 */
data class CylaRiaRemoteConfigPayload(
  val broadcast: BroadcastConfig? = null,
  val chatList: CylaRiaListConfig? = null,
  val staticAsset: StaticAsset? = null,
  val featureFlagCanaryRelease: Boolean,
  val featureFlagMarkUnreadChat: Boolean,
  var storeChatSessionDetailPath: String? = null,
  var cylaRiaPath: String? = null,
  var maximumCharacter: Int? = null,
  var cylaRiaDetailAppLinkPattern: String? = null,
  var orderCylaRiaPath: String? = null,
  var conversationListPattern: String? = null,
  var minimumCharacter: Int? = null,
  var conversationDetailPattern: String? = null,
  var chatRoomPath: String? = null,
  var cylaRiaListAppLinkPattern: String? = null,
  var customerChatSessionPath: String? = null,
  val hybridEnabled: Boolean
)
