/*
 * Hosts the add-promotion-calendar screen: it reads the promo calendar passed in the intent, shows
 * its title, and wires five check boxes to PromoCalendarCheckListener instances, rebinding four of
 * them whenever the view model's open value emits. The upload button goes through a camera
 * permission helper, which opens the image picker when access is granted and the app's settings
 * page when it is refused. Both the toolbar close button and system back go through the back
 * dispatcher, so the CompletionListener registered in onCreate handles both. finishWithResult
 * shows a message built from the sync outcome and edit mode, returns it as RESULT_OK data and
 * closes.
 */
package com.midarix.blibli.mta.root.module.promotion.view.impl

import permission.CameraPermissionHelper as AttributeItemBinding
import app.binding3.OnboardingBinding
import callback.CompletionListener

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import androidx.appcompat.widget.Toolbar
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox

import androidx.activity.viewModels

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel

import app.util4.NotificationHelper
import app.util4.toBooleanOrFalse
import app.ui.MessagePopup

import adapter.AppViewModelFactory


import profile.PromoCalendarSyncViewModel

import java.lang.ref.WeakReference
import javax.inject.Inject

class PromoCalendarSyncActivity : BaseMtaActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    val viewModel: PromoCalendarSyncViewModel by viewModels { viewModelFactory }
    /**
     * Read from the intent on each access, not cached; when the extra is absent this is null, and
     * the title, tracker value and result messages receive null in place of a title or code.
     */
    val promoCalendar: PromoCalendarUiModel?
        get() = intent.getParcelableExtra("promoCalendar")
    lateinit var viewBinding: OnboardingBinding
    var promoCalendarModel: PromoCalendarUiModel? = null

    /**
     * The numbers are the ids each listener is built with; the condition box uses 0 and is bound
     * once in onCreate, while the other four are bound again by every bindCheckListeners call.
     */
    private val firstCheckListener = PromoCalendarCheckListener(this, 1)
    private val secondCheckListener = PromoCalendarCheckListener(this, 2)
    private val thirdCheckListener = PromoCalendarCheckListener(this, 3)
    private val fourthCheckListener = PromoCalendarCheckListener(this, 4)
    private val fifthCheckListener = PromoCalendarCheckListener(this, 0)

    override fun getPageClassName(): String =
            "com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity"

    override fun getScreenName(): String = "Add Promotion Calendar Page"

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = OnboardingBinding.inflateCheckboxLayout(layoutInflater)
        setContentView(viewBinding.root as View)

        viewBinding.tvStepIndex.text = getString(2131951888, promoCalendar?.title)

        AttributeItemBinding(
            WeakReference(this),
            onPermissionGranted = {
                openPickPhotoBottomSheet()
            },
            onPermissionDenied = {
                openSettingLocation()
            },
        ).also {
            // Kept in a field so permission results and onRestart reach the same helper; it stays
            // null until this assignment, so the ?. calls elsewhere do nothing before onCreate has
            // run.
            permissionHelper = it
        }.onCreate()

        (viewBinding.actionText as Toolbar).setNavigationOnClickListener {
            NotificationHelper.sendTrackerModel(this, createClickCloseModel())
            // Goes through the dispatcher rather than calling finish, so the CompletionListener
            // added at the end of onCreate decides what closing does.
            mOnBackPressed()
        }

        bindCheckListeners()
        viewBinding.cxCondition.setOnCheckListener { checked, _ -> fifthCheckListener(viewBinding.cxCondition, checked) }

        (viewBinding.offset as View).setOnClickListener {
            NotificationHelper.sendTrackerModel(this, createUploadPhotoButtonClickModel())

            // Asks for camera access; the helper then calls openPickPhotoBottomSheet on grant or
            // openSettingLocation on denial.
            permissionHelper?.checkCameraPermission()
        }

        viewModel.open.observe(this) {
            // Each emission replaces the four check listeners; the condition box keeps the
            // listener set in onCreate.
            bindCheckListeners()
        }

        // Optional message from the starting page; it is shown on every onCreate, so again after
        // recreation, because the intent still carries it.
        intent.getStringExtra("promoCreationSuccessMessage")?.let {
            MessagePopup(this, it, 3, 4).showToast()
        }

        onBackPressedDispatcher.addCallback(
            this,
            CompletionListener(this)
        )
    }

    private var permissionHelper: AttributeItemBinding? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the grant results to the helper, which runs the matching grant or deny callback.
        permissionHelper?.handlePermissionResult(grantResults)
    }

    override fun onRestart() {
        super.onRestart()

        // Runs the helper's setup again when the user comes back from another screen, such as the
        // settings page opened after a denial.
        permissionHelper?.onCreate()
    }

    override fun onResume() {
        super.onResume()

        // toBooleanOrFalse turns a missing open value or flag into false, so the open-screen event
        // is sent only after open has emitted with the flag set.
        if (viewModel.open.value?.firstOpenScreenTracked.toBooleanOrFalse()) {
            NotificationHelper.sendTrackerModel(this, createOpenScreenModel.apply {
                value = promoCalendar?.promoCode
            })
        }
    }

    /**
     * Picks one of four strings by outcome and mode, each formatted with the promo code; for
     * example, a failed sync outside edit mode uses the last one.
     */
    private fun getResultMessage(syncSuccess: Boolean): String {
        if (syncSuccess) {
            return if (viewModel.isEditMode())
                getString(2131955180, promoCalendar?.promoCode)
            else
                getString(2131955186, promoCalendar?.promoCode)
        } else {
            return if (viewModel.isEditMode())
                getString(2131955178, promoCalendar?.promoCode)
            else
                getString(2131952626, promoCalendar?.promoCode)
        }
    }

    fun finishWithResult(syncSuccess: Boolean) {
        MessagePopup(this, getResultMessage(syncSuccess), 5000L, 3).showToast()

        // A failed sync also returns RESULT_OK; the outcome travels only in the resultMessage
        // text.
        setResult(RESULT_OK, Intent().apply {
            putExtra("resultMessage", getResultMessage(syncSuccess))
        })

        finish()
    }

    fun bindCheckListeners() {
        viewBinding.cxWebPageTitle.setOnCheckListener { checked, _ -> firstCheckListener(viewBinding.cxWebPageTitle, checked) }
        viewBinding.cxLabel.setOnCheckListener { checked, _ -> secondCheckListener(viewBinding.cxLabel, checked) }
        viewBinding.cxContent.setOnCheckListener { checked, _ -> thirdCheckListener(viewBinding.cxContent, checked) }
        viewBinding.cxStepCount.setOnCheckListener { checked, _ -> fourthCheckListener(viewBinding.cxStepCount, checked) }
    }

    /**
     * Opens the app's image picker for one photo (the tree holds no pick-photo sheet; nothing on this screen reads
     * the picked photo, so no result is asked for).
     */
    fun openPickPhotoBottomSheet() {
        startActivity(Intent(this, ImagePickerGalleryActivity::class.java).putExtra("maxCount", 1).putExtra("singleMode", true))
    }

    /** Opens this app's page in the system settings, where a refused camera permission can be granted. */
    fun openSettingLocation() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    fun createClickCloseModel() = createButtonClickModel(getScreenName(), "Close")

    fun createUploadPhotoButtonClickModel() = createButtonClickModel(getScreenName(), "Upload Photo")

    /** Back as the system back does: through the dispatcher, so the callback added in onCreate runs. */
    fun mOnBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    // The check boxes of the checkbox layout (OnboardingBinding.inflateCheckboxLayout) under the names this screen
    // uses; which slot holds which box is as the calendar's renderer reads them (DispatchingLambda kind 18).
    private val OnboardingBinding.tvStepIndex get() = stepIndex as android.widget.TextView
    /**
     * Each cast throws ClassCastException if the inflated layout holds a different view type in
     * that slot.
     */
    private val OnboardingBinding.cxWebPageTitle get() = listener as GdnCheckbox
    private val OnboardingBinding.cxLabel get() = labels as GdnCheckbox
    private val OnboardingBinding.cxContent get() = contentTag as GdnCheckbox
    private val OnboardingBinding.cxStepCount get() = stepCount as GdnCheckbox
    private val OnboardingBinding.cxCondition get() = contentText as GdnCheckbox

    companion object {
        const val PAGE_LOCK_ID_UNUSED = 0
    }
}
