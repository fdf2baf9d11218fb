/*
 * Runs a paged onboarding screen. initViews inflates the layout, applies the stored language,
 * wires four tappable views to click listeners, attaches the pager adapter and links the tab
 * indicators to the pager. It then passes a recognized shortcut intent action to the feature flag
 * repository. applyLanguage and onConfigurationChanged share the binding and the adapter: a
 * language change rewrites the resource locale and reruns onConfigurationChanged, which relabels
 * the buttons, reattaches the adapter and redraws the tab views. Page position 3 is treated as the
 * final page by both the label logic and the next/done step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.root.module.common.view.impl

import android.content.Intent
import android.content.res.Configuration
import androidx.viewpager.widget.ViewPager
import app.core.LanguageRepository
import app.onboarding4.OnBoardingPagerAdapter
import app.onboarding5.OnboardingClickListener
import app.shortcut.FeatureFlagRepository
import app.telemetry.EnvironmentSettingsRepository
import app.util4.gone
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import javax.inject.Inject
import com.midarix.blibli.mta.root.R
import com.midarix.blibli.mta.root.module.main.view.MainActivity

class AppOnBoardingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var shortcutController: FeatureFlagRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    /**
     * Set first in initViews; applyLanguage and onConfigurationChanged both read it, so neither
     * may run before inflation.
     */
    lateinit var viewBinding: AppOnBoardingBinding

    // Stays null until initViews() creates it; applyLanguage() triggers onConfigurationChanged() before that
    private var onBoardingPagerAdapter: OnBoardingPagerAdapter? = null

    override fun initViews() {
        // The binding must exist before applyLanguage, because that call reaches
        // onConfigurationChanged, which reads the pager and tabs from it.
        viewBinding = AppOnBoardingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // --- LANGUAGE
        val currentLang = languagePreferenceRepository.getSelectedLanguage()

        applyLanguage(currentLang)

        // Each view gets its own listener, built with this activity and an index from 0 to 3.
        viewBinding.primaryText.setOnClickListener(OnboardingClickListener(this, 0))
        viewBinding.secondaryText.setOnClickListener(OnboardingClickListener(this, 1))
        viewBinding.tvSkip.setOnClickListener(OnboardingClickListener(this, 2))
        viewBinding.actionButton.setOnClickListener(OnboardingClickListener(this, 3))

        //  ViewPager
        onBoardingPagerAdapter = OnBoardingPagerAdapter(this)
        viewBinding.viewPager.adapter = onBoardingPagerAdapter

        // Keeps skip visibility and the action label in step with the page reached, whether by
        // swiping or by handleNextOrDone.
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateSkipAndNextLabels(position)
        })

        // TabLayout
        viewBinding.tabLayout.isEnabled = false
        // setupWithViewPager builds one tab per adapter page, so it has to come after the adapter
        // is assigned.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        // The tab at selectedTabPosition gets the active layout and every other tab gets the
        // inactive one; with tab 0 selected, tab 0 is active and the rest are inactive.
        for (i in 0..(viewBinding.viewPager.adapter?.count
            ?: 0)) {
            if (i == viewBinding.tabLayout.selectedTabPosition) {
                viewBinding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_custom_tab_active)
            } else {
                viewBinding.tabLayout.getTabAt(i)?.setCustomView(R.layout.layout_custom_tab_inactive)
            }
        }

        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        // MEMANGGIL SHORTCUT JIKA SHORTCUT NYA DI-TRIGGER
        val requestShortcutType = intent.action
        // Only a non-null action that the repository recognizes as a shortcut is handed on.
        if (requestShortcutType != null) {
            if (shortcutController.isShortcutAction(requestShortcutType)) {
                shortcutController.handleShortcutAction(this, requestShortcutType)
            }
        }
    }

    /**
     * Saves lang, sets it as the resources locale, then calls onConfigurationChanged directly so
     * that labels and pages are redrawn with strings in the new locale.
     */
    fun applyLanguage(lang: String) {
        languagePreferenceRepository.setLanguage(lang)
        val locale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = locale
        res.updateConfiguration(conf, dm)

        onConfigurationChanged(conf)

        // With "id", primaryText gets the bold title style and secondaryText the light one; any
        // other value swaps the two.
        if (lang == "id") {
            viewBinding.primaryText.setTextAppearance(R.style.TextAppearance_Title1_Bold)
            viewBinding.secondaryText.setTextAppearance(R.style.TextAppearance_Title4_ExtraLight)
        } else {
            viewBinding.secondaryText.setTextAppearance(R.style.TextAppearance_Title1_Bold)
            viewBinding.primaryText.setTextAppearance(R.style.TextAppearance_Title4_ExtraLight)
        }
    }

    /**
     * Position 3 hides skip and shows the start label; any other position shows skip and the next
     * label. Both labels are re-read from resources, so they follow the current locale.
     */
    private fun updateSkipAndNextLabels(position: Int) {
        if (position == 3) {
            viewBinding.tvSkip.gone()
            viewBinding.actionButton.text = getString(R.string.text_starting_mta)
        } else {
            viewBinding.tvSkip.visible()
            viewBinding.tvSkip.text = getString(R.string.text_skip)
            viewBinding.actionButton.text = getString(R.string.text_next)
        }
    }

    /**
     * At item 3 this opens home; otherwise it advances one page, for example from 1 to 2, and the
     * page listener then updates the labels.
     */
    private fun handleNextOrDone() {
        val current = viewBinding.viewPager.currentItem
        if (current == 3) goToHome()
        else viewBinding.viewPager.currentItem += 1
    }

    private fun goToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes onboarding from the task, so pressing back in MainActivity does not
        // return here.
        finish()
    }

    override val logTag: String get() = "com.midarix.blibli.mta.root.module.common.view.impl.OnBoardingActivity"

    override fun getScreenName(): String = "App Onboarding Page"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The item is saved first because reassigning the adapter can move the pager back to
        // another position.
        val currentItem = viewBinding.viewPager.currentItem
        updateSkipAndNextLabels(currentItem)

        // Reassigning the adapter rebuilds the pages with the new locale. On the early call from
        // applyLanguage the adapter is still null, so no pages are set and the tab loop bound
        // falls to 0.
        viewBinding.viewPager.adapter = onBoardingPagerAdapter
        viewBinding.viewPager.currentItem = currentItem

        // Tabs are rebuilt here, so their custom views are cleared before being set again
        for (i in 0..(viewBinding.viewPager.adapter?.count
            ?: 0)) {
            if (i == viewBinding.tabLayout.selectedTabPosition) {
                viewBinding.tabLayout.getTabAt(i)?.apply { setCustomView(null); setCustomView(R.layout.layout_custom_tab_active) }
            } else {
                viewBinding.tabLayout.getTabAt(i)?.apply { setCustomView(null); setCustomView(R.layout.layout_custom_tab_inactive) }
            }
        }
    }
}
