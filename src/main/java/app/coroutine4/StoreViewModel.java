/*
 * Holds three API clients and two state flows, both set up in the constructor. storeState starts
 * as a DeleteAccountData built from SINGLE-STORE, two empty strings and an empty list, and
 * loadingState starts as false.
 */
package app.coroutine4;

import app.account.DeleteAccountData;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import api.BusinessPartnerApi;
import api.ChangePasswordApi;
import api.SessionApi;

public final class StoreViewModel {

    public final BusinessPartnerApi client;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow<DeleteAccountData> storeState;
    public final ChangePasswordApi options;
    public final SessionApi config;

    public StoreViewModel(final BusinessPartnerApi client, final SessionApi config, final ChangePasswordApi options) {
        this.client = client;
        this.config = config;
        this.options = options;
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so the first value carries
        // no entries.
        this.storeState = StateFlowKt.MutableStateFlow(new DeleteAccountData("SINGLE-STORE", "", "", EmptyList.INSTANCE));
        this.loadingState = StateFlowKt.MutableStateFlow(false);
    }
}
