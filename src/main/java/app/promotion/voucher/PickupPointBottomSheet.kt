/*
 * Bottom sheet that lists three fixed pickup points in a RecyclerView. Its two buttons clear the
 * choice or report it. The adapter comes from a lazy that is cast to PickupPointAdapter at each
 * use. The sheet and PickupPointAction share that adapter, and the adapter's currentList carries
 * the selection state. The binding exists only between createContentView and onDestroyView.
 */
package app.promotion.voucher

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notification.ActivityBinding
import app.promotion.PickupPointAdapter
import app.cylaria.TagLogger
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel

class PickupPointBottomSheet : BaseDialogFragment() {

    var binding: ActivityBinding? = null

    // Mock data
    val pickupPoints = listOf(
        PickupPointUiModel("Gudang 1", "gudang_1"),
        PickupPointUiModel("Gudang 2", "gudang_2"),
        PickupPointUiModel("Gudang 3", "gudang_3"),
    )
    /**
     * Every use casts this lazy's value to PickupPointAdapter, so TagLogger(26) has to yield one.
     * The first access creates it, and later views reuse the same instance.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, TagLogger(26))

    override fun createContentView(): View {
        binding = ActivityBinding.inflateCardList(layoutInflater)
        return binding!!.getRootConstraintLayout()
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.PickupPointBottomSheet"

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.cameraRegistry as RecyclerView).run {
            adapter = viewModel.value as PickupPointAdapter
            layoutManager = LinearLayoutManager(context)
        }
        (viewModel.value as PickupPointAdapter).submitList(pickupPoints)

        // Both clicks are throttled with 1000L. The text view clears the selection with kind 0,
        // and the button shows the selected point with kind 1.
        AppUtils2.onThrottledClick(binding!!.extra as TextView, 1000L, PickupPointAction(this, 0))
        AppUtils2.onThrottledClick(binding!!.helper as Button, 1000L, PickupPointAction(this, 1))
    }
}
