/*
 * Hosts one fragment chosen by the "generalPageMode" intent extra. "switchStore" adds the business
 * partners fragment, "contactUs" adds the fragment AboutUsNavigator returns if it returns one, and
 * any other or missing value adds nothing. getScreenName reads the same extra, so the reported
 * name matches the page shown. Both the toolbar navigation button and system back go through
 * onBackPressed, which closes the activity instead of popping the last fragment.
 */
package com.midarix.blibli.mta.root.module.common.view.impl

import android.os.Bundle
import app.account.ui.MultipleBusinessPartnersFragment
import app.navigation.AboutUsNavigator
import com.midarix.blibli.mta.root.databinding.ActivityGeneralFragmentPageBinding as DispatchHolder
import app.util4.gone
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.root.R

class GeneralFragmentPageActivity : BaseMtaActivity() {

    private lateinit var viewBinding: DispatchHolder

    companion object {
        const val DEFAULT_POSITION = 0
        private const val DEFAULT_MODE = ""
    }

    override fun getLogTag(): String = GeneralFragmentPageActivity::class.java.name

    override fun getScreenName(): String {
        // A missing intent or extra falls back to DEFAULT_MODE, which matches neither case and
        // yields "General Page".
        val generalPageMode = intent?.getStringExtra("generalPageMode") ?: DEFAULT_MODE
        return when {
            generalPageMode == "switchStore" -> "Switch Store Page"
            generalPageMode == "contactUs" -> "Seller Care Page"
            else -> "General Page"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //  PENGATUR PAGE TOOLBAR
        viewBinding = DispatchHolder.inflateToolbarView(layoutInflater)
        setContentView(viewBinding.rootLayout)

        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        //  PENGATUR FRAGMENT MANA EXCECUTE PAGE INI
        val generalPageMode = intent?.getStringExtra("generalPageMode") ?: DEFAULT_MODE
        when {
            generalPageMode == "switchStore" -> {
                viewBinding.toolbar.gone()
                // Checking savedInstanceState avoids adding a second fragment on recreation, since
                // the fragment manager restores the first one. addToBackStack makes that fragment
                // entry 1 of the stack.
                if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.fragment_container, MultipleBusinessPartnersFragment())
                    .commit()
            }

            generalPageMode == "contactUs" -> {
                // If null is returned, nothing is added and the toolbar stays visible.
                AboutUsNavigator.createContactUsFragment(this)?.let {
                    viewBinding.toolbar.gone()
                    if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.fragment_container, it)
                        .commit()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The hosted fragment is itself a back stack entry, so popping at a count of 1 would leave
        // an empty container. With a count of 1 or 0 the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 1)
            finish()
        // Otherwise the default handling runs and pops the stack when deeper
        // entries exist.
        else super.onBackPressed()
    }
}
