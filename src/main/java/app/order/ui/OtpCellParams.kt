/*
 * Captures the arguments of one OTP cell call and replays them when invoked as a composable
 * lambda. Kind 0 sends them to b_2.a and any other kind to l_2.g. Both targets get the same eleven
 * stored values, the composer and two values built by d_2.X, and the incoming p2 is ignored.
 */
package app.order.ui

import androidx.compose.runtime.Composer
import android.support.v4.media.session.b_2
import kotlin.jvm.internal.l_2
import x0.d_2

/**
 * The first two values sit where OtpRowContent passes the loop index and the OTP count in its own
 * b_2.a call.
 */
class OtpCellParams(

    val rowIndex: Int,
    val columnIndex: Int,
    val text: String,
    val colorA: Long,
    val colorB: Long,
    val widthDp: Float,
    val heightDp: Float,
    val radiusDp: Float,
    val background: Long,
    val password: Boolean,
    val passwordChar: String,
    val count: Int,
    val index: Int,
    val kind: Int

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        when (this.kind) {

            0 -> {

                // count or 1 forces the lowest bit on: count 4 gives 5, while count 5 stays 5.
                b_2.a(
                    this.rowIndex,
                    this.columnIndex,
                    this.text,
                    this.colorA,
                    this.colorB,
                    this.widthDp,
                    this.heightDp,
                    this.radiusDp,
                    this.background,
                    this.password,
                    this.passwordChar,
                    p1,
                    d_2.X(this.count or 1),
                    d_2.X(this.index)
                );

            }
            else -> {

                // Same argument list as the kind 0 call; only the target differs.
                l_2.g(
                    this.rowIndex,
                    this.columnIndex,
                    this.text,
                    this.colorA,
                    this.colorB,
                    this.widthDp,
                    this.heightDp,
                    this.radiusDp,
                    this.background,
                    this.password,
                    this.passwordChar,
                    p1,
                    d_2.X(this.count or 1),
                    d_2.X(this.index)
                );

            }

        }

    }

}
