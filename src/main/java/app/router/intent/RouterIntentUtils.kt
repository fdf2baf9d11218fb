/*
 * Helpers for building router intents from a string parameter map, copying entries into extras and
 * logging failures.
 */
package app.router.intent

import android.content.Intent
import app.logging3.Logger2
import app.cylaria.TagLogger

object RouterIntentUtils {

  val appLogger by lazy(TagLogger(23))

  fun getStringOrEmpty(key: String, param: Map<String, String>?) = param?.get(key).orEmpty()

  fun stripMtaSuffix(url: String): String {
    // Every occurrence is removed, so "a/MTA/b/MTA" becomes "a/b".
    if (url.contains("/MTA")) {
      return url.replace("/MTA", "")
    }
    return url
  }

  fun Intent.putIntExtraFromMap(paramKey: String, param: Map<String, String>?, extraKey: String) {
    param?.get(paramKey)?.let {
      // A non-numeric value such as "12a" makes toInt throw; the failure is logged and the extra
      // is left unset.
      try {
        putExtra(extraKey, it.toInt())
      } catch (e: Exception) {
        (appLogger as Logger2).r("failed to set extra to router intent", e)
      }
    }
  }

  fun Intent.putStringExtraFromMap(paramKey: String, param: Map<String, String>?, extraKey: String) {
    param?.get(paramKey)?.let {
      try {
        putExtra(extraKey, it)
      } catch (e: Exception) {
        (appLogger as Logger2).r("failed to set extra to router intent", e)
      }
    }
  }
}
