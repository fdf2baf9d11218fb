/*
 * Builds the onboarding layout's binding in one step. inflate creates the view with no parent,
 * looks up the two language texts, the skip text, the pager, the tab strip and the action button
 * by ID, and returns them with the root. There is no separate bind, so this binding cannot wrap a
 * view inflated elsewhere.
 */
package com.midarix.blibli.mta.root.module.common.view.impl

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.root.R

/**
 * Binding of activity_app_on_boarding (AppOnBoardingActivity): the language choice (Indonesian, English), the
 * skip link, the pages with their tab indicator, and the next/done button.
 */
class AppOnBoardingBinding private constructor(
    private val rootView: LinearLayout,
    val primaryText: TextView,
    val secondaryText: TextView,
    val tvSkip: TextView,
    val viewPager: ViewPager,
    val tabLayout: TabLayout,
    val actionButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AppOnBoardingBinding {
            val view = inflater.inflate(R.layout.activity_app_on_boarding, null, false)
            // Each lookup searches below the freshly inflated view and throws, naming the ID's
            // resource, when a view is absent, so no field is ever left unset.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return AppOnBoardingBinding(
                view as LinearLayout,
                find(R.id.primaryText),
                find(R.id.secondaryText),
                find(R.id.tvSkip),
                find(R.id.viewPager),
                find(R.id.tabLayout),
                find(R.id.actionButton),
            )
        }
    }
}
