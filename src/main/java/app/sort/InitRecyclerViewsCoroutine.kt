/*
 * Fills the guideline activity's four lists on the IO dispatcher, then gives each of the binding's
 * four RecyclerViews a UrlListAdapter over one list. thirdList shows guideLineImages and topList
 * shows guideLinePages vertically. bottomList and fourthList show guideLineSteps and guideLineTips
 * horizontally, each with a PageSnapHelper attached. The view setup after withContext runs back on
 * the caller's dispatcher, so the caller must be on the main thread.
 */
package app.sort

import androidx.recyclerview.widget.LinearLayoutManager
import app.imagepicker.ui.UrlListAdapter
import snap.PageSnapHelper as RecyclerSnapHelper
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InitRecyclerViewsCoroutine(activity: ImageGuideLineActivity) {
    // Loading must finish before any adapter is built, because each adapter is handed its list
    // right after this returns.
    withContext(Dispatchers.IO) {
        LoadGuidelinesCoroutine(activity)
    }

    val binding = activity.binding

    binding.thirdList.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The orientation passed to the adapter matches its layout manager's orientation.
        val adapter = UrlListAdapter(LinearLayoutManager.VERTICAL)
        adapter.submitList(activity.guideLineImages)
        this.adapter = adapter
    }

    binding.topList.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapter = UrlListAdapter(LinearLayoutManager.VERTICAL)
        adapter.submitList(activity.guideLinePages)
        this.adapter = adapter
    }

    binding.bottomList.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // A separate snap helper instance is attached to each horizontal list.
        RecyclerSnapHelper().attachToRecyclerView(binding.bottomList)
        val adapter = UrlListAdapter(LinearLayoutManager.HORIZONTAL)
        adapter.submitList(activity.guideLineSteps)
        this.adapter = adapter
    }

    binding.fourthList.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        RecyclerSnapHelper().attachToRecyclerView(binding.fourthList)
        val adapter = UrlListAdapter(LinearLayoutManager.HORIZONTAL)
        adapter.submitList(activity.guideLineTips)
        this.adapter = adapter
    }
}
