package productutil

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.midarix.blibli.mta.R

/**
 * Summary of a product's pickup points, with the counts in bold: "3 merchant pickup points, 2 FBB
 * pickup points". An FBB seller's points are its FBB points, so only [blibliCount] is shown for it;
 * otherwise the merchant count, and the FBB count too when [showBlibli].
 */
fun getPickupPointSummary(
    context: Context,
    showBlibli: Boolean,
    merchantCount: Int,
    blibliCount: Int,
    hasAccessFbb: Boolean
): CharSequence {
    val text = SpannableStringBuilder()
    if (hasAccessFbb) return text.appendCount(context, blibliCount, R.plurals.pickup_point_summary_fbb)
    text.appendCount(context, merchantCount, R.plurals.pickup_point_summary_merchant)
    if (showBlibli) {
        text.append(", ").appendCount(context, blibliCount, R.plurals.pickup_point_summary_fbb)
    }
    return text
}

private fun SpannableStringBuilder.appendCount(context: Context, count: Int, pluralsId: Int): SpannableStringBuilder =
    bold { append(count.toString()) }.append(' ').append(context.resources.getQuantityString(pluralsId, count))
