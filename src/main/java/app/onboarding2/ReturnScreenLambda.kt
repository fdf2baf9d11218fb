/*
 * Holds four captured values and an index, and runs one of fifteen screen bodies when it is called
 * with a composer and an integer flags value. invoke switches on switchIndex: indices 0 to 13 go
 * to one private render method each, and any other value draws the order item detail card inline.
 * Every body first tests the flags and the composer. When the low two bits equal 2 and E() returns
 * true, it calls R() and draws nothing. Otherwise it casts captureB to captureE to the types that
 * index expects, builds its layout through the composer and returns Unit. The captures have no
 * fixed types of their own, so a value of the wrong type for the chosen index fails with
 * ClassCastException at its first cast.
 */
package app.onboarding2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import blue3component.Blue3Components
import blue3model.ButtonSpec
import blue3model.ChipItem
import blue3model.ListLayoutConfig
import blue3theme.Blue3Theme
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
import dlscolor.DlsColorResolver
import dlsext.DlsExtensions
import dlstheme.DlsTheme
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
import themecolor.AppColors
import tooltipanchor.TooltipAnchors
import tooltipcontent.TooltipContents
import tooltipguide.TooltipGuide
import tooltipstep.TooltipStepState
import tooltiptarget.TooltipTarget

/** Composable content lambdas of several screens; [switchIndex] picks the one [invoke] runs. */
class ReturnScreenLambda(val captureB: Any?, val captureC: Any?, val captureD: Any?, val captureE: Any?, val switchIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Fixes switchIndex to 2 and stores the arguments by name, not by position. The call
     * ReturnScreenLambda(h1, h2, f, s) puts h1 in captureB, s in captureC, f in captureD and h2 in
     * captureE. This matches renderTooltipPair, which reads its two holders from captureB and
     * captureE and the step state from captureC.
     */
    constructor(b1: TooltipHolder, e1: TooltipHolder, d1: F0.e_2, c1: TooltipStepState) : this(b1, c1, d1, e1, 2)

    /**
     * Index 0 passes everything through to TooltipContents.tooltipContent. captureB is the guide,
     * captureC is the step state, and captureD and captureE are two F0.e_2 values, in that order,
     * with 0 as the trailing integer.
     */
    private fun renderContent(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        // Masks o2 with 3. R() replaces drawing only when the result is exactly 2 and E() also
        // returns true, so masked values 0, 1 and 3 always reach the drawing branch. If o2 is not
        // a Number, the cast throws before anything is drawn.
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val d1 = captureD as F0.e_2
            val e1 = captureE as F0.e_2
            TooltipContents.tooltipContent(captureB as TooltipGuide, captureC as TooltipStepState, d1, e1, composer, 0)
        }
        return Unit
    }

    /**
     * Index 1 reads the shown flag and one enabled flag from the ReturnActionState in captureB. It
     * then builds two no-argument handlers and passes all four values to Xn.b_2.m.
     */
    private fun renderToggle(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val b1 = captureB as ReturnActionState
            val booleanValue = b1.isShown.value as Boolean
            // captureC is the only capture that may be null. When it is present,
            // isCustomActionEnabled decides the enabled flag. When it is null,
            // isDefaultActionEnabled decides it instead.
            val c1 = captureC as ((Any?) -> Unit)?
            val z = if (c1 != null) b1.isCustomActionEnabled.value as Boolean else b1.isDefaultActionEnabled.value as Boolean
            val o4 = composer as x0.o
            app.database.X(1169564682)
            // The change tests are joined with the infix Boolean or, which does not short-circuit.
            // So i(b1), g(d1) and g(e1) are all called even when an earlier one already returned
            // true.
            val i1 = o4.i(b1)
            val d1 = captureD as (Any?) -> Unit
            val z1 = i1 or o4.g(d1)
            val e1 = captureE as () -> Unit
            val z2 = z1 or o4.g(e1)
            var o5 = app.database.N()
            val a1 = x0.k_2.a
            // Builds a new handler over b1, d1 and e1 with Aa.e_2 and hands it to h0 when any
            // tested input reported true or N() returned the x0.k_2.a marker. Otherwise the object
            // N() returned is cast and used as the first handler.
            if (z2 || o5 == a1) {
                o5 = Aa.e_2(b1, d1, e1, 14)
                o4.h0(o5)
            }
            val a_ = o5 as () -> Unit
            o4.q(false)
            app.database.X(1169571410)
            // The second handler depends only on c1 and b1. c1 is tested with g even when it is
            // null, and the lambda from Cl.d_2 captures both values either way.
            val z3 = o4.g(c1) or o4.i(b1)
            var o6 = app.database.N()
            if (z3 || o6 == a1) {
                o6 = Cl.d_2(14, c1, b1)
                o4.h0(o6)
            }
            val a_1 = o6 as () -> Unit
            o4.q(false)
            // The argument order is the shown flag, the enabled flag, the handler over b1, d1 and
            // e1, and then the handler over c1 and b1. Swapping the two handlers would swap their
            // actions.
            Xn.b_2.m(booleanValue, z, a_, a_1, o4, 0)
        }
        return Unit
    }

    /**
     * Index 2 places two anchors side by side in the composer. Both share captureD and the step
     * state from captureC, and they differ only in the anchor holder and in the last argument
     * given to tooltipcontent.a_2.
     */
    private fun renderTooltipPair(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            // The holder in captureB is paired with a_2.c(1) and content index 0. The holder in
            // captureE is paired with a_2.c(2) and content index 1. Keep these pairs together when
            // reordering.
            val o4 = androidx.compose.ui.layout.a_2.c(1)
            val d1 = captureD as F0.e_2
            val c1 = captureC as TooltipStepState
            // Each content lambda is wrapped by F0.f_2.d with its own fixed integer key. Two
            // wrappers in the same body therefore need different keys.
            val e_ = F0.f_2.d(-1782992645, tooltipcontent.a_2(d1, c1, 0), composer)
            TooltipAnchors.tooltipAnchor(captureB as TooltipHolder, o4, e_, composer, 432)
            val o5 = androidx.compose.ui.layout.a_2.c(2)
            val e_1 = F0.f_2.d(-1893985358, tooltipcontent.a_2(d1, c1, 1), composer)
            TooltipAnchors.tooltipAnchor(captureE as TooltipHolder, o5, e_1, composer, 432)
        }
        return Unit
    }

    /**
     * Index 3 lists the shipping options from captureB, one selectable bordered item per eligible
     * model. captureC is the ShippingTypeHandler, captureD is a one-argument callback, and
     * captureE is a u0.F_2 passed to each item's content.
     */
    private fun renderShippingOptions(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val a1 = K0.l_2.a
            val z_ = e0.x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
            val composer2 = composer as x0.o
            // P and n() are read before b0(), and a_2.e is applied to a1 here as well. These
            // values are written into the node through the T calls that follow.
            val i1 = composer2.P
            val g0_ = composer2.n()
            val o5 = K0.a_2.e(a1, composer)
            val b1 = j1.j_2.b
            composer2.b0()
            // After b0(), the O_2 flag selects exactly one of m(b1) or k0() before the layout
            // values are written.
            if (composer2.O_2) {
                composer2.m(b1)
            } else {
                composer2.k0()
            }
            x0.d_2.T(j1.j_2.f, z_, composer)
            x0.d_2.T(j1.j_2.e, g0_, composer)
            val g1 = j1.j_2.g
            // I5.s_2.m runs when O_2 is set or when N() no longer equals the P value read before
            // b0(). In all other cases that step is skipped.
            if (composer2.O_2 || composer2.N() != i1) {
                I5.s_2.m(i1, composer2, i1, g1)
            }
            x0.d_2.T(j1.j_2.d, o5, composer)
            // This X call is matched by the q(false) after the loop, and b0() by the closing
            // q(true). Adding a step that calls one without the other changes that pairing.
            composer2.X(639178136)
            val shipping = captureB as List<ProductShippingTypeUiModel>
            for (model in shipping) {
                val enable = model.productShippingEligible.enable
                // Ineligible models draw nothing. Eligible but disabled models still draw, with
                // the med container color, the factor 0.7f, the default border and an enabled flag
                // of false. Enabled models use defaultValue and 1.0f.
                if (model.productShippingEligible.eligible) {
                    val p: Long
                    if (enable) {
                        val c2 = DlsTheme.dlsAttribute
                        val b_ = DlsColorResolver.containerColors(c2)
                        // containerColors may return null. The safe call then hands null to
                        // DlsExtensions.toColorLong, and whatever it returns for null becomes the
                        // fill color.
                        p = DlsExtensions.toColorLong(b_?.defaultValue)
                    } else {
                        val c2 = DlsTheme.dlsAttribute
                        val b_ = DlsColorResolver.containerColors(c2)
                        p = DlsExtensions.toColorLong(b_?.med)
                    }
                    val p1: Long
                    // The selected stroke color needs both selected and enable. A selected but
                    // disabled model gets the same borderColor as an unselected one.
                    if (model.selected && enable) {
                        val c2 = DlsTheme.dlsAttribute
                        p1 = DlsExtensions.toColorLong(c2.aliasToken.stroke.selected.value)
                    } else {
                        val c2 = DlsTheme.dlsAttribute
                        p1 = DlsColorResolver.borderColor(c2)
                    }
                    val f1 = if (enable) 1.0f else 0.7f
                    // The item spacing from DlsTheme.layoutConfig is the only nonzero value given
                    // to a_2.p. a0 then tags the result with ShippingTags.shippingTypeItem.
                    val o6 = Xn.b_2.a0(androidx.compose.foundation.layout.a_2.p(a1, 0.0f, DlsExtensions.toDpValue(DlsTheme.layoutConfig.itemSpacing), 0.0f, 0.0f, 13), ShippingTags.shippingTypeItem)
                    composer2.X(1963245581)
                    val c2 = captureC as ShippingTypeHandler
                    // The click handler captures the handler, the model and the callback, so it is
                    // rebuilt when any of them reports a change. The model is tested with i and
                    // the other two with g.
                    val z = composer2.g(c2) or composer2.i(model)
                    val d1 = captureD as (Any?) -> Unit
                    val z1 = z or composer2.g(d1)
                    var o7 = composer2.N()
                    if (z1 || o7 == x0.k_2.a) {
                        o7 = Aa.e_2(c2, model, d1, 17)
                        composer2.h0(o7)
                    }
                    val a_ = o7 as () -> Unit
                    composer2.q(false)
                    // enable is the third argument here and the click handler is the fifth. The
                    // fixed true and the trailing 4 are the same for every item.
                    val o8 = androidx.compose.foundation.selection.b_2.b(o6, true, enable, null, a_, 4)
                    val f_ = l0.g_2.a(DlsExtensions.toDpValue(DlsTheme.textStyle.cornerRadius))
                    // The border is built from DlsTheme.buttonStyle.borderWidth and the stroke
                    // color p1 chosen above. The shape comes from DlsTheme.textStyle.cornerRadius.
                    val v_ = Xn.a_2.e(DlsExtensions.toDpValue(DlsTheme.buttonStyle.borderWidth), p1)
                    // The item content gets the factor f1, the model, its enable flag, the
                    // callback, captureE and the handler. It is then wrapped under one fixed key
                    // and drawn with container color p and border v_.
                    val a_1 = Lf.a_2(f1, model, enable, d1, captureE as u0.F_2, c2)
                    n2.l0_2.d(o8, f_, p, 0L, v_, 0.0f, F0.f_2.d(-86103249, a_1, composer), composer, 1572864, 40)
                }
            }
            // Both closing calls run even when the list is empty or holds no eligible model, so an
            // empty list still opens and closes one node.
            composer2.q(false)
            composer2.q(true)
        }
        return Unit
    }

    /**
     * Index 4 draws a row holding the icon from captureB followed by a filter button. Pressing the
     * button runs a handler over the ReturnNavigator in captureC and the ReturnFilterActions in
     * captureD.
     */
    private fun renderFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val a1 = e0.l_2.a
            val q = Dimens.contentSpacing
            val h_ = e0.l_2.i(q)
            val e_ = K0.b_2.W
            val a2 = K0.l_2.a
            // Dimens.contentSpacing is used twice: once as the value for e0.l_2.i and once inside
            // the modifier from a_2.n.
            val o4 = androidx.compose.foundation.layout.a_2.n(a2, q, 0.0f, 2)
            val z_ = e0.x_2.a(h_, e_, composer, 54)
            val o5 = composer as x0.o
            val i1 = app.graphics.P
            val g0_ = o5.n()
            val o6 = K0.a_2.e(o4, composer)
            val b1 = j1.j_2.b
            o5.b0()
            if (app.graphics.O_2) {
                o5.m(b1)
            } else {
                o5.k0()
            }
            x0.d_2.T(j1.j_2.f, z_, composer)
            x0.d_2.T(j1.j_2.e, g0_, composer)
            val g1 = j1.j_2.g
            if (app.graphics.O_2 || app.graphics.N() != i1) {
                I5.s_2.m(i1, o5, i1, g1)
            }
            x0.d_2.T(j1.j_2.d, o6, composer)
            val a3 = Na.b_2.a
            n2.n_2.l(captureB as r0.X1_2, a2, a3, composer, 438, 0)
            val integer = 2131953016
            app.graphics.X(-535996094)
            val c2 = captureC as ReturnNavigator
            // The handler from Cl.d_2 is rebuilt when the navigator or the filter actions report a
            // change. Tag 20 selects its behavior inside Cl.d_2.
            val z = o5.i(c2) or o5.i(null)
            val d1 = captureD as ReturnFilterActions
            val z1 = z or o5.g(d1)
            var o7 = app.graphics.N()
            if (z1 || o7 == x0.k_2.a) {
                o7 = Cl.d_2(20, c2, d1)
                o5.h0(o7)
            }
            val a_ = o7 as () -> Unit
            o5.q(false)
            // captureE is read on every pass, and its value must be a ReturnFilterModelV2. Any
            // other value type throws ClassCastException before the button is drawn.
            val filterApplied = (captureE as x0.W_2<*>).value as ReturnFilterModelV2
            val isFilterApplied = filterApplied.isFilterApplied
            // Only the handler and isFilterApplied vary between passes. All other
            // FilterSortButtonInput arguments are constants, including the resource integer held
            // in integer.
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterApplied, 374, null), null, composer, FilterSortButtonInput.`$stable`)
            o5.q(true)
        }
        return Unit
    }

    /**
     * Index 5 turns the sub-tab configs in captureB into chip labels and shows them in one chip
     * group. The selected chip is taken from b1.selectedIndex.
     */
    private fun renderStatusChips(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val b1 = captureB as ReturnSubTabState
            // An empty config list draws nothing at all, not even the group, and builds no
            // selection handler.
            if (!(b1.subTabConfigs.value as List<*>).isEmpty()) {
                val value = b1.subTabConfigs.value as Iterable<ReturnConfigPayloadItem>
                // The capacity is the real size when the configs form a Collection and 10
                // otherwise. It only presizes the list and does not limit how many chips are
                // added.
                val i1 = if (value is Collection<*>) value.size else 10
                val list = ArrayList<ChipItem>(i1)
                for (item in value) {
                    // The counter list in captureE is scanned from its start again for every
                    // config. With n configs and m counters, up to n times m status comparisons
                    // are made.
                    val returnStatus = captureE as List<*>
                    val iterator = returnStatus.iterator()
                    // Label gets the counter of the first status matching this tab, if any
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // captureD is the key into each item's wording map. A missing key yields
                        // an empty base text rather than an error.
                        val d1 = captureD as String
                        val s: String
                        if (hasNext) {
                            val model = iterator.next() as ReturnStatusCounterUiModel
                            if (model.status != item.code) {
                                continue
                            }
                            // Only the first counter whose status equals item.code is used. For
                            // example, wording "Done" with a matching total of 4 gives the label
                            // "Done (4)".
                            s = (item.wording[d1] ?: "") + " (" + model.total + ")"
                        } else {
                            // When no counter matches, the plain wording is used without
                            // parentheses, so the label is "Done" rather than "Done (0)".
                            s = item.wording[d1] ?: ""
                        }
                        // Exactly one chip is added per config, whatever the match result. List
                        // positions therefore line up with config positions, which selectedIndex
                        // relies on.
                        list.add(ChipItem(s, 62))
                        break
                    }
                }
                val a1 = b1.selectedIndex
                val o4 = androidx.compose.foundation.a_2.b(K0.l_2.a, Nb.c_2.a.f(), R0.L_2.a)
                val u = Dimens.chipSpacing
                // The group is tagged "chip_group_return_sub_tab". Dimens.chipSpacing goes both
                // into a_2.n here and into the group call as its spacing argument.
                val o5 = Xn.b_2.a0(androidx.compose.foundation.layout.a_2.n(o4, 0.0f, u, 1), "chip_group_return_sub_tab")
                val composer2 = composer as x0.o
                composer2.X(396919335)
                val g1 = composer2.g(b1)
                val c1 = captureC as () -> Unit
                val z = g1 or composer2.g(c1)
                var o7 = composer2.N()
                if (z || o7 == x0.k_2.a) {
                    // The three-argument selection handler from Na.w_2 captures b1 and the
                    // no-argument callback in captureC. It is rebuilt when either of them reports
                    // a change through g.
                    o7 = Na.w_2(0, b1, c1)
                    composer2.h0(o7)
                }
                val q_ = o7 as (Any?, Any?, Any?) -> Unit
                composer2.q(false)
                a.a_2.d(o5, list, q_, a1, null, null, u, composer2, 1572864, 48)
            }
        }
        return Unit
    }

    /**
     * Index 6 creates its helper objects once, then passes a modifier from captureB and a content
     * lambda over captureC to captureE to h1.Y_2.a.
     */
    private fun renderTabs(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        val i1 = (o2 as Number).toInt() and 3
        val a1 = Unit
        // The test is split in two, so the composer is cast to x0.o for E() only when the masked
        // bits equal 2. The early return skips every X and q call below.
        if (i1 == 2) {
            val o3 = composer as x0.o
            if (o3.E()) {
                o3.R()
                return a1
            }
        }
        val o3 = composer as x0.o
        o3.X(-1003410150)
        o3.X(212064437)
        o3.q(false)
        // The value read through k1.h0_2.f is used only when N() returns the marker, so K1.s_2
        // keeps whatever was read on the first pass.
        val b_ = o3.l(k1.h0_2.f) as E1.b_2
        var o4 = o3.N()
        val a2 = x0.k_2.a
        // Each of these objects is created only when N() returns x0.k_2.a, and none of them is
        // tested against an input. They are therefore built once and reused on later passes.
        if (o4 == a2) {
            o4 = K1.s_2(b_)
            o3.h0(o4)
        }
        val s_ = o4 as K1.s_2
        var o5 = o3.N()
        if (o5 == a2) {
            o5 = K1.h_2()
            o3.h0(o5)
        }
        val h_ = o5 as K1.h_2
        var o6 = o3.N()
        if (o6 == a2) {
            // w_ starts as false and w_1 starts as Unit. Each is built by qq.a_2.p with a
            // different second argument, x0.R0_2.a or x0.Q_2.c.
            o6 = qq.a_2.p(false, x0.R0_2.a)
            o3.h0(o6)
        }
        val w_ = o6 as x0.W_2<*>
        var o7 = o3.N()
        if (o7 == a2) {
            o7 = K1.k_2(h_)
            o3.h0(o7)
        }
        val k_ = o7 as K1.k_2
        var o8 = o3.N()
        if (o8 == a2) {
            o8 = qq.a_2.p(a1, x0.Q_2.c)
            o3.h0(o8)
        }
        val w_1 = o8 as x0.W_2<*>
        // j_ is rebuilt when s_ reports a change through i, when e(257) returns true, or when N()
        // returns the marker. Otherwise the earlier object is reused.
        val z = o3.i(s_) or o3.e(257)
        var o9 = o3.N()
        if (z || o9 == a2) {
            // Ga.S0_2 receives w_1, s_, k_ and w_, with 10 as the trailing argument. All four are
            // the once-built objects above, so it is their current contents that vary.
            val s0_ = Ga.S0_2(w_1, s_, k_, w_, 10)
            o3.h0(s0_)
            o9 = s0_
        }
        val j_ = o9 as h1.J_2
        var o10 = o3.N()
        if (o10 == a2) {
            o10 = Ga.T0_2(w_, k_, 10)
            o3.h0(o10)
        }
        val a_ = o10 as () -> Unit
        // l_1 depends only on s_. It goes to q1.l_2.a together with the modifier in captureB and a
        // fixed false.
        val i2 = o3.i(s_)
        var o11 = o3.N()
        if (i2 || o11 == a2) {
            o11 = Ga.U0_2(s_, 12)
            o3.h0(o11)
        }
        val l_1 = o11 as (Any?) -> Unit
        val o12 = q1.l_2.a(captureB as K0.o, false, l_1)
        val e1 = captureE as List<*>
        val c1 = captureC as ListLayoutConfig
        val d1 = captureD as (Any?, Any?, Any?) -> Unit
        // Inside blue3model.F_2, captureC serves as the ListLayoutConfig, captureD as a
        // three-argument callback and captureE as the list. w_1, h_ and a_ come from the objects
        // built above.
        h1.Y_2.a(o12, F0.f_2.d(1200550679, blue3model.F_2(w_1, h_, a_, c1, d1, e1, 0), o3), j_, o3, 48)
        // This q(false) is matched by the X(-1003410150) at the top of the drawing path. The
        // X(212064437) above is closed at once by its own q(false).
        o3.q(false)
        return a1
    }

    /**
     * Index 7 draws the same row and filter button as index 4, but only while the state in
     * captureB holds a ReturnLoadedState. For any other state this method opens no node and draws
     * nothing.
     */
    private fun renderSearchFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else if ((captureB as x0.W_2<*>).value is ReturnLoadedState) {
            val a1 = e0.l_2.a
            val q = Dimens.contentSpacing
            val h_ = e0.l_2.i(q)
            val e_ = K0.b_2.W
            val a2 = K0.l_2.a
            val o4 = androidx.compose.foundation.layout.a_2.n(a2, q, 0.0f, 2)
            val z_ = e0.x_2.a(h_, e_, composer, 54)
            val o5 = composer as x0.o
            val i1 = app.graphics.P
            val g0_ = o5.n()
            val o6 = K0.a_2.e(o4, composer)
            val b1 = j1.j_2.b
            o5.b0()
            if (app.graphics.O_2) {
                o5.m(b1)
            } else {
                o5.k0()
            }
            x0.d_2.T(j1.j_2.f, z_, composer)
            x0.d_2.T(j1.j_2.e, g0_, composer)
            val g1 = j1.j_2.g
            if (app.graphics.O_2 || app.graphics.N() != i1) {
                I5.s_2.m(i1, o5, i1, g1)
            }
            x0.d_2.T(j1.j_2.d, o6, composer)
            val a3 = Ra.b_2.a
            // Here the icon comes from captureC and the filter actions from captureD. There is no
            // navigator, so the handler has a single input.
            n2.n_2.l(captureC as r0.X1_2, a2, a3, composer, 438, 0)
            val integer = 2131953016
            app.graphics.X(1090788884)
            val d1 = captureD as ReturnFilterActions
            val g2 = o5.g(d1)
            var o7 = app.graphics.N()
            if (g2 || o7 == x0.k_2.a) {
                // Ja.e_2 builds the handler over the filter actions with tag 2. It is rebuilt only
                // when g(d1) reports a change or N() returns the marker.
                o7 = Ja.e_2(d1, 2)
                o5.h0(o7)
            }
            val a_ = o7 as () -> Unit
            o5.q(false)
            val filterSearchPageApplied = (captureE as x0.W_2<*>).value as ReturnFilterModelV2
            // This button reads isFilterSearchPageApplied rather than isFilterApplied. The same
            // ReturnFilterModelV2 can therefore show as applied in one button and not in the
            // other.
            val isFilterSearchPageApplied = filterSearchPageApplied.isFilterSearchPageApplied
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterSearchPageApplied, 374, null), null, composer, FilterSortButtonInput.`$stable`)
            o5.q(true)
        }
        return Unit
    }

    /**
     * Index 8 places two TooltipTarget anchors. Both share the F0.e_2 in captureD and the
     * PanelActions in captureE, and U5.a_2 builds each content lambda.
     */
    private fun renderSidePanels(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val o4 = androidx.compose.ui.layout.a_2.c(1)
            val d1 = captureD as F0.e_2
            val e1 = captureE as PanelActions
            val e_ = F0.f_2.d(-1844000437, U5.a_2(d1, e1, 0), composer)
            // The target in captureB is paired with a_2.c(1) and content index 0. The target in
            // captureC is paired with a_2.c(2) and content index 1.
            p8.r_2.h(captureB as TooltipTarget, o4, e_, composer, 432)
            val o5 = androidx.compose.ui.layout.a_2.c(2)
            val e_1 = F0.f_2.d(405528756, U5.a_2(d1, e1, 1), composer)
            p8.r_2.h(captureC as TooltipTarget, o5, e_1, composer, 432)
        }
        return Unit
    }

    /**
     * Index 9 forwards its captures to PanelViews.panelContent: the PanelState from captureB, the
     * PanelActions from captureC and two F0.e_2 values from captureD and captureE, with 0 as the
     * trailing integer.
     */
    private fun renderSelectionPanel(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val d1 = captureD as F0.e_2
            val e1 = captureE as F0.e_2
            PanelViews.panelContent(captureB as PanelState, captureC as PanelActions, d1, e1, composer, 0)
        }
        return Unit
    }

    /**
     * Index 10 draws a reset button and then a submit button for the DateRangeSelection in
     * captureC. Their texts come from the DlsDatePickerInput in captureB.
     */
    private fun renderDatePickerButtons(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val b1 = captureB as DlsDatePickerInput
            val resetButtonText = b1.resetButtonText
            // isBlank also covers whitespace-only text, so a reset text of "   " falls back to
            // "Reset" just as an empty one does.
            val s = if (resetButtonText.isBlank()) "Reset" else resetButtonText
            val q_ = ButtonSpec(s, false, 0, 4, 0, null, 502)
            val composer2 = composer as x0.o
            composer2.X(1416257290)
            val c1 = captureC as DateRangeSelection
            val i1 = composer2.i(c1)
            var o5 = composer2.N()
            val a1 = x0.k_2.a
            if (i1 || o5 == a1) {
                // The reset handler is a reference to resetToInitialDates on c1, rebuilt only when
                // c1 reports a change. It is stored as a KFunction and then cast to a no-argument
                // function for actionButton.
                val e_ = Od.e_2(0, c1, DateRangeSelection::class.java, "resetToInitialDates", "resetToInitialDates()V", 0, 10)
                composer2.h0(e_)
                o5 = e_
            }
            val f_ = o5 as kotlin.reflect.KFunction<*>
            composer2.q(false)
            val a2 = K0.l_2.a
            Blue3Components.actionButton(e0.A_2.b(a2), q_, f_ as () -> Unit, composer2, 0, 0)
            val submitButtonText = b1.submitButtonText
            val s2 = if (submitButtonText.isBlank()) "Submit" else submitButtonText
            // The submit spec takes isSubmitEnabled from c1 on each pass, while the reset spec has
            // a fixed false in that position. The two specs also end in different trailing
            // integers.
            val booleanValue = c1.isSubmitEnabled.value as Boolean
            val q_1 = ButtonSpec(s2, booleanValue, 0, 0, 0, null, 508)
            val o6 = e0.A_2.b(a2)
            composer2.X(1416267477)
            val d1 = captureD as (Any?) -> Unit
            val z = composer2.g(d1) or composer2.i(c1)
            val e1 = captureE as () -> Unit
            val z1 = z or composer2.g(e1)
            var o7 = composer2.N()
            if (z1 || o7 == a1) {
                // The submit handler captures the callback in captureD, the selection c1 and the
                // no-argument action in captureE. It is rebuilt when any of them reports a change.
                o7 = Aa.e_2(d1, c1, e1, 25)
                composer2.h0(o7)
            }
            val a_ = o7 as () -> Unit
            composer2.q(false)
            Blue3Components.actionButton(o6, q_1, a_, composer2, 0, 0)
        }
        return Unit
    }

    /**
     * Index 11 builds the search screen. It makes the screen state once, follows the activity's ui
     * state and loading data, keeps the query text, and passes everything to
     * Blue3Theme.bottomSheetScaffold.
     */
    private fun renderSearchOrderScreen(o1: Any?, o2: Any?): Any? {
        val e1 = captureE
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val b1 = captureB as List<*>
            val c1 = captureC as String?
            val d1 = captureD as String
            val o4 = composer as x0.o
            app.database.X(475065587)
            // The Context is read from AndroidCompositionLocals_androidKt.b on every pass. Only
            // the value present on the first pass reaches SearchOrderScreenState.
            val context = o4.l(AndroidCompositionLocals_androidKt.b) as Context
            val d_ = Vp.c_2.H0(o4)
            val c_ = S6.i_2.V(o4)
            val b_ = bt.p_2.X(o4)
            app.database.X(1476828610)
            var o5 = app.database.N()
            val a1 = x0.k_2.a
            // The screen state is created only when N() returns the marker. Later changes to the
            // list, the nullable string in captureC, the string in captureD or the Context are not
            // copied into it.
            if (o5 == a1) {
                o5 = SearchOrderScreenState(b1, c1, d1, d_, c_, b_, context)
                o4.h0(o5)
            }
            val i_ = o5 as SearchOrderScreenState
            o4.q(false)
            o4.q(false)
            val g_ = o4.l(k1.h0_2.g) as P0.g_2
            // captureE must be a SearchOrderActivity. Its viewModel supplies uiState through
            // x0.d_2.y and loadingLiveData, with its current value, through p8.r_2.T.
            val activity = e1 as SearchOrderActivity
            val w_ = x0.d_2.y(activity.viewModel.uiState, o4, 0)
            val a0_ = activity.viewModel.loadingLiveData
            val w_1 = p8.r_2.T(a0_, a0_.value, o4, 0)
            app.database.X(-66855950)
            var o6 = app.database.N()
            if (o6 == a1) {
                // The query holder starts as an empty string and is created once. Its current text
                // is read on each pass and handed to the search field.
                o6 = qq.a_2.p("", x0.R0_2.a)
                o4.h0(o6)
            }
            val w_3 = o6 as x0.W_2<*>
            o4.q(false)
            val value = w_3.value as String
            app.database.X(-66853438)
            val z = o4.i(i_) or o4.i(activity)
            var o7 = app.database.N()
            if (z || o7 == a1) {
                // The text-change callback from K5.f_2 captures the screen state and the activity.
                // It is rebuilt when either reports a change through i.
                o7 = K5.f_2(26, i_, activity)
                o4.h0(o7)
            }
            val l_1 = o7 as (Any?) -> Unit
            o4.q(false)
            Blue3Components.searchField(value, 0L, l_1, o4, 0, 3)
            val c2 = i_.sheetController
            val input: SaBottomSheetInput
            // When the current sheet is SearchBySheetContent, the sheet input gets a title from
            // getString and content from Fg.b_2 over the state. Any other sheet gets Xd.e_2.a as
            // content and no title, with 7167 instead of 7165 as the trailing integer.
            if (c2.currentSheet == SearchBySheetContent) {
                val string = i_.context.getString(2131954778)
                val g_1 = I5.G_2(string)
                val b_1 = Fg.b_2(i_, 8)
                val e_ = F0.e_2(b_1, true, -1934016340)
                input = SaBottomSheetInput(null, g_1, null, false, null, null, null, null, null, null, e_, null, null, 7165, null)
            } else {
                val a2 = Xd.e_2.a
                input = SaBottomSheetInput(null, null, null, false, null, null, null, null, null, null, a2, null, null, 7167, null)
            }
            val e_ = F0.f_2.d(2133986023, Af.U1_2(activity, 16), o4)
            val activity1 = e1 as SearchOrderActivity
            // The body lambda from Ga.H0_2 receives the screen state, the value read through
            // k1.h0_2.g, the activity, the query holder and both followed states. sheetController
            // is passed in as the scaffold's controller.
            Blue3Theme.bottomSheetScaffold(null, e_, null, null, null, c2, null, 0, null, input, null, null, F0.f_2.d(-1069001198, Ga.H0_2(i_, g_, activity1, w_3, w_, w_1), o4), o4, 0x40030 or (SaBottomSheetInput.`$stable` shl 27), 384, 3549)
        }
        return Unit
    }

    /**
     * Index 12 calls r0.I1_2.a with three content lambdas. Bh.f_2 captures the ReturnDetailState
     * and captureC, Db.h_2 adds the callback in captureD, and Hd.w_2 pairs the state with the
     * callback in captureE. The background color is AppColors.screenBackground.
     */
    private fun renderBottomBar(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val c1 = androidx.compose.foundation.layout.c_2.c
            val a1 = AppColors.screenBackground
            val b1 = captureB as ReturnDetailState
            val c2 = captureC as () -> Unit
            // captureC is shared by the first two lambdas. A change to that no-argument action
            // therefore affects both of those areas.
            r0.I1_2.a(c1, null, F0.f_2.d(1166548261, Bh.f_2(9, b1, c2), composer), F0.f_2.d(1712940902, Db.h_2(b1, captureD as (Any?) -> Unit, c2, 11), composer), null, null, 0, false, null, false, null, 0f, 0L, 0L, 0L, a1, 0L, F0.f_2.d(1897802078, Hd.w_2(16, b1, captureE as (Any?) -> Unit), composer), composer, 3462, 12582912, 98290)
        }
        return Unit
    }

    /**
     * Index 13 draws only a filter button, with no surrounding row or icon. The applied flag comes
     * from a ReturnFilterModel, not the V2 model used by indices 4 and 7.
     */
    private fun renderReturnFilterButton(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val integer = 2131953016
            val o4 = composer as x0.o
            app.database.X(1325402770)
            val b1 = captureB as ReturnListViewModel
            val i1 = o4.i(b1)
            val c1 = captureC as ReturnTracker
            val z = i1 or o4.i(c1)
            val d1 = captureD as ReturnFilterListener
            val z1 = z or o4.g(d1)
            var o5 = app.database.N()
            if (z1 || o5 == x0.k_2.a) {
                // The handler from Aa.e_2 captures the ReturnListViewModel, the ReturnTracker and
                // the ReturnFilterListener, using tag 28. It is rebuilt when any of them reports a
                // change.
                o5 = Aa.e_2(b1, c1, d1, 28)
                o4.h0(o5)
            }
            val a_ = o5 as () -> Unit
            o4.q(false)
            val filterApplied = (captureE as x0.W_2<*>).value as ReturnFilterModel
            val isFilterApplied = filterApplied.isFilterApplied
            Blue3Components.filterSortButton(FilterSortButtonInput(false, false, null, integer, null, null, null, a_, false, isFilterApplied, 374, null), null, o4, FilterSortButtonInput.`$stable`)
        }
        return Unit
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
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
                val composer = o1 as x0.l_2
                // Every node in this card repeats one sequence: x0.d_2.G, app.graphics.A(),
                // K0.a_2.e, b0(), then m or k0 depending on D(), then the T writes, and later a
                // closing s(). An added node needs the whole sequence.
                if ((o2 as Number).toInt() and 3 == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val a1 = K0.l_2.a
                    val o4 = androidx.compose.foundation.layout.a_2.l(a1, 12f)
                    // f1 = 8f is reused below as a spacing value, as the value given to l0.g_2.a,
                    // and as an inset in the notes and warning boxes. Changing it moves all of
                    // those at once.
                    val f1 = 8f
                    val h_ = e0.l_2.i(f1)
                    val e_ = K0.b_2.V
                    val z_ = e0.x_2.a(h_, e_, composer, 6)
                    val i1 = x0.d_2.G(composer)
                    val o5 = composer as x0.o
                    val g0_ = app.graphics.A()
                    val o6 = K0.a_2.e(o4, o5)
                    val i_ = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_)
                    } else {
                        o5.k0()
                    }
                    x0.d_2.T(j1.j_2.c(), z_, o5)
                    x0.d_2.T(j1.j_2.e(), g0_, o5)
                    val h_1 = j1.j_2.b()
                    if (app.graphics.D() || app.graphics.N() != i1) {
                        I5.s_2.m(i1, o5, i1, h_1)
                    }
                    x0.d_2.T(j1.j_2.d(), o6, o5)
                    val b1 = captureB as OrderExternalItemDetailUiModel
                    // The header shows orderExternalItemUiModel with the ImageConfig in captureC.
                    // The fixed trailing values 0 and 6 are passed unchanged.
                    OrderItemViews.orderItemHeader(b1.orderExternalItemUiModel, null, false, captureC as ImageConfig, o5, 0, 6)
                    val f2 = 1f
                    val o7 = androidx.compose.foundation.layout.a_2.l(Vp.c_2.E(a1, f2, wr.a_2.l(o5, 2131100816), l0.g_2.a(f1)), 6f)
                    val z_1 = e0.x_2.a(e0.l_2.i(f1), e_, o5, 6)
                    val i2 = x0.d_2.G(o5)
                    val g0_1 = app.graphics.A()
                    val o8 = K0.a_2.e(o7, o5)
                    val i_1 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_1)
                    } else {
                        o5.k0()
                    }
                    x0.d_2.T(j1.j_2.c(), z_1, o5)
                    x0.d_2.T(j1.j_2.e(), g0_1, o5)
                    val h_3 = j1.j_2.b()
                    if (app.graphics.D() || app.graphics.N() != i2) {
                        I5.s_2.m(i2, o5, i2, h_3)
                    }
                    x0.d_2.T(j1.j_2.d(), o8, o5)
                    val x_ = e0.l_2.b()
                    val o9 = androidx.compose.foundation.layout.c_2.d(a1)
                    val y = K0.b_2.y
                    val o0_ = e0.n0_2.b(x_, y, o5, 6)
                    val i3 = x0.d_2.G(o5)
                    val g0_3 = app.graphics.A()
                    val o10 = K0.a_2.e(o9, o5)
                    val i_3 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_3)
                    } else {
                        o5.k0()
                    }
                    val h_4 = hr.b_2.j(o5, o0_, o5, g0_3)
                    if (app.graphics.D() || app.graphics.N() != i3) {
                        I5.s_2.m(i3, o5, i3, h_4)
                    }
                    x0.d_2.T(j1.j_2.d(), o10, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131952621), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The submission value is a separate text colored positive when
                    // isDocumentSubmitted is set, and otherwise a plain "-". Each branch opens
                    // with its own X key and closes with t().
                    if (b1.isDocumentSubmitted) {
                        app.graphics.X(800968867)
                        r0.V2_2.b(n.t_2.p(o5, 2131952622), null, Blue3Theme.colors(o5).positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyMedium, o5, 0, 0, 65530)
                        o5.t()
                    } else {
                        app.graphics.X(801138716)
                        r0.V2_2.b("-", null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 6, 0, 65530)
                        o5.t()
                    }
                    o5.s()
                    val x_1 = e0.l_2.b()
                    val o11 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_1 = e0.n0_2.b(x_1, y, o5, 6)
                    val i4 = x0.d_2.G(o5)
                    val g0_4 = app.graphics.A()
                    val o12 = K0.a_2.e(o11, o5)
                    val i_4 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_4)
                    } else {
                        o5.k0()
                    }
                    val h_5 = hr.b_2.j(o5, o0_1, o5, g0_4)
                    if (app.graphics.D() || app.graphics.N() != i4) {
                        I5.s_2.m(i4, o5, i4, h_5)
                    }
                    x0.d_2.T(j1.j_2.d(), o12, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131952077), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // gdnSku is shown as it is, so an empty value shows an empty cell. This
                    // differs from merchantSku below.
                    r0.V2_2.b(b1.gdnSku, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    val x_3 = e0.l_2.b()
                    val o13 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_3 = e0.n0_2.b(x_3, y, o5, 6)
                    val i5 = x0.d_2.G(o5)
                    val g0_5 = app.graphics.A()
                    val o14 = K0.a_2.e(o13, o5)
                    val i_5 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_5)
                    } else {
                        o5.k0()
                    }
                    val h_6 = hr.b_2.j(o5, o0_3, o5, g0_5)
                    if (app.graphics.D() || app.graphics.N() != i5) {
                        I5.s_2.m(i5, o5, i5, h_6)
                    }
                    x0.d_2.T(j1.j_2.d(), o14, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131954916), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    val merchantSku = b1.merchantSku
                    // An empty merchantSku shows "-". A whitespace-only value is not empty, so it
                    // is shown unchanged.
                    r0.V2_2.b(merchantSku.ifEmpty { "-" }, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    val x_4 = e0.l_2.b()
                    val o15 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_4 = e0.n0_2.b(x_4, y, o5, 6)
                    val i6 = x0.d_2.G(o5)
                    val g0_6 = app.graphics.A()
                    val o16 = K0.a_2.e(o15, o5)
                    val i_6 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_6)
                    } else {
                        o5.k0()
                    }
                    val h_7 = hr.b_2.j(o5, o0_4, o5, g0_6)
                    if (app.graphics.D() || app.graphics.N() != i6) {
                        I5.s_2.m(i6, o5, i6, h_7)
                    }
                    x0.d_2.T(j1.j_2.d(), o16, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131955042), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    r0.V2_2.b(b1.skuCode, null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    app.graphics.X(1976998630)
                    // The initial-quantity row appears only when itemInitialQuantity differs from
                    // the current qty. Initial 5 with qty 3 shows a row reading 5, while 3 with 3
                    // hides the row.
                    if (b1.itemInitialQuantity != b1.orderExternalItemUiModel.qty) {
                        val x_5 = e0.l_2.b()
                        val o17 = androidx.compose.foundation.layout.c_2.d(a1)
                        val o0_5 = e0.n0_2.b(x_5, y, o5, 6)
                        val i7 = x0.d_2.G(o5)
                        val g0_7 = app.graphics.A()
                        val o18 = K0.a_2.e(o17, o5)
                        val i_7 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_7)
                        } else {
                            o5.k0()
                        }
                        val h_8 = hr.b_2.j(o5, o0_5, o5, g0_7)
                        if (app.graphics.D() || app.graphics.N() != i7) {
                            I5.s_2.m(i7, o5, i7, h_8)
                        }
                        x0.d_2.T(j1.j_2.d(), o18, o5)
                        r0.V2_2.b(n.t_2.p(o5, 2131954220), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                        r0.V2_2.b(b1.itemInitialQuantity.toString(), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                        o5.s()
                    }
                    o5.t()
                    val x_5 = e0.l_2.b()
                    val o17 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_5 = e0.n0_2.b(x_5, y, o5, 6)
                    val i7 = x0.d_2.G(o5)
                    val g0_7 = app.graphics.A()
                    val o18 = K0.a_2.e(o17, o5)
                    val i_7 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_7)
                    } else {
                        o5.k0()
                    }
                    val h_8 = hr.b_2.j(o5, o0_5, o5, g0_7)
                    if (app.graphics.D() || app.graphics.N() != i7) {
                        I5.s_2.m(i7, o5, i7, h_8)
                    }
                    x0.d_2.T(j1.j_2.d(), o18, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131954463), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The current quantity row is always shown, whatever the result of the
                    // comparison above.
                    r0.V2_2.b(b1.orderExternalItemUiModel.qty.toString(), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    val x_6 = e0.l_2.b()
                    val o19 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_6 = e0.n0_2.b(x_6, y, o5, 6)
                    val i8 = x0.d_2.G(o5)
                    val g0_8 = app.graphics.A()
                    val o20 = K0.a_2.e(o19, o5)
                    val i_8 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_8)
                    } else {
                        o5.k0()
                    }
                    val h_9 = hr.b_2.j(o5, o0_6, o5, g0_8)
                    if (app.graphics.D() || app.graphics.N() != i8) {
                        I5.s_2.m(i8, o5, i8, h_9)
                    }
                    x0.d_2.T(j1.j_2.d(), o20, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131955619), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The weight text is unitWeight, a space, and then a unit string. For example,
                    // a unitWeight of 250 is followed by " " and that string.
                    r0.V2_2.b("${b1.orderExternalItemUiModel.unitWeight} " + n.t_2.p(o5, 2131953288), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    val x_7 = e0.l_2.b()
                    val o21 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_7 = e0.n0_2.b(x_7, y, o5, 6)
                    val i10 = x0.d_2.G(o5)
                    val g0_9 = app.graphics.A()
                    val o22 = K0.a_2.e(o21, o5)
                    val i_9 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_9)
                    } else {
                        o5.k0()
                    }
                    val h_10 = hr.b_2.j(o5, o0_7, o5, g0_9)
                    if (app.graphics.D() || app.graphics.N() != i10) {
                        I5.s_2.m(i10, o5, i10, h_10)
                    }
                    x0.d_2.T(j1.j_2.d(), o22, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131954247), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    val f3 = 4f
                    val o0_8 = e0.n0_2.b(e0.l_2.i(f3), y, o5, 6)
                    val i11 = x0.d_2.G(o5)
                    val g0_10 = app.graphics.A()
                    val o23 = K0.a_2.e(a1, o5)
                    val i_10 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_10)
                    } else {
                        o5.k0()
                    }
                    val h_11 = hr.b_2.j(o5, o0_8, o5, g0_10)
                    if (app.graphics.D() || app.graphics.N() != i11) {
                        I5.s_2.m(i11, o5, i11, h_11)
                    }
                    x0.d_2.T(j1.j_2.d(), o23, o5)
                    app.graphics.X(-1988993097)
                    val merchantAdjustmentPerQty = b1.merchantAdjustmentPerQty
                    val d1 = captureD as DecimalFormat
                    // The per-unit adjustment line appears only for values above 0.0, so zero or
                    // negative adjustments add no line.
                    if (merchantAdjustmentPerQty > 0.0) {
                        r0.V2_2.b(PriceFormatter.formatPrice(b1.merchantAdjustmentPerQty, d1), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    }
                    o5.t()
                    // The shown unit price is price minus merchantAdjustmentPerQty, formatted with
                    // the DecimalFormat in captureD. A price of 100000 with an adjustment of 15000
                    // shows 85000. The subtraction happens even when the adjustment line above is
                    // hidden.
                    val price = b1.price - b1.merchantAdjustmentPerQty
                    r0.V2_2.b(n.t_2.p(o5, 2131954724) + PriceFormatter.formatPrice(price, d1), null, Blue3Theme.colors(o5).priceText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    o5.s()
                    o5.s()
                    // A separator follows the price block, using the same color resource as the
                    // box around the detail rows and f2 = 1f.
                    app.ui.compose6.E_2.c(null, wr.a_2.l(o5, 2131100816), f2, 0f, o5, 384, 9)
                    val x_8 = e0.l_2.b()
                    val o24 = androidx.compose.foundation.layout.c_2.d(a1)
                    val o0_9 = e0.n0_2.b(x_8, y, o5, 6)
                    val i12 = x0.d_2.G(o5)
                    val g0_11 = app.graphics.A()
                    val o25 = K0.a_2.e(o24, o5)
                    val i_11 = j1.j_2.a()
                    o5.b0()
                    if (app.graphics.D()) {
                        o5.m(i_11)
                    } else {
                        o5.k0()
                    }
                    val h_12 = hr.b_2.j(o5, o0_9, o5, g0_11)
                    if (app.graphics.D() || app.graphics.N() != i12) {
                        I5.s_2.m(i12, o5, i12, h_12)
                    }
                    x0.d_2.T(j1.j_2.d(), o25, o5)
                    r0.V2_2.b(n.t_2.p(o5, 2131955295), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).bodyRegular, o5, 0, 0, 65530)
                    // The total uses the whole-line merchantAdjustment, not the per-unit one. A
                    // totalPrice of 300000 with an adjustment of 45000 shows 255000 in titleBold.
                    val totalPrice = b1.totalPrice - b1.merchantAdjustment
                    r0.V2_2.b(n.t_2.p(o5, 2131954724) + PriceFormatter.formatPrice(totalPrice, d1), null, Blue3Theme.colors(o5).priceText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Blue3Theme.typography(o5).titleBold, o5, 0, 0, 65530)
                    o5.s()
                    o5.s()
                    app.graphics.X(1812957361)
                    val g0 = b1.notesToSeller.isBlank()
                    val a2 = x0.k_2.a
                    // The notes box is drawn only when notesToSeller has visible characters. Empty
                    // or whitespace-only notes draw nothing, though the X and t() around the box
                    // still run.
                    if (!g0) {
                        val o26 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(Xn.a_2.w(androidx.compose.foundation.layout.c_2.d(a1), l0.g_2.a(f3)), wr.a_2.l(o5, 2131100101)), f1)
                        val z_3 = e0.x_2.a(e0.l_2.c, e_, o5, 0)
                        val i13 = x0.d_2.G(o5)
                        val g0_12 = app.graphics.A()
                        val o27 = K0.a_2.e(o26, o5)
                        val i_12 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_12)
                        } else {
                            o5.k0()
                        }
                        x0.d_2.T(j1.j_2.c(), z_3, o5)
                        x0.d_2.T(j1.j_2.e(), g0_12, o5)
                        val h_13 = j1.j_2.b()
                        if (app.graphics.D() || app.graphics.N() != i13) {
                            I5.s_2.m(i13, o5, i13, h_13)
                        }
                        x0.d_2.T(j1.j_2.d(), o27, o5)
                        val o28 = androidx.compose.foundation.layout.c_2.d(a1)
                        val o0_10 = e0.n0_2.b(e0.l_2.b(), y, o5, 6)
                        val i14 = x0.d_2.G(o5)
                        val g0_13 = app.graphics.A()
                        val o29 = K0.a_2.e(o28, o5)
                        val i_13 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_13)
                        } else {
                            o5.k0()
                        }
                        val h_14 = hr.b_2.j(o5, o0_10, o5, g0_13)
                        if (app.graphics.D() || app.graphics.N() != i14) {
                            I5.s_2.m(i14, o5, i14, h_14)
                        }
                        x0.d_2.T(j1.j_2.d(), o29, o5)
                        val i_14 = Blue3Theme.typography(o5).bodyBold
                        r0.V2_2.b(n.t_2.p(o5, 2131953797), null, Blue3Theme.colors(o5).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_14, o5, 0, 0, 65530)
                        val c_ = mu.a_2.O(2131232968, o5, 0)
                        val s = n.t_2.p(o5, 2131952424)
                        app.graphics.X(1827120561)
                        val e1 = captureE as () -> Unit
                        val g1 = o5.g(e1)
                        var o30 = app.graphics.N()
                        if (g1 || o30 == a2) {
                            // The click handler from ic.q_2 wraps the no-argument action in
                            // captureE. It is rebuilt only when that action reports a change.
                            o30 = ic.q_2(20, e1)
                            o5.h0(o30)
                        }
                        val a_ = o30 as () -> Unit
                        o5.t()
                        a.a_2.e(c_, s, androidx.compose.foundation.a_2.f(a1, false, null, a_, 7), null, null, 0f, null, o5, 0, 120)
                        o5.s()
                        val notesToSeller = b1.notesToSeller
                        // The notes text goes to ExpandableTexts.expandableText with 3 as its
                        // first argument. The unfulfilled reason further down uses 1 there.
                        ExpandableTexts.expandableText(3, 432, androidx.compose.foundation.layout.c_2.d(a1), notesToSeller, o5)
                        o5.s()
                    }
                    o5.t()
                    app.graphics.X(1812991890)
                    // The unfulfilled block is drawn only when unfulfilledOrderInfo is not null.
                    // It reads the property twice, once for the test and once for the value passed
                    // on.
                    if (b1.unfulfilledOrderInfo != null) {
                        val unfulfilledOrderInfo = b1.unfulfilledOrderInfo
                        app.graphics.X(1812992457)
                        var o26 = app.graphics.N()
                        if (o26 == a2) {
                            // The fallback factory from sj.t_2 is built once and given to
                            // orDefault with the info. The result is cast to
                            // OrderExternalUnfulfilledOrderInfoUiModel, so a different result type
                            // throws.
                            o26 = sj.t_2(8)
                            o5.h0(o26)
                        }
                        val a_ = o26 as () -> Unit
                        o5.t()
                        val model = DlsExtensions.orDefault(unfulfilledOrderInfo, a_) as OrderExternalUnfulfilledOrderInfoUiModel
                        val o27 = androidx.compose.foundation.a_2.b(a1, Blue3Theme.colors(o5).warningSurface, l0.g_2.a(f3))
                        val j_ = e0.q_2.e(K0.b_2.a, false)
                        val i13 = x0.d_2.G(o5)
                        val g0_12 = app.graphics.A()
                        val o28 = K0.a_2.e(o27, o5)
                        val i_12 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_12)
                        } else {
                            o5.k0()
                        }
                        x0.d_2.T(j1.j_2.c(), j_, o5)
                        x0.d_2.T(j1.j_2.e(), g0_12, o5)
                        val h_13 = j1.j_2.b()
                        if (app.graphics.D() || app.graphics.N() != i13) {
                            I5.s_2.m(i13, o5, i13, h_13)
                        }
                        x0.d_2.T(j1.j_2.d(), o28, o5)
                        val o29 = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.c(Xn.a_2.w(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.p(a1, 2f, 0f, 0f, 0f, 14)), l0.g_2.a(f3)), Blue3Theme.colors(o5).warningContainer), f3, f1, f1, f1)
                        val c2 = e0.l_2.c
                        val z_3 = e0.x_2.a(c2, e_, o5, 0)
                        val i14 = x0.d_2.G(o5)
                        val g0_13 = app.graphics.A()
                        val o30 = K0.a_2.e(o29, o5)
                        val i_13 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_13)
                        } else {
                            o5.k0()
                        }
                        x0.d_2.T(j1.j_2.c(), z_3, o5)
                        x0.d_2.T(j1.j_2.e(), g0_13, o5)
                        val h_14 = j1.j_2.b()
                        if (app.graphics.D() || app.graphics.N() != i14) {
                            I5.s_2.m(i14, o5, i14, h_14)
                        }
                        x0.d_2.T(j1.j_2.d(), o30, o5)
                        val o31 = androidx.compose.foundation.layout.c_2.d(a1)
                        val o0_10 = e0.n0_2.b(e0.l_2.b(), y, o5, 6)
                        val i15 = x0.d_2.G(o5)
                        val g0_14 = app.graphics.A()
                        val o32 = K0.a_2.e(o31, o5)
                        val i_14 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_14)
                        } else {
                            o5.k0()
                        }
                        val h_15 = hr.b_2.j(o5, o0_10, o5, g0_14)
                        if (app.graphics.D() || app.graphics.N() != i15) {
                            I5.s_2.m(i15, o5, i15, h_15)
                        }
                        x0.d_2.T(j1.j_2.d(), o32, o5)
                        val i_15 = Blue3Theme.typography(o5).bodyRegular
                        r0.V2_2.b(n.t_2.p(o5, 2131952175), null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_15, o5, 0, 0, 65530)
                        val i_16 = Blue3Theme.typography(o5).bodyRegular
                        val createDate = model.createDate
                        val s = LanguageProvider.selectedLanguage
                        // A null createDate shows empty text. Otherwise it is formatted with "dd
                        // MMM yyyy HH:mm" (day, short month name, four-digit year, then 24-hour
                        // time) in LanguageProvider.selectedLanguage.
                        r0.V2_2.b(if (createDate != null) hr.b_2.m(createDate, "dd MMM yyyy HH:mm", s) else "", null, Blue3Theme.colors(o5).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_16, o5, 0, 0, 65530)
                        o5.s()
                        val reason = model.reason
                        ExpandableTexts.expandableText(1, 432, androidx.compose.foundation.layout.c_2.d(a1), reason, o5)
                        o5.s()
                        o5.s()
                        val o33 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(Xn.a_2.w(androidx.compose.foundation.layout.c_2.d(a1), l0.g_2.a(f3)), wr.a_2.l(o5, 2131100101)), f1)
                        val z_4 = e0.x_2.a(c2, e_, o5, 0)
                        val i16 = x0.d_2.G(o5)
                        val g0_15 = app.graphics.A()
                        val o34 = K0.a_2.e(o33, o5)
                        val i_17 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_17)
                        } else {
                            o5.k0()
                        }
                        x0.d_2.T(j1.j_2.c(), z_4, o5)
                        x0.d_2.T(j1.j_2.e(), g0_15, o5)
                        val h_16 = j1.j_2.b()
                        if (app.graphics.D() || app.graphics.N() != i16) {
                            I5.s_2.m(i16, o5, i16, h_16)
                        }
                        x0.d_2.T(j1.j_2.d(), o34, o5)
                        val a4 = e0.l_2.a
                        val o0_11 = e0.n0_2.b(a4, y, o5, 0)
                        val i17 = x0.d_2.G(o5)
                        val g0_16 = app.graphics.A()
                        val o35 = K0.a_2.e(a1, o5)
                        val i_18 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_18)
                        } else {
                            o5.k0()
                        }
                        val h_17 = hr.b_2.j(o5, o0_11, o5, g0_16)
                        if (app.graphics.D() || app.graphics.N() != i17) {
                            I5.s_2.m(i17, o5, i17, h_17)
                        }
                        x0.d_2.T(j1.j_2.d(), o35, o5)
                        val a5 = e0.q0_2.a
                        val i_19 = Blue3Theme.typography(o5).bodyRegular
                        val s2 = n.t_2.p(o5, 2131952175)
                        val c3 = Blue3Theme.colors(o5).textSecondary
                        // Each label and value cell in these two rows gets the same e0.p0_2.a(a5,
                        // a1, 1f) modifier and the trailing 65528 instead of 65530.
                        r0.V2_2.b(s2, e0.p0_2.a(a5, a1, 1f), c3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_19, o5, 0, 0, 65528)
                        val i_20 = Blue3Theme.typography(o5).bodyBold
                        val refundResolution = model.refundResolution
                        val b2 = Blue3Theme.colors(o5).textPrimary
                        // refundResolution and issuer are shown as they are, in bodyBold, with no
                        // fallback for empty text.
                        r0.V2_2.b(refundResolution, e0.p0_2.a(a5, a1, 1f), b2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_20, o5, 0, 0, 65528)
                        o5.s()
                        val o0_12 = e0.n0_2.b(a4, y, o5, 0)
                        val i18 = x0.d_2.G(o5)
                        val g0_17 = app.graphics.A()
                        val o36 = K0.a_2.e(a1, o5)
                        val i_21 = j1.j_2.a()
                        o5.b0()
                        if (app.graphics.D()) {
                            o5.m(i_21)
                        } else {
                            o5.k0()
                        }
                        val h_18 = hr.b_2.j(o5, o0_12, o5, g0_17)
                        if (app.graphics.D() || app.graphics.N() != i18) {
                            I5.s_2.m(i18, o5, i18, h_18)
                        }
                        x0.d_2.T(j1.j_2.d(), o36, o5)
                        val i_22 = Blue3Theme.typography(o5).bodyRegular
                        val s3 = n.t_2.p(o5, 2131955055)
                        val c4 = Blue3Theme.colors(o5).textSecondary
                        r0.V2_2.b(s3, e0.p0_2.a(a5, a1, 1f), c4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_22, o5, 0, 0, 65528)
                        val i_23 = Blue3Theme.typography(o5).bodyBold
                        val issuer = model.issuer
                        val b3 = Blue3Theme.colors(o5).textPrimary
                        r0.V2_2.b(issuer, e0.p0_2.a(a5, a1, 1f), b3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_23, o5, 0, 0, 65528)
                        o5.s()
                        o5.s()
                    }
                    // This t() matches the X(1812991890) opened before the null check, so it runs
                    // whether or not the block was drawn. The final s() then closes the outer
                    // column.
                    o5.t()
                    o5.s()
                }
                Unit
            }
        }
    }
}
