/*
 * Keeps Firebase Cloud Messaging chat-topic subscriptions, one topic "notification_<code>_chats"
 * per store code, in step with a list of session stores, and stores its state in the
 * "cloudMessaging" preferences. "sessionStores" holds the codes that should be followed, and
 * "bpCodes" holds the codes whose subscribe call succeeded. "lastSubscribeToFcmTopic" records when
 * the last full reset ran. subscribe launches a retrying coroutine whose trySubscribe adds a code
 * to "bpCodes", while unsubscribing reaches removeBpCode through UnsubscribeCompleteListener.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import app.logging3.Logger2
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

class CloudMessagingRepository(context: Context) {

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("cloudMessaging", Context.MODE_PRIVATE)
    }

    val logger = Logger2("com.midarix.blibli.mta.base.root.core.repository.CloudMessagingRepository")

    /**
     * Drops storeCode from both saved sets; a code missing from either just rewrites that set
     * unchanged. Copies via toMutableSet are edited because the set returned by getStringSet must
     * not be modified.
     */
    fun removeBpCode(storeCode: String) {
        logger.info("remove bp code from shared preference $storeCode")

        val bpCodes = preferences.getStringSet("bpCodes", HashSet())?.toMutableSet()

        bpCodes?.remove(storeCode)

        preferences.edit().putStringSet("bpCodes", bpCodes).apply()

        val sessionStores = preferences.getStringSet("sessionStores", emptySet())?.toMutableSet()
            ?: mutableSetOf()

        sessionStores.remove(storeCode)
        saveSessionStores(sessionStores.toList())
    }

    /**
     * Returns false without touching preferences when the Firebase task fails; a code only counts
     * as subscribed once "bpCodes" has been rewritten with it added.
     */
    private suspend fun trySubscribe(storeCode: String): Boolean {
        val topic = String.format("notification_%s_chats", storeCode)
        var success = false

        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
        } catch (e: Exception) {
            logger.error("Failed subscribe $topic", e)
            return false
        }

        try {
            logger.info("Success subscribe $topic")

            val bpCodes = preferences.getStringSet("bpCodes", HashSet())?.toMutableSet()

            bpCodes?.add(storeCode)

            preferences.edit().putStringSet("bpCodes", bpCodes).apply()
            logger.info("Subscribed stores $bpCodes")
            success = true
        } catch (e: Exception) {
            logger.error("Failed subscribe $topic", e)
        }

        return success
    }

    fun resetSubscriptions(sessionStores: List<String>) {
        saveSessionStores(sessionStores)

        logger.info("clear subscribed bp codes")
        // Putting null removes the key, so bpCodes reads as empty until the relaunched
        // subscriptions succeed again.
        preferences.edit().putStringSet("bpCodes", null).apply()

        if (sessionStores.isNotEmpty()) {
            for (s in sessionStores.toList()) {
                subscribe(s)
            }
        }

        // Written right after launching, before any of the asynchronous subscriptions has finished
        // or failed.
        preferences.edit().putLong("lastSubscribeToFcmTopic", System.currentTimeMillis()).apply()
    }

    fun saveSessionStores(sessionStores: List<String>) {
        preferences.edit().putStringSet("sessionStores", sessionStores.toSet()).apply()
    }

    val bpCodes get() = preferences.getStringSet("bpCodes", null) ?: emptySet()

    val isSubscriptionStale: Boolean
        get() {
            val lastSubscribe = preferences.getLong("lastSubscribeToFcmTopic", 0L)

            val now = System.currentTimeMillis()

            // Example: a missing stamp reads as 0, so the difference is the whole epoch time and
            // the result is true; a stamp 29 days 23 hours old truncates to 29 days and gives
            // false.
            return TimeUnit.MILLISECONDS.toDays(now.minus(lastSubscribe)) >= 30L
        }

    fun syncTopics(sessionStores: List<String>) {
        saveSessionStores(sessionStores)

        val subscribedBpCodes = bpCodes
        val shouldSubscribeBpCodes = sessionStores.toHashSet()

        // Both branches subscribe every session store not yet in "bpCodes", which is all of them
        // when it is empty; codes saved but absent from the list are not unsubscribed here.
        when {
            subscribedBpCodes.isEmpty() -> {
                for (s in shouldSubscribeBpCodes) {
                    subscribe(s)
                }
            }
            else -> {
                for (s in shouldSubscribeBpCodes.filter { !subscribedBpCodes.contains(it) }) {
                    subscribe(s)
                }
            }
        }
    }

    fun subscribe(storeCode: String) {
        GlobalScope.launch {
            var success = false
            val maxRetry = 3
            var retryAttempt = 0

            // At most four attempts (retryAttempt 0 to 3), waiting 0, 10, 40 and 90 seconds before
            // each; after the fourth failure the coroutine ends with nothing recorded.
            while (!success && retryAttempt <= maxRetry) {
                // Waits quadratically longer before each retry.
                delay(10000L * (retryAttempt * retryAttempt).toLong())
                success = trySubscribe(storeCode)
                if (!success) {
                    retryAttempt += 1
                }
            }
        }
    }

    /** Leaves the chat topic of [storeCode] (as [resetSubscriptionTimestamp] leaves each one). */
    fun unsubscribeTopic(storeCode: String) {
        val topic = String.format("notification_%s_chats", storeCode)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener(UnsubscribeCompleteListener(this, topic, storeCode))
    }

    /** Subscribes the saved session stores' topics again (after a new push token), as [resetSubscriptions] does. */
    fun resubscribeTopics() {
        resetSubscriptions(preferences.getStringSet("sessionStores", emptySet()).orEmpty().toList())
    }

    fun resetSubscriptionTimestamp() {
        CoroutineScope(Dispatchers.Default).launch {
            for (bpCode in bpCodes.toList()) {
                val topic = String.format("notification_%s_chats", bpCode)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener(UnsubscribeCompleteListener(this@CloudMessagingRepository, topic, bpCode))
            }
        }
        // Zeroed at once, so isSubscriptionStale turns true even while the unsubscribe calls above
        // are pending; each success removes its code through the listener.
        preferences.edit().putLong("lastSubscribeToFcmTopic", 0L).apply()
    }

    companion object {

    }
}
