/*
 * Three no-argument actions on a ReturnSearchViewModel, chosen by kind. Kind 0 builds and starts a
 * delete chain over the search history's database. Kind 1 calls savedState.c with "" and the name
 * "searchQuery", and every other kind calls it with SearchTypeUi.RMA_NUMBER and the name
 * "searchQueryType".
 */
package app.returns.ui;

import app.broadcast.ReturnListEventHandler;
import app.chat.SearchHistoryDaoImpl;
import app.core.SearchHistoryDeleteHandler;
import app.core.SearchHistoryDeleteTask;
import app.core.ValueSinkAdapter;
import app.room.dao.DraftDao;
import app.room.dao.RoomDeleteCallable;

import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi;

import directreturn.viewmodel.LambdaAdapter;
import directreturn.viewmodel.ReturnSearchViewModel;

public final class SearchViewModelLambda implements Kt.a_2 {
   public final int kind;
   public final ReturnSearchViewModel viewModel;

   public SearchViewModelLambda(ReturnSearchViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ReturnSearchViewModel viewModel = this.viewModel;
            SearchHistoryDaoImpl history = viewModel.searchHistory;
            DraftDao dao = (DraftDao) history.database;
            // The chain is built inside out: ct.a_2 wraps the callable, ct.g_2 adds the kind-0
            // handler with the Zs.f_2 defaults, b adds SearchHistoryDeleteTask kind 4, c adds the
            // kind-9 handler, and g applies st.e_2.c.
            RoomDeleteCallable deleteCallable = new RoomDeleteCallable(dao, 1);
            ct.a_2 deleteCompletable = new ct.a_2(deleteCallable, 0);
            SearchHistoryDeleteHandler subscribeHandler = new SearchHistoryDeleteHandler(history, 0);
            ValueSinkAdapter onSubscribe = new ValueSinkAdapter(subscribeHandler, 17);
            Xm.A_2 defaultHandler = Zs.f_2.d;
            Xm.y_2 defaultAction = Zs.f_2.c;
            Ss.b_2 peeked = new ct.g_2(deleteCompletable, onSubscribe, defaultHandler, defaultAction).b(new SearchHistoryDeleteTask(history, 4));
            SearchHistoryDeleteHandler errorHandler = new SearchHistoryDeleteHandler(history, 9);
            ct.d_2 scheduled = peeked.c(new ValueSinkAdapter(errorHandler, 22)).g(st.e_2.c);
            ReturnListEventHandler eventHandler = new ReturnListEventHandler(viewModel, 8);
            LambdaAdapter onComplete = new LambdaAdapter(eventHandler, 21);
            // ct.e_2 joins the chain with ReturnListEventHandler kind 8, and d() is called on it;
            // the object it returns is given to addDisposable so the view model keeps hold of it.
            viewModel.addDisposable(new ct.e_2(0, scheduled, onComplete).d());
            return xt.A_2.a;
         }
         case 1:
            return this.viewModel.savedState.c("", "searchQuery");
         default:
            return this.viewModel.savedState.c(SearchTypeUi.RMA_NUMBER, "searchQueryType");
      }
   }
}
