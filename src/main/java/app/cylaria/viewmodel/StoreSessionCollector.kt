/*
 * Flow collector whose type decides how each upstream value is handled for the room view model.
 * Type 0 turns a StoreChatSession into saved customer info, and type 1 applies a message-list
 * result; both then emit Unit. Other types map the result and emit it only when the mapping is
 * non-null.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import kotlinx.coroutines.flow.FlowCollector
import com.midarix.blibli.mta.R

class StoreSessionCollector(
    private val store: FlowCollector<Any?>, private val chatStore: CylaRiaRoomViewModel, private val type: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val resp = value as StoreChatSession
                // Any gender value other than exactly "male" or "female" gets the default profile
                // icon.
                val icon = when (resp.gender) {
                    "male" -> R.drawable.ic_male_avatar
                    "female" -> R.drawable.ic_female_avatar
                    else -> R.drawable.ic_default_profile
                }
                val newInfo = CustomerInfoUiModel(resp.customerId.toString(), resp.customerName.orEmpty(), icon)
                // Online status and last-online time are copied from the current info, so saving
                // the session details does not reset them.
                val old = chatStore.customerInfoFlow.value
                chatStore.saveCustomerInfo(
                    newInfo.copy(
                        online = old.online,
                        lastOnlineInMillis = old.lastOnlineInMillis
                    )
                )
                store.emit(Unit)
            }

            1 -> {
                chatStore.applyMessageList(value as Result<*>)
                store.emit(Unit)
            }

            else -> chatStore.chatMapper.mapResult(value as Result<*>)?.let { store.emit(it) }
        }
    }
}
