/*
 * Supplies companion-object factory functions that build dependencies for injection: Retrofit
 * service interfaces, preference and config holders, client holders built on HttpClientBuilder,
 * and the chat list data source. Nothing here caches a result, so each call constructs new objects
 * and any sharing or scoping is up to the caller. Two chains link the functions:
 * provideViewHolderItem feeds provideScreenBinding, and provideExtrasHolder feeds
 * provideActivityTrackerFromExtras. createCylaRiaListPresenter picks one of two chat list sources
 * by a feature flag.
 */
package app.cylaria.di

import analytics.ConfigRepository
import analytics.SessionPreferences
import android.content.Context
import api.CategoryApi
import api.DeviceMfaApi
import api.MoreMenuApi
import api.ProductApi
import api.ProductInternalApi
import api.ProductShareApi
import api.ReturnApi
import app.config2.AddEditProductPrefs
import app.config2.CategoryPrefs
import app.config2.DirectReturnToSellerConfig
import app.config2.FbbPreferences
import app.config2.ImageConfigPreferences
import app.config2.ImageGuidelinesPreferences
import app.config2.LogPullerPreferences
import app.config2.ProductScoreRulePreferences
import app.config2.ReturnRejectImageGuidelineConfig
import app.config2.UspImagesConfig
import app.core.MoEngageFileManager
import app.counter.Counter
import app.delegate.ActivityTracker
import app.delegate.SdkRegistry
import app.di.Provider
import app.extras.ExtrasHolder
import app.firebase.UseCaseConfigProvider
import app.inapp.CampaignMarshaller
import app.inapp.CompositeHelper
import app.inapp.WebViewUrlHelper
import app.login.HttpClientBuilder
import app.notification.ActivityBinding
import app.notification.factory.TypedNotificationFactory
import app.promo.PromoRepository
import app.remoteconfig.ConfigSection
import app.remoteconfig4.FeatureFlagRepository
import app.room.dao.AppRepository
import app.room.dao.ObjectTriple
import app.cylaria.RoomCylaRiaListSource
import app.cylaria.CylaRiaListRepository
import app.cylaria.CylaRiaListSource
import app.cylaria.mapping.ChatMessageMapper
import app.ui.binding.ScreenBinding
import app.view.ViewHolderItem
import app.wrapper.TaggedWrapper
import chat.api.ChatApi
import chat.api.ChatMediaApi
import chat.api.ChatTemplateApi
import ixdaro.CylaRiaPerformanceTracker
import com.midarix.blibli.mta.base.root.core.database.AppDatabase
import http.client.setup.HttpClientSetup
import inbox.PayloadMapper
import retrofit2.Retrofit

abstract class ChatHelper : Provider {

    companion object {

        /**
         * Returns a new ActivityTracker built around the given one, so the caller gets a distinct
         * instance rather than appTracker itself.
         */
        fun wrapActivityTracker(appTracker: ActivityTracker): ActivityTracker{
            return ActivityTracker(appTracker)
        }

        /**
         * Same wrapping pattern as wrapActivityTracker, applied to ScreenBinding.
         */
        fun wrapScreenBinding(activityTracker: ScreenBinding): ScreenBinding{
            return ScreenBinding(activityTracker)
        }

        /**
         * ActivityBinding receives configRepository2, fileManager and context in that order, which
         * differs from this function's parameter order, so keep the call matched to
         * ActivityBinding's constructor when editing.
         */
        fun provideActivityBinding( campaignMarshaller: CampaignMarshaller,
                 context: Context,
                 configRepository2: ConfigRepository,
                 fileManager: MoEngageFileManager): ActivityBinding{
            return ActivityBinding(configRepository2, fileManager, context)
        }

        /**
         * Retrofit.create returns a dynamic proxy implementing the interface, with base URL and
         * converters taken from the passed Retrofit. It throws IllegalArgumentException if the
         * type is not an interface. Every provide...Api function here follows this pattern.
         */
        fun provideChatApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ChatApi {
            return retrofit.create(ChatApi::class.java)
        }

        fun provideChatTemplateApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ChatTemplateApi {
            return retrofit.create(ChatTemplateApi::class.java)
        }

        /**
         * Builds a fresh ImageGuidelinesPreferences with no constructor arguments. The other
         * preference and config providers here use the same no-argument pattern, except
         * AddEditProductPrefs.
         */
        fun wrapAccountManager(converterFactory:PayloadMapper): ImageGuidelinesPreferences{
            return ImageGuidelinesPreferences()
        }

        fun provideFbbPreferences(converterFactory:PayloadMapper):FbbPreferences{
            return FbbPreferences()
        }

        fun provideCategoryPrefs(converterFactory:PayloadMapper):CategoryPrefs{
            return CategoryPrefs()
        }

        fun provideProductApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ProductApi {
            return retrofit.create(
                ProductApi::class.java)
        }

        fun provideImageConfigPreferences(converterFactory:PayloadMapper):ImageConfigPreferences{
            return ImageConfigPreferences()
        }

        fun provideDirectReturnToSellerConfig(converterFactory:PayloadMapper):DirectReturnToSellerConfig{
            return DirectReturnToSellerConfig()
        }

        fun provideReturnRejectImageGuidelineConfig(converterFactory:PayloadMapper):ReturnRejectImageGuidelineConfig{
            return ReturnRejectImageGuidelineConfig()
        }

        fun provideMoreMenuApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): MoreMenuApi {
            return retrofit.create(
                MoreMenuApi::class.java)
        }

        fun provideProductInternalApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ProductInternalApi {
            return retrofit.create(
                ProductInternalApi::class.java)
        }

        fun provideCategoryApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): CategoryApi {
            return retrofit.create(
                CategoryApi::class.java)
        }

        fun provideProductShareApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ProductShareApi {
            return retrofit.create(
                ProductShareApi::class.java)
        }

        fun provideLogPullerPreferences(converterFactory:PayloadMapper):LogPullerPreferences{
            return LogPullerPreferences()
        }

        fun provideUspImagesConfig(converterFactory:PayloadMapper):UspImagesConfig{
            return UspImagesConfig()
        }

        fun provideDeviceMfaApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): DeviceMfaApi {
            return retrofit.create(
                DeviceMfaApi::class.java)
        }

        fun provideChatMediaApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ChatMediaApi {
            return retrofit.create(ChatMediaApi::class.java)
        }

        fun provideReturnApi(webViewUrlHelper: WebViewUrlHelper, retrofit: Retrofit): ReturnApi {
            return retrofit.create(ReturnApi::class.java)
        }

        /**
         * The only preference holder here that takes a dependency: it is built around the session
         * preferences.
         */
        fun provideAddEditProductPrefs(converterFactory:PayloadMapper,sessionPreferences: SessionPreferences):AddEditProductPrefs{
            return AddEditProductPrefs(sessionPreferences)
        }

        fun providePromoRepository(compositeHelper: CompositeHelper, configRepository2: ConfigRepository): PromoRepository {
            return PromoRepository(configRepository2)
        }

        /**
         * Builds a client from HttpClientSetup's shared engine with defaultGateway in the builder.
         * It then applies two plugins in order: first with no wrapper and the value 23, then a
         * TaggedWrapper around converterFactory with the value 27. The TaggedWrapper plugin is
         * therefore applied last.
         */
        fun provideExtrasHolder(defaultGateway: AppRepository,converterFactory: AppRepository):ExtrasHolder{
            val redirect = TaggedWrapper(converterFactory, 28)
            val engine = HttpClientSetup.engine
            val builder0 = HttpClientBuilder(engine, defaultGateway, null, false, 20000L)
            val withPlugin = HttpClientBuilder.withPlugin(builder0, null, 23)
            val config = HttpClientBuilder.withPlugin(withPlugin, redirect, 27).build()
            return ExtrasHolder(config, 19)
        }

        /**
         * Pairs the holder from provideExtrasHolder with a repository; the false flag and the
         * value 13 go to ActivityTracker unchanged.
         */
        fun provideActivityTrackerFromExtras(client: ExtrasHolder,converterFactory: AppRepository): ActivityTracker {
            return ActivityTracker(client,converterFactory, false, 13)
        }

        /**
         * Mirror of provideExtrasHolder with roles swapped: converterFactory goes into the builder
         * and defaultGateway into the TaggedWrapper. The wrapper plugin (27) is added before the
         * plain one (23). Swapping arguments at call sites changes which repository plays which
         * role.
         */
        fun provideViewHolderItem(defaultGateway: AppRepository, converterFactory: AppRepository): ViewHolderItem {
            val redirect = TaggedWrapper(defaultGateway, 28)
            val engine = HttpClientSetup.engine
            val builder0 = HttpClientBuilder(engine, converterFactory, null, false, 20000L)
            val withPlugin = HttpClientBuilder.withPlugin(builder0, redirect, 27)
            val config = HttpClientBuilder.withPlugin(withPlugin, null, 23).build()
            return ViewHolderItem(config, 5)
        }

        /**
         * Wraps the ViewHolderItem in a ScreenBinding, the type ResumableCall takes as its client.
         */
        fun provideScreenBinding(viewHolderItem: ViewHolderItem): ScreenBinding {
            return ScreenBinding(viewHolderItem)
        }

        fun provideProductScoreRulePreferences(converterFactory:PayloadMapper):ProductScoreRulePreferences{
            return ProductScoreRulePreferences()
        }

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
            val isOfflineChatListEnabled = featureFlagRepository.getFeatureFlag("cylaRiaListOffline", true)
            // The chat list config is loaded once before branching, so whichever implementation is
            // built receives the same configUi.
            val configUi = configSection.loadChatListConfig()
            return if (isOfflineChatListEnabled) {
                // The Room path also needs the database's syncDao and a shop code derived from the
                // session's business partner code. The other path takes neither.
                RoomCylaRiaListSource(
                    syncDao = appDatabase.syncDao(),
                    cylaRiaListScreenTrackerContract = cylaRiaListScreenTrackerContract,
                    shopCode = SdkRegistry.toShopCode(sessionPreferences.businessPartnerCode),
                   firebaseRtdbController = firebaseRtdbController,
                    configUi = configUi,
                    stickyHeaderControllerHelper = sellerStickyHeaderControllerHelper,
                    chatMessageMapper = chatMessageMapper
                )
            } else {
                // The same sticky header helper is passed here as
                // sellerStickyHeaderControllerHelper, because the named arguments must match each
                // constructor's own parameter names.
                CylaRiaListRepository(
                    cylaRiaListScreenTrackerContract = cylaRiaListScreenTrackerContract,
                   firebaseRtdbController = firebaseRtdbController,
                    configUi = configUi,
                    sellerStickyHeaderControllerHelper = sellerStickyHeaderControllerHelper,
                    chatMessageMapper = chatMessageMapper
                )
            }
        }

        /**
         * Builds the notification factory from context, file manager and config repository, with
         * the value 1 as its last argument.
         */
        fun provideTypedNotificationFactory(
            notificationIdGenerator: Counter,
            context: Context,
            fileManager: MoEngageFileManager, configRepository2:ConfigRepository
        ): TypedNotificationFactory {
            return TypedNotificationFactory(
                context,
                fileManager,
                configRepository2, 1
            )
        }
    }

}
