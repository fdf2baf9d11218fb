package app.lifecycle2

import android.content.SharedPreferences

/**
 * The app lifecycle callbacks' listener on the stored configuration (ConfigPreferences), registered while an activity of
 * the app is started: a configuration change is handled by the callbacks at once (AppLifecycleCallbacks.onConfigChanged).
 */
internal class LambdaFactory(private val callbacks: AppLifecycleCallbacks) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        callbacks.onConfigChanged()
    }
}
