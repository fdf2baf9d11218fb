/*
 * Collects product score models and, for each one, updates the score section: indicator color and
 * progress, percentage text and passed-criteria text. It then builds a tracker model and sends an
 * engagement-time event only when the category code is non-blank and the calculation time is
 * positive. The function suspends for as long as the flow keeps emitting.
 */
package app.product.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.ProductScoreTrackerModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.collect

suspend fun AddEditProductActivity.collectProductScores() {
    viewModel.getProductScoreUiModelStateFlow().collect { productScoreUiModel ->
        viewModel.logger.log("getProductScoreUiModelStateFlow $productScoreUiModel");

        val layoutBinding =
            this.viewBinding.productScoreSection
        val linearProgressIndicator: LinearProgressIndicator =
            layoutBinding.scoreProgress

        // Color bands: above 80 PurpleDark, 61 to 80 green500, 31 to 60 orange500, 30 or less
        // red500; a score of 80 is green and 30 is red.
        linearProgressIndicator.setIndicatorColor(
            ContextCompat.getColor(
                this,
                if (productScoreUiModel.score > 80) R.color.PurpleDark else if (productScoreUiModel.score > 60) R.color.green500 else if (productScoreUiModel.score > 30) R.color.orange500 else R.color.red500
            )
        )
        linearProgressIndicator.setProgress(productScoreUiModel.score)
        (layoutBinding.scorePercentText as TextView).text = this.getString(
            R.string.product_score_percentage,
            productScoreUiModel.score
        )
        (layoutBinding.scoreCriteriaText as TextView).text = this.getString(
            R.string.product_possessing,
            productScoreUiModel.criteriaPassedCount,
            productScoreUiModel.criteriaTotal
        )

        val productScoreTrackerModel = ProductScoreTrackerModel(
            productScoreUiModel.categoryCode,
            productScoreUiModel.score,
            productScoreUiModel.calculationTimeResult
        )

        // Scores with a blank category or a calculation time of 0 or less update the UI but send
        // nothing.
        if (!productScoreTrackerModel.categoryCode.isBlank() && productScoreTrackerModel.calculationTime > 0L
        ) {
            val packsenderUserId: String? = this.loginSessionRepository.getUserId()
            val calculationTime = productScoreTrackerModel.calculationTime
            // Score and category code are joined by a separator character, so 75 and "C1" give
            // "75", the separator, then "C1".
            val trackingValue: String =
                productScoreTrackerModel.score.toString() + "\u00a3" + productScoreTrackerModel.categoryCode
            val value: String? = this.loginSessionRepository.getMerchantCode()
            val string: String? = this.screenName
            // TrackerModel is built positionally, so each value must stay in its slot: the event
            // name, merchant code, user id, screen name, tracking value, the "KMP Product Score"
            // label and the calculation time; every other slot is null, false or empty.
            NotificationHelper.sendTrackerModel(
                context = this,
                model = TrackerModel(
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
                    listOf(),
                    null
                )
            )
        }
    }
}
