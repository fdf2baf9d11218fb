package app.startup2

// app.logging3.Logger2 (the app's log sink) can't be built before the core cycle (its sink type needs it);
// the Android-log logger with the same info/error members stands in until then.
import app.logging.Logger as Logger2
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

object FirebaseAuthHelper {

    val logger by lazy {
        Logger2("com.blibli.mta.mitra.app.startup.FirebaseAuthHelper")
    }

    fun getFirebaseApp(): FirebaseApp {
        // The named app is used for any value other than "production"; an unset key counts as
        // production.
        val envType = PrefsHolder.sharedPreferences.getString("envId", "production")
        return if (envType == "production") {
            FirebaseApp.getInstance()
        } else {
            FirebaseApp.getInstance("seller_app_firebase")
        }
    }

    fun getFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance(getFirebaseApp())

    suspend fun signInWithCustomToken(customToken: String) {
        // Failures are logged and swallowed, so the caller cannot tell whether sign-in succeeded.
        try {
            logger.info("sign in to firebase auth using custom token")
            getFirebaseAuth().signInWithCustomToken(customToken).await()
        } catch (ex: Throwable) {
            logger.error("error when sign in", ex)
        }
    }
}
