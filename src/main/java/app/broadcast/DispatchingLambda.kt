/*
 * Stores the arguments of one of several composable calls in a two-argument callback that calls
 * that composable again with the same values when it is given a Composer and an Int. The six
 * generic slots, first to sixth, hold the call's values. The typed secondary constructors fix
 * which branch number goes with which argument types and which argument goes in which slot, and
 * invoke casts each slot back to the type its branch expects. The two Int fields hold the changed
 * mask and one extra Int, and their roles differ by branch, so a constructor and its branch in
 * invoke must be changed together.
 */
package app.broadcast

import app.order.pickup.ContentConfig
import app.order.pickup.PickupComponents
import app.order.ui3.OrderScreenComponents
import app.returns.ui.ItemListConfig
import app.returns.ui.ListComponents
import app.cylaria.compose.ChatComponents
import app.cylaria.compose.ChatToolbarInput
import app.ui.compose4.ComposableLambda
import app.ui.compose4.ComposeUtils
import app.ui.compose4.Composer
import app.ui.compose4.ContentBuilder
import app.ui.compose4.Modifier2
import app.ui.compose4.ToolBarInput
import app.ui.compose4.ToolBarTheme
import app.ui.section.SectionComponents
import order.list.viewmodel.InstantPickupListViewModel

/** Restart lambda: re-invokes the composable selected by [branch] with updated changed flags. */
class DispatchingLambda private constructor(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val changedBits: Int,
    val changedIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds a branch 2 instance. Arguments map to slots by name, not by position, so changedIndex
     * comes first here but still lands in the changedIndex field, which becomes the changed mask
     * in invoke.
     */
    constructor(
        changedIndex: Int,
        changedBits: Int,
        fourth: Modifier2,
        second: Function0<*>,
        third: ToolBarInput,
        fifth: ToolBarTheme,
        first: ContentBuilder,
        sixth: List<*>,
    ) : this(2, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    /**
     * Builds a branch 4 instance, where changedBits becomes the changed mask and changedIndex is
     * passed to PickupContent as an ordinary argument.
     */
    constructor(
        fourth: Modifier2,
        first: ContentConfig,
        changedIndex: Int,
        second: InstantPickupListViewModel,
        fifth: String,
        third: Function1<*, *>,
        sixth: Function2<*, *, *>,
        changedBits: Int,
    ) : this(4, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    /**
     * This is the only constructor that takes the branch from the caller. With 3, invoke expects a
     * ToolBarInput in first and an Int? in fifth; with a value no other branch uses, it expects a
     * ChatToolbarInput and a ContentBuilder. Because first and fifth are typed Any? here, a
     * mismatch is not caught at construction but throws ClassCastException on the first invoke.
     */
    constructor(
        fourth: Modifier2,
        first: Any?,
        third: ToolBarTheme,
        fifth: Any?,
        sixth: List<*>,
        second: Function0<*>,
        changedIndex: Int,
        changedBits: Int,
        branch: Int,
    ) : this(branch, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    constructor(
        fourth: Modifier2,
        fifth: String,
        first: Function2<*, *, *>,
        second: List<*>,
        third: Function1<*, *>,
        sixth: ComposableLambda,
        changedIndex: Int,
        changedBits: Int,
    ) : this(5, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    /**
     * Builds a branch 0 instance, where the two strings go to fifth and sixth.
     */
    constructor(
        first: ArrayList<*>,
        third: Function1<*, *>,
        second: Function0<*>,
        fifth: String,
        sixth: String,
        fourth: Modifier2,
        changedIndex: Int,
        changedBits: Int,
    ) : this(0, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    /**
     * Builds a branch 1 instance. As in branch 4, changedBits is the mask and changedIndex is an
     * ordinary Int argument of ItemList.
     */
    constructor(
        first: List<*>,
        changedIndex: Int,
        fifth: ItemListConfig,
        second: Function0<*>,
        sixth: Function0<*>,
        third: Function1<*, *>,
        fourth: Function0<*>,
        changedBits: Int,
    ) : this(1, first, second, third, fourth, fifth, sixth, changedBits, changedIndex)

    /**
     * p1 must be the Composer and p2 an Int. The Int is cast but never read, so only the stored
     * fields decide what is passed on, and each call passes the same values again.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    // The lowest bit is set before updateChangedFlags. A stored mask of 6 goes in
                    // as 7, and a mask that is already odd, such as 7, is unchanged; changedBits
                    // then follows as the trailing Int.
                    val changed = ComposeUtils.updateChangedFlags(changedIndex or 1)
                    @Suppress("UNCHECKED_CAST")
                    val resolveB = second as Function0<Unit>
                    val getToolbarModifier = fourth as Modifier2
                    val menu = sixth as String
                    val visibilityParam = fifth as String
                    @Suppress("UNCHECKED_CAST")
                    val details = third as Function1<Any?, Unit>
                    @Suppress("UNCHECKED_CAST")
                    val changedParams = first as ArrayList<Any>
                    val e = changedBits
                    // SelectionSheet takes the slots in the order first, third, second, fifth,
                    // sixth, fourth, so slot names do not follow its parameter order.
                    OrderScreenComponents.SelectionSheet(changedParams, details, resolveB, visibilityParam, menu, getToolbarModifier, composer, changed, e)
                }
            }

            1 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    // Unlike branch 0, the mask comes from changedBits, and changedIndex is passed
                    // as ItemList's second argument instead of as a trailing Int.
                    val changed = ComposeUtils.updateChangedFlags(changedBits or 1)
                    @Suppress("UNCHECKED_CAST")
                    val paramsX = first as List<Any>
                    val e = changedIndex
                    @Suppress("UNCHECKED_CAST")
                    val resolveA = second as Function0<Unit>
                    @Suppress("UNCHECKED_CAST")
                    val details = fourth as Function0<Unit>
                    val destination = fifth as ItemListConfig
                    @Suppress("UNCHECKED_CAST")
                    val visibilityParam = third as Function1<Any?, Unit>
                    @Suppress("UNCHECKED_CAST")
                    val pairParams = sixth as Function0<Unit>
                    ListComponents.ItemList(paramsX, e, destination, resolveA, pairParams, visibilityParam, details, composer, changed)
                }
            }

            2 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    val changed = ComposeUtils.updateChangedFlags(changedIndex or 1)
                    val toolBarInput = third as ToolBarInput
                    @Suppress("UNCHECKED_CAST")
                    val items = sixth as List<Any>
                    @Suppress("UNCHECKED_CAST")
                    val retryCount = second as Function0<Unit>
                    // The slots go to m_2.r in order first to sixth, followed by the composer, the
                    // recomputed mask and changedBits.
                    kotlin.jvm.internal.m_2.r(
                        first as ContentBuilder,
                        retryCount,
                        toolBarInput,
                        fourth as Modifier2,
                        fifth as ToolBarTheme,
                        items,
                        composer,
                        changed,
                        changedBits
                    )
                }
            }

            3 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    val changed = ComposeUtils.updateChangedFlags(changedIndex or 1)
                    val groupInputModel = first as ToolBarInput
                    @Suppress("UNCHECKED_CAST")
                    val extras = second as Function0<Unit>
                    // fifth is cast to a nullable Int here, so a null fifth is accepted in this
                    // branch, while a null in any non-null cast elsewhere throws.
                    kotlin.jvm.internal.m_2.o(
                        fourth as Modifier2,
                        groupInputModel,
                        third as ToolBarTheme,
                        fifth as Int?,
                        sixth as List<*>,
                        extras,
                        composer,
                        changed,
                        changedBits
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    // As in branch 1, changedBits supplies the mask and changedIndex is forwarded
                    // as PickupContent's third argument.
                    val changed = ComposeUtils.updateChangedFlags(changedBits or 1)
                    val paramsX = first as ContentConfig
                    val changedParams = fifth as String
                    @Suppress("UNCHECKED_CAST")
                    val callback = third as Function1<Any?, Unit>
                    @Suppress("UNCHECKED_CAST")
                    val bottomSheetScanner = sixth as Function2<Any?, Any?, Unit>
                    PickupComponents.PickupContent(
                        fourth as Modifier2,
                        paramsX,
                        changedIndex,
                        second as InstantPickupListViewModel,
                        changedParams,
                        callback,
                        bottomSheetScanner,
                        composer,
                        changed
                    )
                }
            }

            5 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    val changed = ComposeUtils.updateChangedFlags(changedIndex or 1)
                    val content = sixth as ComposableLambda
                    @Suppress("UNCHECKED_CAST")
                    val sourceEvent = third as Function1<Any?, Unit>
                    SectionComponents.TitledSection(
                        fourth as Modifier2,
                        fifth as String,
                        first as Function2<*, *, *>,
                        second as List<*>,
                        sourceEvent,
                        content,
                        composer,
                        changed,
                        changedBits
                    )
                }
            }

            else -> {
                // Reached for every branch value other than 0 to 5, so the branch-taking
                // constructor with an unexpected value lands here and needs a ChatToolbarInput in
                // first and a ContentBuilder in fifth.
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION")
                (p2 as Int).let {
                    val changed = ComposeUtils.updateChangedFlags(changedIndex or 1)
                    val chatToolbarInput = first as ChatToolbarInput
                    @Suppress("UNCHECKED_CAST")
                    val extras = second as Function0<Unit>
                    ChatComponents.ChatToolbar(
                        fourth as Modifier2,
                        chatToolbarInput,
                        third as ToolBarTheme,
                        fifth as ContentBuilder,
                        sixth as List<*>,
                        extras,
                        composer,
                        changed,
                        changedBits
                    )
                }
            }
        }
    }
}
