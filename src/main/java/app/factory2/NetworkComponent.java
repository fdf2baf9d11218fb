package app.factory2;

import api.ReturnApi;

import app.util.wrapper.TaggedWrapper;

import feature.FeatureComponent;

import feature.FeatureEntryPoint;

import component.ComponentMarker;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

import app.cylaria.di.ChatHelper;

/**
 * Component for network-related bindings, built from the parent component alone.
 */
public final class NetworkComponent implements FeatureComponent, FeatureEntryPoint, ComponentMarker,
    dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final NetworkComponent selfRef = this;
    public final AppComponent parentComponent;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;

    public NetworkComponent(AppComponent parentComponent) {
        this.parentComponent = parentComponent;

        // Each provider is wrapped by DoubleCheck, so within one NetworkComponent the three
        // indices 0, 1 and 2 are each set up once through that wrapper instead of per request.
        this.provider0 = DoubleCheck.provider(new SwitchingProvider3(parentComponent, 0, 0));
        this.provider1 = DoubleCheck.provider(new SwitchingProvider3(parentComponent, 1, 0));
        this.provider2 = DoubleCheck.provider(new SwitchingProvider3(parentComponent, 2, 0));
        this.storeViewModelProvider = DoubleCheck.provider(
            (Provider<app.coroutine4.StoreViewModel>) () -> new app.coroutine4.StoreViewModel(
                parentComponent.getBusinessPartnerApi(), parentComponent.getPartnersApiDefault(),
                providers.ServiceModule.provideChangePasswordApi(parentComponent.authModule, parentComponent.getPartnersApiRetrofit())));
        this.deviceRepositoryProvider = DoubleCheck.provider(
            (Provider<repository.DeviceRepository>) () -> new repository.DeviceRepository(
                ChatHelper.provideDeviceMfaApi(parentComponent.apiModule, parentComponent.getPartnersApiRetrofit())));
    }

    /**
     * The store view model that the delete-account screens' view models share within this retained component
     * (SwitchingProvider cases 13, 14, 16, 19, 21 and 48), over the partner, session and change-password APIs.
     */
    public final Provider<app.coroutine4.StoreViewModel> storeViewModelProvider;

    /** The trusted-devices repository that the device list and its OTP check share (SwitchingProvider cases 17, 57). */
    public final Provider<repository.DeviceRepository> deviceRepositoryProvider;

    /** The lifecycle of this retained component, cleared with the activity's retained view model. */
    public final javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider =
        dagger.internal.DoubleCheck.provider(
            dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycleProvider.get();
    }

    /** Builds an activity component (AppComponent2) under this retained component. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new AppComponent.ActivityCBuilder(parentComponent, this);
    }

    /**
     * A new ReturnApi and wrapper are made on each call, reading the retrofit instance and api
     * config from the parent component. The tag 12 passed to the wrapper is fixed here.
     */
    public final TaggedWrapper createApiService() {
        Retrofit networkTaggedRetrofit = this.parentComponent.getPartnersApiRetrofit();
        ReturnApi apiService = ChatHelper.provideReturnApi(this.parentComponent.apiConfig, networkTaggedRetrofit);
        return new TaggedWrapper(apiService, 12);
    }
}
