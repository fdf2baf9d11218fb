// Stand-in for the MoEngage SDK's remote-config defaults (the SDK is not served by any registry here), which
// app.support.AppUtils reads when it turns the stored config into the runtime one. The SDK's own default key and
// event lists are not in this repository: the key is empty and the lists are empty, so only the stored config's
// values count.
package core.remoteconfig

object DefaultSettings {
    const val defaultEncryptionKey: String = ""
    val defaultFlushEvents: Set<String> = emptySet()
    val defaultWhitelistEvents: Set<String> = emptySet()
}
