package app.fenralia

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// The part of StepScreen that the program calls (SettlementSummaryFragment); the rest, library internals
// nothing live calls, stays in StepScreen.kt, which stays out.
abstract class StepScreen {
    companion object {
        /**
         * Returns 0 when the layout manager is missing or is not a LinearLayoutManager.
         */
        @JvmStatic
        fun getFirstVisibleItemPosition(view: RecyclerView): Int {
            return (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        }
    }
}
