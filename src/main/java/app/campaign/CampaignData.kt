package app.campaign

/** The campaign data app.core.ProviderFactory hands out: the default one, or the fallback used when none is set. */
class CampaignData(@JvmField val isFallback: Boolean) {
    companion object {
        @JvmStatic
        fun createDefault(): CampaignData = CampaignData(false)

        @JvmStatic
        fun createFallback(): CampaignData = CampaignData(true)
    }
}
