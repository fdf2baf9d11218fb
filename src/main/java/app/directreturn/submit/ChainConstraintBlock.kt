/*
 * Builds a function object that, when invoked on a scope, runs a fixed group of anchor calls
 * picked by an index given at construction. Each branch calls
 * CampaignRepository.applyVerticalAnchor and CardBinding.applyHorizontalAnchor on members of the
 * scope. The targets are either the scope's own c members or the refs passed in. Margins come from
 * ThemeDefaults, DesignTokens, a literal dp value or the DLS button style spacing converted by
 * UnitConversions.toDp. Most branches then call scope.b, and some also scope.a, with a K1.m_2
 * built from null and a string. invoke writes no fields of its own.
 */
package app.directreturn.submit

import androidx.compose.ui.unit.dp
import app.dls.DlsAttributeStore
import app.async.DesignTokens
import campaign.rtt.CampaignRepository
import ui.theme2.ThemeDefaults
import app.database.CardBinding
import units.UnitConversions

/** Applies one of the submit layout's constraint sets, chosen by [index], relative to [refs]. */
internal class ChainConstraintBlock(
    private val refs: K1.b_2,
    private val index: Int
) : (K1.a_2) -> Unit {
    /**
     * Dispatches on index alone, and index and refs are fixed at construction, so another
     * constraint group needs another instance. The branches cover 0 to 28; every other value,
     * negative ones included, falls to the else branch rather than failing.
     */
    override fun invoke(scope: K1.a_2) {
        when (index) {
            // Branches 0 and 3 are identical call for call, so editing one leaves the other
            // unchanged. The margin is read from ThemeDefaults.paddingSmall on each invocation,
            // not at construction.
            0 -> {
                val margin = ThemeDefaults.paddingSmall
                CampaignRepository.applyVerticalAnchor(scope.d, refs.e, margin)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.e, scope.c.d)
                scope.b(K1.m_2(null, "spread"))
            }
            // Branches 1, 4 and 5 make the same calls: the small padding goes only on the
            // horizontal anchor to refs.f, and both vertical anchors take no margin argument.
            1 -> {
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, ThemeDefaults.paddingSmall)
                scope.b(K1.m_2(null, "spread"))
            }
            // Unlike 1, 4 and 5, this branch applies the horizontal anchor first with
            // paddingMedium, and anchors scope.f to refs.e instead of scope.c.e.
            2 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, ThemeDefaults.paddingMedium)
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
                CampaignRepository.applyVerticalAnchor(scope.f, refs.e)
                scope.b(K1.m_2(null, "spread"))
            }
            3 -> {
                val margin = ThemeDefaults.paddingSmall
                CampaignRepository.applyVerticalAnchor(scope.d, refs.e, margin)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.e, scope.c.d)
                scope.b(K1.m_2(null, "spread"))
            }
            4 -> {
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, ThemeDefaults.paddingSmall)
                scope.b(K1.m_2(null, "spread"))
            }
            5 -> {
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, ThemeDefaults.paddingSmall)
                scope.b(K1.m_2(null, "spread"))
            }
            // Touches only scope.f and scope.g, and calls neither scope.b nor scope.a.
            6 -> {
                CampaignRepository.applyVerticalAnchor(scope.f, refs.c)
                CardBinding.applyHorizontalAnchor(scope.g, scope.c.f)
            }
            // Anchors scope.d to scope.c.c and scope.g to refs.f with no margins, leaving scope.e
            // untouched.
            7 -> {
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, refs.c)
                CardBinding.applyHorizontalAnchor(scope.g, refs.f)
                scope.b(K1.m_2(null, "spread"))
            }
            8 -> {
                // The horizontal margin is the button style's verticalSpacing after
                // UnitConversions.toDp. This branch anchors both scope.e and scope.g, then calls
                // scope.b with "spread" and scope.a with "wrap".
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().verticalSpacing()))
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.g, scope.c.f)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            9 -> {
                // Passes the negated DesignTokens.cardOverlap, so an overlap of 4 dp would give a
                // -4 dp margin.
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, -DesignTokens.cardOverlap)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
            }
            10 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            // Applies a single anchor, to refs.d rather than refs.f, with the same verticalSpacing
            // margin as branch 8.
            11 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.d, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().verticalSpacing()))
            }
            12 -> {
                // The margin is DesignTokens.topInset minus the converted innerSpacing. For
                // example, a 16 dp inset and 4 dp inner spacing give 12 dp, and an inner spacing
                // larger than the inset gives a negative margin.
                CardBinding.applyHorizontalAnchor(scope.e, refs.d, DesignTokens.topInset - UnitConversions.toDp(DlsAttributeStore.getButtonStyle().innerSpacing()))
                CampaignRepository.applyVerticalAnchor(scope.f, refs.c, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().horizontalSpacing()))
                // The margin is verticalSpacing minus innerSpacing, both converted. This branch
                // calls getButtonStyle() once per value, four times in total.
                CardBinding.applyHorizontalAnchor(scope.g, refs.f, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().verticalSpacing()) - UnitConversions.toDp(DlsAttributeStore.getButtonStyle().innerSpacing()))
                // This is the only branch that calls scope.a with "spread" without also calling
                // scope.b.
                scope.a(K1.m_2(null, "spread"))
            }
            // Branch 15 makes the same three calls in a different order.
            13 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.d)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.g, refs.f)
            }
            14 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, refs.c)
            }
            15 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.d)
                CardBinding.applyHorizontalAnchor(scope.g, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
            }
            16 -> {
                CardBinding.applyHorizontalAnchor(scope.e, scope.c.d)
                // Uses a literal 8.dp instead of the ThemeDefaults.paddingSmall that branches 0
                // and 3 use for this same anchor of scope.d to refs.e.
                CampaignRepository.applyVerticalAnchor(scope.d, refs.e, 8.dp)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            17 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
            }
            // Branches 10, 18 and 19 are identical. Branches 17 and 24 match them except that they
            // omit the scope.a call.
            18 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            19 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "wrap"))
            }
            // Branches 20, 21 and 23 are identical. Branch 22 anchors scope.f to scope.c.e instead
            // of scope.d to scope.c.c.
            20 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
            }
            21 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
            }
            22 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
            }
            23 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
            }
            24 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                scope.b(K1.m_2(null, "spread"))
            }
            25 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f)
            }
            26 -> {
                // Branches 26 and 28 share the horizontalSpacing margin; 28 omits the vertical
                // anchor.
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().horizontalSpacing()))
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
            }
            // Anchors scope.e, scope.d, scope.f and scope.g, all without margins, then calls both
            // scope.b and scope.a with "spread".
            27 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.d)
                CampaignRepository.applyVerticalAnchor(scope.d, refs.e)
                CampaignRepository.applyVerticalAnchor(scope.f, scope.c.e)
                CardBinding.applyHorizontalAnchor(scope.g, refs.f)
                scope.b(K1.m_2(null, "spread"))
                scope.a(K1.m_2(null, "spread"))
            }
            28 -> {
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().horizontalSpacing()))
            }
            else -> {
                // Reached for any index outside 0 to 28, such as 29 or -1. It uses innerSpacing as
                // the whole margin, which no numbered branch does.
                CardBinding.applyHorizontalAnchor(scope.e, refs.f, UnitConversions.toDp(DlsAttributeStore.getButtonStyle().innerSpacing()))
                CampaignRepository.applyVerticalAnchor(scope.d, scope.c.c)
            }
        }
    }
}
