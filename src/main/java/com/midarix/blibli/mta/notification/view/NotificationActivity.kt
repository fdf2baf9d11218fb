package com.midarix.blibli.mta.notification.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import adapter.AppViewModelFactory
import app.main.PageChangeListener
import app.measure.event.AnalyticsPlatform
import app.notification.ui.NotificationActionBottomSheet
import app.notification.ui.NotificationActivityCallback
import app.notification.ui.NotificationActivityFunction
import app.notification.ui.NotificationBarClickListener
import app.notification.ui.NotificationGeneralFragment
import app.notification.ui.NotificationNewsAndInfoFragment
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.databinding.ActivityNotificationBinding
import notification.NotificationViewModel

/**
 * The notification screen: a "General" tab (index 0) and a "News and Info" tab (index 1), each
 * with a badge for its unread count, under a ticker banner that leads to the notification
 * settings.
 */
class NotificationActivity : BaseMtaActivity() {

    internal lateinit var appViewModelFactory: AppViewModelFactory

    /** The screen's view model (the ticker's close button postpones the subscriptions check through it). */
    val viewModel: NotificationViewModel by viewModels { appViewModelFactory }
    lateinit var viewBinding: ActivityNotificationBinding

    private val tabFragments: List<Fragment> by lazy {
        listOf<Fragment>(NotificationGeneralFragment(), NotificationNewsAndInfoFragment())
    }

    private val tabTitles = intArrayOf(
        R.string.notification_general_page_title,
        R.string.text_news_and_info
    )

    override fun getLogTag(): String = "com.midarix.blibli.mta.notification.view.NotificationActivity"

    override fun getScreenName(): String = "Notification Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.toolbar.setNavigationOnClickListener(NotificationBarClickListener(this, 1))
        viewBinding.tickerSettingButton.setOnClickListener(NotificationBarClickListener(this, 0))
        viewBinding.tickerCloseButton.setOnClickListener { NotificationActivityFunction(this, 0).invoke() }

        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = tabFragments.size
            override fun getItem(position: Int): Fragment = tabFragments[position]

            // Each tab's title is its fragment's page title (NotificationGeneralFragment,
            // NotificationNewsAndInfoFragment getPageTitle), read from the same strings here: the
            // tabs take their titles before the fragments are attached.
            override fun getPageTitle(position: Int): CharSequence = getString(tabTitles[position])
        }
        viewBinding.viewPager.addOnPageChangeListener(PageChangeListener(this, 3))
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        // The ticker follows the subscriptions check; each tab's badge, its stored unread count.
        viewModel.subscriptionResult.observe(this) { NotificationActivityCallback(this, 0).invoke(it) }
        viewModel.firstMapping.observe(this) { NotificationActivityCallback(this, 1).invoke(it) }
        viewModel.secondMapping.observe(this) { NotificationActivityCallback(this, 2).invoke(it) }
        viewModel.checkSubscriptionsValidation()
    }

    /** The toolbar's more action opens the notification actions sheet (mark all as read, settings, troubleshooter). */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.menu_more, Menu.NONE, R.string.more)
            .setIcon(R.drawable.ic_three_dots_vertical)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            NotificationActionBottomSheet().show(supportFragmentManager, "NotificationActionBottomSheet")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Shows [count] on the badge of tab [tabIndex]; no count, or zero, removes the badge. */
    fun updateTabBadge(tabIndex: Int, count: Int?) {
        val tab = viewBinding.tabLayout.getTabAt(tabIndex) ?: return
        if (count != null && count > 0) {
            val badge = tab.orCreateBadge
            badge.number = count
            badge.isVisible = true
        } else {
            tab.removeBadge()
        }
    }

    /** Starts the [type] page-load trace of tab [tabIndex] under that tab's own tracker key. */
    fun startFragmentTrace(tabIndex: Int, type: AnalyticsPlatform) {
        val fragment = tabFragments.getOrNull(tabIndex) as? BaseFragment ?: return
        val key = fragment.getPerformanceTrackerKey() ?: return
        pageLoadPerformanceTrackerController.startPageLoad(key, type, trackingId)
    }

    companion object {
        /** Request code of the screens this one opens for a result. */
        @JvmField
        val requestCode: Int = 0
    }
}
