/*
 * Produces, by id, what ProductActiveFragment asks for lazily or through callbacks: coroutines
 * launched on the view lifecycle scope, a fixed filter info item, the product list adapter with
 * access-based flags, a list scroll, or the view model factory. Branches with side effects return
 * Unit and the others return the built object, so the return type is Any. Branches that reach
 * viewLifecycleOwner or binding need the fragment's view to exist when they are invoked.
 */
package app.productlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.filter.FilterInfoItem
import app.productactive.ProductActiveAdapter

internal class FragmentCallbackFactory(
    private val fragment: ProductActiveFragment,
    private val id: Int
) :
    Function0<Any> {
    override operator fun invoke(): Any {
        when (this.id) {
            0 -> {
                val lifecycleOwner: LifecycleOwner =
                    this.fragment.viewLifecycleOwner
                // lifecycleScope belongs to the view lifecycle owner, so the work is cancelled
                // when the fragment's view is destroyed.
                lifecycleOwner.lifecycleScope.b(ThrottledClickListener(this.fragment))
                return Unit
            }

            1 -> {
                return FilterInfoItem(68, 21, null, null)
            }

            2 -> {
                // The adapter starts with an empty list.
                val products = ArrayList<Any>()
                val type = this.fragment.getType()
                // FBB access is read from the login session's access repository, while the later
                // checks use the fragment's accessRepository.
                val hasFbbAccess = (this.fragment.getLoginSessionRepository().accessRepository.hasAccess("ACCESS_MENU_FBB"))
                val isArchived = this.fragment.getType() == "ARCHIVE"
                // True only on the ARCHIVE tab when the user can neither activate products nor see
                // product history; for example, on ARCHIVE with history access it stays false.
                var isArchiveWithoutAccess = false
                if (isArchived) {
                    val cannotActivate = !this.fragment.accessRepository
                        .hasAccess("ACCESS_FUNCTION_ACTIVATE_PRODUCT")
                    isArchiveWithoutAccess = cannotActivate && !this.fragment.accessRepository
                        .hasAccess("ACCESS_FUNCTION_SEE_PRODUCT_HISTORY")
                }
                val isNotArchived = this.fragment.getType() != "ARCHIVE"
                // Quick edit needs both quick-edit and edit access and is never offered on the
                // ARCHIVE tab.
                var canQuickEdit = false
                if (isNotArchived) {
                    val hasQuickEditAccess = this.fragment.accessRepository
                        .hasAccess("ACCESS_FUNCTION_QUICK_EDIT_PRODUCT")
                    canQuickEdit = hasQuickEditAccess && this.fragment.accessRepository
                        .hasAccess("ACCESS_FUNCTION_EDIT_PRODUCT")
                }
                // Arguments are positional; FragmentClickHandler ids 0 and 1 open the promo group
                // labelled Ongoing and Upcoming & Ongoing.
                return ProductActiveAdapter(
                    products,
                    hasFbbAccess,
                    type,
                    isArchiveWithoutAccess,
                    canQuickEdit,
                    this.fragment::onMoreActionClick,
                    this.fragment::onItemClick,
                    this.fragment::onProductTagClick,
                    FragmentClickHandler(this.fragment, 0),
                    this.fragment::onUpcomingPromoClick,
                    FragmentClickHandler(this.fragment, 1),
                    this.fragment::onQuickEditClick
                )
            }

            3 -> {
                val lifecycleOwner: LifecycleOwner =
                    this.fragment.viewLifecycleOwner
                lifecycleOwner.lifecycleScope.b(ShowFilterDialogJob(this.fragment))
                return Unit
            }

            4 -> {
                // binding!! throws if the view has been destroyed, so this branch must run only
                // while the view exists.
                val fragmentBinding = this.fragment.binding!!
                fragmentBinding.resultList.g0(0)
                return Unit
            }

            else -> {
                // Any id other than 0 to 4 returns the fragment's view model factory.
                return this.fragment.appViewModelFactory
            }
        }
    }
}
