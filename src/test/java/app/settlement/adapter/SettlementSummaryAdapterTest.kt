package app.settlement.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.settlement.model.SettlementSummaryUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settlement summary list binds its rows (item_settlement_summary through SettlementSummaryViewHolder). */
@RunWith(RobolectricTestRunner::class)
class SettlementSummaryAdapterTest {

    @Test
    fun rowsShowTheirStatusAndTotals() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val items = arrayListOf<Any>(
            SettlementSummaryUiModel(settlementId = "S-1", status = "REJECTED", totalSettlement = 150000.0),
            SettlementSummaryUiModel(settlementId = "S-2", status = "CREATED", totalSettlement = 250000.0),
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = SettlementSummaryAdapter(items, false) {}
        activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        val first = list.getChildViewHolder(list.getChildAt(0)) as SettlementSummaryViewHolder
        assertEquals(activity.getString(R.string.settlement_summary_status_rejected),
            first.binding.badgeStatus.findViewById<TextView>(R.id.badgeText)!!.text.toString())
        val second = list.getChildViewHolder(list.getChildAt(1)) as SettlementSummaryViewHolder
        assertEquals(activity.getString(R.string.settlement_summary_status_created),
            second.binding.badgeStatus.findViewById<TextView>(R.id.badgeText)!!.text.toString())
        assertEquals(true, second.binding.totalPaidValue.text.contains("250"))
    }
}
