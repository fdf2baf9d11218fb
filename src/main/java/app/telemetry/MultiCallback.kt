/*
 * Implements many callback interfaces in one class. Each entry point casts the stored target to
 * the type its branch expects and delegates to it or acts on it. In then, apply, onActivityResult,
 * onTaskCompleted and invokeCallback, the kind value picks the branch; the other entry points
 * ignore kind. A target that does not match the kind's branch throws ClassCastException at the
 * cast. postRequest sends a gzip-compressed JSON POST and folds connection and encoding failures
 * into status codes instead of throwing.
 */
package app.telemetry

import app.access.AccessFilterFunction
import app.components.ComponentCreator
import app.core.NotificationRepo
import app.coroutines.scope.CoroutineLauncher
import app.crashlytics.CrashlyticsLogger
import app.room.dao.LogSink
import app.room.dao.MapPreference
import app.fraud.GalbeNiaClientInitializer
import app.fraud.TokenFetchContinuation
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.jsonencoding.EncoderConfig
import app.jsonencoding.JsonEncodingContext
import app.session4.ShowLoadingCallback
import app.logging.Logger
import app.monitoring.EventTracker
import app.observer.ActionCallback
import app.result.ActivityOutcome
import app.result.ResultCallback
import app.retry.RetryFunction
import cylaria.chat.CylaRiaChatHandler
import app.session.store.SessionResponseCallback
import app.sessions.SessionEvent
import app.sessions.SessionEvents
import app.task.BiMapper
import app.task.Mapper
import app.task.TaskRunnable
import app.task.ValueCallback
import app.transport.TransportConfig
import app.transport.TransportRequest
import app.transport.TransportResponse
import app.transportmodel.ResponseParser
import app.widget.RefreshListener
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.base.root.core.base.ApiErrorHandler
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingFunction
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.shared.webview.view.impl.BaseWebViewFragment
import com.midarix.blibli.mta.user.view.LoginActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.storage.StorageRegistrar
import com.galbenia.vangogh.face.DVTokenClient
import android.app.Activity.RESULT_OK
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback; the behaviour of each entry point is selected by kind.
class MultiCallback(
    val target: Any,
    val kind: Int
) : Continuation<Any?, Any?>, RetryFunction, Mapper, ValueCallback, TaskRunnable, ProviderHandler, ResultCallback,
    BiMapper, DVTokenClient.InitResultListener, RefreshListener, ComponentCreator {

    /**
     * Ignores kind and always logs the response code. Only code 0 launches a token-fetch
     * continuation with the received token, so any other code ends after the log line.
     */
    override fun onResult(token: String?, responseCode: Int) {
        val target = target as GalbeNiaClientInitializer
        target.logger.log("init galbeNia token result $responseCode")
        if (responseCode == 0) {
            CoroutineLauncher.launch(TokenFetchContinuation(target, token, null))
        }
    }

    /**
     * Kind 0 handles the outcome of enqueuing a crash report: it returns true on success and false
     * on failure. Every other kind counts down a latch and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    val reportWithSessionId = task.result as ReportWithSessionId
                    val logger = CrashlyticsLogger.instance

                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportWithSessionId.sessionId)

                    val reportFile = reportWithSessionId.reportFile
                    // The report file is deleted only after a successful enqueue, so this method
                    // leaves a failed report on disk. A failed delete is only logged as a warning
                    // and the result stays true.
                    val deleted = reportFile.delete()
                    if (deleted) {
                        logger.debug("Deleted report file: " + reportFile.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                }
            }
            else -> {
                // The latch counts down whether or not the task succeeded, so a thread waiting on
                // it is released in both cases.
                val target = target as CountDownLatch
                target.countDown()
                null
            }
        }
    }

    /**
     * Kind 2 encodes a session event. Kinds 3, 12, 18, 24 and 25 hand the input to the target and
     * return its result. Any unlisted kind takes the same ApiErrorHandler path as 25.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            2 -> {
                val payload = input as SessionEvent

                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(payload)

                Log.d("EventGDTLogger", "Session Event: $encoded")

                // The charset is named explicitly so the returned bytes do not depend on the
                // platform default.
                encoded.toByteArray(Charsets.UTF_8)
            }
            3 -> {
                (target as (Any) -> Any).invoke(input)
            }
            12 -> {
                (target as ActionCallback).invoke(input)
            }
            18 -> {
                (target as CylaRiaChatHandler).invoke(input)
            }
            24 -> {
                (target as ErrorHandlingFunction).invoke(input)
            }
            25 -> {
                (target as ApiErrorHandler).invoke(input)
            }
            else -> {
                (target as ApiErrorHandler).invoke(input)
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored by both branches. Kind 9 finishes a login and any
     * other kind refreshes the orders of the main screen.
     */
    override fun onActivityResult(result: ActivityOutcome) {
        when (kind) {
            9 -> {
                val target = target as LoginActivity
                if (result.resultCode == RESULT_OK) {
                    target.loginViewModel.run {
                        val isSocialLogin = socialLogin
                        val userSession = userSession
                        if (!isSocialLogin) {
                            // Sign-in is tracked only for non-social logins, and a missing stored
                            // username is tracked as an empty string.
                            var _partnersUsername = userSession.preferences.getString("PartnersUsername", "")
                            if (_partnersUsername == null) {
                                _partnersUsername = ""
                            }
                            val partnersUsername = _partnersUsername
                            val partnersUserId = userSession.getPartnersUserId()
                            loginTracker.logSignIn(
                                partnersUsername,
                                "success",
                                partnersUserId
                            )
                        }
                        // Runs for social and non-social logins alike. It stores the current time
                        // as milliseconds since the epoch in decimal text before loading business
                        // partners.
                        userSession.setLastSessionRefresh(Date().time.toString())
                        loadBusinessPartners(null)
                    }
                }
            }
            else -> {
                val target = target as MainActivity
                if (result.resultCode == RESULT_OK) {
                    target.orderViewModel.value.refresh()
                }
            }
        }
    }

    /**
     * Calls provider.get() once and publishes the value through an AtomicReference, so other
     * threads reading the reference see it. Kind 7 writes to the LogSink's reference and any other
     * kind writes to the MapPreference's.
     */
    override fun onTaskCompleted(provider: ValueProvider) {
        when (kind) {
            7 -> {
                val target = target as LogSink
                (target.reference as AtomicReference<Any?>).set(provider.get())
            }
            else -> {
                val target = target as MapPreference
                (target.reference as AtomicReference<Any?>).set(provider.get())
            }
        }
    }

    /**
     * Ignores kind and forwards every swipe-refresh to the fragment.
     */
    override fun onRefresh() {
        (target as BaseWebViewFragment).onSwipeRefresh()
    }

    /**
     * An unlisted kind, such as 13's neighbours 14 or 17, ends in the CylaRiaChatHandler cast;
     * a mismatched target throws ClassCastException.
     */
    override fun invokeCallback(p1: Any) {
        // Kinds 4, 6 and 10 behave the same, passing the argument to a function target and
        // discarding nothing but its Unit result.
        when (kind) {
            4, 6 -> {
                (target as (Any) -> Unit).invoke(p1)
                return
            }
            10 -> {
                (target as (Any) -> Unit).invoke(p1)
                return
            }
            11 -> {
                (target as AccessFilterFunction).invoke(p1)
                return
            }
            13 -> {
                val target = target as CylaRiaChatHandler
                AppController.instance
                target.invoke(p1)
                return
            }
            15, 16 -> {
                (target as ShowLoadingCallback).invoke(p1)
                return
            }
            // Kinds 20, 21 and 22 share one path, as do 15 and 16 above.
            20, 21, 22 -> {
                (target as SessionResponseCallback).invoke(p1)
                return
            }
            else -> {
                (target as CylaRiaChatHandler).invoke(p1)
                return
            }
        }
    }

    /**
     * Ignores kind and returns the target function's result unchanged.
     */
    override fun invokeBiCallback(p1: Any, p2: Any): Any {
        return (target as (Any, Any) -> Any).invoke(p1, p2)
    }

    /**
     * Ignores kind and returns whatever StorageRegistrar.a produces for the target and p1.
     */
    override fun getComponents(p1: ReportCoordinator): Any {
        return StorageRegistrar.a(target as StorageRegistrar, p1)
    }

    /**
     * Returns a TransportResponse built from the status code, a redirect URL for 301, 302 and 307,
     * and a value parsed from a 200 body. Failures while opening or writing become 500 or 400
     * responses. An IOException after the body is written still propagates.
     */
    @Throws(IOException::class)
    override fun postRequest(input: Any): TransportResponse {
        val target = target as TransportConfig
        val request = input as TransportRequest
        val actualURL = request.url
        val requestTag = Logger.tag("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", actualURL))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the target's
        // config.
        connection.connectTimeout = 30000
        connection.readTimeout = target.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the status handling
        // below and are returned with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        // The body is always gzip-compressed. Accept-Encoding only asks for a gzip reply, and the
        // reply is decompressed below only when the server says so.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            // The nested use blocks close the gzip stream before the connection's output stream,
            // and closing the gzip stream writes its trailer. The flush at the end pushes the
            // encoder's buffered text into the gzip stream first, because the BufferedWriter
            // itself is never closed.
            connection.outputStream.use { rawOutputStream ->
                GZIPOutputStream(rawOutputStream).use { gzipOutputStream ->
                    val encoder = target.encoder
                    val body = request.body
                    val bufferedWriter = BufferedWriter(
                        OutputStreamWriter(gzipOutputStream)
                    )
                    val config = encoder.config as EncoderConfig
                    val encodingContext = JsonEncodingContext(
                        bufferedWriter,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    encodingContext.encode(body)
                    encodingContext.finish()
                    encodingContext.jsonWriter.flush()
                }
            }
        } catch (ex: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before it. This order turns an unreachable host into 500 rather than
            // 400.
            Logger.error(ex, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportResponse(500, null, 0L)
        } catch (ex: UnknownHostException) {
            Logger.error(ex, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportResponse(500, null, 0L)
        } catch (ex: EncodingException) {
            Logger.error(ex, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportResponse(400, null, 0L)
        } catch (ex: IOException) {
            Logger.error(ex, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportResponse(400, null, 0L)
        }

        // Reading the status code is what waits for the server's reply. An IOException here is not
        // caught and reaches the caller.
        val responseCode = connection.responseCode
        val statusTag = Logger.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logger.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        Logger.debug(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        return when {
            // The Location header is parsed into a URL and returned with the redirect code and a
            // zero value.
            responseCode == 302 || responseCode == 301 || responseCode == 307 -> {
                val headerField = connection.getHeaderField("Location")
                TransportResponse(responseCode, URL(headerField), 0L)
            }
            // Any other non-200 status is returned as is. For example, 404 gives a response of
            // (404, no URL, 0).
            responseCode != 200 -> {
                TransportResponse(responseCode, null, 0L)
            }
            else -> {
                // The body is decompressed only when Content-Encoding is exactly "gzip". The
                // parsed value becomes the third field of the 200 response.
                connection.inputStream.use { inputStream ->
                    val locationHeader = connection.getHeaderField("Content-Encoding")
                    (if ("gzip" == locationHeader) GZIPInputStream(inputStream) else inputStream!!).use { responseStream ->
                        val cexTargetTokenResponse = ResponseParser.parse(
                            BufferedReader(
                                InputStreamReader(responseStream)
                            )
                        )
                        TransportResponse(responseCode, null, cexTargetTokenResponse.value)
                    }
                }
            }
        }
    }

    /**
     * Ignores kind and records one unread-count event through the repository's tracker on each
     * run.
     */
    override fun run() {
        ((target as NotificationRepo).tracker as EventTracker).track("Notification Insert Notification Unread Count")
    }

}
