package app.product.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ProductScoreBinding
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.ProductScoreTrackerModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.collect

suspend fun AddEditProductActivity.collectProductScores() {
    getViewModel().getProductScoreUiModelStateFlow().collect { productScoreUiModel ->
        logger.log("getProductScoreUiModelStateFlow $productScoreUiModel");

        val layoutBinding: ProductScoreBinding =
            this.viewBinding.scoreLayout as ProductScoreBinding
        val linearProgressIndicator: LinearProgressIndicator =
            layoutBinding.quaternary as LinearProgressIndicator

        // Color bands: above 80, above 60, above 30, else red; e.g. a score of 80 falls in the
        // green band.
        linearProgressIndicator.setIndicatorColor(
            ContextCompat.getColor(
                this,
                if (productScoreUiModel.score > 80) R.color.PurpleDark else if (productScoreUiModel.score > 60) R.color.green500 else if (productScoreUiModel.score > 30) R.color.orange500 else R.color.red500
            )
        )
        linearProgressIndicator.setProgress(productScoreUiModel.score)
        (layoutBinding.tertiary as TextView).text = this.getString(
            R.string.product_score_percentage,
            productScoreUiModel.score
        )
        (layoutBinding.secondary as TextView).text = this.getString(
            R.string.product_possessing,
            productScoreUiModel.criteriaPassedCount,
            productScoreUiModel.criteriaTotal
        )

        val productScoreTrackerModel = ProductScoreTrackerModel(
            productScoreUiModel.categoryCode,
            productScoreUiModel.score,
            productScoreUiModel.calculationTimeResult
        )

        // Tracking is sent only with a category code and a positive calculation time, so early or
        // empty emissions are not tracked.
        if (!productScoreTrackerModel.categoryCode.isBlank() && productScoreTrackerModel.calculationTime > 0L
        ) {
            val packsenderUserId: String? = this.getLoginSessionRepository().getUserId()
            val calculationTime = productScoreTrackerModel.calculationTime
            // Joins score and category code with a pound-sign separator, e.g. 75 and "CAT" give
            // "75£CAT".
            val trackingValue: String =
                productScoreTrackerModel.score.toString() + "\u00a3" + productScoreTrackerModel.categoryCode
            val value: String? = this.getLoginSessionRepository().getMerchantCode()
            val string: String? = this.getScreenName()
            NotificationHelper.sendTrackerModel(
                context = this,
                trackerModel = TrackerModel(
                    "engagementTime",
                    value,
                    packsenderUserId,
                    string,
                    null,
                    null,
                    trackingValue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    "KMP Product Score",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    calculationTime,
                    null,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
