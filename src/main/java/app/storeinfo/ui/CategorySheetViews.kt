package app.storeinfo.ui

import android.view.LayoutInflater
import app.binding3.ShimmerBinding
import app.inapp2.BrandBottomSheetBinding

// The category sheet (BrandSelectFragment) inflates the merged binding's kind 3, the search-list layout
// the brand sheet uses too (search field, content group, list shimmer, list, request text), and reads
// its first four slots under these names: the types it casts them to are kind 3's.

/** Kind 3: the search-list layout. */
fun BrandBottomSheetBinding.Companion.inflate(inflater: LayoutInflater): BrandBottomSheetBinding =
    BrandBottomSheetBinding.inflateTextField(inflater)

/** The search field (a Blue3TextField). */
val BrandBottomSheetBinding.campaignName: Any? get() = firstChild

/** The group shown once the list has loaded. */
val BrandBottomSheetBinding.groupContent: Any? get() = secondChild

/** The list shimmer's include binding. */
val BrandBottomSheetBinding.layoutShimmer: ShimmerBinding get() = thirdChild as ShimmerBinding

/** The category list (a RecyclerView). */
val BrandBottomSheetBinding.navigationAction: Any? get() = fourthChild

/** The search field again, under the name the load-more listener reads it by (LoadMoreScrollListener2 kind 5). */
val BrandBottomSheetBinding.searchField: Any? get() = firstChild
