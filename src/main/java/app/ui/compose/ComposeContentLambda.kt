/*
 * Stores the arguments of one composable call and replays it as a (Composer, Int) function. Kind
 * picks one of sixteen targets, and the three untyped fields are cast to that target's parameter
 * types. Flag and a changed value built from flags are passed along with the Composer. The three
 * constructors fill the same fields and differ only in parameter order, so call sites can place
 * the boolean and the function argument differently. Casts run only on invoke, so a mismatched
 * kind throws ClassCastException there.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.actions.ActionPair
import app.ui.compose6.AppCompatActivityBase
import app.oaid.ComposeBridge
import app.campaign.CampaignData
import app.dashboard.DashboardDateSection
import dashboard2.DashboardOrderInfoSection
import app.datefilter.DateFilter
import app.accessibility.DeviceScreens
import app.discount.DiscountSheetListener
import app.discount.model.DiscountItem
import app.discussion.DiscussionListener
import app.labels.LabeledContent
import baseview.ListScreenView
import app.ui.compose6.OrderExternalContent
import app.orderexternal.OrderExternalPackages
import app.sections.ExpandableSection
import app.settings.BottomSheetContent
import app.textfield.TextFieldIcons
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import java.time.LocalDate

/* Re-invokes a composable with the captured arguments; [kind] selects which one. */

class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, flags: Int, kind: Int) :
        this(first, second, third, flag, flags, kind)

    /**
     * Here flag comes second and third must be a function type; the fields filled are the same as
     * in the primary constructor.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Function<*>, flags: Int, kind: Int) :
        this(first, second, third, flag, flags, kind)

    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit is always set on the captured flags before conversion: flags 6 becomes 7,
        // and flags 7 stays 7.
        val changed = x0.d_2.X(flags or 1)
        // Any kind outside 0 to 14, including negative values, reaches the final branch and is
        // cast for ExpandableSection.
        when(kind) {
            0 -> {
                val e_1_lambda = third as Function1<*, *>
                BottomSheetContent(first as K0.o, second as BliSwitchInput, flag, e_1_lambda, p1, changed)
            }
            1 -> {
                val e_1_lambda = third as Function1<*, *>
                DiscountSheetListener(first as List<*>, second as DiscountItem, flag, e_1_lambda, p1, changed)
            }
            2 -> {
                AppCompatActivityBase.show(first as String, flag, second as String, third as Function1<*, *>, p1, changed)
            }
            3 -> {
                val d_2_lambda = second as Function0<*>
                val e_2_lambda = third as Function3<*, *, *, *>
                kotlin.jvm.internal.m_2.a(first as String, flag, d_2_lambda, e_2_lambda, p1, changed)
            }
            4 -> {
                // Despite its name, this value is a String, passed to LabeledContent as the third
                // argument ahead of flag.
                val e_1_lambda = third as String
                LabeledContent.show(first as K0.o, second as String, e_1_lambda, flag, p1, changed)
            }
            5 -> {
                val e_1_lambda = second as r0.l1
                val e_2_lambda = third as Function1<*, *>
                CampaignData.show(first as ListScreenView, flag, e_1_lambda, e_2_lambda, p1, changed)
            }
            6 -> {
                // The position of flag differs by target; here it is third, so reordering these
                // arguments changes which parameter receives it.
                ActionPair.show(first as Function0<*>, second as Function0<*>, flag, third as String, p1, changed)
            }
            7 -> {
                ComposeBridge.showAnswer(first as SyviLiaDetailAnswer, second as String, flag, third as DiscussionListener, p1, changed)
            }
            8 -> {
                val e_1_lambda = third as Function0<*>
                DeviceScreens.show(first as K0.o, flag, second as List<*>, e_1_lambda, p1, changed)
            }
            9 -> {
                val e_2_lambda = third as Function0<*>
                DashboardOrderInfoSection.show(first as K0.o, second as Function0<*>, e_2_lambda, flag, p1, changed)
            }
            10 -> {
                // This name is also misleading: the value is the LocalDate given to
                // DashboardDateSection, while the function argument is third.
                val e_1_lambda = second as LocalDate
                DashboardDateSection.show(first as DateFilter, e_1_lambda, flag, third as Function1<*, *>, p1, changed)
            }
            11 -> {
                OrderExternalContent.show(
                    first as OrderExternalPackageInfoUiModel, second as OrderExternalPackageDetailUiModel,
                    third as Function1<*, *>, flag, p1, changed
                )
            }

            12 -> {
                OrderExternalPackages.show(
                    first as String, second as List<*>, third as OrderExternalPackageInfoUiModel,
                    flag, p1, changed
                )
            }
            13 -> {
                (first as TextFieldIcons).textIcon(second as String, flag, third as Function0<*>, p1, changed)
            }
            // Second is cast to a nullable Int, so a null count passes the cast without failing;
            // flag comes first here.
            14 -> {
                (first as TextFieldIcons).countIcon(
                    flag, second as Int?,
                    third as Function0<*>, p1, changed
                )
            }
            else -> {
                val e_2_lambda = third as Function0<*>
                // This branch expects second to be a two-argument function and third to be a
                // no-argument one.
                ExpandableSection.show(first as K0.o, flag, second as Function2<*, *, *>, e_2_lambda, p1, changed)
            }
        }
    }
}
