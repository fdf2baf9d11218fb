/*
 * Builds the notification screen's view tree in code and wraps the views in a binding whose fields
 * callers use directly. inflate stacks the toolbar, ticker row, tabs and pager in a full-screen
 * vertical LinearLayout, and only the pager stretches to fill the leftover height.
 */
package com.midarix.blibli.mta.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * View binding of the notification screen: the toolbar, the ticker banner that leads to the
 * notification settings (with its settings and close buttons), the tabs and the pager that holds
 * one list per tab.
 */
class ActivityNotificationBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val tickerBanner: LinearLayout,
    val tickerMessage: TextView,
    val tickerSettingButton: ImageView,
    val tickerCloseButton: ImageView,
    val tabLayout: TabLayout,
    val viewPager: ViewPager,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityNotificationBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val toolbar = Toolbar(context)
            root.addView(toolbar, LinearLayout.LayoutParams(match, wrap))

            val ticker = LinearLayout(context)
            ticker.orientation = LinearLayout.HORIZONTAL
            // The ticker starts GONE and takes no space until a caller makes it visible.
            ticker.visibility = View.GONE
            val message = TextView(context)
            // Width 0 with weight 1 gives the message whatever width the two wrap-sized icons
            // leave, so long text wraps instead of pushing the icons out of the row.
            ticker.addView(message, LinearLayout.LayoutParams(0, wrap, 1f))
            val setting = ImageView(context)
            ticker.addView(setting, LinearLayout.LayoutParams(wrap, wrap))
            val close = ImageView(context)
            ticker.addView(close, LinearLayout.LayoutParams(wrap, wrap))
            root.addView(ticker, LinearLayout.LayoutParams(match, wrap))

            val tabs = TabLayout(context)
            root.addView(tabs, LinearLayout.LayoutParams(match, wrap))
            val pager = ViewPager(context)
            // ViewPager needs an id to save its state and to attach fragment pages; generateViewId
            // supplies a fresh one each inflate.
            pager.id = View.generateViewId()
            // Height 0 with weight 1 makes the pager take the remaining height: on a 2000 px root
            // with 400 px of bars above it, the pager gets 1600 px.
            root.addView(pager, LinearLayout.LayoutParams(match, 0, 1f))
            // Arguments follow the constructor's order; message, setting and close sit inside
            // ticker, so hiding the ticker hides them too.
            return ActivityNotificationBinding(root, toolbar, ticker, message, setting, close, tabs, pager)
        }
    }
}
