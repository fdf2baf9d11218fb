/*
 * Holds every argument of the return status call plus three flag words, and when invoked with a
 * composer passes them back into kotlin.jvm.internal.m_2.W. ReturnStatusContent calls that same
 * function with the same argument order. Both case branches make an identical call, and the
 * changedFlags argument is not read.
 */
package app.directreturn.submit

/**
 * Restarts the return status composable with updated change flags.
 */
class ReturnInfoContent(
    val modifier: K0.o,
    val onEvent: Function1<*, *>,
    val timeLeftInMillis: Long,
    val actionNeeded: Boolean,
    val rmaStatus: String?,
    val onCancelTransactionClick: () -> Unit,
    val onCancelVariantClick: () -> Unit,
    val onKirimKelebihanClick: () -> Unit,
    val onViewRejectReasonClick: () -> Unit,
    val onNeedActionCheckList: () -> Unit,
    val warningMessageCode: String?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val case: Int
) : (x0.l_2, Int) -> Unit {
    /**
     * changed gets its lowest bit set before x0.d_2.X sees it, so a stored changed of 6 reaches it
     * as 7. changed1 goes through x0.d_2.X unmodified, and defaults is passed exactly as stored.
     */
    override fun invoke(composer: x0.l_2, changedFlags: Int) {
        when (case) {
            0 -> {
                val flag = x0.d_2.X(changed or 1)
                val flag1 = x0.d_2.X(changed1)
                kotlin.jvm.internal.m_2.W(
                    modifier,
                    onEvent,
                    timeLeftInMillis,
                    actionNeeded,
                    rmaStatus,
                    onCancelTransactionClick,
                    onCancelVariantClick,
                    onKirimKelebihanClick,
                    onViewRejectReasonClick,
                    onNeedActionCheckList,
                    warningMessageCode,
                    composer,
                    flag,
                    flag1,
                    defaults
                )
            }

            else -> {
                val flag = x0.d_2.X(changed or 1)
                val flag1 = x0.d_2.X(changed1)
                kotlin.jvm.internal.m_2.W(
                    modifier,
                    onEvent,
                    timeLeftInMillis,
                    actionNeeded,
                    rmaStatus,
                    onCancelTransactionClick,
                    onCancelVariantClick,
                    onKirimKelebihanClick,
                    onViewRejectReasonClick,
                    onNeedActionCheckList,
                    warningMessageCode,
                    composer,
                    flag,
                    flag1,
                    defaults
                )
            }
        }
    }
}
