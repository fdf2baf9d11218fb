/*
 * Renders a page selector with fixed first and last page buttons, previous and next arrows, a
 * horizontal list of middle page numbers, and two marker texts that appear when pages beside those
 * buttons are skipped. setPageMetaData derives totalPages and the current page from item counts.
 * Every change ends in refreshUi, which restyles the buttons, enables the arrows and submits the
 * middle pages to PageNumberAdapter. Button clicks go through setCurrentPage, which consults
 * onPageChanged first, while setPage and setPageMetaData set the page directly.
 */
package com.midarix.blibli.mta.lib.dls.widget.gdnpagination

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R
import app.helper.hide
import app.helper.show
import com.midarix.blibli.mta.lib.dls.databinding.LayoutGdnPaginationBinding as BrandFormBinding
import app.pagination.PageMetaData as PageMetaData2
import app.pagination.PageNumberAdapter
import app.activity.MultiActionHandler
import app.pagination.PaginationModel
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class GdnPagination(
    context: Context,
    attrs: AttributeSet
): FrameLayout(context, attrs) {

    /**
     * Stays 0 until setPageMetaData computes it from the item count.
     */
    private var totalPages = 0
    /**
     * Pages are numbered from 1; pages 1 and totalPages each have their own button.
     */
    private var currentPage = 0

    /**
     * Read only by setPageMetaData, where one page or fewer then hides the whole widget.
     */
    var hideIfSinglePage = false

    /**
     * Listener for page changes. The lambda returns true to let the page change proceed,
     * or false to cancel it. Without a listener the page always changes.
     */
    var onPageChanged: ((Int) -> Boolean)? = null

    private val binding: BrandFormBinding
    private val adapter: PageNumberAdapter

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_gdn_pagination, this, false)

        addView(view)

        // Fails the same way generated view binding code does when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val firstPage = ViewBindings.findChildViewById<Button>(view, R.id.firstPage)
            ?: missingView(R.id.firstPage)
        val lastPage = ViewBindings.findChildViewById<Button>(view, R.id.lastPage)
            ?: missingView(R.id.lastPage)
        val previousPage = ViewBindings.findChildViewById<ImageButton>(view, R.id.previousPage)
            ?: missingView(R.id.previousPage)
        val nextPage = ViewBindings.findChildViewById<ImageButton>(view, R.id.nextPage)
            ?: missingView(R.id.nextPage)
        val rvSelectedPageNumber = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSelectedPageNumber)
            ?: missingView(R.id.rvSelectedPageNumber)
        val tv6LargePageRangeStart = ViewBindings.findChildViewById<TextView>(view, R.id.tv6LargePageRangeStart)
            ?: missingView(R.id.tv6LargePageRangeStart)
        val tv6LargePageRangeEnd = ViewBindings.findChildViewById<TextView>(view, R.id.tv6LargePageRangeEnd)
            ?: missingView(R.id.tv6LargePageRangeEnd)

        binding = BrandFormBinding(
            view as LinearLayout,
            firstPage,
            lastPage,
            previousPage,
            nextPage,
            view as LinearLayout,
            rvSelectedPageNumber,
            tv6LargePageRangeStart,
            tv6LargePageRangeEnd,
        )
        // The first page button always shows 1; the last button's text is set in setPageMetaData.
        firstPage.text = 1.toString()

        adapter = PageNumberAdapter(MultiActionHandler(this, 16))
        rvSelectedPageNumber.adapter = adapter
        rvSelectedPageNumber.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // All four buttons go through setCurrentPage, so onPageChanged can refuse the move. The
        // arrows add or subtract one with no range check and rely on refreshUi disabling them at
        // the ends.
        previousPage.setOnClickListener(::goToPreviousPage)
        nextPage.setOnClickListener(::goToNextPage)
        firstPage.setOnClickListener(::goToFirstPage)
        lastPage.setOnClickListener(::goToLastPage)
    }

    fun selectPageItem(paginationModel: PaginationModel) {
        setCurrentPage(paginationModel.pageNumber)
    }

    private fun goToPreviousPage(view: View) {
        setCurrentPage(currentPage - 1)
    }

    private fun goToNextPage(view: View) {
        setCurrentPage(currentPage + 1)
    }

    private fun goToFirstPage(view: View) {
        setCurrentPage(1)
    }

    private fun goToLastPage(view: View) {
        setCurrentPage(totalPages)
    }

    /**
     * A request for the page already shown is ignored without calling onPageChanged.
     */
    private fun setCurrentPage(page: Int) {
        if (currentPage != page) {
            /**
             * When a new page is requested, the [onPageChanged] listener is asked first.
             * The page is only updated when the listener returns true or no listener is set;
             * returning false cancels the update.
             */
            val cancelAction = onPageChanged?.invoke(page)?.not()
            // cancelAction is null with no listener and false when the listener returns true; both
            // let the change proceed. For example, a listener returning false for page 3 leaves
            // the page and the UI untouched.
            if (cancelAction == null || cancelAction.not()) {
                currentPage = page
                refreshUi()
            }
        }
    }

    private fun setDefaultPageButtonStyle(paginationButton: Button) {
        paginationButton.setTextAppearance(2132017570)
        paginationButton.setBackgroundResource(2131233525)
    }

    private fun setSelectedPageButtonStyle(paginationButton: Button) {
        paginationButton.setTextAppearance(2132017574)
        paginationButton.setBackgroundResource(2131233529)
    }

    fun refreshUi() {
        // With a single page both conditions hold, but setPageMetaData has hidden the last button
        // in that case.
        if (currentPage == 1) {
            setSelectedPageButtonStyle(binding.firstPage as Button)
        } else {
            setDefaultPageButtonStyle(binding.firstPage as Button)
        }

        if (currentPage == totalPages) {
            setSelectedPageButtonStyle(binding.bLast as Button)
        } else {
            setDefaultPageButtonStyle(binding.bLast as Button)
        }

        (binding.previousPage as ImageButton).isEnabled = currentPage > 1
        (binding.nextPage as ImageButton).isEnabled = currentPage < totalPages

        // A disabled arrow is tinted with a color filter in SRC_IN mode; an enabled one has the
        // filter cleared.
        if ((binding.previousPage as ImageButton).isEnabled) {
            (binding.previousPage as ImageButton).clearColorFilter()
        } else {
            (binding.previousPage as ImageButton).setColorFilter(ContextCompat.getColor(context, 2131100103), PorterDuff.Mode.SRC_IN)
        }

        if ((binding.nextPage as ImageButton).isEnabled) {
            (binding.nextPage as ImageButton).clearColorFilter()
        } else {
            (binding.nextPage as ImageButton).setColorFilter(ContextCompat.getColor(context, 2131100103), PorterDuff.Mode.SRC_IN)
        }

        // The markers appear only with more than 7 pages. With 10 pages, at page 5 both show,
        // because pages 2 and 3 fall before the window 4..6 and pages 7 to 9 fall after it. At
        // page 7 only the start marker shows, since 7 + 3 is not below 10.
        if (totalPages > 7 && currentPage > 4) {
            (binding.tv6LargePageRangeStart as TextView).show()
        } else {
            (binding.tv6LargePageRangeStart as TextView).hide()
        }

        if (totalPages > 7 && (currentPage + 3 < totalPages)) {
            (binding.tv6LargePageRangeEnd as TextView).show()
        } else {
            (binding.tv6LargePageRangeEnd as TextView).hide()
        }

        // Holds only the middle pages, because the first and last pages have their own buttons.
        // For example, 5 pages give 2, 3 and 4, and 2 pages give an empty list.
        val renderedPageData = arrayListOf<PaginationModel>()
        if (totalPages > 7) {
            val largePageRangeStart = getLargePageRangeStart()
            val largePageRangeEnd = getLargePageRangeEnd()
            for (i in largePageRangeStart..largePageRangeEnd) {
                val pageItem = PaginationModel(i, currentPage == i)
                renderedPageData.add(pageItem)
            }
        } else {
            for (i in 2 until totalPages) {
                val pageItem = PaginationModel(i, currentPage == i)
                renderedPageData.add(pageItem)
            }
        }
        // Each refresh submits a new list, with the current page flagged as selected.
        adapter.submitList(renderedPageData)
    }

    /**
     * Sets the page directly, skipping onPageChanged and any range check.
     */
    fun setPage(newPage: Int) {
        currentPage = newPage
        refreshUi()
    }

    /**
     * Computes the total pages from the total items and the page size of [gdnPageMetaData]
     * and shows its current page.
     */
    fun setPageMetaData(gdnPageMetaData: PageMetaData2) {
        // Rounds up so a partial last page counts: 45 items with size 20 give 2.25, so 3 pages.
        // Zero items give 0 pages, which is treated as a single page below.
        totalPages = ceil(gdnPageMetaData.totalItems / gdnPageMetaData.size.toDouble()).toInt()
        val isSinglePage = totalPages <= 1
        // Hiding returns early, so currentPage and the rest of the UI keep their previous values.
        if (isSinglePage && hideIfSinglePage) {
            (binding.llRoot as LinearLayout).hide()
            return
        } else {
            (binding.llRoot as LinearLayout).show()
        }
        // With a single page only the first button shows it, so the last button is hidden.
        if (isSinglePage) {
            (binding.bLast as Button).hide()
        } else {
            (binding.bLast as Button).text = "$totalPages"
            (binding.bLast as Button).show()
        }
        currentPage = gdnPageMetaData.page
        refreshUi()
    }

    /**
     * Start of the middle window when there are more than 7 pages. With 10 pages, page 1 gives
     * max(2, 0) = 2, page 4 gives 2, page 5 gives 4, and pages 8 to 10 give 10 - 4 = 6.
     */
    private fun getLargePageRangeStart(): Int {
        val result =
            if (currentPage == 4) {
                2
            } else if (currentPage > totalPages - 3) {
                totalPages - 4
            } else {
                max(2, currentPage - 1)
            }
        return result
    }

    /**
     * End of the middle window, never past totalPages - 1. With 10 pages, pages 1 to 4 end at 5,
     * page 7 ends at 9, and pages 8 to 10 end at min(currentPage + 1, 9) = 9. The list therefore
     * shows 2..5 near the start and 6..9 near the end.
     */
    private fun getLargePageRangeEnd(): Int {
        if (currentPage < 4) return 5
        return if (currentPage == totalPages - 3) {
            totalPages - 1
        } else {
            min(currentPage + 1, totalPages - 1)
        }
    }
}
