package com.midarix.blibli.mta.notification.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.router.LevelRouter
import com.midarix.blibli.mta.AppController

/**
 * The notification check's help link (CheckNotificationActivity): opens the FAQ help-center page
 * (UrlConfigProvider.getFAQHelpCentralUrl) in the app's web view and closes.
 */
class CheckListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = (application as AppController).getApplicationComponent().getUrlConfigProvider().getFAQHelpCentralUrl()
        LevelRouter.openUrl(this, url)
        finish()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, CheckListActivity::class.java)
    }
}
