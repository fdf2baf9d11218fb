package com.midarix.blibli.mta.setting.view.impl

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.midarix.blibli.mta.setting.R

/**
 * The setting screen's IME notification setting page (shown only in the environment the setting
 * screen checks): it lays out its title, the one thing it is handed.
 */
class NotificationSettingImeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.template_setting_notification_setting_ime_title)
        setContentView(TextView(this).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = title
        })
    }
}
