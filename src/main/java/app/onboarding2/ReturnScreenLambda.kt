@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import blue3component.Blue3Components
import blue3model.ButtonSpec
import blue3model.ChipItem
import blue3model.ListLayoutConfig
import theme.AppTheme as Blue3Theme
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.directreturn.model.ReturnStatusCounterUiModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.FilterSortButtonInput
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipHolder
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.list.view.SearchOrderActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalUnfulfilledOrderInfoUiModel
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import datepicker.DateRangeSelection
import dimens.Dimens
import dls.DlsColors as DlsColorResolver
import core.DlsValues as DlsExtensions
import dls.Dls as DlsTheme
import expandable.ExpandableTexts
import format.LanguageProvider
import format.PriceFormatter
import java.text.DecimalFormat
import orderitem.OrderItemViews
import panelaction.PanelActions
import panelstate.PanelState
import panelview.PanelViews
import returndetail.ReturnDetailState
import returnlist.ReturnListViewModel
import app.returns.filter.ReturnNavigator
import returnstate.ReturnActionState
import returnstate.ReturnFilterActions
import returntab.ReturnFilterListener
import returntab.ReturnSubTabState
import returntracking.ReturnTracker
import returnui.ReturnLoadedState
import searchsheet.SearchBySheetContent
import searchstate.SearchOrderScreenState
import shippinghandler.ShippingTypeHandler
import shippingtag.ShippingTags
import theme.AppColors
import tooltipanchor.TooltipAnchors
import tooltipcontent.TooltipContents
import tooltipguide.TooltipGuide
import tooltipstep.TooltipStepState
import tooltiptarget.TooltipTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background

/** Composable content lambdas of several screens; [switchIndex] picks the one [invoke] runs. */
class ReturnScreenLambda(val captureB: Any?, val captureC: Any?, val captureD: Any?, val captureE: Any?, val switchIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * The arguments are stored in a different order than they are declared: e1 becomes captureE
     * and c1 becomes captureC, so renderTooltipPair anchors b1 first and e1 second, with c1 as the
     * step state.
     */
    constructor(b1: TooltipHolder, e1: TooltipHolder, d1: F0.e_2, c1: TooltipStepState) : this(b1, c1, d1, e1, 2)

    /**
     * Forwards the four captures unchanged to tooltipContent. captureB must be a TooltipGuide,
     * captureC a TooltipStepState, and captureD and captureE F0.e_2, or the casts throw.
     */
    private fun renderContent(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // Only the low two bits of o2 are tested. With o2 = 6, 6 and 3 = 2, so the body is skipped
        // when E() also returns true. With o2 = 7 the result is 3, so the body always runs.
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val d1 = captureD as F0.e_2
            val e1 = captureE as F0.e_2
            TooltipContents.tooltipContent(captureB as TooltipGuide, captureC as TooltipStepState, d1, e1, composer, 0)
        }
        return Unit
    }

    /**
     * Builds two click lambdas and passes them, with the shown and enabled flags, to Xn.b_2.m.
     */
    private fun renderToggle(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val b1 = captureB as ReturnActionState
            val booleanValue = b1.isShown.value as Boolean
            // captureC may be null, and that null is meaningful here rather than an error.
            val c1 = captureC as ((Any?) -> Unit)?
            val z = if (c1 != null) b1.isCustomActionEnabled.value as Boolean else b1.isDefaultActionEnabled.value as Boolean
            val o4 = composer as Composer
            app.database.X(1169564682)
            val i1 = o4.changedInstance(b1)
            val d1 = captureD as (Any?) -> Unit
            // The first lambda is rebuilt when b1, d1 or e1 reports a change, or when the stored
            // slot still holds Composer.Empty. Otherwise the previously stored lambda is reused.
            val z1 = i1 or o4.changed(d1)
            val e1 = captureE as () -> Unit
            val z2 = z1 or o4.changed(e1)
            var o5 = app.database.N()
            val a1 = Composer.Empty
            if (z2 || o5 == a1) {
                o5 = Aa.e_2(b1, d1, e1, 14)
                o4.updateRememberedValue(o5)
            }
            val a_ = o5 as () -> Unit
            o4.endReplaceGroup()
            app.database.X(1169571410)
            // The second lambda depends on c1 and b1 only, so it is cached separately from the
            // first.
            val z3 = o4.changed(c1) or o4.changedInstance(b1)
            var o6 = app.database.N()
            if (z3 || o6 == a1) {
                o6 = Cl.d_2(14, c1, b1)
                o4.updateRememberedValue(o6)
            }
            val a_1 = o6 as () -> Unit
            o4.endReplaceGroup()
            Xn.b_2.m(booleanValue, z, a_, a_1, o4, 0)
        }
        return Unit
    }

    /**
     * Places two anchors: anchor 1 gets content variant 0 and anchor 2 gets variant 1, both built
     * from the same d1 and step state. Swapping the indices swaps which holder shows which
     * content.
     */
    private fun renderTooltipPair(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val o4 = androidx.compose.ui.layout.a_2.c(1)
            val d1 = captureD as F0.e_2
            val c1 = captureC as TooltipStepState
            val e_ = F0.f_2.d(-1782992645, tooltipcontent.a_2(d1, c1, 0), composer)
            TooltipAnchors.tooltipAnchor(captureB as TooltipHolder, o4, e_, composer, 432)
            val o5 = androidx.compose.ui.layout.a_2.c(2)
            val e_1 = F0.f_2.d(-1893985358, tooltipcontent.a_2(d1, c1, 1), composer)
            TooltipAnchors.tooltipAnchor(captureE as TooltipHolder, o5, e_1, composer, 432)
        }
        return Unit
    }

    /**
     * Renders one selectable row per shipping type. Models that are not eligible are skipped
     * entirely, so nothing is rendered for them. The list may therefore show fewer rows than
     * captureB holds, and none when it is empty.
     */
    private fun renderShippingOptions(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val a1 = androidx.compose.ui.Modifier
            val z_ = layouts.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val composer2 = composer as Composer
            val i1 = composer2.compoundKeyHash
            val g0_ = composer2.currentCompositionLocalMap
            val o5 = composer.materializeModifier(a1)
            val b1 = ComposeUiNode.Constructor
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(b1)
            } else {
                composer2.useNode()
            }
            Updater<ComposeUiNode>(composer).set(z_, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(g0_, ComposeUiNode.SetResolvedCompositionLocals)
            val g1 = ComposeUiNode.SetCompositeKeyHash
            if (composer2.inserting || composer2.rememberedValue() != i1) {
                composer2.updateRememberedValue(i1); composer2.apply(i1, g1)
            }
            Updater<ComposeUiNode>(composer).set(o5, ComposeUiNode.SetModifier)
            composer2.startReplaceGroup(639178136)
            val shipping = captureB as List<ProductShippingTypeUiModel>
            for (model in shipping) {
                // Eligibility decides whether a row exists at all; enable only changes how an
                // existing row looks and whether it can be clicked.
                val enable = model.productShippingEligible.enable
                if (model.productShippingEligible.eligible) {
                    val p: Long
                    // Enabled rows use the default container colour, and disabled rows use the med
                    // colour. Both read the same resolver, and a null result reaches toColorLong
                    // as null.
                    if (enable) {
                        val c2 = DlsTheme.dlsAttribute
                        val b_ = DlsColorResolver.containerColors(c2)
                        p = DlsExtensions.toColorLong(b_?.defaultValue)
                    } else {
                        val c2 = DlsTheme.dlsAttribute
                        val b_ = DlsColorResolver.containerColors(c2)
                        p = DlsExtensions.toColorLong(b_?.med)
                    }
                    val p1: Long
                    // The selected stroke appears only when the row is both selected and enabled.
                    // A selected but disabled row gets the plain border colour.
                    if (model.selected && enable) {
                        val c2 = DlsTheme.dlsAttribute
                        p1 = DlsExtensions.toColorLong(c2.aliasToken.stroke.selected.value)
                    } else {
                        val c2 = DlsTheme.dlsAttribute
                        p1 = DlsColorResolver.borderColor(c2)
                    }
                    // Disabled rows are drawn at 0.7 alpha; enabled rows are drawn at full alpha.
                    val f1 = if (enable) 1.0f else 0.7f
                    val o6 = Xn.b_2.a0(a1.padding(top = DlsExtensions.toDpValue(DlsTheme.layoutConfig.itemSpacing)), ShippingTags.shippingTypeItem)
                    composer2.startReplaceGroup(1963245581)
                    val c2 = captureC as ShippingTypeHandler
                    // The click lambda is keyed on the handler, the model and d1, so each row
                    // keeps its own cached lambda tied to its model.
                    val z = composer2.changed(c2) or composer2.changedInstance(model)
                    val d1 = captureD as (Any?) -> Unit
                    val z1 = z or composer2.changed(d1)
                    var o7 = composer2.rememberedValue()
                    if (z1 || o7 == Composer.Empty) {
                        o7 = Aa.e_2(c2, model, d1, 17)
                        composer2.updateRememberedValue(o7)
                    }
                    val a_ = o7 as () -> Unit
                    composer2.endReplaceGroup()
                    // enable is passed as the enabled flag of the selectable modifier, so clicks
                    // on disabled rows reach no handler.
                    val o8 = androidx.compose.foundation.selection.b_2.b(o6, true, enable, null, a_, 4)
                    val f_ = RoundedCornerShape(DlsExtensions.toDpValue(DlsTheme.textStyle.cornerRadius))
                    val v_ = Xn.a_2.e(DlsExtensions.toDpValue(DlsTheme.buttonStyle.borderWidth), p1)
                    val a_1 = Lf.a_2(f1, model, enable, d1, captureE as u0.F_2, c2)
                    n2.l0_2.d(o8, f_, p, 0L, v_, 0.0f, F0.f_2.d(-86103249, a_1, composer), composer, 1572864, 40)
                }
            }
            composer2.endReplaceGroup()
            composer2.endNode()
        }
        return Unit
    }

    /**
     * Filter button for the return list. Its applied badge follows isFilterApplied on the V2
     * filter model held in captureE.
     */
    private fun renderFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val a1 = Arrangement.Start
            val q = Dimens.contentSpacing
            val h_ = Arrangement.spacedBy(q)
            val e_ = K0.b_2.W
            val a2 = androidx.compose.ui.Modifier
            val o4 = a2.padding(horizontal = q)
            val z_ = layouts.ColumnPolicies.columnMeasurePolicy(h_, e_, composer, 54)
            val o5 = composer as Composer
            val i1 = composer.compoundKeyHash
            val g0_ = o5.currentCompositionLocalMap
            val o6 = composer.materializeModifier(o4)
            val b1 = ComposeUiNode.Constructor
            o5.startReusableNode()
            if (composer.inserting) {
                o5.createNode(b1)
            } else {
                o5.useNode()
            }
            Updater<ComposeUiNode>(composer).set(z_, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(g0_, ComposeUiNode.SetResolvedCompositionLocals)
            val g1 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != i1) {
                o5.updateRememberedValue(i1); o5.apply(i1, g1)
            }
            Updater<ComposeUiNode>(composer).set(o6, ComposeUiNode.SetModifier)
            val a3 = Na.b_2.a
            n2.n_2.l(captureB as androidx.compose.material.SnackbarHostState, a2, a3, composer, 438, 0)
            // The same value is passed as the button label in all three filter buttons of this
            // class. Change them together to keep the buttons identical.
            val integer = 2131953016
            composer.startReplaceGroup(-535996094)
            val c2 = captureC as ReturnNavigator
            // o5.changedInstance(null) is always part of the key here, so only c2 and d1 can invalidate the
            // cached click lambda.
            val z = o5.changedInstance(c2) or o5.changedInstance(null)
            val d1 = captureD as ReturnFilterActions
            val z1 = z or o5.changed(d1)
            var o7 = composer.rememberedValue()
            if (z1 || o7 == Composer.Empty) {
                o7 = Cl.d_2(20, c2, d1)
                o5.updateRememberedValue(o7)
            }
            val a_ = o7 as () -> Unit
            o5.endReplaceGroup()
            // captureE must be a state holder whose value is a ReturnFilterModelV2; any other
            // value type throws a cast error on every render.
            val filterApplied = (captureE as MutableState<*>).value as ReturnFilterModelV2
            val isFilterApplied = filterApplied.isFilterApplied
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterApplied, 374, null), null, composer, FilterSortButtonInput.`$stable`)
            o5.endNode()
        }
        return Unit
    }

    /**
     * Renders nothing when subTabConfigs is empty. Otherwise it shows one chip per config item, in
     * config order.
     */
    private fun renderStatusChips(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val b1 = captureB as ReturnSubTabState
            if (!(b1.subTabConfigs.value as List<*>).isEmpty()) {
                val value = b1.subTabConfigs.value as Iterable<ReturnConfigPayloadItem>
                // The list is pre-sized to the exact count for collections; for any other Iterable
                // it starts at 10 and grows as needed.
                val i1 = if (value is Collection<*>) value.size else 10
                val list = ArrayList<ChipItem>(i1)
                for (item in value) {
                    // captureE is read again for every config item, so the counter list is scanned
                    // from the start for each chip.
                    val returnStatus = captureE as List<*>
                    val iterator = returnStatus.iterator()
                    // Label gets the counter of the first status matching this tab, if any
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // captureD is the key used to look up wording, and a missing entry yields
                        // an empty label. With wording "Pending" and a matching counter total of
                        // 3, the label becomes "Pending (3)". With no wording it becomes " (3)".
                        val d1 = captureD as String
                        val s: String
                        if (hasNext) {
                            val model = iterator.next() as ReturnStatusCounterUiModel
                            // Counters whose status differs from the item code are passed over.
                            // Only the first match is used, because the loop breaks right after
                            // adding the chip.
                            if (model.status != item.code) {
                                continue
                            }
                            s = (item.wording[d1] ?: "") + " (" + model.total + ")"
                        } else {
                            s = item.wording[d1] ?: ""
                        }
                        list.add(ChipItem(s, 62))
                        break
                    }
                }
                // The selected index comes from the state and is not clamped, so it must stay
                // within the chip list built above.
                val a1 = b1.selectedIndex
                val o4 = androidx.compose.ui.Modifier.background(Nb.c_2.a.f(), R0.L_2.a)
                val u = Dimens.chipSpacing
                // This test tag is the lookup key for the chip group; renaming it breaks anything
                // that finds the group by tag.
                val o5 = Xn.b_2.a0(o4.padding(vertical = u), "chip_group_return_sub_tab")
                val composer2 = composer as Composer
                composer2.startReplaceGroup(396919335)
                val g1 = composer2.changed(b1)
                val c1 = captureC as () -> Unit
                val z = g1 or composer2.changed(c1)
                var o7 = composer2.rememberedValue()
                if (z || o7 == Composer.Empty) {
                    o7 = Na.w_2(0, b1, c1)
                    composer2.updateRememberedValue(o7)
                }
                val q_ = o7 as (Any?, Any?, Any?) -> Unit
                composer2.endReplaceGroup()
                a.a_2.d(o5, list, q_, a1, null, null, u, composer2, 1572864, 48)
            }
        }
        return Unit
    }

    /**
     * Unlike the other renderers, this one returns early on the skip path instead of falling
     * through to a shared return.
     */
    private fun renderTabs(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val i1 = (o2 as Number).toInt() and 3
        val a1 = Unit
        if (i1 == 2) {
            val o3 = composer as Composer
            if (o3.skipping) {
                o3.skipToGroupEnd()
                return a1
            }
        }
        val o3 = composer as Composer
        o3.startReplaceGroup(-1003410150)
        o3.startReplaceGroup(212064437)
        o3.endReplaceGroup()
        // Every remembered value below is created only while its slot still holds Composer.Empty, so
        // each one is built once and kept across later calls.
        val b_ = o3.consume(LocalDensity) as E1.b_2
        var o4 = o3.rememberedValue()
        val a2 = Composer.Empty
        if (o4 == a2) {
            o4 = K1.s_2(b_)
            o3.updateRememberedValue(o4)
        }
        val s_ = o4 as K1.s_2
        var o5 = o3.rememberedValue()
        if (o5 == a2) {
            o5 = K1.h_2()
            o3.updateRememberedValue(o5)
        }
        val h_ = o5 as K1.h_2
        var o6 = o3.rememberedValue()
        if (o6 == a2) {
            o6 = mutableStateOf(false, structuralEqualityPolicy())
            o3.updateRememberedValue(o6)
        }
        val w_ = o6 as MutableState<*>
        var o7 = o3.rememberedValue()
        if (o7 == a2) {
            o7 = K1.k_2(h_)
            o3.updateRememberedValue(o7)
        }
        val k_ = o7 as K1.k_2
        var o8 = o3.rememberedValue()
        if (o8 == a2) {
            o8 = mutableStateOf(a1, neverEqualPolicy())
            o3.updateRememberedValue(o8)
        }
        val w_1 = o8 as MutableState<*>
        // j_ is the only value here that is rebuilt when s_ changes, or when o3.changed(257) reports a
        // change.
        val z = o3.changedInstance(s_) or o3.changed(257)
        var o9 = o3.rememberedValue()
        if (z || o9 == a2) {
            val s0_ = Ga.S0_2(w_1, s_, k_, w_, 10)
            o3.updateRememberedValue(s0_)
            o9 = s0_
        }
        val j_ = o9 as MeasurePolicy
        var o10 = o3.rememberedValue()
        if (o10 == a2) {
            o10 = Ga.T0_2(w_, k_, 10)
            o3.updateRememberedValue(o10)
        }
        val a_ = o10 as () -> Unit
        val i2 = o3.changedInstance(s_)
        var o11 = o3.rememberedValue()
        if (i2 || o11 == a2) {
            o11 = Ga.U0_2(s_, 12)
            o3.updateRememberedValue(o11)
        }
        val l_1 = o11 as (Any?) -> Unit
        // captureB must be a androidx.compose.ui.Modifier. Every item is drawn by the content block, using captureE as the
        // item list, captureC as the layout config and captureD as the item callback.
        val o12 = q1.l_2.a(captureB as androidx.compose.ui.Modifier, false, l_1)
        val e1 = captureE as List<*>
        val c1 = captureC as ListLayoutConfig
        val d1 = captureD as (Any?, Any?, Any?) -> Unit
        h1.Y_2.a(o12, F0.f_2.d(1200550679, blue3model.F_2(w_1, h_, a_, c1, d1, e1, 0), o3), j_, o3, 48)
        o3.endReplaceGroup()
        return a1
    }

    /**
     * Draws the filter button only while captureB holds a ReturnLoadedState. In any other state
     * nothing is emitted, not even the surrounding row.
     */
    private fun renderSearchFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else if ((captureB as MutableState<*>).value is ReturnLoadedState) {
            val a1 = Arrangement.Start
            val q = Dimens.contentSpacing
            val h_ = Arrangement.spacedBy(q)
            val e_ = K0.b_2.W
            val a2 = androidx.compose.ui.Modifier
            val o4 = a2.padding(horizontal = q)
            val z_ = layouts.ColumnPolicies.columnMeasurePolicy(h_, e_, composer, 54)
            val o5 = composer as Composer
            val i1 = composer.compoundKeyHash
            val g0_ = o5.currentCompositionLocalMap
            val o6 = composer.materializeModifier(o4)
            val b1 = ComposeUiNode.Constructor
            o5.startReusableNode()
            if (composer.inserting) {
                o5.createNode(b1)
            } else {
                o5.useNode()
            }
            Updater<ComposeUiNode>(composer).set(z_, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(g0_, ComposeUiNode.SetResolvedCompositionLocals)
            val g1 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != i1) {
                o5.updateRememberedValue(i1); o5.apply(i1, g1)
            }
            Updater<ComposeUiNode>(composer).set(o6, ComposeUiNode.SetModifier)
            val a3 = Ra.b_2.a
            n2.n_2.l(captureC as androidx.compose.material.SnackbarHostState, a2, a3, composer, 438, 0)
            val integer = 2131953016
            composer.startReplaceGroup(1090788884)
            val d1 = captureD as ReturnFilterActions
            val g2 = o5.changed(d1)
            var o7 = composer.rememberedValue()
            if (g2 || o7 == Composer.Empty) {
                o7 = Ja.e_2(d1, 2)
                o5.updateRememberedValue(o7)
            }
            val a_ = o7 as () -> Unit
            o5.endReplaceGroup()
            // Unlike renderFilterButton, the badge here follows isFilterSearchPageApplied, so the
            // two buttons can show different applied states from the same model.
            val filterSearchPageApplied = (captureE as MutableState<*>).value as ReturnFilterModelV2
            val isFilterSearchPageApplied = filterSearchPageApplied.isFilterSearchPageApplied
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterSearchPageApplied, 374, null), null, composer, FilterSortButtonInput.`$stable`)
            o5.endNode()
        }
        return Unit
    }

    /**
     * Same pairing as renderTooltipPair: target B gets variant 0 and target C gets variant 1, with
     * both built from d1 and the PanelActions.
     */
    private fun renderSidePanels(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val o4 = androidx.compose.ui.layout.a_2.c(1)
            val d1 = captureD as F0.e_2
            val e1 = captureE as PanelActions
            val e_ = F0.f_2.d(-1844000437, U5.a_2(d1, e1, 0), composer)
            p8.r_2.h(captureB as TooltipTarget, o4, e_, composer, 432)
            val o5 = androidx.compose.ui.layout.a_2.c(2)
            val e_1 = F0.f_2.d(405528756, U5.a_2(d1, e1, 1), composer)
            p8.r_2.h(captureC as TooltipTarget, o5, e_1, composer, 432)
        }
        return Unit
    }

    private fun renderSelectionPanel(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val d1 = captureD as F0.e_2
            val e1 = captureE as F0.e_2
            PanelViews.panelContent(captureB as PanelState, captureC as PanelActions, d1, e1, composer, 0)
        }
        return Unit
    }

    /**
     * Renders a reset button and a submit button. The reset button is always created with false in
     * the ButtonSpec flag slot where submit uses isSubmitEnabled.
     */
    private fun renderDatePickerButtons(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val b1 = captureB as DlsDatePickerInput
            val resetButtonText = b1.resetButtonText
            // Blank or whitespace-only text from the input falls back to the fixed "Reset" label;
            // the same rule applies to "Submit" below.
            val s = if (resetButtonText.isBlank()) "Reset" else resetButtonText
            val q_ = ButtonSpec(s, false, 0, 4, 0, null, 502)
            val composer2 = composer as Composer
            composer2.startReplaceGroup(1416257290)
            val c1 = captureC as DateRangeSelection
            val i1 = composer2.changedInstance(c1)
            var o5 = composer2.rememberedValue()
            val a1 = Composer.Empty
            if (i1 || o5 == a1) {
                // Reset is bound to DateRangeSelection.resetToInitialDates on c1 and is rebuilt
                // only when c1 changes or the slot is unset.
                val e_ = Od.e_2(0, c1, DateRangeSelection::class.java, "resetToInitialDates", "resetToInitialDates()V", 0, 10)
                composer2.updateRememberedValue(e_)
                o5 = e_
            }
            val f_ = o5 as kotlin.reflect.KFunction<*>
            composer2.endReplaceGroup()
            val a2 = androidx.compose.ui.Modifier
            Blue3Components.actionButton(ColumnScope.b(a2), q_, f_ as () -> Unit, composer2, 0, 0)
            val submitButtonText = b1.submitButtonText
            val s2 = if (submitButtonText.isBlank()) "Submit" else submitButtonText
            // The submit button's enabled flag is read from c1 on each render, so it tracks
            // isSubmitEnabled without rebuilding the click lambda.
            val booleanValue = c1.isSubmitEnabled.value as Boolean
            val q_1 = ButtonSpec(s2, booleanValue, 0, 0, 0, null, 508)
            val o6 = ColumnScope.b(a2)
            composer2.startReplaceGroup(1416267477)
            val d1 = captureD as (Any?) -> Unit
            val z = composer2.changed(d1) or composer2.changedInstance(c1)
            val e1 = captureE as () -> Unit
            val z1 = z or composer2.changed(e1)
            var o7 = composer2.rememberedValue()
            if (z1 || o7 == a1) {
                o7 = Aa.e_2(d1, c1, e1, 25)
                composer2.updateRememberedValue(o7)
            }
            val a_ = o7 as () -> Unit
            composer2.endReplaceGroup()
            Blue3Components.actionButton(o6, q_1, a_, composer2, 0, 0)
        }
        return Unit
    }

    /**
     * captureB, captureC and captureD seed the screen state, and captureE must be a
     * SearchOrderActivity, whose view model supplies the UI and loading state.
     */
    private fun renderSearchOrderScreen(o1: Any?, o2: Any?): Any? {
        val e1 = captureE
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val b1 = captureB as List<*>
            val c1 = captureC as String?
            val d1 = captureD as String
            val o4 = composer as Composer
            app.database.X(475065587)
            val context = o4.consume(AndroidCompositionLocals_androidKt.b) as Context
            val d_ = Vp.c_2.H0(o4)
            val c_ = S6.i_2.V(o4)
            val b_ = bt.p_2.X(o4)
            app.database.X(1476828610)
            var o5 = app.database.N()
            val a1 = Composer.Empty
            // The screen state is built only while the slot holds Composer.Empty, with no change keys.
            // Later values of b1, c1 and d1 therefore do not reach an already built state.
            if (o5 == a1) {
                o5 = SearchOrderScreenState(b1, c1, d1, d_, c_, b_, context)
                o4.updateRememberedValue(o5)
            }
            val i_ = o5 as SearchOrderScreenState
            o4.endReplaceGroup()
            o4.endReplaceGroup()
            val g_ = o4.consume(k1.h0_2.g) as P0.g_2
            val activity = e1 as SearchOrderActivity
            val w_ = x0.d_2.y(activity.viewModel.uiState, o4, 0)
            val a0_ = activity.viewModel.loadingLiveData
            // The current LiveData value is passed as the starting value, so the first frame shows
            // the latest loading flag instead of waiting for the next emission.
            val w_1 = p8.r_2.T(a0_, a0_.value, o4, 0)
            app.database.X(-66855950)
            var o6 = app.database.N()
            if (o6 == a1) {
                // The search text starts empty and lives in this remembered holder, not in the
                // screen state.
                o6 = mutableStateOf("", structuralEqualityPolicy())
                o4.updateRememberedValue(o6)
            }
            val w_3 = o6 as MutableState<*>
            o4.endReplaceGroup()
            val value = w_3.value as String
            app.database.X(-66853438)
            val z = o4.changedInstance(i_) or o4.changedInstance(activity)
            var o7 = app.database.N()
            if (z || o7 == a1) {
                o7 = K5.f_2(26, i_, activity)
                o4.updateRememberedValue(o7)
            }
            val l_1 = o7 as (Any?) -> Unit
            o4.endReplaceGroup()
            Blue3Components.searchField(value, 0L, l_1, o4, 0, 3)
            val c2 = i_.sheetController
            val input: SaBottomSheetInput
            // Only the search-by sheet gets a title and the sheet content lambda. Every other
            // sheet uses the shared Xd.e_2.a content with no title.
            if (c2.currentSheet == SearchBySheetContent) {
                val string = i_.context.getString(2131954778)
                val g_1 = I5.G_2(string)
                val b_1 = Fg.b_2(i_, 8)
                val e_ = F0.e_2(b_1, true, -1934016340)
                // 7165 differs from 7167 in bit 1 (value 2) only, the bit of the second argument,
                // which is the title passed in this branch.
                input = SaBottomSheetInput(null, g_1, null, false, null, null, null, null, null, null, e_, null, null, 7165, null)
            } else {
                val a2 = Xd.e_2.a
                input = SaBottomSheetInput(null, null, null, false, null, null, null, null, null, null, a2, null, null, 7167, null)
            }
            val e_ = F0.f_2.d(2133986023, Af.U1_2(activity, 16), o4)
            val activity1 = e1 as SearchOrderActivity
            Blue3Theme.bottomSheetScaffold(null, e_, null, null, null, c2, null, 0, null, input, null, null, F0.f_2.d(-1069001198, Ga.H0_2(i_, g_, activity1, w_3, w_, w_1), o4), o4, 0x40030 or (SaBottomSheetInput.`$stable` shl 27), 384, 3549)
        }
        return Unit
    }

    /**
     * c2 is shared by two of the three slots. captureD and captureE are separate one-argument
     * callbacks and must not be swapped.
     */
    private fun renderBottomBar(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val c1 = androidx.compose.foundation.layout.c_2.c
            val a1 = AppColors.screenBackground
            val b1 = captureB as ReturnDetailState
            val c2 = captureC as () -> Unit
            r0.I1_2.a(c1, null, F0.f_2.d(1166548261, Bh.f_2(9, b1, c2), composer), F0.f_2.d(1712940902, Db.h_2(b1, captureD as (Any?) -> Unit, c2, 11), composer), null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, a1, 0L, F0.f_2.d(1897802078, Hd.w_2(16, b1, captureE as (Any?) -> Unit), composer), composer, 3462, 12582912, 98290)
        }
        return Unit
    }

    /**
     * Filter button for ReturnListViewModel. Its badge reads the older ReturnFilterModel type, not
     * V2, so captureE must hold that type.
     */
    private fun renderReturnFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val integer = 2131953016
            val o4 = composer as Composer
            app.database.X(1325402770)
            val b1 = captureB as ReturnListViewModel
            val i1 = o4.changedInstance(b1)
            val c1 = captureC as ReturnTracker
            val z = i1 or o4.changedInstance(c1)
            val d1 = captureD as ReturnFilterListener
            val z1 = z or o4.changed(d1)
            var o5 = app.database.N()
            // The click lambda is rebuilt when the view model, tracker or listener changes, or
            // when the slot is still unset.
            if (z1 || o5 == Composer.Empty) {
                o5 = Aa.e_2(b1, c1, d1, 28)
                o4.updateRememberedValue(o5)
            }
            val a_ = o5 as () -> Unit
            o4.endReplaceGroup()
            val filterApplied = (captureE as MutableState<*>).value as ReturnFilterModel
            val isFilterApplied = filterApplied.isFilterApplied
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterApplied, 374, null), null, o4, FilterSortButtonInput.`$stable`)
        }
        return Unit
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Indices 0 to 13 pick a named renderer. Any other value, including a negative one, falls
        // through to the order item card.
        return when (switchIndex) {
            0 -> this.renderContent(o1, o2)
            1 -> this.renderToggle(o1, o2)
            2 -> this.renderTooltipPair(o1, o2)
            3 -> this.renderShippingOptions(o1, o2)
            4 -> this.renderFilterButton(o1, o2)
            5 -> this.renderStatusChips(o1, o2)
            6 -> this.renderTabs(o1, o2)
            7 -> this.renderSearchFilterButton(o1, o2)
            8 -> this.renderSidePanels(o1, o2)
            9 -> this.renderSelectionPanel(o1, o2)
            10 -> this.renderDatePickerButtons(o1, o2)
            11 -> this.renderSearchOrderScreen(o1, o2)
            12 -> this.renderBottomBar(o1, o2)
            13 -> this.renderReturnFilterButton(o1, o2)
            else -> {
                // Order item detail card
                val composer = o1 as Composer
                if ((o2 as Number).toInt() and 3 == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val a1 = androidx.compose.ui.Modifier
                    val o4 = a1.padding(12f)
                    val f1 = 8f
                    val h_ = Arrangement.spacedBy(Dp(f1))
                    val e_ = Alignment.Start
                    val z_ = layouts.ColumnPolicies.columnMeasurePolicy(h_, e_, composer, 6)
                    val i1 = composer.compoundKeyHash
                    val o5 = composer as Composer
                    val g0_ = composer.currentCompositionLocalMap
                    val o6 = o5.materializeModifier(o4)
                    val i_ = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_)
                    } else {
                        o5.useNode()
                    }
                    Updater<ComposeUiNode>(o5).set(z_, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(o5).set(g0_, ComposeUiNode.SetResolvedCompositionLocals)
                    val h_1 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i1) {
                        o5.updateRememberedValue(i1); o5.apply(i1, h_1)
                    }
                    Updater<ComposeUiNode>(o5).set(o6, ComposeUiNode.SetModifier)
                    // captureB must be an OrderExternalItemDetailUiModel, captureC an ImageConfig,
                    // captureD a DecimalFormat and captureE a () -> Unit.
                    val b1 = captureB as OrderExternalItemDetailUiModel
                    OrderItemViews.orderItemHeader(b1.orderExternalItemUiModel, null, false, captureC as ImageConfig, o5, 0, 6)
                    val f2 = 1f
                    val o7 = (Vp.c_2.E(a1, f2, wr.a_2.l(o5, 2131100816), RoundedCornerShape(f1))).padding(6f)
                    val z_1 = layouts.ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Dp(f1)), e_, o5, 6)
                    val i2 = o5.compoundKeyHash
                    val g0_1 = composer.currentCompositionLocalMap
                    val o8 = o5.materializeModifier(o7)
                    val i_1 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_1)
                    } else {
                        o5.useNode()
                    }
                    Updater<ComposeUiNode>(o5).set(z_1, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(o5).set(g0_1, ComposeUiNode.SetResolvedCompositionLocals)
                    val h_3 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != i2) {
                        o5.updateRememberedValue(i2); o5.apply(i2, h_3)
                    }
                    Updater<ComposeUiNode>(o5).set(o8, ComposeUiNode.SetModifier)
                    val x_ = Arrangement.SpaceBetween
                    val o9 = a1.fillMaxWidth()
                    val y = Alignment.Top
                    val o0_ = layouts.RowPolicies.rowMeasurePolicy(x_, y, o5, 6)
                    val i3 = o5.compoundKeyHash
                    val g0_3 = composer.currentCompositionLocalMap
                    val o10 = o5.materializeModifier(o9)
                    val i_3 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_3)
                    } else {
                        o5.useNode()
                    }
                    val h_4 = run { Updater<ComposeUiNode>(o5).set(o0_, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_3, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i3) {
                        o5.updateRememberedValue(i3); o5.apply(i3, h_4)
                    }
                    Updater<ComposeUiNode>(o5).set(o10, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131952621), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // A submitted document shows the positive-coloured label; otherwise a plain
                    // "-" is shown in primary text.
                    if (b1.isDocumentSubmitted) {
                        composer.startReplaceGroup(800968867)
                        r0.V2_2.b(n.t_2.p(o5, 2131952622), null, Blue3Theme.colors(o5).positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyMedium, o5, 0, 0, 65530)
                        o5.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(801138716)
                        r0.V2_2.b("-", null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 6, 0, 65530)
                        o5.endReplaceGroup()
                    }
                    o5.endNode()
                    val x_1 = Arrangement.SpaceBetween
                    val o11 = a1.fillMaxWidth()
                    val o0_1 = layouts.RowPolicies.rowMeasurePolicy(x_1, y, o5, 6)
                    val i4 = o5.compoundKeyHash
                    val g0_4 = composer.currentCompositionLocalMap
                    val o12 = o5.materializeModifier(o11)
                    val i_4 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_4)
                    } else {
                        o5.useNode()
                    }
                    val h_5 = run { Updater<ComposeUiNode>(o5).set(o0_1, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_4, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i4) {
                        o5.updateRememberedValue(i4); o5.apply(i4, h_5)
                    }
                    Updater<ComposeUiNode>(o5).set(o12, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131952077), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    r0.V2_2.b(b1.gdnSku, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    val x_3 = Arrangement.SpaceBetween
                    val o13 = a1.fillMaxWidth()
                    val o0_3 = layouts.RowPolicies.rowMeasurePolicy(x_3, y, o5, 6)
                    val i5 = o5.compoundKeyHash
                    val g0_5 = composer.currentCompositionLocalMap
                    val o14 = o5.materializeModifier(o13)
                    val i_5 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_5)
                    } else {
                        o5.useNode()
                    }
                    val h_6 = run { Updater<ComposeUiNode>(o5).set(o0_3, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_5, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i5) {
                        o5.updateRememberedValue(i5); o5.apply(i5, h_6)
                    }
                    Updater<ComposeUiNode>(o5).set(o14, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131954916), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    val merchantSku = b1.merchantSku
                    // An empty merchant SKU is displayed as "-". gdnSku and skuCode are shown as
                    // they are, even when empty.
                    r0.V2_2.b(merchantSku.ifEmpty { "-" }, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    val x_4 = Arrangement.SpaceBetween
                    val o15 = a1.fillMaxWidth()
                    val o0_4 = layouts.RowPolicies.rowMeasurePolicy(x_4, y, o5, 6)
                    val i6 = o5.compoundKeyHash
                    val g0_6 = composer.currentCompositionLocalMap
                    val o16 = o5.materializeModifier(o15)
                    val i_6 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_6)
                    } else {
                        o5.useNode()
                    }
                    val h_7 = run { Updater<ComposeUiNode>(o5).set(o0_4, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_6, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i6) {
                        o5.updateRememberedValue(i6); o5.apply(i6, h_7)
                    }
                    Updater<ComposeUiNode>(o5).set(o16, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131955042), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    r0.V2_2.b(b1.skuCode, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    composer.startReplaceGroup(1976998630)
                    // The initial-quantity row appears only when it differs from the current
                    // quantity. With initial 3 and qty 2 both rows are shown; with 2 and 2 only
                    // the quantity row is shown.
                    if (b1.itemInitialQuantity != b1.orderExternalItemUiModel.qty) {
                        val x_5 = Arrangement.SpaceBetween
                        val o17 = a1.fillMaxWidth()
                        val o0_5 = layouts.RowPolicies.rowMeasurePolicy(x_5, y, o5, 6)
                        val i7 = o5.compoundKeyHash
                        val g0_7 = composer.currentCompositionLocalMap
                        val o18 = o5.materializeModifier(o17)
                        val i_7 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_7)
                        } else {
                            o5.useNode()
                        }
                        val h_8 = run { Updater<ComposeUiNode>(o5).set(o0_5, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_7, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                        if (composer.inserting || composer.rememberedValue() != i7) {
                            o5.updateRememberedValue(i7); o5.apply(i7, h_8)
                        }
                        Updater<ComposeUiNode>(o5).set(o18, ComposeUiNode.SetModifier)
                        r0.V2_2.b(n.t_2.p(o5, 2131954220), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                        r0.V2_2.b(b1.itemInitialQuantity.toString(), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                        o5.endNode()
                    }
                    o5.endReplaceGroup()
                    val x_5 = Arrangement.SpaceBetween
                    val o17 = a1.fillMaxWidth()
                    val o0_5 = layouts.RowPolicies.rowMeasurePolicy(x_5, y, o5, 6)
                    val i7 = o5.compoundKeyHash
                    val g0_7 = composer.currentCompositionLocalMap
                    val o18 = o5.materializeModifier(o17)
                    val i_7 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_7)
                    } else {
                        o5.useNode()
                    }
                    val h_8 = run { Updater<ComposeUiNode>(o5).set(o0_5, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_7, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i7) {
                        o5.updateRememberedValue(i7); o5.apply(i7, h_8)
                    }
                    Updater<ComposeUiNode>(o5).set(o18, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131954463), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    r0.V2_2.b(b1.orderExternalItemUiModel.qty.toString(), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    val x_6 = Arrangement.SpaceBetween
                    val o19 = a1.fillMaxWidth()
                    val o0_6 = layouts.RowPolicies.rowMeasurePolicy(x_6, y, o5, 6)
                    val i8 = o5.compoundKeyHash
                    val g0_8 = composer.currentCompositionLocalMap
                    val o20 = o5.materializeModifier(o19)
                    val i_8 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_8)
                    } else {
                        o5.useNode()
                    }
                    val h_9 = run { Updater<ComposeUiNode>(o5).set(o0_6, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_8, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i8) {
                        o5.updateRememberedValue(i8); o5.apply(i8, h_9)
                    }
                    Updater<ComposeUiNode>(o5).set(o20, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131955619), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The weight is shown as the raw number followed by a space and the unit
                    // string, with no formatting through d1.
                    r0.V2_2.b("${b1.orderExternalItemUiModel.unitWeight} " + n.t_2.p(o5, 2131953288), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    val x_7 = Arrangement.SpaceBetween
                    val o21 = a1.fillMaxWidth()
                    val o0_7 = layouts.RowPolicies.rowMeasurePolicy(x_7, y, o5, 6)
                    val i10 = o5.compoundKeyHash
                    val g0_9 = composer.currentCompositionLocalMap
                    val o22 = o5.materializeModifier(o21)
                    val i_9 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_9)
                    } else {
                        o5.useNode()
                    }
                    val h_10 = run { Updater<ComposeUiNode>(o5).set(o0_7, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_9, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i10) {
                        o5.updateRememberedValue(i10); o5.apply(i10, h_10)
                    }
                    Updater<ComposeUiNode>(o5).set(o22, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131954247), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    val f3 = 4f
                    val o0_8 = layouts.RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dp(f3)), y, o5, 6)
                    val i11 = o5.compoundKeyHash
                    val g0_10 = composer.currentCompositionLocalMap
                    val o23 = o5.materializeModifier(a1)
                    val i_10 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_10)
                    } else {
                        o5.useNode()
                    }
                    val h_11 = run { Updater<ComposeUiNode>(o5).set(o0_8, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_10, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i11) {
                        o5.updateRememberedValue(i11); o5.apply(i11, h_11)
                    }
                    Updater<ComposeUiNode>(o5).set(o23, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1988993097)
                    val merchantAdjustmentPerQty = b1.merchantAdjustmentPerQty
                    val d1 = captureD as DecimalFormat
                    // The adjustment line is shown only for values above zero. Zero or negative
                    // adjustments are hidden, yet they are still subtracted below.
                    if (merchantAdjustmentPerQty > 0.0) {
                        r0.V2_2.b(PriceFormatter.formatPrice(b1.merchantAdjustmentPerQty, d1), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    }
                    o5.endReplaceGroup()
                    // The displayed unit price is after the per-unit adjustment: a price of 100000
                    // with an adjustment of 5000 shows 95000.
                    val price = b1.price - b1.merchantAdjustmentPerQty
                    r0.V2_2.b(n.t_2.p(o5, 2131954724) + PriceFormatter.formatPrice(price, d1), null, Blue3Theme.colors(o5).priceText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.endNode()
                    o5.endNode()
                    app.ui.compose6.E_2.c(null, wr.a_2.l(o5, 2131100816), f2, 0f, o5, 384, 9)
                    val x_8 = Arrangement.SpaceBetween
                    val o24 = a1.fillMaxWidth()
                    val o0_9 = layouts.RowPolicies.rowMeasurePolicy(x_8, y, o5, 6)
                    val i12 = o5.compoundKeyHash
                    val g0_11 = composer.currentCompositionLocalMap
                    val o25 = o5.materializeModifier(o24)
                    val i_11 = ComposeUiNode.Constructor
                    o5.startReusableNode()
                    if (composer.inserting) {
                        o5.createNode(i_11)
                    } else {
                        o5.useNode()
                    }
                    val h_12 = run { Updater<ComposeUiNode>(o5).set(o0_9, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_11, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                    if (composer.inserting || composer.rememberedValue() != i12) {
                        o5.updateRememberedValue(i12); o5.apply(i12, h_12)
                    }
                    Updater<ComposeUiNode>(o5).set(o25, ComposeUiNode.SetModifier)
                    r0.V2_2.b(n.t_2.p(o5, 2131955295), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The total is likewise net of the whole-line adjustment: a total of 200000
                    // with an adjustment of 10000 shows 190000. The two subtractions use different
                    // fields and are not derived from each other.
                    val totalPrice = b1.totalPrice - b1.merchantAdjustment
                    r0.V2_2.b(n.t_2.p(o5, 2131954724) + PriceFormatter.formatPrice(totalPrice, d1), null, Blue3Theme.colors(o5).priceText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).titleBold, o5, 0, 0, 65530)
                    o5.endNode()
                    o5.endNode()
                    composer.startReplaceGroup(1812957361)
                    val g0 = b1.notesToSeller.isBlank()
                    val a2 = Composer.Empty
                    // The notes block is rendered only for non-blank notes, so whitespace-only
                    // notes hide it together with its action link.
                    if (!g0) {
                        val o26 = (androidx.compose.foundation.a_2.c(Xn.a_2.w(a1.fillMaxWidth(), RoundedCornerShape(f3)), wr.a_2.l(o5, 2131100101))).padding(f1)
                        val z_3 = layouts.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, e_, o5, 0)
                        val i13 = o5.compoundKeyHash
                        val g0_12 = composer.currentCompositionLocalMap
                        val o27 = o5.materializeModifier(o26)
                        val i_12 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_12)
                        } else {
                            o5.useNode()
                        }
                        Updater<ComposeUiNode>(o5).set(z_3, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(o5).set(g0_12, ComposeUiNode.SetResolvedCompositionLocals)
                        val h_13 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != i13) {
                            o5.updateRememberedValue(i13); o5.apply(i13, h_13)
                        }
                        Updater<ComposeUiNode>(o5).set(o27, ComposeUiNode.SetModifier)
                        val o28 = a1.fillMaxWidth()
                        val o0_10 = layouts.RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, y, o5, 6)
                        val i14 = o5.compoundKeyHash
                        val g0_13 = composer.currentCompositionLocalMap
                        val o29 = o5.materializeModifier(o28)
                        val i_13 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_13)
                        } else {
                            o5.useNode()
                        }
                        val h_14 = run { Updater<ComposeUiNode>(o5).set(o0_10, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_13, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                        if (composer.inserting || composer.rememberedValue() != i14) {
                            o5.updateRememberedValue(i14); o5.apply(i14, h_14)
                        }
                        Updater<ComposeUiNode>(o5).set(o29, ComposeUiNode.SetModifier)
                        val i_14 = Blue3Theme.typography(o5).bodyBold
                        r0.V2_2.b(n.t_2.p(o5, 2131953797), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_14, o5, 0, 0, 65530)
                        val c_ = mu.a_2.O(2131232968, o5, 0)
                        val s = n.t_2.p(o5, 2131952424)
                        composer.startReplaceGroup(1827120561)
                        val e1 = captureE as () -> Unit
                        val g1 = o5.changed(e1)
                        var o30 = composer.rememberedValue()
                        if (g1 || o30 == a2) {
                            // The link calls captureE and is rebuilt whenever that callback
                            // changes identity.
                            o30 = ic.q_2(20, e1)
                            o5.updateRememberedValue(o30)
                        }
                        val a_ = o30 as () -> Unit
                        o5.endReplaceGroup()
                        a.a_2.e(c_, s, androidx.compose.foundation.a_2.f(a1, false, null, a_, 7), null, null, 0f, null, o5, 0, 120)
                        o5.endNode()
                        val notesToSeller = b1.notesToSeller
                        ExpandableTexts.expandableText(3, 432, a1.fillMaxWidth(), notesToSeller, o5)
                        o5.endNode()
                    }
                    o5.endReplaceGroup()
                    composer.startReplaceGroup(1812991890)
                    // The warning block appears only when unfulfilledOrderInfo is non-null.
                    // orDefault still receives a fallback built by sj.t_2(8), which is created
                    // once and reused.
                    if (b1.unfulfilledOrderInfo != null) {
                        val unfulfilledOrderInfo = b1.unfulfilledOrderInfo
                        composer.startReplaceGroup(1812992457)
                        var o26 = composer.rememberedValue()
                        if (o26 == a2) {
                            o26 = sj.t_2(8)
                            o5.updateRememberedValue(o26)
                        }
                        val a_ = o26 as () -> Unit
                        o5.endReplaceGroup()
                        val model = DlsExtensions.orDefault(unfulfilledOrderInfo, a_) as OrderExternalUnfulfilledOrderInfoUiModel
                        val o27 = a1.background(Blue3Theme.colors(o5).warningSurface, RoundedCornerShape(f3))
                        val j_ = e0.q_2.e(K0.b_2.a, false)
                        val i13 = o5.compoundKeyHash
                        val g0_12 = composer.currentCompositionLocalMap
                        val o28 = o5.materializeModifier(o27)
                        val i_12 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_12)
                        } else {
                            o5.useNode()
                        }
                        Updater<ComposeUiNode>(o5).set(j_, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(o5).set(g0_12, ComposeUiNode.SetResolvedCompositionLocals)
                        val h_13 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != i13) {
                            o5.updateRememberedValue(i13); o5.apply(i13, h_13)
                        }
                        Updater<ComposeUiNode>(o5).set(o28, ComposeUiNode.SetModifier)
                        val o29 = (androidx.compose.foundation.a_2.c(Xn.a_2.w(a1.padding(start = 2f).fillMaxWidth(), RoundedCornerShape(f3)), Blue3Theme.colors(o5).warningContainer)).padding(f3, f1, f1, f1)
                        val c2 = Arrangement.Top
                        val z_3 = layouts.ColumnPolicies.columnMeasurePolicy(c2, e_, o5, 0)
                        val i14 = o5.compoundKeyHash
                        val g0_13 = composer.currentCompositionLocalMap
                        val o30 = o5.materializeModifier(o29)
                        val i_13 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_13)
                        } else {
                            o5.useNode()
                        }
                        Updater<ComposeUiNode>(o5).set(z_3, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(o5).set(g0_13, ComposeUiNode.SetResolvedCompositionLocals)
                        val h_14 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != i14) {
                            o5.updateRememberedValue(i14); o5.apply(i14, h_14)
                        }
                        Updater<ComposeUiNode>(o5).set(o30, ComposeUiNode.SetModifier)
                        val o31 = a1.fillMaxWidth()
                        val o0_10 = layouts.RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, y, o5, 6)
                        val i15 = o5.compoundKeyHash
                        val g0_14 = composer.currentCompositionLocalMap
                        val o32 = o5.materializeModifier(o31)
                        val i_14 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_14)
                        } else {
                            o5.useNode()
                        }
                        val h_15 = run { Updater<ComposeUiNode>(o5).set(o0_10, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_14, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                        if (composer.inserting || composer.rememberedValue() != i15) {
                            o5.updateRememberedValue(i15); o5.apply(i15, h_15)
                        }
                        Updater<ComposeUiNode>(o5).set(o32, ComposeUiNode.SetModifier)
                        val i_15 = Blue3Theme.typography(o5).bodyRegular
                        r0.V2_2.b(n.t_2.p(o5, 2131952175), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_15, o5, 0, 0, 65530)
                        val i_16 = Blue3Theme.typography(o5).bodyRegular
                        val createDate = model.createDate
                        val s = LanguageProvider.selectedLanguage
                        // A null createDate renders an empty string. Otherwise the date is
                        // formatted as "dd MMM yyyy HH:mm" in the selected app language, so month
                        // names follow that language and not the device locale.
                        r0.V2_2.b(if (createDate != null) hr.b_2.m(createDate, "dd MMM yyyy HH:mm", s) else "", null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_16, o5, 0, 0, 65530)
                        o5.endNode()
                        val reason = model.reason
                        ExpandableTexts.expandableText(1, 432, a1.fillMaxWidth(), reason, o5)
                        o5.endNode()
                        o5.endNode()
                        val o33 = (androidx.compose.foundation.a_2.c(Xn.a_2.w(a1.fillMaxWidth(), RoundedCornerShape(f3)), wr.a_2.l(o5, 2131100101))).padding(f1)
                        val z_4 = layouts.ColumnPolicies.columnMeasurePolicy(c2, e_, o5, 0)
                        val i16 = o5.compoundKeyHash
                        val g0_15 = composer.currentCompositionLocalMap
                        val o34 = o5.materializeModifier(o33)
                        val i_17 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_17)
                        } else {
                            o5.useNode()
                        }
                        Updater<ComposeUiNode>(o5).set(z_4, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(o5).set(g0_15, ComposeUiNode.SetResolvedCompositionLocals)
                        val h_16 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != i16) {
                            o5.updateRememberedValue(i16); o5.apply(i16, h_16)
                        }
                        Updater<ComposeUiNode>(o5).set(o34, ComposeUiNode.SetModifier)
                        val a4 = Arrangement.Start
                        val o0_11 = layouts.RowPolicies.rowMeasurePolicy(a4, y, o5, 0)
                        val i17 = o5.compoundKeyHash
                        val g0_16 = composer.currentCompositionLocalMap
                        val o35 = o5.materializeModifier(a1)
                        val i_18 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_18)
                        } else {
                            o5.useNode()
                        }
                        val h_17 = run { Updater<ComposeUiNode>(o5).set(o0_11, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_16, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                        if (composer.inserting || composer.rememberedValue() != i17) {
                            o5.updateRememberedValue(i17); o5.apply(i17, h_17)
                        }
                        Updater<ComposeUiNode>(o5).set(o35, ComposeUiNode.SetModifier)
                        val a5 = e0.q0_2.a
                        val i_19 = Blue3Theme.typography(o5).bodyRegular
                        val s2 = n.t_2.p(o5, 2131952175)
                        val c3 = Blue3Theme.colors(o5).textSecondary
                        // Both label and value take weight 1f, so each row splits its width evenly
                        // between the two texts.
                        r0.V2_2.b(s2, RowScope.a(a5, a1, 1f), c3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_19, o5, 0, 0, 65528)
                        val i_20 = Blue3Theme.typography(o5).bodyBold
                        val refundResolution = model.refundResolution
                        val b2 = Blue3Theme.colors(o5).textPrimary
                        r0.V2_2.b(refundResolution, RowScope.a(a5, a1, 1f), b2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_20, o5, 0, 0, 65528)
                        o5.endNode()
                        val o0_12 = layouts.RowPolicies.rowMeasurePolicy(a4, y, o5, 0)
                        val i18 = o5.compoundKeyHash
                        val g0_17 = composer.currentCompositionLocalMap
                        val o36 = o5.materializeModifier(a1)
                        val i_21 = ComposeUiNode.Constructor
                        o5.startReusableNode()
                        if (composer.inserting) {
                            o5.createNode(i_21)
                        } else {
                            o5.useNode()
                        }
                        val h_18 = run { Updater<ComposeUiNode>(o5).set(o0_12, ComposeUiNode.SetMeasurePolicy); Updater<ComposeUiNode>(o5).set(g0_17, ComposeUiNode.SetResolvedCompositionLocals); ComposeUiNode.SetCompositeKeyHash }
                        if (composer.inserting || composer.rememberedValue() != i18) {
                            o5.updateRememberedValue(i18); o5.apply(i18, h_18)
                        }
                        Updater<ComposeUiNode>(o5).set(o36, ComposeUiNode.SetModifier)
                        val i_22 = Blue3Theme.typography(o5).bodyRegular
                        val s3 = n.t_2.p(o5, 2131955055)
                        val c4 = Blue3Theme.colors(o5).textSecondary
                        r0.V2_2.b(s3, RowScope.a(a5, a1, 1f), c4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_22, o5, 0, 0, 65528)
                        val i_23 = Blue3Theme.typography(o5).bodyBold
                        val issuer = model.issuer
                        val b3 = Blue3Theme.colors(o5).textPrimary
                        r0.V2_2.b(issuer, RowScope.a(a5, a1, 1f), b3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_23, o5, 0, 0, 65528)
                        o5.endNode()
                        o5.endNode()
                    }
                    o5.endReplaceGroup()
                    o5.endNode()
                }
                Unit
            }
        }
    }
}
