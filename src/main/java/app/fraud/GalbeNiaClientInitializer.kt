package app.fraud

import android.content.Context
import app.logging3.Logger2
import com.galbenia.vangogh.face.DVTokenClient

/**
 * Starts the device-token SDK for this app (the connection dialogs' retry and the start-up config
 * load build it from a context) and logs its answer. The token fetch that follows a successful init
 * in the compiled code (TokenFetchContinuation) is declared nowhere; with the SDK's stand-in the
 * init always fails, so nothing is fetched or stored.
 */
class GalbeNiaClientInitializer(private val context: Context) {

    val logger = Logger2("GalbeNiaClientInitializer")

    fun initClientToken() {
        DVTokenClient(context).init { _, responseCode ->
            logger.log("init galbeNia token result $responseCode")
        }
    }
}
