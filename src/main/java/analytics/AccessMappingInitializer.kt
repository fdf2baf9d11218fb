package analytics

/**
 * Reads the access mapping's session ids on first use, from the login store that
 * SessionPreferences also reads: kind 0 the partner user id, any other kind the business partner
 * code. Null when none is stored.
 */
class AccessMappingInitializer(
    private val manager: AccessMappingManager,
    private val kind: Int,
) : () -> String? {
    override fun invoke(): String? = when (kind) {
        0 -> manager.sessionPrefs.getString("partnersUserId", null)
        else -> manager.sessionPrefs.getString("businessPartnerCode", null)
    }
}
