/*
 * Shared helpers in which each function stands alone and keeps no state beyond one logger. A few
 * bridge frameworks: one hands a Compose-observed state to the hosting screen, and one suspends a
 * coroutine on an RxJava subscription. Others build strings: slash-joined paths, a URL-matching
 * regex, forced-English resources and a calendar offset from now. The preference writers never
 * throw; they log and turn any failure into false. The zip writers recurse through a folder tree,
 * naming each entry with joinPath so entry names mirror the folder layout under the starting
 * folder.
 */
package app.util4

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.config2.MobileSfsPreferences
import app.logging3.Logger2
import app.network.observer.ResponseObserver
import app.network3.ResponseSubscriber
import io.reactivex.Observable
import baseview.ListScreenView
import app.rentatro.CylaRiaWebViewFragment
import app.model.status.StateKind
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine

private val logger = Logger2("com.midarix.blibli.mta.base.root.core.util.BaseAlarmManagerUtil")

@Composable
fun applyViewState(viewState: StateKind) {
  // A safe cast, so when the current context is not a ListScreenView the effect does nothing.
  val activity = LocalContext.current as? ListScreenView
  // Keyed on viewState, so the observer is called again only when the state value changes, not on
  // every recomposition.
  LaunchedEffect(viewState) {
    activity?.getViewStateObserver(viewState)
  }
}

/**
 * Returns only when ResponseSubscriber resumes the continuation it is handed.
 */
suspend fun Observable<*>.awaitSubscription(observer: ResponseObserver) {
  suspendCancellableCoroutine<Unit> { cancellableContinuation ->
    subscribeWith(ResponseSubscriber(cancellableContinuation, observer))
  }
}

/**
 * Builds zip entry names, for example joinPath(null, "a.txt") gives "a.txt" and joinPath("logs",
 * "a.txt") gives "logs/a.txt", so top-level entries get no leading slash.
 */
fun joinPath(basePath: String?, name: String) =
  when {
    basePath.isNullOrEmpty() -> name
    else -> "$basePath/$name"
  }

/**
 * Parses JSON into an untyped map, or logs and returns null when parsing fails.
 */
fun parseConfigMap(appLogger: Logger2, gson: Gson, config: String) =
  try {
    gson.fromJson<Map<*, *>>(
      config, object : TypeToken<Map<*, *>>() {}.type
    )
  } catch (t: Throwable) {
    appLogger.error("failed when map to general map", t)
    null
  }

/**
 * Current local time shifted by intervalMinute minutes, for example 10:00 with 15 gives 10:15; the
 * log line formats it in English.
 */
fun nextIntervalCalendar(intervalMinute: Int): Calendar {
  val calendar = Calendar.getInstance()
  calendar.add(Calendar.MINUTE, intervalMinute)
  logger.info(
    "nextInterval ${
      DateFormatUtils.formatMillis(
        calendar.timeInMillis,
        "dd MMM yyyy HH:mm:ss",
        Locale.ENGLISH
      )
    }")
  return calendar
}

/**
 * Inverts the platform answer into a string: "False" when a rationale should be shown, "True"
 * otherwise.
 */
fun cameraPermissionRationale(fragment: CylaRiaWebViewFragment): String =
  if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) "False" else "True"

fun buildUrlRegex(list: List<String?>?): String {
  val regexPattern = StringBuilder()
  list?.get(0).let {
    if (it?.contains("*") == true) {
      it.replace("/*", "").also {
        regexPattern.append("(.+\\b")
          .append(it)
          .append("\\b.+)")
      }
    } else {
      regexPattern.append("(.+\\b")
        .append(list?.get(0))
        .append("\\b/|.+\\b")
        .append(list?.get(0))
        .append("\\b)")
    }
  }
  // Escapes slashes in the path part only; query terms appended below keep any "/" unescaped.
  val repacedPatern: String = regexPattern.toString().replace("/", "\\/")

  val regexPatter2 = java.lang.StringBuilder(repacedPatern)
  // A single "[&?]" precedes all query terms, and the terms follow one another with no separator
  // between them.
  if ((list?.size ?: 0) > 1) {
    regexPatter2.append("[&?]")
    for (i in 1 until (list?.size ?: 0)) {
      when (list?.get(i)) {
        "*" -> {
          regexPatter2.append(".+")
        }
        else -> {
          regexPatter2.append("(\\b")
            .append(list?.get(i))
            .append("\\b.+|\\b")
            .append(list?.get(i))
            .append("\\b)")
        }
      }
    }
  }
  return regexPatter2.toString()
}

fun getCopyBottomSheetTitle(isVariantBottomSheetComponent: Boolean): String {
  return if (isVariantBottomSheetComponent) "Copy to all variants bottom sheet"
  else "Copy to all pickup points bottom sheet"
}

/**
 * Copies the configuration so the caller's context keeps its own locale; only the derived context
 * resolves resources in English.
 */
fun getEnglishString(context: Context, resId: Int, vararg formatArgs: Any) =

  context.resources.let {
    val configuration = Configuration(it.configuration)
    configuration.setLocale(Locale("en"))
    context.createConfigurationContext(configuration).getString(resId, *formatArgs)
  }


/**
 * Failures from the preference store are caught and logged, and the call returns false.
 */
fun saveBooleanPreference(
  appLogger: Logger2,
  sharedPreferences: MobileSfsPreferences,
  configName: String,
  value: Boolean
): Boolean {
  return try {
    sharedPreferences.putBoolean(configName, value)
    appLogger.info("$configName saved with value $value")
    true
  } catch (t: Throwable) {
    appLogger.error("failed to save $configName", t)
    false
  }
}

fun saveIntPreference(
  appLogger: Logger2,
  sharedPreferences: BaseSharedPreferences,
  configName: String,
  value: Int
): Boolean {
  return try {
    sharedPreferences.putInt(configName, value)
    appLogger.info("$configName saved with value $value")
    true
  } catch (t: Throwable) {
    appLogger.error("failed to save $configName", t)
    false
  }
}

fun saveStringPreference(
  appLogger: Logger2,
  sharedPreferences: BaseSharedPreferences,
  configName: String,
  value: String
): Boolean {
  return try {
    // The literal text "null" is skipped, leaving any stored value unchanged, yet the call still
    // reports true.
    if (value == "null") {
      true
    } else {
      sharedPreferences.putString(configName, value)
      appLogger.info("$configName saved with value $value")
      true
    }
  } catch (t: Throwable) {
    appLogger.error("failed to save $configName", t)
    false
  }
}

/**
 * Unreadable folders are skipped without an entry, and empty folders add nothing. The stream stays
 * open for the caller to close.
 */
fun addFolderToZip(stream: ZipOutputStream, basePath: String?, srcFolder: File) {
  if (!srcFolder.canRead()) {
    return
  }
  // Adds this folder's own name, so a folder "logs" holding "old/b.txt" yields the entry
  // "logs/old/b.txt".
  val path = joinPath(basePath, srcFolder.name)
  for (file in srcFolder.listFiles()!!) {
    if (file.isDirectory) {
      addFolderToZip(stream, path, file)
    } else {
      addFileToZip(stream, path, file)
    }
  }
}

fun addFileToZip(stream: ZipOutputStream, basePath: String?, srcFile: File) {
  if (!srcFile.canRead()) {
    return
  }
  val path = joinPath(basePath, srcFile.name)
  // Each file is written between putNextEntry and closeEntry, so the next call starts a fresh
  // entry.
  stream.putNextEntry(ZipEntry(path))
  FileInputStream(srcFile).use { inputStream ->
    val buffer = ByteArray(4092)
    var count: Int
    // count holds the number of bytes read, so only that many bytes of the buffer are written, and
    // a short final chunk carries no leftover bytes.
    while (inputStream.read(buffer).also { count = it } != -1) {
      stream.write(buffer, 0, count)
    }
  }
  stream.closeEntry()
}
