package com.midarix.blibli.mta.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * View binding of the main screen: the toolbar on top, the container that holds the fragment of
 * the selected menu, and the bottom navigation with one item per menu (dashboard, product, order,
 * seller chat, more).
 */
class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val fragmentContainer: FrameLayout,
    val bottomNavigation: BottomNavigationView,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        const val MENU_DASHBOARD = 2131362941
        const val MENU_PRODUCT = 2131363041
        const val MENU_ORDER = 2131363032
        const val MENU_SELLER_CHAT = 2131363057
        const val MENU_MORE = 2131363021

        /** Menu item ids in menu-index order: index 0 is the dashboard, 4 is more. */
        @JvmField
        val MENU_IDS = intArrayOf(MENU_DASHBOARD, MENU_PRODUCT, MENU_ORDER, MENU_SELLER_CHAT, MENU_MORE)

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val toolbar = Toolbar(context)
            root.addView(
                toolbar,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            val container = FrameLayout(context)
            container.id = View.generateViewId()
            root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            val bottomNavigation = BottomNavigationView(context)
            MENU_IDS.forEachIndexed { index, id -> bottomNavigation.menu.add(0, id, index, "") }
            root.addView(
                bottomNavigation,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            return ActivityMainBinding(root, toolbar, container, bottomNavigation)
        }
    }
}
