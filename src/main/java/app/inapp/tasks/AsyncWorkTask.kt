/*
 * Runs one of three background jobs picked by type, and the meaning of the five untyped properties
 * is set by that job. Job 0 removes an in-app view that is still attached and reports the auto
 * dismissal. Job 1 fetches a JSON document of public keys, keeps the entry for one key id, and
 * then signals a Condition so a thread waiting under the same lock can go on. Any other type
 * downloads one in-app file into the html folder under a base path. It counts successes in a
 * shared IntArray and counts down a shared CountDownLatch for each entry.
 */
package app.inapp.tasks

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.internal.InAppController
import app.device.ApiClient
import files.LifecycleCallback2
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import logging.Logger2
import media.EncryptedPreferences
import org.json.JSONObject
import payload.CampaignPayload
import security.PublicKeyHelper

/**
 * Runs one of several background jobs selected by [type]; the meaning of the other
 * properties depends on that job.
 */
class AsyncWorkTask(
    val configData: Any?,
    val publicKeyInfo: Any?,
    val countdownLatch: Any?,
    val publicKeyLock: Any?,
    val lockCondition: Any?,
    val type: Int
) : Runnable {

    /**
     * Each branch casts the constructor values to the types it needs, so the caller must pass them
     * in the order that branch reads them.
     */
    override fun run() {
        when (this.type) {
            // Auto-dismisses the in-app if it is still attached.
            0 -> {
                val controller = this.configData as InAppController
                val root = this.publicKeyInfo as FrameLayout
                val view = this.countdownLatch as View
                // An index of -1 means the view is no longer a child of the root, so nothing is
                // removed and no dismiss event is tracked.
                if (root.indexOfChild(view) == -1) {
                    Logger2.debug("InApp_5.2.3_InAppController autoDismissInAppIfRequired() : in-app was closed before being auto dismissed")
                } else {
                    val campaign = this.publicKeyLock as CampaignPayload
                    val activity = this.lockCondition as Activity
                    InAppController.i(campaign, activity, view)
                    val applicationContext = activity.applicationContext
                    controller.g(campaign)
                    // The event properties get the campaign id, name and context, and are built
                    // before they are tracked under the auto-dismiss event name.
                    val properties = ApiClient(11)
                    LoadNotificationsCoroutine.addCampaignAttributes(
                        properties,
                        campaign.getCampaignId(),
                        campaign.getCampaignName(),
                        campaign.getCampaignContext()
                    )
                    properties.build()
                    MoEHelper.getInstance(applicationContext).m("MOE_IN_APP_AUTO_DISMISS", properties)
                }
            }
            // Reads the public key for the key id and wakes up the waiting thread.
            1 -> {
                val condition = this.lockCondition as Condition
                val openIdKeyUrl = this.configData as URL
                @Suppress("UNCHECKED_CAST")
                val result = this.publicKeyInfo as Ref.ObjectRef<String?>
                val kid = this.countdownLatch as String
                val lock = this.publicKeyLock as ReentrantLock
                // The connection is wrapped for network monitoring before it is used, and the
                // instrumented connection is the one that is read and disconnected.
                val connection = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as HttpURLConnection
                try {
                    val reader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
                    // The whole response body is read into one string before parsing, using a
                    // buffer of 8192 characters.
                    val response = BufferedReader(reader, 8192).readText()
                    connection.inputStream.close()
                    // optString returns a fallback instead of throwing when the key id is missing,
                    // so only network, I/O and JSON parsing errors reach the catch. If one of
                    // those errors happens, result.element keeps whatever value it had before.
                    result.element = JSONObject(response).optString(kid)
                } catch (e: Exception) {
                    Log.d(PublicKeyHelper::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    // Signalling happens in finally, so the waiting thread wakes after both
                    // success and failure. The lock must be held around signal(), because a
                    // ReentrantLock condition throws if it is signalled without it.
                    connection.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            // Downloads one in-app file unless it is already stored.
            else -> {
                val basePath = this.publicKeyInfo as String
                val imageManager = this.configData as EncryptedPreferences
                val entry = this.countdownLatch as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val fileManager = imageManager.configuration as LifecycleCallback2
                val isDownloadSuccess: Boolean = try {
                    // For key "img/a.png" the file name is "a.png" and the path is "img/". For
                    // "a.png", lastIndexOf gives -1, so the file name is the whole key and the
                    // path is the empty string.
                    val fileName = key.substring(key.lastIndexOf("/") + 1)
                    var path = key.substring(0, key.lastIndexOf("/") + 1)
                    // Only a key that has a folder part gets the "basePath/html/" prefix, so a
                    // top-level key passes an empty path to fileExists and saveFile.
                    if (!path.isEmpty()) {
                        path = "$basePath/html/$path"
                    }
                    // The path check runs before any disk lookup or network access, so a rejected
                    // key never causes a download.
                    if (!isWithinHtmlFolder(basePath, key)) {
                        Logger2.error("InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : invalid file path. file: $key")
                        false
                    } else if (fileManager.fileExists(path, fileName)) {
                        Logger2.debug("InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : file already exists. file: $key")
                        true
                    } else {
                        val stream = FirebasePerfUrlConnection.openStream(URL(value))
                        try {
                            val saved = fileManager.saveFile(path, fileName, stream)
                            Logger2.debug(
                                "InApp_5.2.3_InAppImageManager downloadAndSaveFiles() : isDownloadSuccess: ," +
                                    saved + " file: " + key + ", fileUrl: " + value
                            )
                            saved
                        } finally {
                            // The stream is closed after saveFile returns or throws.
                            stream.close()
                        }
                    }
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.3_InAppImageManagerdownloadAndSaveFiles() : ", e)
                    false
                }
                // Any exception inside the try becomes false, so only a check result of true or a
                // true from saveFile raises the success counter.
                if (isDownloadSuccess) {
                    (this.publicKeyLock as IntArray)[0]++
                }
                (this.lockCondition as CountDownLatch).countDown()
            }
        }
    }

    /**
     * Both paths are made canonical, so ".." segments are resolved before the compare. With base
     * "/b", the key "../x" gives "/b/x", which does not start with "/b/html/" and is rejected. The
     * added separator also rejects the html folder itself and siblings such as "/b/htmlx".
     */
    private fun isWithinHtmlFolder(basePath: String, key: String): Boolean {
        val htmlDir = File(basePath, "html").canonicalFile
        val target = File(htmlDir, key).canonicalFile
        return target.path.startsWith(htmlDir.path + File.separator)
    }
}
