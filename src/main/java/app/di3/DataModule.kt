/*
 * Supplies the data layer's objects through static provider functions: DAOs taken from
 * AppDatabase, config repositories, performance trackers and Retrofit service interfaces. The DAO
 * providers pass each DAO through Dagger's non-null provision check before returning it. The
 * network path runs in order: provideOkHttpClient builds or reuses one OkHttpClient held in
 * ClientCache, provideRetrofit binds that client to the base URL from
 * EnvironmentSettingsRepository, and provideApiService, provideZbService and provideZlService
 * create API interfaces from that Retrofit. The remaining providers call a constructor and return
 * a new object each time.
 */
package app.di3

import api.ChangePasswordApi
import app.api.AssetApi
import ixdaro.CylaRiaPerformanceTracker
import dagger.internal.Preconditions as ProvisionChecks
import clientcache.ClientCache
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.midarix.blibli.mta.base.root.core.database.AppDatabase
import com.google.gson.Gson
import app.config2.ImageGuidelinesPreferences
import app.config2.LogPullerPreferences
import app.config2.UspImagesConfig
import storeinfo.StoreInfoPreferences as ConfigService
import app.room.dao.AppRepository
import app.room.dao.DraftDao
import app.room.dao.LogSink
import app.room.dao.MapPreference
import app.room.dao.AppSettingsDao as SettingsDao
import fields.EditFieldOwner
import app.remoteconfig3.RemoteConfigStore
import app.inapp.CampaignMarshaller
import app.inapp.EmptyConsumer
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import app.retrofit.RetrofitFactory
import app.inapp.WebViewUrlHelper as ServiceFactory
import okhttp3.OkHttpClient as HttpClient
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import controller.PageLoadPerformanceTrackerController
import app.remoteconfig2.RemoteConfigHandler
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.schedulers.Schedulers
import app.storeapi.StoreInfoApi
import remoteconfig.StoreInfoConfigRepository
import app.telemetry.EnvironmentSettingsRepository
import app.tracking2.PageLoadSession
import java.util.concurrent.TimeUnit

abstract class DataModule() : Provider<Any> {
    companion object {

        @JvmStatic
        fun provideFirstDao(appDatabase: AppDatabase): AppRepository {
            val dao = appDatabase.getCacheDao()
            // Throws a NullPointerException if the database returns a null DAO, so a null never
            // reaches consumers; the other DAO providers repeat this check.
            ProvisionChecks.checkNotNullFromProvides(dao)
            return dao
        }

        @JvmStatic
        fun provideSecondDao(appDatabase: AppDatabase): LogSink {
            val dao = appDatabase.getNotificationDao()
            ProvisionChecks.checkNotNullFromProvides(dao)
            return dao
        }

        /**
         * Three providers return StoreInfoConfigRepository with different constructor arguments:
         * this one passes ImageGuidelinesPreferences, the next passes LogPullerPreferences, and
         * provideRemoteConfigRepository passes Gson before a ConfigService.
         */
        @JvmStatic
        fun provideLocalRepository(
            remoteConfigStore: RemoteConfigStore,
            imageGuidelinesPreferences: ImageGuidelinesPreferences,
            gson: Gson
        ): StoreInfoConfigRepository {
            return StoreInfoConfigRepository(remoteConfigStore, imageGuidelinesPreferences, gson)
        }

        @JvmStatic
        fun provideRemoteRepository(
            remoteConfigStore: RemoteConfigStore,
            logPullerPreferences: LogPullerPreferences,
            gson: Gson
        ): StoreInfoConfigRepository {
            return StoreInfoConfigRepository(remoteConfigStore, logPullerPreferences, gson)
        }

        @JvmStatic
        fun provideThirdDao(appDatabase: AppDatabase): MapPreference {
            val dao = appDatabase.getSearchHistoryDao()
            ProvisionChecks.checkNotNullFromProvides(dao)
            return dao
        }
        @JvmStatic
        fun provideApiService(serviceFactory: ServiceFactory, retrofit: Retrofit): ChangePasswordApi {
            // Only the Retrofit argument is used, so the returned ChangePasswordApi sends requests
            // through the shared client and the base URL that provideRetrofit set.
            return retrofit.create(ChangePasswordApi::class.java)
        }
        @JvmStatic
        fun provideFourthDao(appDatabase: AppDatabase): SettingsDao {
            val dao = appDatabase.getSettingsDao()
            ProvisionChecks.checkNotNullFromProvides(dao)
            return dao
        }

        @JvmStatic
        fun providePerformanceTrackerSeven(
            appCallbacks: EmptyConsumer,
            pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController,
        ): EditFieldOwner {
            // This provider and the next build EditFieldOwner from the same controller and differ
            // only in the integer passed, 7 here and 8 there.
            return EditFieldOwner(pageLoadPerformanceTrackerController, 7)
        }

        @JvmStatic
        fun providePerformanceTrackerEight(
            campaignMarshaller: CampaignMarshaller,
            pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController,
        ): EditFieldOwner {
            return EditFieldOwner(pageLoadPerformanceTrackerController, 8)
        }

        @JvmStatic
        fun provideViewPerformanceTracker(
            appCallbacks: EmptyConsumer,
            pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController,
        ): PageLoadSession {
            // Each call makes a new PageLoadSession around the given controller; no session is
            // cached here.
            return PageLoadSession(pageLoadPerformanceTrackerController)
        }

        @JvmStatic
        fun provideFifthDao(appDatabase: AppDatabase): DraftDao {
            val dao = appDatabase.getDraftDao()
            ProvisionChecks.checkNotNullFromProvides(dao)
            return dao
        }

        @JvmStatic
        fun provideScreenPerformanceTracker(
            emptyConsumer: EmptyConsumer,
            pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController,
        ): CylaRiaPerformanceTracker {
            return CylaRiaPerformanceTracker(pageLoadPerformanceTrackerController)
        }

        @JvmStatic
        fun provideOkHttpClient(
            retrofitFactory: RetrofitFactory,
            httpClientBuilder: HttpClientBuilder,
            httpLoggingInterceptor: LoggingInterceptor,
            stethoInterceptor: StethoInterceptor,
            environmentSettingsRepository: EnvironmentSettingsRepository
        ): HttpClient {
            // Units differ: the connect timeout is applied in seconds and the other two in
            // milliseconds, so with no stored settings the client waits 1 s to connect and 60000
            // ms, that is 60 s, to write or read.
            val connectionTimeout = 1L
            // If getLong returns null for this key under "externalApi", the elvis operator falls
            // back to 60000 ms.
            val writeTimeout = environmentSettingsRepository.getLong("writeTimeout", "externalApi") ?: 60000L
            val readTimeout = environmentSettingsRepository.getLong("readTimeout", "externalApi") ?: 60000L

            // The client is built once and shared afterwards
            var httpClient = ClientCache.httpClient
            // Settings are read on every call but applied only when no client is cached; after the
            // first build, changed timeouts or different interceptors passed in have no effect.
            if (httpClient == null) {

                // Timeout
                httpClientBuilder.connectTimeout(connectionTimeout, TimeUnit.SECONDS)
                httpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                httpClientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                // Stetho is added as a network interceptor, so it sees requests as they go over
                // the wire, while the logging interceptor below is an application interceptor that
                // runs once per call.
                httpClientBuilder.addNetworkInterceptor(stethoInterceptor)

                arrayOf(httpLoggingInterceptor).toList().forEach { logger ->
                    httpClientBuilder.addInterceptor(logger)
                }

                httpClient = httpClientBuilder.build()
                // Storing the client makes later calls skip the block above and return the same
                // instance.
                ClientCache.httpClient = httpClient
            }

            return httpClient
        }

        @JvmStatic
        fun provideRetrofit(
            retrofitFactory: RetrofitFactory,
            httpClient: HttpClient,
            environmentSettingsRepository: EnvironmentSettingsRepository
        ): Retrofit {
            // The base URL is read each time this runs; the factory adds the Gson converter and creates
            // Rx calls with RxJava's I/O scheduler.
            return retrofitFactory.createRetrofit(httpClient, GsonConverterFactory.create(), environmentSettingsRepository.getBaseUrl())
        }

        @JvmStatic
        fun provideZbService(
            retrofitFactory: RetrofitFactory,
            retrofit: Retrofit
        ): AssetApi {
            // Uses the same Retrofit as the other service providers, so AssetApi calls go through
            // the cached client.
            return retrofit.create(AssetApi::class.java)
        }

        @JvmStatic
        fun provideRemoteConfigRepository(
            emptyConsumer: EmptyConsumer,
            gson: Gson,
            firebaseRemoteConfigRepository: RemoteConfigStore,
            configService: ConfigService
        ): StoreInfoConfigRepository {
            return StoreInfoConfigRepository(firebaseRemoteConfigRepository, gson, configService)
        }

        @JvmStatic
        fun provideConfigService(
            emptyConsumer: EmptyConsumer
        ): ConfigService {
            // Returns a new ConfigService on each call; provideRemoteConfigRepository receives one
            // as an argument rather than creating it.
            return ConfigService()
        }

        @JvmStatic
        fun provideZlService(
            compositeHelper: EmptyConsumer,
            retrofit: Retrofit
        ): StoreInfoApi {
            return retrofit.create(StoreInfoApi::class.java)
        }

        @JvmStatic
        fun provideSessionService(
            remoteConfigStore: RemoteConfigStore,
            usp: UspImagesConfig,
            environmentSettingsRepository: EnvironmentSettingsRepository,
            gson: Gson
        ): RemoteConfigHandler {
            // RemoteConfigHandler receives the same EnvironmentSettingsRepository type that
            // supplies the HTTP timeouts and base URL above.
            return RemoteConfigHandler(remoteConfigStore, usp, environmentSettingsRepository, gson)
        }
    }
}
