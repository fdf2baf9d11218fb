/*
 * Composable body for a return detail view, taking three strings whose meaning depends on variant.
 * Variant 0 shows a product image loaded from field beside primaryText and a formatted
 * secondaryText. Any other variant shows three labelled rows for field, primaryText and
 * secondaryText. invoke first checks whether the call can be skipped, then builds the chosen
 * content as a composable lambda and runs it in the same composer.
 */
package app.directreturn.submit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.choice.DesignTokens
import app.style.AppTypography
import app.style.ColorDefaults
import ui.theme2.ThemeDefaults
import coil.compose.AsyncImage
import coil.request.ImageRequest

class ReturnDetailContent2(
    val field: String, val primaryText: String, val secondaryText: String, val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports nothing changed, and if the
        // composer also allows skipping, the earlier output is kept and the group is closed.
        // Example: changed 2 with skipping true returns here, while changed 3 or 0 always goes on
        // to build content.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = when (variant) {
            // Product image with its name and quantity.
            0 -> {
                {
                    Row(
                        modifier = Modifier.padding(ThemeDefaults.paddingMedium),
                        horizontalArrangement = Arrangement.spacedBy(ThemeDefaults.paddingMedium),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The request is built from field with the local context, so field must be
                        // data Coil can load, such as an image URL string, and crossfade fades the
                        // result in over the placeholder.
                        val imageRequest = ImageRequest.Builder(LocalContext.current)
                            .data(field)
                            .crossfade(true)
                            .build()
                        // The image is cropped to the design size with rounded corners, and its
                        // test tag lets UI tests find it. The placeholder resource is drawn until
                        // loading finishes.
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = "Product Image",
                            modifier = Modifier
                                .testTag("iv_detail_bottom_sheet_product_image")
                                .size(DesignTokens.imageSize)
                                .clip(RoundedCornerShape(DesignTokens.imageCornerRadius)),
                            placeholder = painterResource(2131233389),
                            contentScale = ContentScale.Crop
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(ThemeDefaults.itemSpacing),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The typography is read once and reused, so both texts share the same
                            // body style.
                            val textStyle = AppTypography.typography
                            Text(
                                text = primaryText,
                                color = ColorDefaults.textPrimary,
                                style = AppTypography.bodyStyle(textStyle)
                            )
                            // secondaryText is the format argument of the string resource, so it
                            // is inserted into that template instead of being shown alone.
                            Text(
                                text = stringResource(2131954472, secondaryText),
                                color = ColorDefaults.textSecondary,
                                style = AppTypography.bodyStyle(textStyle)
                            )
                        }
                    }
                }
            }
            // RMA number, return date and order number rows.
            else -> {
                {
                    // Each row gets its own test tag, a label from a string resource and a color.
                    // The RMA and return date rows use the primary text color, and the order
                    // number row uses the highlight color.
                    Column(
                        modifier = Modifier.padding(DesignTokens.contentPadding),
                        verticalArrangement = Arrangement.spacedBy(DesignTokens.itemSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {
                        val rmaModifier = Modifier.testTag("view_rma_number")
                        val rmaLabel = stringResource(2131954714)
                        val primaryColor = ColorDefaults.textPrimary
                        // currentComposer passes this scope's composer explicitly, and 0 passes no
                        // change information for the row's arguments.
                        kotlin.jvm.internal.l_2.x(rmaLabel, field, primaryColor, rmaModifier, currentComposer, 0)
                        val returnDateModifier = Modifier.testTag("view_return_date")
                        kotlin.jvm.internal.l_2.x(stringResource(2131954653), primaryText, primaryColor, returnDateModifier, currentComposer, 0)
                        val orderModifier = Modifier.testTag("view_order_number")
                        val orderLabel = stringResource(2131953974)
                        val highlightColor = ColorDefaults.textHighlight
                        kotlin.jvm.internal.l_2.x(orderLabel, secondaryText, highlightColor, orderModifier, currentComposer, 0)
                    }
                }
            }
        }
        // A composable lambda is compiled to a (Composer, Int) function, so it can run in the given composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
