package changepassword

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.user.view.ChangePasswordActivity
import navigation.Navigator

/** Opens the change password screen for a password that has not expired. */
fun Navigator.openChangePassword(context: Context) {
    context.startActivity(Intent(context, ChangePasswordActivity::class.java))
}
