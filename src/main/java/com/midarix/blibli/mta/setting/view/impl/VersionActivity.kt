/*
 * Shows the installed app's version on one padded text view built in code, with no layout file;
 * other screens open it through the companion's intent.
 */
package com.midarix.blibli.mta.setting.view.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.midarix.blibli.mta.setting.R

/** The setting screen's version page: the page title and the installed app's version name and code. */
class VersionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_setting_version)
        // Flag 0 asks for the package's basic info only, which is enough for the version name and
        // code.
        val info = packageManager.getPackageInfo(packageName, 0)
        setContentView(TextView(this).apply {
            // Converts 16 dp to pixels: at density 2.0 the padding is 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // Reads as the name, then the code in brackets, for example "1.4.0 (140)".
            text = "${info.versionName} (${info.longVersionCode})"
        })
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, VersionActivity::class.java)
    }
}
