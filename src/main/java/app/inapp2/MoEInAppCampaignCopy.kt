package app.inapp2

// Stays out of the build: the MoEngage in-app campaign role (kind 0: campaign id, name, custom action, self-handled
// campaign, navigation action, context) moved unchanged out of BrandBottomSheetBinding (one name for unrelated classes; a copy of a library's internals).
// Nothing in the program constructs it; its CustomAction / NavigationAction / CampaignContext are MoEngage internals
// that no file declares. The slot fields are declared here as in BrandBottomSheetBinding.

import rr.CustomAction
import actions.NavigationAction
import campaigns.CampaignContext

class MoEInAppCampaignCopy {
    @JvmField
    var kind: Int

    @JvmField
    val rootView: Any?

    @JvmField
    val firstChild: Any?

    @JvmField
    val secondChild: Any?

    @JvmField
    val thirdChild: Any?

    @JvmField
    val fourthChild: Any?

    @JvmField
    val fifthChild: Any?

    /**
     * 28 has bit 4 set, so the custom action is dropped; it is null here anyway.
     */
    constructor(campaignContext: CampaignContext, campaignId: String, campaignName: String) :
        this(campaignId, campaignName, null, campaignContext, 28)

    /**
     * Stores the six campaign fields in slot order; toString reads them back in the same order.
     */
    constructor(
        campaignId: String,
        campaignName: String,
        customAction: CustomAction?,
        selfHandledCampaign: SelfHandledCampaign?,
        navigationAction: NavigationAction?,
        campaignContext: CampaignContext
    ) {
        kind = 0
        rootView = campaignId
        firstChild = campaignName
        secondChild = customAction
        thirdChild = selfHandledCampaign
        fourthChild = navigationAction
        fifthChild = campaignContext
    }

    // Bit 4 of the mask drops the given custom action.
    constructor(
        campaignId: String,
        campaignName: String,
        customAction: CustomAction?,
        campaignContext: CampaignContext,
        defaultsMask: Int
    ) : this(
        campaignId,
        campaignName,
        if ((defaultsMask and 4) != 0) null else customAction,
        null,
        null,
        campaignContext
    )

    override fun toString(): String = when (kind) {
        0 -> "MoEInAppCampaign(campaignId='" + (rootView as String?) + "', campaignName='" + (firstChild as String?) +
            "', customAction=" + (secondChild as CustomAction?) + ", selfHandledCampaign=" +
            (thirdChild as SelfHandledCampaign?) + ", navigationAction=" + (fourthChild as NavigationAction?) +
            ", campaignContext=" + (fifthChild as CampaignContext?) + ")"
        else -> super.toString()
    }
}
