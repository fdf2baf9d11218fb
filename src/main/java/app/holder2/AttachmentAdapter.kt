package app.holder2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel

/**
 * The report-issue screen's attachments (ReportIssueActivity, ReportIssueLazyFactory kind 2): one cell per picked file, showing the
 * picked image (a play mark for a video) with a delete mark that hands the attachment to [onDelete]; the view model's placeholder
 * (an attachment with neither file nor uri, present while fewer than five are picked) is the "add" cell, which runs [onAdd].
 */
class AttachmentAdapter(
    private val onAdd: () -> Unit,
    private val onDelete: (AttachmentUiModel) -> Unit,
) : ListAdapter<AttachmentUiModel, AttachmentAdapter.AttachmentViewHolder>(DIFF) {

    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById<View>(R.id.attachment_thumbnail) as ImageView
        val delete: ImageView = itemView.findViewById<View>(R.id.attachment_delete) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        AttachmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_report_issue_attachment, parent, false))

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = getItem(position)
        if (attachment.file == null && attachment.uri == null) {
            holder.thumbnail.setImageResource(android.R.drawable.ic_input_add)
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener { onAdd() }
            return
        }
        when {
            attachment.isVideo -> holder.thumbnail.setImageResource(android.R.drawable.ic_media_play)
            attachment.uri != null -> holder.thumbnail.setImageURI(attachment.uri)
            else -> holder.thumbnail.setImageURI(android.net.Uri.fromFile(attachment.file))
        }
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener { onDelete(attachment) }
        holder.itemView.setOnClickListener(null)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AttachmentUiModel>() {
            override fun areItemsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean = oldItem === newItem
            override fun areContentsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean = oldItem == newItem
        }
    }
}
