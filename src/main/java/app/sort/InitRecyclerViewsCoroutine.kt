package app.sort

import androidx.recyclerview.widget.LinearLayoutManager
import app.imagepicker.ui.UrlListAdapter
import app.widget.RecyclerSnapHelper
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InitRecyclerViewsCoroutine(activity: ImageGuideLineActivity) {
    withContext(Dispatchers.IO) {
        LoadGuidelinesCoroutine(activity)
    }

    val binding = activity.binding

    binding.d.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapter = UrlListAdapter(LinearLayoutManager.VERTICAL)
        adapter.x(activity.guideLineImages)
        this.adapter = adapter
    }

    binding.b.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val adapter = UrlListAdapter(LinearLayoutManager.VERTICAL)
        adapter.x(activity.guideLinePages)
        this.adapter = adapter
    }

    binding.c.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        RecyclerSnapHelper(false).b(binding.c)
        val adapter = UrlListAdapter(LinearLayoutManager.HORIZONTAL)
        adapter.x(activity.guideLineSteps)
        this.adapter = adapter
    }

    binding.e.apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        RecyclerSnapHelper(false).b(binding.e)
        val adapter = UrlListAdapter(LinearLayoutManager.HORIZONTAL)
        adapter.x(activity.guideLineTips)
        this.adapter = adapter
    }
}
