/*
 * Supplies dependencies for the chat and nearby features: four Retrofit service interfaces and the
 * chat list source. Each API provider creates its interface from the Retrofit instance it is
 * handed. createCylaRiaListPresenter reads a feature flag and the chat list config. It then
 * returns either a Room-backed source tied to the seller's store code or a CylaRiaListRepository
 * that takes neither the database nor a store code. Both get the same tracker, controller, config,
 * data store and mapper.
 */
package app.cylaria.di

import analytics.SessionPreferences
import api.DeviceMfaApi
import api.MoreMenuApi
import api.ReturnApi
import api.SyviLiaApi
import app.delegate.SdkRegistry
import app.chat2.CylaRiaRepository as UseCaseConfigProvider
import app.inapp.CampaignMarshaller
import app.inapp.WebViewUrlHelper
import app.remoteconfig.ConfigSection
import featureflag.FeatureFlagRepository
import app.room.dao.ObjectTriple
import app.cylaria.RoomCylaRiaListSource
import app.cylaria.CylaRiaListRepository
import app.cylaria.CylaRiaListSource
import app.cylaria.mapping.ChatMessageMapper
import ixdaro.CylaRiaPerformanceTracker
import com.midarix.blibli.mta.base.root.core.database.AppDatabase
import retrofit2.Retrofit

// The providers of ChatHelper that the program calls (AppComponent/AppComponent2/NetworkComponent/SwitchingProvider:
// the more-menu, device-MFA, return and discussion APIs and the chat list source), copied unchanged; ChatHelper.kt,
// whose other providers nothing calls, stays out.
abstract class ChatHelper {

    companion object {
        /**
         * Retrofit builds a new proxy on every call, and the base URL and converters come from the
         * Retrofit instance passed in.
         */
        @JvmStatic
        fun provideMoreMenuApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): MoreMenuApi {
            return retrofit.create(
                MoreMenuApi::class.java)
        }

        @JvmStatic
        fun provideDeviceMfaApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): DeviceMfaApi {
            return retrofit.create(
                DeviceMfaApi::class.java)
        }

        @JvmStatic
        fun provideReturnApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ReturnApi {
            return retrofit.create(ReturnApi::class.java)
        }

        /** The product discussion API (SwitchingProvider's discussion view models), from the Retrofit it is handed. */
        @JvmStatic
        fun provideSyviLiaApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): SyviLiaApi {
            return retrofit.create(SyviLiaApi::class.java)
        }

        @JvmStatic
        fun createCylaRiaListPresenter(
            campaignMarshaller: CampaignMarshaller,
             firebaseRtdbController: UseCaseConfigProvider,
            sessionPreferences: SessionPreferences,
            configSection: ConfigSection,
            cylaRiaListScreenTrackerContract: CylaRiaPerformanceTracker,
            chatMessageMapper: ChatMessageMapper,
            sellerStickyHeaderControllerHelper:ObjectTriple,
            featureFlagRepository: FeatureFlagRepository,
            appDatabase: AppDatabase
        ): CylaRiaListSource {

            // This flag decides which CylaRiaListSource implementation is returned.
            val isOfflineChatListEnabled = featureFlagRepository.isEnabled("cylaRiaListOffline", true)
            // The config is loaded once, before the branch, and the same object goes to whichever
            // source is built.
            val configUi = configSection.loadChatListConfig()
            // The Room branch also needs the database's syncDao and a store code, which
            // SdkRegistry.toShopCode derives from the session's business partner code.
            return if (isOfflineChatListEnabled) {
                RoomCylaRiaListSource(
                    cylaRiaListDao = appDatabase.syncDao,
                    cylaRiaTrackerContract = cylaRiaListScreenTrackerContract,
                    storeCode = SdkRegistry.toShopCode(sessionPreferences.businessPartnerCode),
                   firebaseRtdbController = firebaseRtdbController,
                    cylaRiaListConfig = configUi,
                    chatDataStore = sellerStickyHeaderControllerHelper,
                    dateFormatter = chatMessageMapper
                )
            } else {
                // Chosen when the flag is off. It takes no database or session values, so it
                // relies only on the controller, the config, the data store and the mapper.
                CylaRiaListRepository(
                    cylaRiaTracker = cylaRiaListScreenTrackerContract,
                   firebaseRtdbController = firebaseRtdbController,
                    cylaRiaListConfig = configUi,
                    chatDataStore = sellerStickyHeaderControllerHelper,
                    dateFormatter = chatMessageMapper
                )
            }
        }
    }
}
