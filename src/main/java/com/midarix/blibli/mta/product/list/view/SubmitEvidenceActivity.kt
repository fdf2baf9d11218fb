package com.midarix.blibli.mta.product.list.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import coroutine.launchOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.partner.SubmitEvidenceViewModel

@AndroidEntryPoint
class SubmitEvidenceActivity : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false
    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    private val viewModel: SubmitEvidenceViewModel by viewModels { viewModelFactory }
    override fun getLogTag(): String = "om.gdn.blibli.mta.product.list.view.SubmitEvidenceActivity"
    override fun getStateHolder(): BaseViewModel = viewModel
    override fun isSessionCheckEnabled(): Boolean = false

    override fun getScreenName(): String = "Submit Evidence Page"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The session check is off for this screen, so the base doesn't inject it: it injects itself first.
        app.support.AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        val content: @Composable () -> Unit = {
            SubmitEvidenceContent(
                this,
            )
        }
        // Composition is set from a coroutine on the main dispatcher rather than directly inside
        // onCreate.
        lifecycleScope.launchOnMain {
            setContent(content = content)
        }

        // Only a true emission closes the page with RESULT_OK; a false emission keeps the user on
        // the form.
        lifecycleScope.launch {
            viewModel.submitEvidenceSuccess.collect { isSuccess ->
                if (isSuccess) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}

/**
 * The screen's content: the compiled-form body app.productlist.SubmitEvidenceContent (kind 1, the whole screen; kind 0 is
 * its top bar), run with the current composer.
 */
@Composable
private fun SubmitEvidenceContent(activity: SubmitEvidenceActivity) {
    app.productlist.SubmitEvidenceContent(activity, 1).invoke(androidx.compose.runtime.currentComposer, 0)
}
