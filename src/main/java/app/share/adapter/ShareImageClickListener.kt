package app.share.adapter

import android.view.View
import com.midarix.blibli.mta.share.model.ImageUiModel

/**
 * The click on a share image cell: hands the image at [position] to the adapter's selection
 * listener (ShareDetailActivity previews it). [kind] is 0, the only kind the adapter builds.
 */
class ShareImageClickListener(
    private val adapter: ShareImageAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectionListener?.invoke(adapter.shareImages[position] as ImageUiModel)
    }
}
