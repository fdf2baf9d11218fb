/*
 * Appends one page of protected categories to a list supplied by the caller, then republishes it.
 * The page's metadata is stored on the view model, and each category name is wrapped in
 * ProtectedCategoryUiModel. The items list grows with each successful page.
 */
package app.storeinfo;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.store.CategoryResponse;
import com.midarix.blibli.mta.storeinfo.model.ui.ProtectedCategoryUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CategoryPageCallback extends ViewModelErrorObserver {
    public final CategoryViewModel viewModel;
    public final ArrayList items;

    public CategoryPageCallback(CategoryViewModel categoryViewModel, ArrayList arrayList) {
        super(categoryViewModel);
        this.viewModel = categoryViewModel;
        this.items = arrayList;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        PartnersRestListResponse mtaPartnersRestListResponse = (PartnersRestListResponse) response;
        // Metadata is stored even when the page has no content, and it may be null.
        this.viewModel.metaData = mtaPartnersRestListResponse.getMetaData();
        // Without content, categoryState is not updated.
        if (mtaPartnersRestListResponse.getContent() != null) {
            List content = mtaPartnersRestListResponse.getContent();
            ArrayList arrayList = null;
            if (content != null) {
                List<CategoryResponse> list = content;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CategoryResponse categoryResponse : list) {
                    String category = categoryResponse.getCategory();
                    if (category == null) {
                        category = "";
                    }
                    arrayList2.add(new ProtectedCategoryUiModel(category));
                }
                arrayList = arrayList2;
            }
            Collection collection = (Collection) (arrayList == null ? EmptyList.INSTANCE : arrayList);
            this.items.addAll(collection);
            // The same list instance is set each time, so observers see every page, not just this
            // one. For example, pages of 10 and then 5 categories publish 15 items.
            this.viewModel.categoryState.setValue(this.items);
        }
    }
}
