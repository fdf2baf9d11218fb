package app.producthistory2

import android.content.Context
import com.midarix.blibli.mta.product.history.R

/**
 * The product history list's labels for the change names the server sends (ProductHistoryAdapter's title overrides;
 * the history screen's own map, as its compiled-form lazy value ProductHistoryObserver2 kind 3 builds it).
 */
fun productHistoryTitles(context: Context): Map<String, String> =
    mapOf(
        "Ubah harga jual" to context.getString(R.string.product_history_challenge_price),
        "Ubah harga penjualan" to context.getString(R.string.product_history_sales_price),
        "Ubah deskripsi produk" to context.getString(R.string.product_history_description),
        "Ubah lebar" to context.getString(R.string.product_history_width),
        "Ubah berat" to context.getString(R.string.product_history_weight),
        "Ubah tinggi" to context.getString(R.string.product_history_height),
        "Ubah panjang" to context.getString(R.string.product_history_length),
        "Ubah merchant sku" to context.getString(R.string.product_history_merchant_sku_update),
        "Merchant Sku" to context.getString(R.string.product_history_merchant_sku),
        "Harga normal awal" to context.getString(R.string.product_history_normal_price_old),
        "Ubah harga normal" to context.getString(R.string.product_history_normal_price_update),
        "Ubah harga Normal" to context.getString(R.string.product_history_normal_price_update2),
        "Ubah Autohide" to context.getString(R.string.product_history_auto_hide_update),
        "Ubah auto cancel" to context.getString(R.string.product_history_auto_cancel_update),
        "Synchronize Stock" to context.getString(R.string.product_history_stock_synchronize),
        "Ubah sinkronisasi stock" to context.getString(R.string.product_history_stock_synchronize_update),
        "Ubah stock" to context.getString(R.string.product_history_stock_update),
        "Ubah Stock" to context.getString(R.string.product_history_stock_update2),
        "Stok awal" to context.getString(R.string.product_history_stock_initial),
        "Ubah minimum stock" to context.getString(R.string.product_history_stock_minimum),
        "Ubah Ditampilkan" to context.getString(R.string.product_history_display_update),
        "Ubah dapat ditampilkan" to context.getString(R.string.product_history_display_update2),
        "Ubah dapat dilihat" to context.getString(R.string.product_history_display_update3),
        "Dapat ditampilkan" to context.getString(R.string.product_history_can_displayed),
        "Ubah nama produk" to context.getString(R.string.product_history_product_name_update),
        "Dapat dibeli" to context.getString(R.string.product_history_can_buy),
        "Ubah dapat dibeli" to context.getString(R.string.product_history_can_buy_update),
        "Ubah Dapat dibeli" to context.getString(R.string.product_history_can_buy_update2),
        "Harga diskon awal" to context.getString(R.string.product_history_challenge_price_old),
        "Ubah installation flag" to context.getString(R.string.product_history_installation_update),
        "Ubah sinkronisasi konten" to context.getString(R.string.product_history_stock_content),
        "Produk Merchant Aktif" to context.getString(R.string.product_history_is_active),
        "Ubah tipe produk" to context.getString(R.string.product_history_blibli_product_type_update),
        "Ubah suspend" to context.getString(R.string.product_history_suspension_update),
        "Ubah offline to online" to context.getString(R.string.product_history_offline_to_online_update),
        "Ubah pickup point code" to context.getString(R.string.product_history_pickup_point_update),
        "Ubah DG level" to context.getString(R.string.product_history_dg_level_update),
        "Ubah url video" to context.getString(R.string.product_history_video_url_update),
        "Ubah diarsipkan" to context.getString(R.string.product_history_activated_update),
        "Ubah USP" to context.getString(R.string.product_history_selling_point_update),
        "Harga grosir ditambahkan" to context.getString(R.string.product_history_whole_sale_added),
        "Status grosir" to context.getString(R.string.product_history_whole_sale_active),
        "Harga grosir diperbarui" to context.getString(R.string.product_history_whole_sale_update),
        "update-attribute" to context.getString(R.string.product_history_attribute_update2),
        "Ubah attribute" to context.getString(R.string.product_history_attribute_update1),
        "Image Link" to context.getString(R.string.product_history_image_link),
        "Ubah logistic" to context.getString(R.string.product_history_logistic),
        "Ubah pre order" to context.getString(R.string.product_history_pre_order_update),
        "Ubah upc code" to context.getString(R.string.product_history_upc_code_update),
        "Image added" to context.getString(R.string.product_history_image_added),
        "Image deleted" to context.getString(R.string.product_history_image_deleted),
        "Image updated" to context.getString(R.string.product_history_image_updated)
    )
