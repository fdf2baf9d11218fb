// Stays out of the build: kinds 21-22 (app.discussion.toSyviLiaModel, declared nowhere) and 28 (app.datepicker4.DatePickerDefaults,
// declared nowhere) of app.product.creation.ResponseMapper, which no ResponseMapper(...) call builds (live code builds 6, 15 and
// 20); moved here unchanged with the six import lines only they used.
package app.product.creation

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.datepicker4.DatePickerDefaults
import app.discussion.toSyviLiaModel
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse

internal class ResponseMapperUnbuiltKinds(val kind: Int) {

    fun invoke(input: Any?): Any? {
        return when (kind) {
            21, 22 -> {
                val response = input as GdnRestListResponse<*>
                response.toSyviLiaModel()
            }
            28 -> {
                input as DrawScope
                with(input) {
                    // The first circle is a 0.5dp outline and the second is filled. Both use the
                    // border width as their radius, so the fill is drawn over the outline.
                    drawCircle(
                        color = DatePickerDefaults.dayTodayColor,
                        radius = DatePickerDefaults.borderWidth.toPx(),
                        style = Stroke(
                            width = 0.5.dp.toPx()
                        )
                    )
                    drawCircle(
                        color = DatePickerDefaults.daySundayColor,
                        radius = DatePickerDefaults.borderWidth.toPx(),
                    )
                }
                Unit
            }
            else -> Unit
        }
    }
}
