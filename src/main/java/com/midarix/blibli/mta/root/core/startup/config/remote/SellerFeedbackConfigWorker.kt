/*
 * Does the sync work in fetchConfig: it copies the questionListSellerFenviVo value into
 * feedbackQuestionConfig and the sellerFeedbackV2EventCodes string from fallbackStore into
 * configStore. It returns true only when neither step throws. applyConfig records the success mark
 * on true, and isConfigEnabled reflects hasPendingSurvey.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigStore
import javax.inject.Inject

/**
 * Worker that fetches and saves the seller feedback remote config.
 */
class SellerFeedbackConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<Boolean>(context, workerParameters) {

    @Inject
    lateinit var sellerFeedbackRepository: RemoteConfigStore

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.SellerFeedbackConfigWorker"
    }

    override suspend fun fetchConfig(): Boolean {
        val repo = sellerFeedbackRepository
        try {
            val value = repo.getConfigValue()
            repo.logger.info("Success fetch firebase remote config with key questionListSellerFenviVo value : $value")
            // The question list is assigned before the event codes are read, so an exception from
            // fallbackStore leaves the new list in place while the method still returns false.
            repo.feedbackQuestionConfig.feedbackQuestionList = value

            val eventKeysValue = repo.fallbackStore.getString("sellerFeedbackV2EventCodes")
            repo.logger.info("Success fetch firebase remote config with key sellerFeedbackV2EventCodes value : $eventKeysValue")
            repo.configStore.feedbackEventKeys = eventKeysValue
        } catch (e: Exception) {
            // The exception is swallowed without logging; only the false result reports the
            // failure.
            return false
        }

        return true
    }

    override fun isConfigEnabled(): Boolean {
        return sellerFeedbackRepository.hasPendingSurvey()
    }

    override fun applyConfig(value: Boolean): Boolean {
        if (value) {
            succeedToLog("questionListSellerFenviVoConfigKey")
            return true
        }

        return false
    }
}
