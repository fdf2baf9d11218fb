/*
 * Holds the views of the store info legal section and builds them from layout_banner_section in
 * the storeinfo module's resources. Both inflate overloads end in bind, which looks up 27 child
 * views by id and hands them with the root to the constructor in declaration order. The fields are
 * @JvmField, so Java callers read them as plain fields rather than through getters.
 */
package app.ui.binding7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of layout_banner_section.xml, the legal section of the store info page (identity, NIB, company and UMKM rows).
 */
class BannerSectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bannerNib: Blue3Banner,
    @JvmField val groupNib: Group,
    @JvmField val ktpImageTitle: TextView,
    @JvmField val ktpImageValue: TextView,
    @JvmField val ktpNumberTitle: TextView,
    @JvmField val ktpNumberValue: TextView,
    @JvmField val ktpInfo: TextView,
    @JvmField val passportImageTitle: TextView,
    @JvmField val passportImageValue: TextView,
    @JvmField val passportNameTitle: TextView,
    @JvmField val passportNameValue: TextView,
    @JvmField val passportNumberTitle: TextView,
    @JvmField val passportNumberValue: TextView,
    @JvmField val companyNameTitle: TextView,
    @JvmField val companyNameValue: TextView,
    @JvmField val certificateImageTitle: TextView,
    @JvmField val certificateImageValue: TextView,
    @JvmField val certificateNumberTitle: TextView,
    @JvmField val certificateNumberValue: TextView,
    @JvmField val tvNibImage: TextView,
    @JvmField val tvNibNumber: TextView,
    @JvmField val siupImageTitle: TextView,
    @JvmField val siupImageValue: TextView,
    @JvmField val siupNumberTitle: TextView,
    @JvmField val siupNumberValue: TextView,
    @JvmField val umkmCertificateTitle: TextView,
    @JvmField val umkmCertificateValue: TextView,
) : ViewBinding {

    /**
     * Returns the same ConstraintLayout that bind cast from the inflated root, so callers get the
     * layout type without a cast of their own.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Shorthand for a detached inflate: with no parent and false, the root gets no layout
         * params resolved against a parent and must be added by the caller.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BannerSectionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerSectionBinding {
            // The inflater is always told not to attach, even when attachToParent is true; parent
            // is still passed so the root's XML layout params are resolved against it, and
            // attaching is done separately just below.
            val root = inflater.inflate(R.layout.layout_banner_section, parent, false)
            // With attachToParent true but a null parent, the ?. call skips addView and the root
            // comes back detached without any error.
            if (attachToParent) {
                parent?.addView(root)
            }
            // bind runs after the optional addView, so a layout with a missing view throws only
            // after its root has already been added to parent.
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): BannerSectionBinding {
            // Lookups run one at a time in field order, so the first absent id throws and the rest
            // are never checked; for example a layout lacking both group_nib and ktp_info reports
            // only group_nib. findChildViewById searches the children of root, not root itself,
            // and finds nothing when root is not a ViewGroup.
            val bannerNib = ViewBindings.findChildViewById<Blue3Banner>(root, R.id.banner_nib)
                ?: throw missing(root, R.id.banner_nib)
            val groupNib = ViewBindings.findChildViewById<Group>(root, R.id.group_nib)
                ?: throw missing(root, R.id.group_nib)
            val ktpImageTitle = ViewBindings.findChildViewById<TextView>(root, R.id.ktp_image_title)
                ?: throw missing(root, R.id.ktp_image_title)
            val ktpImageValue = ViewBindings.findChildViewById<TextView>(root, R.id.ktp_image_value)
                ?: throw missing(root, R.id.ktp_image_value)
            val ktpNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.ktp_number_title)
                ?: throw missing(root, R.id.ktp_number_title)
            val ktpNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.ktp_number_value)
                ?: throw missing(root, R.id.ktp_number_value)
            val ktpInfo = ViewBindings.findChildViewById<TextView>(root, R.id.ktp_info)
                ?: throw missing(root, R.id.ktp_info)
            val passportImageTitle = ViewBindings.findChildViewById<TextView>(root, R.id.passport_image_title)
                ?: throw missing(root, R.id.passport_image_title)
            val passportImageValue = ViewBindings.findChildViewById<TextView>(root, R.id.passport_image_value)
                ?: throw missing(root, R.id.passport_image_value)
            val passportNameTitle = ViewBindings.findChildViewById<TextView>(root, R.id.passport_name_title)
                ?: throw missing(root, R.id.passport_name_title)
            val passportNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.passport_name_value)
                ?: throw missing(root, R.id.passport_name_value)
            val passportNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.passport_number_title)
                ?: throw missing(root, R.id.passport_number_title)
            val passportNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.passport_number_value)
                ?: throw missing(root, R.id.passport_number_value)
            val companyNameTitle = ViewBindings.findChildViewById<TextView>(root, R.id.company_name_title)
                ?: throw missing(root, R.id.company_name_title)
            val companyNameValue = ViewBindings.findChildViewById<TextView>(root, R.id.company_name_value)
                ?: throw missing(root, R.id.company_name_value)
            val certificateImageTitle = ViewBindings.findChildViewById<TextView>(root, R.id.certificate_image_title)
                ?: throw missing(root, R.id.certificate_image_title)
            val certificateImageValue = ViewBindings.findChildViewById<TextView>(root, R.id.certificate_image_value)
                ?: throw missing(root, R.id.certificate_image_value)
            val certificateNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.certificate_number_title)
                ?: throw missing(root, R.id.certificate_number_title)
            val certificateNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.certificate_number_value)
                ?: throw missing(root, R.id.certificate_number_value)
            val tvNibImage = ViewBindings.findChildViewById<TextView>(root, R.id.tv_nib_image)
                ?: throw missing(root, R.id.tv_nib_image)
            val tvNibNumber = ViewBindings.findChildViewById<TextView>(root, R.id.tv_nib_number)
                ?: throw missing(root, R.id.tv_nib_number)
            val siupImageTitle = ViewBindings.findChildViewById<TextView>(root, R.id.siup_image_title)
                ?: throw missing(root, R.id.siup_image_title)
            val siupImageValue = ViewBindings.findChildViewById<TextView>(root, R.id.siup_image_value)
                ?: throw missing(root, R.id.siup_image_value)
            val siupNumberTitle = ViewBindings.findChildViewById<TextView>(root, R.id.siup_number_title)
                ?: throw missing(root, R.id.siup_number_title)
            val siupNumberValue = ViewBindings.findChildViewById<TextView>(root, R.id.siup_number_value)
                ?: throw missing(root, R.id.siup_number_value)
            val umkmCertificateTitle = ViewBindings.findChildViewById<TextView>(root, R.id.umkm_certificate_title)
                ?: throw missing(root, R.id.umkm_certificate_title)
            val umkmCertificateValue = ViewBindings.findChildViewById<TextView>(root, R.id.umkm_certificate_value)
                ?: throw missing(root, R.id.umkm_certificate_value)
            // The cast comes last, so a root that is not a ConstraintLayout passes every lookup
            // and then fails with ClassCastException. Arguments must follow the constructor's
            // parameter order exactly; since most are TextView, two swapped arguments would still
            // compile and bind the wrong rows.
            return BannerSectionBinding(root as ConstraintLayout, bannerNib, groupNib, ktpImageTitle, ktpImageValue, ktpNumberTitle, ktpNumberValue, ktpInfo, passportImageTitle, passportImageValue, passportNameTitle, passportNameValue, passportNumberTitle, passportNumberValue, companyNameTitle, companyNameValue, certificateImageTitle, certificateImageValue, certificateNumberTitle, certificateNumberValue, tvNibImage, tvNibNumber, siupImageTitle, siupImageValue, siupNumberTitle, siupNumberValue, umkmCertificateTitle, umkmCertificateValue)
        }

        /**
         * Builds the exception without throwing it, so each lookup can put it on the right of ?:
         * behind throw; the message carries the full resource name of the id, looked up through
         * root's resources.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
