/*
 * Builds, on demand, values and actions that ProductHistoryActivity needs, choosing the result by
 * variant: a number formatter, a shown filter sheet, a reload, a table of activity labels or a
 * wrapping list adapter. Each call reads the activity's current state and creates a new object;
 * nothing is cached here. Variants 0, 3 and 4 or above return objects, while 1 and 2 act on the
 * activity and return Unit. The formatter from variant 0 is the one the activity later exposes as
 * decimalFormat for formatting item counts.
 */
package productHistory

import adapter.ProductHistoryResult
import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.history.R
import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import filter.ProductHistoryFilterBottomSheetFragment
import recycler.ConcatRecyclerAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Lazily created values and actions of ProductHistoryActivity; variant selects which one.
class ProductHistoryObserver2(val activity: ProductHistoryActivity, val variant: Int) : Function0<Any> {

    /**
     * The return type is Any, so callers must cast the result to what their variant produces.
     */
    override fun invoke(): Any {
        // Variants 0 to 3 are matched explicitly; every other value, including negatives, falls to
        // the last branch, which wraps the activity's productHistoryAdapter in a
        // ConcatRecyclerAdapter.
        when (variant) {
            0 -> {
                // The pattern comes from the JVM default locale; only the separator symbols are
                // replaced below.
                val format = DecimalFormat()
                // The language comes from the user's stored preference rather than the device
                // locale, so separators follow the app language.
                val language = activity.languagePreferenceRepository.getLanguage()
                // The Locale is built from the language code alone, with no country, so symbols
                // are the language-level defaults; for example, English groups with a comma,
                // giving "1,234,567".
                val locale = Locale(language)
                format.decimalFormatSymbols = DecimalFormatSymbols(locale)
                return format
            }
            1 -> {
                // The current filter model is read at call time, so the sheet opens with whatever
                // filter the user last applied.
                val productHistoryFilterUiModel = activity.productHistoryFilterUiModel
                val fragment = ProductHistoryFilterBottomSheetFragment()
                // The sheet reads its initial state from the arguments under this key, so the key
                // must match what the fragment looks up.
                fragment.arguments = bundleOf("PRODUCT_HISTORY_FILTER_MODEL" to productHistoryFilterUiModel)
                // The sheet is shown only when the activity reports that it can show fragments;
                // otherwise it is silently dropped and Unit is still returned.
                if (activity.canShowFragment(fragment) && !fragment.isAdded) {
                    // The tag identifies the sheet in supportFragmentManager.
                    fragment.show(activity.supportFragmentManager, "ProductHistoryFilterBottomSheetFragment")
                }
                return Unit
            }
            2 -> {
                // Reloading is delegated to the activity, which also uses the current keyword and
                // search mode.
                activity.loadProductHistory()
                return Unit
            }
            // Results start with an empty item list, and the map turns server activity names into
            // localized labels. Lookups are case-sensitive exact matches, which is why spellings
            // that differ only in case, such as "Ubah stock" and "Ubah Stock", are each listed
            // with their own string. A name missing from the map gets no label from here.
            3 -> {
                // Maps the activity names sent by the server to their localized labels.
                return ProductHistoryResult(
                    ArrayList<Any>(),
                    mapOf(
                        "Ubah harga jual" to activity.getString(R.string.product_history_challenge_price),
                        "Ubah harga penjualan" to activity.getString(R.string.product_history_sales_price),
                        "Ubah deskripsi produk" to activity.getString(R.string.product_history_description),
                        "Ubah lebar" to activity.getString(R.string.product_history_width),
                        "Ubah berat" to activity.getString(R.string.product_history_weight),
                        "Ubah tinggi" to activity.getString(R.string.product_history_height),
                        "Ubah panjang" to activity.getString(R.string.product_history_length),
                        "Ubah merchant sku" to activity.getString(R.string.product_history_merchant_sku_update),
                        "Merchant Sku" to activity.getString(R.string.product_history_merchant_sku),
                        "Harga normal awal" to activity.getString(R.string.product_history_normal_price_old),
                        "Ubah harga normal" to activity.getString(R.string.product_history_normal_price_update),
                        "Ubah harga Normal" to activity.getString(R.string.product_history_normal_price_update2),
                        "Ubah Autohide" to activity.getString(R.string.product_history_auto_hide_update),
                        "Ubah auto cancel" to activity.getString(R.string.product_history_auto_cancel_update),
                        "Synchronize Stock" to activity.getString(R.string.product_history_stock_synchronize),
                        "Ubah sinkronisasi stock" to activity.getString(R.string.product_history_stock_synchronize_update),
                        "Ubah stock" to activity.getString(R.string.product_history_stock_update),
                        "Ubah Stock" to activity.getString(R.string.product_history_stock_update2),
                        "Stok awal" to activity.getString(R.string.product_history_stock_initial),
                        "Ubah minimum stock" to activity.getString(R.string.product_history_stock_minimum),
                        "Ubah Ditampilkan" to activity.getString(R.string.product_history_display_update),
                        "Ubah dapat ditampilkan" to activity.getString(R.string.product_history_display_update2),
                        "Ubah dapat dilihat" to activity.getString(R.string.product_history_display_update3),
                        "Dapat ditampilkan" to activity.getString(R.string.product_history_can_displayed),
                        "Ubah nama produk" to activity.getString(R.string.product_history_product_name_update),
                        "Dapat dibeli" to activity.getString(R.string.product_history_can_buy),
                        "Ubah dapat dibeli" to activity.getString(R.string.product_history_can_buy_update),
                        "Ubah Dapat dibeli" to activity.getString(R.string.product_history_can_buy_update2),
                        "Harga diskon awal" to activity.getString(R.string.product_history_challenge_price_old),
                        "Ubah installation flag" to activity.getString(R.string.product_history_installation_update),
                        "Ubah sinkronisasi konten" to activity.getString(R.string.product_history_stock_content),
                        "Produk Merchant Aktif" to activity.getString(R.string.product_history_is_active),
                        "Ubah tipe produk" to activity.getString(R.string.product_history_blibli_product_type_update),
                        "Ubah suspend" to activity.getString(R.string.product_history_suspension_update),
                        "Ubah offline to online" to activity.getString(R.string.product_history_offline_to_online_update),
                        "Ubah pickup point code" to activity.getString(R.string.product_history_pickup_point_update),
                        "Ubah DG level" to activity.getString(R.string.product_history_dg_level_update),
                        "Ubah url video" to activity.getString(R.string.product_history_video_url_update),
                        "Ubah diarsipkan" to activity.getString(R.string.product_history_activated_update),
                        "Ubah USP" to activity.getString(R.string.product_history_selling_point_update),
                        "Harga grosir ditambahkan" to activity.getString(R.string.product_history_whole_sale_added),
                        "Status grosir" to activity.getString(R.string.product_history_whole_sale_active),
                        "Harga grosir diperbarui" to activity.getString(R.string.product_history_whole_sale_update),
                        "update-attribute" to activity.getString(R.string.product_history_attribute_update2),
                        "Ubah attribute" to activity.getString(R.string.product_history_attribute_update1),
                        "Image Link" to activity.getString(R.string.product_history_image_link),
                        "Ubah logistic" to activity.getString(R.string.product_history_logistic),
                        "Ubah pre order" to activity.getString(R.string.product_history_pre_order_update),
                        "Ubah upc code" to activity.getString(R.string.product_history_upc_code_update),
                        "Image added" to activity.getString(R.string.product_history_image_added),
                        "Image deleted" to activity.getString(R.string.product_history_image_deleted),
                        "Image updated" to activity.getString(R.string.product_history_image_updated)
                    )
                )
            }
            else -> return ConcatRecyclerAdapter(activity.productHistoryAdapter)
        }
    }
}
