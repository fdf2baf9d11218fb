/*
 * Measures one measurable, chosen from the list by yt.n_2.U, with the stored constraints; the
 * incoming l argument is not read. When enforceMinWidth is set, both sides become the largest of
 * the token minimum (converted through m0), placeable.a and placeable.b. Otherwise the measured
 * values are kept. The packed size is split into width from the high 32 bits and height from the
 * low 32, and TabItemContent receives the placeable and packed size.
 */
package app.ui.compose

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import size.CampaignData
import tokens.TokenUnits
import kotlin.math.max

class BannerMeasurePolicy(
    private val constraints: Long,
    private val enforceMinWidth: Boolean
) : h1.J_2 {

    override fun f(measureScope: h1.L_2, measurables: List<h1.I_2>, l: Long): h1.K_2 {
        val placeable = (yt.n_2.U(measurables) as h1.I_2).D(constraints)

        val packedSize: Long
        if (enforceMinWidth) {
            val padding = DesignTokens.badgePadding()
            // Square badge: at least the token size, otherwise the larger side of the content
            val effectiveWidth = max(
                measureScope.m0(TokenUnits.toDp(DlsAttributeStore.getTextStyle().badgeSize()) + padding),
                max(placeable.a, placeable.b)
            )
            // For example, a minimum of 40 with content measuring 30 and 52 gives 52 by 52.
            packedSize = CampaignData.packSize(effectiveWidth, effectiveWidth)
        } else {
            packedSize = CampaignData.packSize(placeable.a, placeable.b)
        }
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 4294967295L).toInt()

        val placementBlock = TabItemContent(placeable, 0, packedSize)

        return measureScope.x(width, height, yt.x_2.a, placementBlock)
    }
}
