/*
 * Lets the user choose variant attributes for a product being created or edited. onCreate copies a
 * ProductVariantUiModel from the intent bundle into the view model and counts the attributes whose
 * values must be loaded. It builds a VariantFieldsAdapter whose callbacks point back to this
 * activity, then either shows the attribute list at once or requests values for each attribute.
 * Edit mode, read from a boolean extra, affects the adapter, the banners and the title.
 * finishWithVariant returns the result under the same bundle keys that onCreate reads.
 */
package com.midarix.blibli.mta.product.view

import app.product.ui.AddVariantBindingFactory
import app.product.ui.AddVariantLifecycleCoroutine
import app.product.ui.AddVariantViewHandler
import app.product.ui.CloseIconClickListener
import addvariant.ConfirmButtonAction
import productui.BinaryCallback as LambdaDispatcher
import app.product.ui.ResponseMappingLambda
import app.product.ui.ScreenActionRef
import app.product.ui.SwitchedFunctionReference
import app.product.ui.TypedCallbackObserver
import addvariant.UpdateButtonListener
import app.product.ui.VariantActionHandler
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner2.BannerController
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import blue3.dropdown.DropdownDividerDecoration
import app.ui.dialog.ModalDialogHelper
import adapter.AppViewModelFactory
import app.core.LanguageRepository
import app.product.mapper.buildTrackerCodeWithDefaults
import app.util4.NotificationHelper
import app.util4.setGone
import app.util4.setVisible
import app.product.variant.VariantFieldsAdapter
import app.binding3.HomeScreenBinding
import app.product.creation.ProductAddVariantViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import com.midarix.blibli.mta.product.R

class AddEditProductAddVariantActivity : BaseMtaActivity() {

    /**
     * Created on first use, which is the setContentView call in onCreate.
     */
    val binding: HomeScreenBinding by lazy { AddVariantBindingFactory(this, 0)() as HomeScreenBinding }

    /**
     * The factory lambda is read only when viewModel is first accessed, so viewModelFactory must
     * be set by then.
     */
    val viewModel: ProductAddVariantViewModel by viewModels { viewModelFactory }
    private var isEditMode = false

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    /**
     * Cleared in onDestroy so the adapter and its callbacks are released with the activity.
     */
    var variantAdapter: VariantFieldsAdapter? = null

    override fun getLogTag(): String = "com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity"

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Without the bundle or the parcelable the view model fields keep whatever values they
        // already held.
        val bundleExtra = intent.getBundleExtra("productVariantBundle")
        bundleExtra
            ?.getParcelable<ProductVariantUiModel>(
                "productVariantParcelable"
            )?.also { productVariant ->
                viewModel.attributes = productVariant.productItems
                viewModel.attributeList = productVariant.definingAttributes
                // Counts attributes that are not descriptive or that are color attributes. For
                // example, one defining attribute, one descriptive color attribute and one
                // descriptive non-color attribute give 2. These are exactly the attributes loaded
                // in the branch below.
                viewModel.pendingCount = productVariant.definingAttributes.filter {
                    it.attributeType != "DESCRIPTIVE_ATTRIBUTE"
                            || it.colorAttributeCode
                }.size
                // selectedChange starts equal to selected, so later edits can be compared against
                // the original choice.
                viewModel.attributeList.forEach { attribute ->
                    attribute.selectedChange = attribute.selected
                }
            }
        // Create mode is assumed when the flag or the bundle is absent.
        isEditMode = bundleExtra?.getBoolean("productVariantEdit") ?: false
        with(binding.recyclerView) {
            variantAdapter = VariantFieldsAdapter(
                model = ProductAddVariantAdapterModel(
                    selectedLanguageBahasa = languagePreferenceRepository.isIndonesian(),
                    warehouseSeller = (loginSessionRepository.preferences
                        .getString("commissionType", "") ?: "") in listOf("TD", "TC", "CC"),
                    editFlow = isEditMode,
                    onColorAttributeAddListener = UpdateButtonListener(this@AddEditProductAddVariantActivity, 0),
                    onColorAttributeChipDeleteListener = UpdateButtonListener(this@AddEditProductAddVariantActivity, 1),
                    onAttributeSelectionListener = SwitchedFunctionReference(this@AddEditProductAddVariantActivity, 0) as (Int, List<*>) -> Unit,
                    itemAttributeAddListener = SwitchedFunctionReference(this@AddEditProductAddVariantActivity, 1) as (Int, AttributeValueUiModel) -> Unit,
                    deleteAttributeListener = VariantActionHandler(this@AddEditProductAddVariantActivity),
                    onAttributeSelectedChangeListener = ScreenActionRef(this@AddEditProductAddVariantActivity) as () -> Unit
                ),
                context = WeakReference(this@AddEditProductAddVariantActivity),
                listener = LambdaDispatcher(1, this, this@AddEditProductAddVariantActivity)
            )
            // A null item animator turns off change animations for rows that are rebound.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DropdownDividerDecoration(
                    this@AddEditProductAddVariantActivity,
                    dividerResId = R.drawable.shape_background_variant_divider
                )
            )
            this.adapter = variantAdapter
        }
        binding.actionButton.onClickListener = AddVariantViewHandler(this, 0)
        // The bottom banner replaces the top one only when editing for one of the same commission
        // types checked for the adapter.
        if (isEditMode) {
            if ((loginSessionRepository.preferences.getString("commissionType", "") ?: "") in
                listOf("TD", "TC", "CC")
            ) {
                binding.bottomBanner.setVisible()
                setGone(binding.topBanner)
            }
        }

        // The coroutine waits until the activity is at least STARTED.
        lifecycleScope.launchWhenStarted(AddVariantLifecycleCoroutine(this))

        with(viewModel) {
            validityLiveData.observe(
                this@AddEditProductAddVariantActivity,
                TypedCallbackObserver(0, AddVariantViewHandler(this@AddEditProductAddVariantActivity, 1))
            )
            // With nothing to load the list is shown immediately. Otherwise color attributes call
            // getColor and non-descriptive ones call getAttributeValues with their index, while
            // descriptive non-color attributes load nothing.
            if (pendingCount == 0) {
                variantAdapter?.setItems(attributeList)
            } else {
                attributeList.forEachIndexed { index, attributeValueResponse ->
                    when {
                        attributeValueResponse.attributeType == "DESCRIPTIVE_ATTRIBUTE" && attributeValueResponse.colorAttributeCode -> getColor()
                        attributeValueResponse.attributeType != "DESCRIPTIVE_ATTRIBUTE" -> getAttributeValues(attributeValueResponse.attributeCode, index)
                    }
                }
            }
        }
        with(binding.toolbar) {
            setSupportActionBar(this)
            setNavigationOnClickListener(
                CloseIconClickListener(this@AddEditProductAddVariantActivity, 1)
            )
            if (isEditMode) {
                setTitle(R.string.lbl_product_edit_variant)
            }
        }
    }

    /**
     * The result uses the same bundle and parcelable keys read in onCreate, so the caller unpacks
     * it the same way.
     */
    fun finishWithVariant(productVariant: ProductVariantUiModel) {
        Intent().apply {
            putExtra(
                "productVariantBundle",
                Bundle().apply {
                    putParcelable("productVariantParcelable", productVariant)
                }
            )
            // The result is set before finish so the caller receives RESULT_OK with the variant.
            setResult(RESULT_OK, this)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        variantAdapter = null
    }

    override fun getScreenName(): String = "Add Variant Page"

    override fun onResume() {
        super.onResume()
        // The open-screen event is sent only for a new product that is not a revision, with a
        // tracker code built from the draft flag.
        if (!viewModel.productUiModel.editFlow && !viewModel.productUiModel.revision) {
            NotificationHelper.sendTrackerModel(
                this,
                createOpenScreenModel.apply {
                    value = viewModel.productUiModel.buildTrackerCodeWithDefaults(
                        viewModel.productUiModel.draft
                    )
                }
            )
        }
    }

    fun showTooltip() {
        val variantPriceStockBannerMessage = getString(R.string.lbl_product_variant_price_stock_banner_messages)
        // Uses the content frame height at call time, which is 0 if the view has not been laid
        // out.
        var variantTooltipHeight: Int = binding.contentFrame.height
        // The banner is shown only while the activity is alive and is stored in snackbar.
        if (!isActivityDestroyed()) {
            val banner = BannerController.make(
                this,
                variantPriceStockBannerMessage,
                5000L,
                3
            )
            snackbar = banner
            banner?.show(variantTooltipHeight, null)
        }
    }

    fun showConfirmDialog(onActionClicked: () -> Unit, attributeName: String, isSingleAttribute: Boolean) {
        // A single attribute gets the single-create header. Otherwise the header names the
        // attribute and a generic message follows.
        val (header, message) = if (isSingleAttribute) {
            getString(R.string.lbl_product_single_create_message) to
                    getString(R.string.lbl_product_variant_validation_one_dialog_desc)
        } else {
            getString(R.string.lbl_product_variant_validation_dialog_desc, attributeName) to
                    getString(R.string.lbl_product_variant_validation_dialog_message)
        }
        ModalDialogHelper(
            this,
            2,
            header,
            message
        ).apply {
            // Continue runs onActionClicked through ConfirmButtonAction, and cancel goes to the
            // response mapping lambda.
            setPrimaryButton(
                getString(R.string.common_continue),
                ConfirmButtonAction(0, onActionClicked)
            )
            setSecondaryButton(
                getString(R.string.common_cancel),
                { ResponseMappingLambda(4).invoke(it) }
            )
        }.run {
            // Shows the dialog built above, passing false.
            showDialog(false)
        }
    }
}
