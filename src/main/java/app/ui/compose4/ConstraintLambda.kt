/*
 * Builds a constraint block that places an element below one of two references, links its start
 * and end to the parent's, and sets width to "spread" and height to "wrap". Both kinds perform the
 * same steps.
 */
package app.ui.compose4

import app.ui.anchor.CardBinding
import androidx.constraintlayout.compose.ChainStyle
import app.ui.compose2.ConstrainedRef
import app.ui.compose2.ConstraintScope
import campaign.rtt.CampaignRepository

/**
 * startAnchor is only tested for null and is never invoked.
 */
class ConstraintLambda(
	private val startAnchor: Function3<*, *, *, *>?,
	private val startRef: ConstrainedRef,
	private val endRef: ConstrainedRef,
	private val kind: Int
) : Function1<Any?, Any?> {

	override fun invoke(state: Any?): Any? {
		when (kind) {
			0 -> {
				val scope = state as ConstraintScope
				// The top edge follows startRef when an anchor block is present, otherwise endRef
				if (startAnchor != null) {
					CardBinding.linkTo(scope.top, startRef.bottom, 0.0f, 6)
				} else {
					CardBinding.linkTo(scope.top, endRef.bottom, 0.0f, 6)
				}
				// Start and end are both linked to the parent with zero margin, so the width
				// setting acts between the parent's edges.
				CampaignRepository.applyVerticalAnchor(scope.start, scope.parent.start, 0.0f, 6)
				CampaignRepository.applyVerticalAnchor(scope.end, scope.parent.end, 0.0f, 6)
				scope.setWidth(ChainStyle(null, "spread"))
				scope.setHeight(ChainStyle(null, "wrap"))
				return Unit
			}
			else -> {
				val scope = state as ConstraintScope
				if (startAnchor != null) {
					CardBinding.linkTo(scope.top, startRef.bottom, 0.0f, 6)
				} else {
					CardBinding.linkTo(scope.top, endRef.bottom, 0.0f, 6)
				}
				CampaignRepository.applyVerticalAnchor(scope.start, scope.parent.start, 0.0f, 6)
				CampaignRepository.applyVerticalAnchor(scope.end, scope.parent.end, 0.0f, 6)
				scope.setWidth(ChainStyle(null, "spread"))
				scope.setHeight(ChainStyle(null, "wrap"))
				return Unit
			}
		}
	}
}
