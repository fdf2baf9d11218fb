/*
 * Builds a menu of nine rows. Each row takes its label from getString and opens one activity
 * through an Intent when tapped. Every row's click is wired through throttleFirst with a 1000 ms
 * window. The activity extends ProductEditFlagActivity rather than BaseMtaActivity, uses no view
 * model, and does all its setup in onCreate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.garnemex.view

import app.product.edit.ProductEditFlagActivity
import android.content.Intent
import android.os.Bundle
import databinding.ActivityDeveloperMenuBinding
import util.throttleFirst

class GarneMexActivity : ProductEditFlagActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Inflated lazily by the first access, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityDeveloperMenuBinding.inflate(layoutInflater) }

    override fun getLogTag() = "com.midarix.blibli.mta.garnemex.view.GarneMexActivity"
    override fun getScreenName() = "Developer Menu"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Labels are looked up by numeric resource id, so a row's label and its target Intent are
        // kept in step only by sitting next to each other; change both together.
        binding.item1.textview.setText(getString(2131952524))
        binding.item1.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, CrashApplicationActivity::class.java))
        })
        binding.item2.textview.setText(getString(2131954572))
        binding.item2.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, DeepLinkActivity::class.java))
        })
        binding.item3.textview.setText(getString(2131953006))
        binding.item3.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, DeveloperPaymentActivity::class.java))
        })
        binding.item4.textview.setText(getString(2131955338))
        binding.item4.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, DeveloperViewActivity::class.java))
        })
        // Rows 5, 7, 8 and 9 open screens declared in this same package: RemoteConfigActivity,
        // TrunkToggleActivity, DebugInfoActivity and TestSfsActivity.
        binding.item5.textview.setText(getString(2131955235))
        binding.item5.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, RemoteConfigActivity::class.java))
        })
        binding.item6.textview.setText(getString(2131952525))
        binding.item6.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, CrashlyticsNonFatalActivity::class.java))
        })
        binding.item7.textview.setText(getString(2131955232))
        binding.item7.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, TrunkToggleActivity::class.java))
        })
        binding.item8.textview.setText(getString(2131953007))
        binding.item8.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, DebugInfoActivity::class.java))
        })
        binding.item9.textview.setText(getString(2131955287))
        binding.item9.root.throttleFirst(1000L, clickListener = {
            startActivity(Intent(this, TestSfsActivity::class.java))
        })
        // The back arrow goes through onBackPressed, so any back handling in the parent class
        // applies here too.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
