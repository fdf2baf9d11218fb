package app.remoteconfig

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.BlibliPdpUrl
import com.midarix.blibli.mta.lib.model.sharedpreference.GalnoNorPattern

/** The splash screen config: saving the fetched entries and the URL patterns read from them. */
interface SplashScreenRemoteConfigRepository {
    fun saveAllConfigs(configs: Map<String, Any>)

    fun getGalnoNorPattern(): GalnoNorPattern

    fun getPdpUrl(): BlibliPdpUrl
}
