// Stays out of the build (nothing constructs or calls them, and they need more than small fixes): the members of app.order2.DispatchHandler that nothing reaches. Every constructor call
// builds kind 6, 10, 16, 17 or 18 (swipe refresh), 7 (map) or 8/20 (consumer); these members and d() kinds 11/else were moved here unchanged.
package app.order2

import android.app.Activity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import chatinput.SellerChatInputController
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import app.login.I_2
import discount.CreateDiscountFragment
import app.promo2.DiscountListFragment
import app.util4.orZero
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.accessibility.d0_2
import r3.q_2
import app.promotion.voucher.VoucherListFragment
import io.reactivex.functions.Function

/**
 * Holds one target object and a kind. Each callback casts target to the type it needs, so a
 * callback called on a handler built around another target throws ClassCastException. Of all the
 * members, only d() reads kind.
 */
class DispatchHandlerUnbuiltKinds(
    val target: Any?,
    val kind: Int,
) : r4.k_2, Y5.e_2, ActivityResultCallback<ActivityResult>, io.reactivex.functions.Action, r3.e_2, io.reactivex.functions.BiFunction<Any, Any, Any> {

    /**
     * Acts only on RESULT_OK. If the presenter wants the products reloaded, the search restarts
     * from page 0 with an empty query. Otherwise the activity's voucherInformation, when not null,
     * is handed back to the presenter; any other result code does nothing.
     */
    override fun onActivityResult(o1: ActivityResult) {
        val result = o1
        if (result.resultCode == Activity.RESULT_OK) {
            with(target as CreateOrEditVoucherActivity) {
                if (getPresenter().shouldReloadProducts()) {
                    getPresenter().apply {
                        page = 0
                        searchProducts("")
                    }
                } else {
                    voucherInformation?.let { getPresenter().setVoucherInformation(it) }
                }
            }
        }
    }

    fun d() {
        when (kind) {
            // Kind 11 reloads the discount list for the fragment's current status. Every other
            // kind treats target as a VoucherListFragment and reloads vouchers for its status.
            // Both calls pass true and false as their last two flags.
            11 -> {
                target as DiscountListFragment
                val presenter = target.presenter
                val discountStatus = target.discountStatus
                presenter.loadDiscounts(discountStatus, true, false)
            }

            else -> {
                target as VoucherListFragment
                val presenter = target.getPresenter()
                presenter.loadVouchers(target.voucherStatus, true, false)
            }
        }
    }

    /**
     * Returns false when the permission request throws. Otherwise it returns true only when d0_2.i
     * returns null. The permission branch runs only from SDK 25 and only when bit 1 of flags is
     * set. extras is copied before the content info is added, so the caller's Bundle is left
     * unchanged.
     */
    fun e(f: app.login.F_2, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        // Read permission for the content has to be requested before it is handed on
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (f.a as s2.g_2).j()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val contentInfo = (f.a as s2.g_2).y() as Parcelable
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val content = f.a as s2.g_2
        val clip = ClipData(content.w(), ClipData.Item(content.g()))
        // From SDK 31 the builder is I_2. Below that it is an n2.e_2 whose fields are set directly
        // to the clip and 2.
        val builder: n2.d_2 = if (sdkInt >= 31) {
            I_2(clip, 2)
        } else {
            n2.e_2().also {
                it.b = clip
                it.c = 2
            }
        }
        builder.d(content.l())
        builder.c(extras)
        val payload = builder.e()
        return d0_2.i(target as s.v_2, payload) == null
    }

    /**
     * Passes both arguments to target, which must be a two-argument function, and returns its
     * result unchanged.
     */
    override fun apply(p0: Any, p1: Any): Any =
        (target as (Any, Any) -> Any).invoke(p0, p1)

    /**
     * The month arguments go straight into Calendar's zero-based month field. The start is set to
     * 00:00 of its day and the end to 23:59. Seconds and milliseconds keep the current time's
     * values.
     */
    override fun a(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int) {
        val fragment = target as CreateDiscountFragment

        val calendarStart = Calendar.getInstance().apply {
            this[startYear, startMonth] = startDay
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
        }

        val calendarEnd = Calendar.getInstance().apply {
            this[endYear, endMonth] = endDay
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
        }
        val promo = fragment.discountPromo
        // Example: Jan 1 00:00 to Dec 31 23:59 of a non-leap year spans 364 days 23:59, which
        // convert truncates to 364, so it passes. Ending on Jan 1 of the next year gives 365,
        // which still passes, and one more day gives 366, which is rejected. The period and form
        // are refreshed in every branch, so after an error the promo's previous dates are shown.
        if (calendarStart.time.compareTo(calendarEnd.time) > 0) {
            fragment.showErrorMessage(fragment.getString(2131955073))
        } else if (TimeUnit.DAYS.convert(
                calendarEnd.time?.time.orZero() - calendarStart.time?.time.orZero(),
                TimeUnit.MILLISECONDS,
            ) > 365L
        ) {
            // The promo period may not be longer than a year
            fragment.showErrorMessage(fragment.getString(2131954419))
        } else {
            fragment.viewBinding.dateRangeField.setBackgroundResource(2131100808)
            promo.apply {
                setPromoStartDate(calendarStart.time)
                setPromoEndDate(calendarEnd.time)
            }
            fragment.getPresenter().onPromoDateChanged()
        }
        fragment.showPromoPeriod(promo.getPromoStartDate(), promo.getPromoEndDate())
        fragment.refreshFormState()
    }

    /**
     * Example: timeUs 2,500,000 with e 100 gives 250 by integer division, before the bounds 0 and
     * j - 1 are applied. The multiplication is done in Long before dividing.
     */
    override fun c(timeUs: Long): Long {
        val stream = target as q_2
        // Scales the time by the stream rate and clamps it to the last valid index
        return c3.s_2.i(timeUs * stream.e / 1000000, 0L, stream.j - 1)
    }

    /**
     * target must be a SellerChatInputController; its input goes back to the Neutral state.
     */
    override fun run() {
        (target as SellerChatInputController).setInputState(CylaRiaInputState.Neutral.INSTANCE)
    }
}
