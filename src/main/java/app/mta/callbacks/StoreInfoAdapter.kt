/*
 * Lists a store's online-store and social-media links in one of four modes fixed at construction:
 * read-only online-store text, editable online-store rows with an operation-type choice, read-only
 * social-media text and editable social-media rows. The public constructors pick the mode by
 * listener type and by whether a marker byte is given, and each mode has its own diff callback and
 * row binding. In read-only modes tapping the link passes the row's model to listener; in editable
 * modes the clear icon passes the row's adapter position, and typed text is written back into the
 * list's models.
 */
package app.mta.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.async.TextSpanController
import app.dashboard.infosheet.ContextActionLambda
import app.storeinfo.ui.DiscountSheetListener as StoreInfoCallback
import app.ui.promotion.ProductPromoDiffCallback
import app.util4.click
import app.util4.isBlankString
import com.midarix.blibli.mta.storeinfo.model.ui.OnlineStoreUIModel
import com.midarix.blibli.mta.storeinfo.model.ui.StoreSocialMediaUiModel
import androidx.core.content.ContextCompat
import fieldbinding.LayoutSocialMediaInputBinding
import formbinding.LayoutOnlineStoreInputBinding
import recycler.BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as BrandResultAdapter
import androidx.recyclerview.widget.RecyclerView
import spanbinding.LayoutSpannableTextBinding
import com.midarix.blibli.mta.R

/**
 * Every public constructor funnels here, so viewType never changes for an instance and the
 * listener is stored as a plain function of one argument.
 */
class StoreInfoAdapter private constructor(
  val viewType: Int,
  val listener: (Any?) -> Any?,
  diffCallback: ProductPromoDiffCallback<Any>
) : BrandResultAdapter<Any, BaseViewHolder>(diffCallback) {

  /**
   * One diff callback per mode, shared by all adapters of that mode.
   */
  companion object {
    val diffOnlineStore = ProductPromoDiffCallback<Any>(12)
    val diffOperationType = ProductPromoDiffCallback<Any>(13)
    val diffSocialMedia = ProductPromoDiffCallback<Any>(14)
    val diffSocialLink = ProductPromoDiffCallback<Any>(15)
  }

  constructor(
    listener: ContextActionLambda
  ) : this(0, listener, diffOnlineStore)

  constructor(
    listener: StoreInfoCallback
  ) : this(1, listener, diffOperationType)

  /**
   * The marker's value is never read; passing it only selects this overload and its mode.
   */
  constructor(
    listener: ContextActionLambda,
    marker: Byte
  ) : this(2, listener, diffSocialMedia)

  constructor(
    listener: StoreInfoCallback,
    marker: Byte
  ) : this(3, listener, diffSocialLink)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Chooses the row layout from the adapter's mode; RecyclerView's viewType argument is ignored.
    return when (this.viewType) {
      0 -> {
        val binding = LayoutSpannableTextBinding.inflate(inflater, parent)
        OnlineStoreViewHolder(this, binding)
      }
      1 -> {
        val binding = LayoutOnlineStoreInputBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        OnlineStoreInputViewHolder(this, binding)
      }
      2 -> {
        val binding = LayoutSpannableTextBinding.inflate(inflater, parent)
        SocialMediaViewHolder(this, binding)
      }
      else -> {
        val binding = LayoutSocialMediaInputBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        SocialMediaInputViewHolder(this, binding)
      }
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    when (viewType) {
      1 -> {
        holder as OnlineStoreInputViewHolder
        val data = getItem(position) as OnlineStoreUIModel
        val binding = holder.binding
        binding.linkField.setText(data.link)
        val operationType = data.operationType
        val isSelfOperation = operationType == "SELF_OPERATE"
        // Listeners are removed before restoring the radios, so setting their state from the model
        // does not write back into it or toggle the other button.
        binding.selfRadio.setOnCheckedChangeListener(null)
        binding.aggregateRadio.setOnCheckedChangeListener(null)
        if (isSelfOperation) {
          binding.selfRadio.isChecked = true
        } else if (operationType == "AGGREGATE_OPERATE") {
          binding.aggregateRadio.isChecked = true
        } else {
          binding.selfRadio.isChecked = false
          binding.aggregateRadio.isChecked = false
        }
        // The two radios are kept exclusive by hand: checking one stores its type in the model and
        // unchecks the other, whose listener then sees false and does nothing.
        binding.selfRadio.setOnCheckedChangeListener { _, isChecked ->
          if (isChecked) {
            data.operationType = "SELF_OPERATE"
            binding.aggregateRadio.isChecked = !isChecked
          }
        }
        binding.aggregateRadio.setOnCheckedChangeListener { _, isChecked ->
          if (isChecked) {
            data.operationType = "AGGREGATE_OPERATE"
            binding.selfRadio.isChecked = !isChecked
          }
        }
        binding.clearIcon.click(500L) {
          listener.invoke(holder.absoluteAdapterPosition)
        }
        // The tag marks a field that already has its text listener, so recycled rows do not stack
        // listeners; the listener looks the item up by the holder's current position instead of
        // capturing data, so it writes into whatever item the row shows now.
        if (binding.linkField.tag == null) {
          binding.linkField.tag = true
          binding.linkField.addTextChangeListenerWithLimit(200L) { text ->
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is not bound to an item, so the text is not stored.
            if (pos != RecyclerView.NO_POSITION) (getItem(pos) as OnlineStoreUIModel).link = text.getText()
          }
        }

        binding.clearIcon.also { clearIcon ->
          clearIcon.visibility = if (holder.absoluteAdapterPosition > 0) View.VISIBLE else View.GONE
          clearIcon.setColorFilter(
            ContextCompat.getColor(
              holder.itemView.context, R.color.font_primary
            )
          )
        }

        binding.hintText.visibility = if (holder.absoluteAdapterPosition != 0) View.GONE else View.VISIBLE

        // A blank link resets the type to SELF_OPERATE; the listeners are already attached, so
        // checking selfRadio here also unchecks aggregateRadio.
        if (data.link.isBlankString()) {
          data.operationType = "SELF_OPERATE"
          binding.selfRadio.isChecked = true
        }
      }

      2 -> {
        holder as SocialMediaViewHolder
        val data = getItem(position) as StoreSocialMediaUiModel
        // A non-blank link becomes a tappable span that passes this row's model to listener; a
        // blank one is shown as a dash.
        if (!data.link.isBlank()) {
          holder.binding.spannableText.also { spannableTextView ->
            TextSpanController(
              spannableTextView, holder.itemView.context
            ).apply {
              setText(data.link)
              addSpanClickListener(data.link) { this@StoreInfoAdapter.listener.invoke(data) }
            }.applyToView()
          }

        } else {
          holder.binding.spannableText.apply {
            // Drop click targets left over from a previously bound link
            spans.clear()
            setSpannableText("-")
          }
        }
      }

      0 -> {
        holder as OnlineStoreViewHolder
        val data = getItem(position) as OnlineStoreUIModel
        val context = holder.itemView.context
        holder.binding.spannableText.also { spannableTextView ->
          TextSpanController(
            spannableTextView, context
          ).apply {
            // The text combines the link with a localised label for the operation type; example:
            // AGGREGATE_OPERATE shows the aggregate label, while an unknown value is shown as is.
            state = context.getString(
              R.string.format_online_store_link_selected, data.link,
              if (data.operationType == "SELF_OPERATE") context.getString(
                R.string.mta_online_store_self_operation
              )
              else if (data.operationType == "AGGREGATE_OPERATE") context.getString(
                R.string.mta_online_store_aggregate_operation
              )
              else data.operationType
            )
            addSpanClickListener(data.link) { this@StoreInfoAdapter.listener.invoke(data) }
          }.applyToView()
        }
      }

      else -> {
        holder as SocialMediaInputViewHolder
        val data = getItem(position) as StoreSocialMediaUiModel
        val binding = holder.binding
        binding.linkField.setText(data.link)
        binding.clearIcon.also { clearIcon ->
          clearIcon.visibility = if (holder.absoluteAdapterPosition > 0) View.VISIBLE else View.GONE
          clearIcon.setColorFilter(
            ContextCompat.getColor(
              holder.itemView.context, R.color.font_primary
            )
          )
        }
        // Same one-time listener setup as the online-store input rows, looking the item up by
        // position when text changes.
        if (binding.linkField.tag == null) {
          binding.linkField.tag = true
          binding.linkField.addTextChangeListenerWithLimit(500L) { text ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) (getItem(pos) as StoreSocialMediaUiModel).link = text.getText()
          }
        }
        binding.clearIcon.click(500L) {
          // The listener receives the row's adapter position, not its model.
          listener.invoke(holder.absoluteAdapterPosition)
        }
      }
    }
  }
}
