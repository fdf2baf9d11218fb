/*
 * Computes the visible chat list from the chats, the filter state, the search query and the
 * unread-only flag. invoke copies its arguments into a new instance and runs invokeSuspend at
 * once. That method chains lazy FilteringSequence steps for the query, the pickup location choice
 * and the unread flag, then collects the result, optionally splitting read chats from unread ones.
 * Each new instance is given the same owner view model.
 */
package app.cylaria.viewmodel;

import Bh.MixedCallbackLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import Ne.DefaultValueFactory;
import kotlin.sequences.FilteringSequence;
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel;
import app.util4.AppUtils2;
import app.promo2.ActionDispatcher;
import cylaria.filter.CylaRiaFilterUiState;
import cylaria.filter.CylaRiaListFilterUiModel;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter for seller chat list.
 */
public final class CylaRiaListFilter extends SuspendLambda implements Function5 {
    public List chats;
    public CylaRiaFilterUiState filterState;
    public final CylaRiaListViewModel owner;
    public String query;
    public boolean unreadOnly;

    public CylaRiaListFilter(CylaRiaListViewModel listViewModel, Continuation continuation) {
        super(5, continuation);
        owner = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        List list = (List) obj;
        // A new instance per call keeps the fields of separate calls apart. obj4 must be a
        // non-null Boolean, or the unboxing below throws.
        CylaRiaListFilter filter = new CylaRiaListFilter(owner, (Continuation) obj5);
        filter.chats = list;
        filter.filterState = (CylaRiaFilterUiState) obj2;
        filter.query = (String) obj3;
        filter.unreadOnly = ((Boolean) obj4).booleanValue();
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        List chats2 = (List) chats;
        CylaRiaFilterUiState cylaRiaFilterUiState = (CylaRiaFilterUiState) filterState;
        String searchQuery = query;
        boolean z = unreadOnly;
        owner.getClass();

        // Nothing is filtered at this point: the FilteringSequence steps chained below are lazy,
        // and their predicates run only when the chain is walked at the end.
        yt.u_2 iterableSequence = yt.n_2.O((Iterable) chats2);

        ActionDispatcher action = new ActionDispatcher(6);
        It.h_2 u2 = new It.h_2(iterableSequence, action);

        MixedCallbackLambda action2 = new MixedCallbackLambda(searchQuery, 7);

        // With sendWhen true, this step keeps the chats that the query predicate accepts.
        FilteringSequence filtered = new FilteringSequence(u2, true, action2);
        CylaRiaListFilterUiModel currentFilter = cylaRiaFilterUiState.currentFilterUiModel;
        int selectedCount = currentFilter.selectedPickupPointCodes.size();
        // The noLocationSelected flag counts as one more selected location. Two codes with the
        // flag true give 3; no codes with the flag false give 0, and then the location step is
        // skipped.
        int count = AppUtils2.toBooleanOrFalse(currentFilter.noLocationSelected) ? selectedCount + 1 : selectedCount;
        CylaRiaListFilterUiModel filterModel = cylaRiaFilterUiState.currentFilterUiModel;

        // The location step uses FeedbackConfigPresenter mode 0 when E8.x_2.m applied to
        // noLocationSelected yields true, and mode 1 otherwise.
        if (count > 0) {
            if ((Boolean) E8.x_2.m(
                    filterModel.noLocationSelected,
                    new DefaultValueFactory(8)
            )) {
                FilteringSequence fl = new FilteringSequence(filtered, true, new FeedbackConfigPresenter(
                        cylaRiaFilterUiState, 0
                ));
                filtered = fl;
            } else {
                FilteringSequence fl2 = new FilteringSequence(filtered, true, new FeedbackConfigPresenter(cylaRiaFilterUiState, 1));
                filtered = fl2;
            }
        }

        // When unreadOnly is false, sendWhen false makes this step drop the chats that
        // ActionDispatcher(7) matches instead of keeping them.
        if (!z) {
            ActionDispatcher dispatcher = new ActionDispatcher(7);
            filtered = new FilteringSequence(filtered, false, dispatcher);
        }

        // A filterChatBy of 0 means no read split. A value of 1 keeps read chats, and any other
        // value, such as 2 or -1, keeps the remaining chats.
        int i2 = filterModel.filterChatBy;
        Boolean bool = null;
        if (i2 != 0) {
            if (i2 == 1) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
        }
        List filteredSeq;
        if (bool != null) {
            List arrayList;
            boolean show = bool;
            if (show) {
                arrayList = new ArrayList();
            } else {
                arrayList = new ArrayList();
            }
            ArrayList arrayList2 = new ArrayList();

            St.g_2 it = new St.g_2(filtered);
            while (it.hasNext()) {
                Object obj2 = it.next();
                CylaRiaListUiModel model = (CylaRiaListUiModel) obj2;
                // A chat counts as read only if isRead is true and markAsUnread is false, so a
                // read chat marked as unread goes to the second list.
                if (model.isRead() && !model.getMarkAsUnread()) {
                    arrayList.add(obj2);
                } else {
                    arrayList2.add(obj2);
                }
            }

            // Both lists are filled in one pass in sequence order, but only one of them is
            // returned.
            filteredSeq = (show) ? arrayList : arrayList2;
        } else {
            filteredSeq = St.n_2.H(filtered);
        }

        // The list is returned directly, so this lambda never suspends.
        return filteredSeq;
    }
}
