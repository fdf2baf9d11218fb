package com.midarix.blibli.mta.cylaria.view.chatroom

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import adapter.AppViewModelFactory
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.cylaria.R
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.cylaria.viewmodel.CylaRiaRoomViewModel
import app.remoteconfig.UrlConfigProvider
import navigation.Navigator

@AndroidEntryPoint
class CylaRiaRoomActivity : BaseMtaActivity() {
    /** Set once ActivityMembersInjector has injected this screen (the once-only flag its case checks). */
    @JvmField var injected = false
    /** The app's view-model factory (CylaRiaRoomViewModel takes constructor arguments the default factory can't give). */
    lateinit var viewModelFactory: AppViewModelFactory

    val viewModel: CylaRiaRoomViewModel by viewModels { viewModelFactory }

    /** The app's page addresses (the chat's learning page). */
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    /** A link tapped in a chat message opens in the app that handles it. */
    fun onViewMoreInfoClick(url: String) {
        Navigator.openUri(this, Uri.parse(url))
    }

    override fun getLogTag(): String = "com.midarix.blibli.mta.cylaria.view.chatroom.ChatRoomActivity"

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Throws NotImplementedError if called.
     */
    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChatRoomScreenContent(viewModel = viewModel)
        }
        // Runs after setContent, so the screen is already composed when the customer is selected.
        viewModel.selectCustomer(
            CustomerInfoUiModel(
                intent.getStringExtra("customerId") ?: "",
                intent.getStringExtra("customerName") ?: "",
                intent.getIntExtra("profilePicture", R.drawable.ic_profile_picture_default)
            )
        )
    }

    /** The chat room screen (app.cylaria.compose.ChatRoomScreenContent), which reads [viewModel] and its callbacks from this activity. */
    @androidx.compose.runtime.Composable
    fun ChatRoomScreenContent(@Suppress("UNUSED_PARAMETER") viewModel: CylaRiaRoomViewModel) {
        app.cylaria.compose.ChatRoomScreenContent(this)
    }
}
