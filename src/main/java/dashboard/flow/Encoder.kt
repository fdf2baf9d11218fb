package dashboard.flow

import analytics.AccessMappingManager
import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import app.push.MultiTypeHandler
import app.room.dao.AppRepository
import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceModel
import com.midarix.blibli.mta.kmp.dashboard.model.WalletBalanceModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * The native dashboard's data bridge (DashboardWebViewViewModel.webViewBridge). [profileState] carries
 * the signed-in seller's session, whose change counter ([AppRepository.updateCounter], bumped by the
 * session load whenever a stored seller value changes) the balance loaders combine with; [source]
 * gives the dashboard's figures as flows of results; [refresh] makes the fetched ones fetch again.
 */
class Encoder(
    private val sessionStore: AppRepository,
    dashboardApi: MultiTypeHandler,
    accessRepository: AccessMappingManager,
) {
    private val refreshes = MutableStateFlow(0)

    val profileState: StateFlow<ProfileState> = MutableStateFlow(ProfileState(sessionStore.updateCounter)).asStateFlow()

    val source = DashboardSource(sessionStore, dashboardApi, accessRepository, refreshes)

    /** Fetches the dashboard's figures again (the web view's refresh, DashboardWebViewViewModel.refreshOrderInfo). */
    fun refresh() {
        refreshes.value = refreshes.value + 1
    }

    /** The signed-in seller's session: [session] emits whenever a stored seller value changes. */
    class ProfileState(val session: Flow<Int>)
}

/** The dashboard's figures, each a flow of [Result]s (SuccessResult with the model, or FailureResult). */
class DashboardSource(
    private val sessionStore: AppRepository,
    private val dashboardApi: MultiTypeHandler,
    private val accessRepository: AccessMappingManager,
    private val refreshes: StateFlow<Int>,
) {
    /**
     * The seller wallet's withdrawable balance as the session load stores it ("walletBalance"), shown
     * while the wallet is active ("activeWallet"); read again whenever the session's values change.
     */
    fun walletBalance(): Flow<Result> = sessionStore.updateCounter.map {
        val preferences = sessionStore.preferenceStore.holder.sharedPreferences
        SuccessResult(
            WalletBalanceModel(
                balanceAmount = sessionStore.getWalletBalance(),
                show = preferences.getBoolean("activeWallet", false),
            ),
        )
    }

    /**
     * The store's advertising balance from the dashboard API, fetched again on each refresh; its card
     * shows when the seller may open the advertising menu: the in-house one when the session's
     * "bliklanInHouseFlag" is set, the promo one otherwise. A failed fetch is a FailureResult.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun bliklanBalance(): Flow<Result> = refreshes.mapLatest {
        try {
            val inHouse = sessionStore.preferenceStore.holder.sharedPreferences.getBoolean("bliklanInHouseFlag", false)
            val menuActive = accessRepository.hasAccess(
                if (inHouse) "ACCESS_MENU_INHOUSE-BLIKLAN" else "ACCESS_MENU_PROMO_BLIKLAN",
            )
            val response = dashboardApi.getBliklanBalance()
            SuccessResult(BliklanBalanceModel(balanceAmount = response.value?.balanceAmount, menuActive = menuActive))
        } catch (e: Exception) {
            FailureResult(KmpTaskError(KmpTaskException.UnknownException(e.message ?: "Catch unexpected exception")))
        }
    }
}
