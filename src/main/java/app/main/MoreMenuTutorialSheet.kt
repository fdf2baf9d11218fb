/*
 * Bottom-sheet tutorial that pages through the onboarding items from MoreMenuConfig. A TabLayout
 * serves as the progress indicator, with skip, previous, next and done controls. onViewCreated
 * builds a ContentPagerAdapter, attaches it to the pager and tabs, and registers two lazily built
 * listeners. onDestroyView removes the same two listeners before dropping the binding.
 * PageChangeListener's event-0 branch reads this sheet's binding and pagerAdapter and calls
 * showDoneButton. completeTutorial records the "moreMenuTutorial" key as shown and dismisses.
 * onDismiss then runs the one-shot callback.
 */
package app.main

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import analytics.AppTutorialStore
import app.binding.TutorialSheetBinding
import app.remoteconfig2.MoreMenuConfig
import app.ui.adapter2.ContentPagerAdapter
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import com.midarix.blibli.mta.R

class MoreMenuTutorialSheet : BaseDialogFragment() {
    @Inject
    lateinit var moreMenuConfigRepository: MoreMenuConfig

    @Inject
    lateinit var appTutorialRepository: AppTutorialStore
    /**
     * Non-null only between createContentView and onDestroyView; the methods below use !! on it.
     */
    var binding: TutorialSheetBinding? = null
    var pagerAdapter: ContentPagerAdapter? = null
    /**
     * Called at most once, because onDismiss clears it after invoking it.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Lazy delegates return the same instance every time, so the listener removed in onDestroyView
     * is the one that was added.
     */
    private val pageChangeListener by lazy(InvalidSessionCallback(this, 2))
    private val tabSelectedListener by lazy(InvalidSessionCallback(this, 3))

    override fun createContentView(): View {
        val tabs = TutorialSheetBinding.inflateTabs(this.layoutInflater)
        this.binding = tabs
        return tabs.root
    }


    override fun isSplitScreen(): Boolean {
        return true
    }

    override fun isFullyExpanded(): Boolean {
        return true
    }

    /**
     * Last-page state: skip is made invisible but keeps its space, both arrows are removed, and
     * done is shown.
     */
    fun showDoneButton() {
        binding!!.also {
            AppUtils2.setInvisible((it.tvSkip))
            AppUtils2.setGone((it.ivNext))
            AppUtils2.setGone((it.ivPrevious))
            AppUtils2.setVisible((it.tvDone))
        }
    }

    fun completeTutorial() {
        appTutorialRepository.markShown("moreMenuTutorial")
        dismiss()
    }

    fun updateTabIcons() {
        val pagerAdapter = pagerAdapter
        // A null adapter counts as zero pages.
        val intOrZero: Int = AppUtils2.intOrZero(if (pagerAdapter != null) pagerAdapter.count else null)
        val tabLayout = binding!!.thirdView
        if (intOrZero >= 0) {
            // Walks i from 0 through the page count, one past the last tab. getTabAt returns null
            // for a position with no tab, and ?.also skips it. For example, with 3 pages and tab 1
            // selected, tabs 0 and 1 get the selected layout, tab 2 gets the plain one, and i = 3
            // ends the loop.
            var i = 0
            while (true) {
                // Tabs up to the selected one get the "selected" indicator layout
                if (i <= tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(i)?.also {
                        // The custom view is cleared first so that each tab gets a fresh view
                        // inflated from the new layout.
                        it.setCustomView(null as View?)
                        it.setCustomView(R.layout.drawable_tab_select)
                    }

                } else {
                    tabLayout.getTabAt(i)?.also {
                        it.setCustomView(null as View?)
                        it.setCustomView(R.layout.drawable_interactive)
                    }

                }
                if (i == intOrZero) {
                    return
                }
                i++
            }
        }
    }


    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.main.view.MoreMenuTutorialBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners must be removed while the binding still exists; after this it is null.
        binding!!.also { layoutBinding ->
            (layoutBinding.eighthView).also {
                it.removeOnPageChangeListener(pageChangeListener as ViewPager.OnPageChangeListener)
            }

        }
        binding!!.also {
            (it.thirdView).also {
                it.removeOnTabSelectedListener(tabSelectedListener as TabLayout.OnTabSelectedListener)
            }

        }


        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is cleared after running, so it does not fire again on a later dismiss.
        onDismissCallback?.invoke()
        onDismissCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Skip and done clicks are throttled to one per 1000 ms.
        AppUtils2.onThrottledClick(binding.tvSkip, 1000) { InvalidSessionCallback(this, 0).invoke() }
        binding.ivPrevious.setOnClickListener(PagerNavigationClickListener(this, 0))
        binding.ivNext.setOnClickListener(PagerNavigationClickListener(this, 1))
        AppUtils2.onThrottledClick(binding.tvDone, 1000) { InvalidSessionCallback(this, 1).invoke() }
        // With a single page no page change ever happens, so the done state is set here.
        if (moreMenuConfigRepository.getOnBoardingItems().size == 1) {
            showDoneButton()
        }
        binding.also { layoutBinding ->
            moreMenuConfigRepository.getOnBoardingItems().also { onBoardingItems ->
                ContentPagerAdapter(childFragmentManager, onBoardingItems).also { contentPagerAdapter ->
                    pagerAdapter = contentPagerAdapter
                    (layoutBinding.eighthView).also { wrappingViewPager ->
                        wrappingViewPager.adapter = contentPagerAdapter
                        // Keeping every page off-screen-alive means each page fragment keeps its
                        // view, which the pager re-measure reads through getItem(...).view.
                        wrappingViewPager.offscreenPageLimit = onBoardingItems.size
                        wrappingViewPager.addOnPageChangeListener(pageChangeListener as ViewPager.OnPageChangeListener)
                        (layoutBinding.thirdView).also { tabLayout ->
                            tabLayout.addOnTabSelectedListener(tabSelectedListener as TabLayout.OnTabSelectedListener)
                            tabLayout.isEnabled = false
                            // setupWithViewPager creates the tabs from the adapter, so
                            // updateTabIcons must run after it.
                            tabLayout.setupWithViewPager(wrappingViewPager)
                            updateTabIcons()
                        }

                    }

                }

            }

        }


    }
}
