/*
 * Adapts recommendation models to text rows, flags the entry it builds for loading with loader =
 * true, and reports taps by position through onRecommendationClick.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.util4.onThrottledClick
import base.AdapterExtensions

import com.midarix.blibli.mta.product.model.ProductRecommendationNameLoadMoreUiModel

import java.util.ArrayList
import com.midarix.blibli.mta.R

/**
 * Lists recommended product names. The base class appends a loader item created by
 * createLoadingItem.
 */
class ProductRecommendationNameAdapter(
    private val items: ArrayList<Any>,
    val onRecommendationClick: (Int) -> Any?
) : AdapterExtensions<Any, RecyclerView.ViewHolder>(items) {

    override fun onCreateViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        return TextFieldHolder(
            LayoutInflater.from(group.context).inflate(
                R.layout.ulasan_layout, group, false
            )
        )
    }

    override fun createLoadingItem(): Any {
        return ProductRecommendationNameLoadMoreUiModel().apply {
            this.loader = true
        }
    }

    /**
     * Casts every entry, so items must hold only ProductRecommendationNameLoadMoreUiModel; the
     * loader flag is what separates the loader row from real names.
     */
    override fun isLoadingItem(i: Int): Boolean {
        return (items[i] as ProductRecommendationNameLoadMoreUiModel)
            .loader
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, i: Int) {
        val model = item as ProductRecommendationNameLoadMoreUiModel
        val typedHolder = (holder as TextFieldHolder).binding

        val productRecommendationNameUiModel =
            model.productRecommendationNameUiModel

        typedHolder.firstText.text = productRecommendationNameUiModel.productName

        // The position captured at bind time is passed on, so a row that moves without being
        // rebound reports its old index.
        holder.itemView.onThrottledClick(1000L) {
            onRecommendationClick.invoke(i)
        }
    }
}
