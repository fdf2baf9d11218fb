/*
 * Packs several unrelated callbacks into one function object, where kind picks the branch and how
 * the three captured values and the argument are cast. Kind 0 takes a NavGraphBuilder and hands
 * eight order route patterns to I.j_2.C. Each route gets a composable lambda built from an
 * OrderDetailActivityV2 view model, its errorTrackerController and the OrderNavigator. Other kinds
 * add a lazy-list item, submit trimmed form text, launch a sort selection, switch an order tab,
 * fill a product model from a partner profile or fetch post-live configuration. Kind 1 and any
 * unlisted kind open a deep link. If a captured value does not match its kind's cast, a
 * ClassCastException is thrown at invoke.
 */
package app.order2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.remoteconfig.UrlConfigProvider
import app.coroutines2.OrderNavigator
import app.product.defaults.DefaultValueFactory
import app.order.ui.OrderDetailScreenLambda as ComposableLambdaDispatcher
import app.textfield.FormState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.navigation.NavActionHandler
import app.order.filter.CodeFilter
import app.order.filter.SortOption as OrderSortOption
import order.detail.OrderViewModel
import app.returns.compose.OrderDetailRouteContent as ReturnComposeHolder
import app.productedit.SubmitAddEditProductUseCase
import app.promo2.ActionDispatcher
import app.router.LevelRouter
import androidx.compose.material.ModalBottomSheetState
import app.compose5.OrderSortSelector
import androidx.compose.runtime.MutableState
import app.util4.orDefault
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.CompanyInformationModel
import com.midarix.blibli.mta.lib.model.ProductSettingModel
import com.midarix.blibli.mta.lib.model.request.productcreation.PostLiveConfigRequest
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dispatches on [kind] to one of several unrelated handlers that share the captured values.
class OrderDetailContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any) -> Any? {

   /**
    * Stores label first, list second and model third, the slots and types that kind 2 casts them
    * back from.
    */
   constructor(list: List<*>, model: OrderExternalPackageInfoUiModel, label: String) : this(label, list, model, 2)

   /**
    * Puts storeCode first, the use case second and categoryCode third, matching the reads in kind
    * 7.
    */
   constructor(useCase: SubmitAddEditProductUseCase, storeCode: String, categoryCode: String) : this(storeCode, useCase, categoryCode, 7)

   /**
    * The Function1 and Function2 casts can only check the interface, not the parameter types, so a
    * lambda of the wrong parameter type fails only when it is called.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any): Any? {
      // Every branch assigns result once. Most branches return Unit, kind 6 returns the changed
      // product model and kind 7 returns the repository call's result.
      val result: Any?
      when (this.kind) {
         // Here first is the package id, second the OrderNavigator and third the activity, and
         // value must be the NavGraphBuilder.
         0 -> {
            val navGraphBuilder: NavGraphBuilder = value as NavGraphBuilder
            val activity: OrderDetailActivityV2 = this.third as OrderDetailActivityV2
            val orderDetailViewModel = activity.orderDetailViewModel()
            val detailTracker = activity.errorTrackerController
            val packageId: String = this.first as String
            val orderNavigator: OrderNavigator = this.second as OrderNavigator
            // The navArgument block applies an ActionDispatcher to the argument builder. The
            // detail, fulfill, cancel and quantity routes use dispatcher kinds 4, 3, 1 and 2
            // respectively.
            val detailArguments = listOf(navArgument("packageId") { ActionDispatcher(4)(this) })
            // Only the detail content captures the packageId held in first. The other route
            // contents receive just a view model, the navigator and a tracker.
            val detailContent = ReturnComposeHolder(packageId, orderDetailViewModel, detailTracker, orderNavigator, 14)
            I.j_2.C(
               navGraphBuilder,
               "orderDetail/{packageId}",
               detailArguments,
               composableLambdaInstance(1849647056, true, detailContent),
               0,
            )

            val createPackageViewModel = activity.createPackageViewModel.value
            val createPackageTracker = activity.errorTrackerController
            // Each route's content uses a distinct ComposableLambdaDispatcher kind: 19 here, then
            // 18, 21, 23, 22 and 20, so one class serves several routes.
            val createPackageContent = ComposableLambdaDispatcher(createPackageViewModel, orderNavigator, createPackageTracker, 19)
            I.j_2.C(
               navGraphBuilder,
               "orderCreatePackage",
               emptyList<Any>(),
               composableLambdaInstance(2044077045, true, createPackageContent),
               0,
            )

            val checkPackageViewModel = activity.checkPackageViewModel.value
            val checkPackageTracker = activity.errorTrackerController
            val checkPackageContent = ComposableLambdaDispatcher(checkPackageViewModel, orderNavigator, checkPackageTracker, 18)
            I.j_2.C(
               navGraphBuilder,
               "orderCheckPackage",
               emptyList<Any>(),
               composableLambdaInstance(1470685432, true, checkPackageContent),
               0,
            )

            val orderFulfillViewModel = activity.orderFulfillViewModel.value
            val fulfillTracker = activity.errorTrackerController
            val fulfillArguments = listOf(navArgument("packageId") { ActionDispatcher(3)(this) })
            val fulfillContent = ComposableLambdaDispatcher(orderFulfillViewModel, orderNavigator, fulfillTracker, 21)
            I.j_2.C(
               navGraphBuilder,
               "orderFulfill/{packageId}",
               fulfillArguments,
               composableLambdaInstance(-1029528385, true, fulfillContent),
               0,
            )

            val readyToShipViewModel = activity.readyToShipViewModel.value
            val readyToShipTracker = activity.errorTrackerController
            val readyToShipContent = ComposableLambdaDispatcher(readyToShipViewModel, orderNavigator, readyToShipTracker, 23)
            I.j_2.C(
               navGraphBuilder,
               "orderReadyToShip",
               emptyList<Any>(),
               composableLambdaInstance(841558411, true, readyToShipContent),
               0,
            )

            // The cancel and quantity routes both take their view model from this one
            // updateQuantityViewModel holder, and each reads .value separately.
            val updateQuantityViewModel = activity.updateQuantityViewModel
            val cancelViewModel = updateQuantityViewModel.value
            val cancelTracker = activity.errorTrackerController
            val cancelArguments = listOf(navArgument("packageId") { ActionDispatcher(1)(this) })
            val cancelContent = NavActionHandler(cancelViewModel, cancelTracker, orderNavigator)
            // cancelOrderRedirect navigates to a route built from this same pattern.
            I.j_2.C(
               navGraphBuilder,
               "orderCancelPackage/{packageId}",
               cancelArguments,
               composableLambdaInstance(1828343537, true, cancelContent),
               0,
            )

            val quantityViewModel = updateQuantityViewModel.value
            val quantityTracker = activity.errorTrackerController
            val quantityArguments = listOf(navArgument("orderItemId") { ActionDispatcher(2)(this) })
            val quantityContent = NavActionHandler(quantityViewModel, orderNavigator, quantityTracker)
            I.j_2.C(
               navGraphBuilder,
               "orderUpdateQuantity/{orderItemId}",
               quantityArguments,
               composableLambdaInstance(-424401949, true, quantityContent),
               0,
            )

            val readyToShipFormViewModel = activity.readyToShipFormViewModel.value
            val readyToShipFormTracker = activity.errorTrackerController
            val readyToShipFormContent = ComposableLambdaDispatcher(readyToShipFormViewModel, orderNavigator, readyToShipFormTracker, 22)
            I.j_2.C(
               navGraphBuilder,
               "orderReadyToShipForm",
               emptyList<Any>(),
               composableLambdaInstance(112878403, true, readyToShipFormContent),
               0,
            )

            val completeViewModel = activity.completeViewModel.value
            val completeTracker = activity.errorTrackerController
            val completeContent = ComposableLambdaDispatcher(completeViewModel, orderNavigator, completeTracker, 20)
            I.j_2.C(
               navGraphBuilder,
               "orderConfirmForm",
               emptyList<Any>(),
               composableLambdaInstance(1866891511, true, completeContent),
               0,
            )
            result = Unit
         }
         // Value is the LazyListScope. Each invoke adds exactly one item, whose content is a
         // kind-24 dispatcher over the list, model and label.
         2 -> {
            val scope: LazyListScope = value as LazyListScope
            val model: OrderExternalPackageInfoUiModel = this.third as OrderExternalPackageInfoUiModel
            val label: String = this.first as String
            val list: List<*> = this.second as List<*>
            val content = ComposableLambdaDispatcher(list, model, label, 24)
            // The composable lambda is cast to the LazyItemScope receiver type that item expects.
            scope.item(content = composableLambdaInstance(-180012687, true, content) as @Composable LazyItemScope.() -> Unit)
            result = Unit
         }
         // Value is ignored. Both captured callbacks may be null, and each is skipped on its own
         // when it is.
         3 -> {
            val onSubmit = this.first as Function1<String, *>?
            if (onSubmit != null) {
               // The text is trimmed before it is submitted, so "  A12 " reaches the callback as
               // "A12" and an all-space field gives an empty string.
               onSubmit.invoke((this.second as FormState).text.value.toString().trim())
            }

            // The keyboard is hidden only after submission, so a callback that throws leaves the
            // keyboard shown.
            val keyboardController = this.third as SoftwareKeyboardController?
            if (keyboardController != null) {
               keyboardController.hide()
            }
            result = Unit
         }
         // Value is the chosen sort option. First holds the coroutine scope, second the
         // OrderViewModel and third the bottom sheet state.
         4 -> {
            val item: OrderSortOption = value as OrderSortOption
            val sheetState: ModalBottomSheetState = this.third as ModalBottomSheetState
            val orderViewModel: OrderViewModel = this.second as OrderViewModel
            (this.first as CoroutineScope).launch { OrderSortSelector(orderViewModel, item, sheetState) }
            result = Unit
         }
         // Value is the newly chosen filter. Third holds the current tab index as a Number, which
         // looks up the current CodeFilter in second.
         5 -> {
            val selectedFilter: CodeFilter = value as CodeFilter
            val tabIndex: Int = ((this.third as MutableState<*>).value as Number).toInt()
            // A tab index of 2 picks the third element. An index outside the list throws
            // IndexOutOfBoundsException, and a non-CodeFilter element throws ClassCastException.
            val currentFilter = (this.second as List<*>)[tabIndex] as CodeFilter
            (this.first as OrderViewModel).selectOrderTab(currentFilter, selectedFilter)
            result = Unit
         }
         6 -> {
            val profile: BusinessPartnerProfileResponseModel = value as BusinessPartnerProfileResponseModel
            val dto: AddEditProductDTO = this.third as AddEditProductDTO
            // A product counts as new only when none of edit, quickEdit, needCorrection or
            // loadFromDraft is set. If any one is set, both default blocks below are skipped.
            val isNewProduct: Boolean = !dto.edit && !dto.quickEdit && !dto.needCorrection && !dto.loadFromDraft

            val productModel: GetAddEditProductModel = this.first as GetAddEditProductModel
            if (isNewProduct) {
               val shipping = productModel.addEditProductUiModel.productSpecificationShippingUiModel
               // Each shipping flag passes productSetting, then the chosen regular, cnc or fbb
               // field, through orDefault with a DefaultValueFactory before the casts to
               // ProductSettingModel and Boolean.
               shipping.shippingActive = ((profile.productSetting.orDefault(DefaultValueFactory(20)) as ProductSettingModel).regular).orDefault(DefaultValueFactory(8)) as Boolean
               shipping.cncActivated = ((profile.productSetting.orDefault(DefaultValueFactory(21)) as ProductSettingModel).cnc).orDefault(DefaultValueFactory(8)) as Boolean
               shipping.fbbActive = ((profile.productSetting.orDefault(DefaultValueFactory(22)) as ProductSettingModel).fbb).orDefault(DefaultValueFactory(8)) as Boolean
               shipping.bigProductEligible = profile.bigProductFlag
               shipping.userBopisEligible = profile.bopisFlag
            }

            // The profile and the FaaS flag are set for every product, new or not.
            productModel.businessPartnerProfileResponseModel = profile
            productModel.addEditProductUiModel.isFaasActivated = AppUtils2.toBooleanOrFalse(profile.faasActivated)
            val addEditProductUiModel = productModel.addEditProductUiModel
            // This is the same condition as isNewProduct, checked again after the profile has been
            // stored.
            if (!dto.edit && !dto.quickEdit && !dto.needCorrection && !dto.loadFromDraft) {
               val offlineToOnline: Boolean = AppUtils2.toBooleanOrFalse(
                  (profile.company.orDefault(DefaultValueFactory(23)) as CompanyInformationModel).offlineToOnlineFlag
               )
               val shipping = addEditProductUiModel.productSpecificationShippingUiModel
               shipping.inStoreActive = offlineToOnline
               shipping.b2cActivated = !offlineToOnline
               // For an offline-to-online partner, in-store is on, b2c is off,
               // selectedShippingType becomes 1 and all four dimensions are reset to 0.0.
               // Otherwise only the two flags change.
               if (offlineToOnline) {
                  shipping.selectedShippingType = 1
                  shipping.width = 0.0
                  shipping.length = 0.0
                  shipping.height = 0.0
                  shipping.weight = 0.0
               }
            }

            // Returns the same productModel instance that was held in first, changed in place.
            result = productModel
         }
         // Value is ignored. One PostLiveConfigRequest for the stored store and category codes is
         // sent, and the repository's result is returned unchanged.
         7 -> {
            val productRepository = (this.second as SubmitAddEditProductUseCase).productRepository
            val storeCode: String = this.first as String
            val categoryCode: String = this.third as String
            val requests = listOf(PostLiveConfigRequest(storeCode, categoryCode))
            result = productRepository.config.getPostLiveConfiguration(requests)
         }
         else -> {
            // Kind 1 and every kind not matched above land here. First must be a two-argument
            // callback, second a Context and third a UrlConfigProvider.
            val trackerModel = DashboardTrackerModel()
            (this.first as Function2<String, DashboardTrackerModel, *>).invoke("penalty_warning", trackerModel)
            val urlsConfig = (this.third as UrlConfigProvider).config
            val uri: Uri = Uri.parse(urlsConfig.sellerPerformanceUrl)
            LevelRouter.launchDeepLink(this.second as Context, uri)
            result = Unit
         }
      }

      return result
   }
}
