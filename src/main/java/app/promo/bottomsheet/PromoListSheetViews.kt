package app.promo.bottomsheet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.BrandFormBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TabLayout

// The promo list sheet's views in its binding, BrandFormBinding.inflateTabbedLists (kind 17): the banner, the tab
// layout, the ongoing and the upcoming list, then three texts. The texts come in the layout's id order, which is the
// order of their names: the empty-state text, then the ongoing and the upcoming list's titles.

internal val BrandFormBinding.banner: Blue3Banner get() = firstView as Blue3Banner

internal val BrandFormBinding.tabLayout: Blue3TabLayout get() = secondView as Blue3TabLayout

internal val BrandFormBinding.firstList: RecyclerView get() = thirdView as RecyclerView

internal val BrandFormBinding.secondList: RecyclerView get() = fourthView as RecyclerView

/** The list that the tabbed sheet shows; its tabs swap the adapter. */
internal val BrandFormBinding.promoList: RecyclerView get() = firstList

internal val BrandFormBinding.emptyText: TextView get() = fifthView as TextView

internal val BrandFormBinding.firstTitle: TextView get() = sixthView as TextView

internal val BrandFormBinding.secondTitle: TextView get() = seventhView as TextView
