/*
 * Carries the two callbacks of the voucher list, chosen by kind. Kind 0 opens the edit screen for
 * a voucher code, depending on its status. Any other kind sets up a delete: it stores a permission
 * handler and a result code on the fragment, then asks for confirmation in a WarningDialog. Both
 * branches cast their arguments, so a wrong argument type throws ClassCastException.
 */
package app.promotion.voucher

import android.content.Intent
import app.dialog4.WarningDialog
import syvilia.LazyInitializerFactory
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import java.lang.ref.WeakReference
import permission.PermissionManager2 as AttributeItemBinding

class VoucherListAction(val fragment: VoucherListFragment, val kind: Int) :
    Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        when(kind){
            0 -> {
                var p1_temp = p1 as String
                var p2_temp = p2 as String

                // A "PENDING" voucher opens with request code 1 and an "ACTIVE" one with 2. Any
                // other status starts nothing.
                if (p2_temp == "PENDING") {
                    var intent = Intent(fragment.getContext(), CreateOrEditVoucherActivity::class.java)
                    intent.putExtra("voucherCode", p1_temp)
                    // The requestCode extra matches the code passed to startActivityForResult, so
                    // both the edit screen and onActivityResult can tell the two cases apart.
                    intent.putExtra("requestCode", 1)
                    fragment.startActivityForResult(intent, 1)
                } else if (p2_temp == "ACTIVE") {
                    var intent2 = Intent(fragment.getContext(), CreateOrEditVoucherActivity::class.java)
                    intent2.putExtra("voucherCode", p1_temp)
                    intent2.putExtra("requestCode", 2)
                    fragment.startActivityForResult(intent2, 2)
                }
                return Unit
            }
            else -> {
                var p1_temp = p1 as VoucherListUiModel
                var p2_temp = p2 as Int

                // The handler gets only a weak reference to the fragment, so it does not keep the
                // fragment reachable by itself.
                val ref = WeakReference(fragment)
                val action1 = VoucherCodeAction(fragment, p1_temp, 0)
                val action2 = VoucherCodeAction(fragment, p1_temp, 1)
                // The handler is stored before the dialog exists because VoucherDeleteAction with
                // kind 1 launches whatever permissionHandler holds when the dialog calls it.
                fragment.permissionHandler = AttributeItemBinding(null, ref, action1, action2, "launchFromFragment", "modeRemove", 1)
                fragment.pendingResultCode = p2_temp
                var context = fragment.getContext()
                // Without a context no dialog appears, but the handler and pendingResultCode stay
                // set from the lines above.
                if (context != null) {
                    var dialog = WarningDialog(context, fragment.getString(2131955105, p1_temp.voucherName), fragment.getString(2131953150), VoucherDeleteAction(fragment, 1) as () -> Unit, LazyInitializerFactory(27) as () -> Unit)
                    var string = fragment.getString(2131955683)
                    // Replaces the secondary button's default text with a string resource.
                    dialog.binding.secondaryButton.setText(string)
                    dialog.show()
                }
            }
        }
        return Unit
    }
}
