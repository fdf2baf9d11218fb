/*
 * Handles the category list for the additional-info editor. It maps each category to its name,
 * removes duplicates and stores the result as the view model's brandList. When nothing is selected
 * yet, it seeds selectedCategories through CollectionUtils.takeFirst with 5. Null or empty content
 * leaves every field untouched.
 */
package app.storeinfo;

import androidx.lifecycle.MutableLiveData;

import app.collection.CollectionUtils;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse;
import com.midarix.blibli.mta.lib.model.response.store.CategoryResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CategoryListCallback extends ViewModelErrorObserver {
    public final EditAdditionalInfoViewModel viewModel;

    public CategoryListCallback(EditAdditionalInfoViewModel editAdditionalInfoViewModel) {
        super(editAdditionalInfoViewModel);
        this.viewModel = editAdditionalInfoViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        PartnersRestListResponse listResponse = (PartnersRestListResponse) response;
        Collection content = (Collection) listResponse.getContent();
        // Returns early on null or empty content, so any earlier brandList is kept.
        if (!(content == null || content.isEmpty())) {
            List content2 = listResponse.getContent();
            ArrayList arrayList = null;
            // Content is read from the response again. A null result falls back to the empty list
            // below.
            if (content2 != null) {
                List<CategoryResponse> list = content2;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CategoryResponse categoryResponse : list) {
                    String category = categoryResponse.getCategory();
                    // Null names become empty strings, and the distinct step then folds them into
                    // one entry.
                    if (category == null) {
                        category = "";
                    }
                    arrayList2.add(category);
                }
                arrayList = arrayList2;
            }
            // Duplicates are removed before copying. For example, names A, B, A leave two entries.
            List copyToList = CollectionUtils.copyToList(CollectionUtils.distinctValues((Iterable) (arrayList == null ? EmptyList.INSTANCE : arrayList)));
            EditAdditionalInfoViewModel editAdditionalInfoViewModel = this.viewModel;
            editAdditionalInfoViewModel.brandList = copyToList;
            MutableLiveData selectedCategories = editAdditionalInfoViewModel.selectedCategories;
            Collection collection = (Collection) selectedCategories.getValue();
            // Existing selections win: the seeding happens only when the current value is null or
            // empty.
            if (collection == null || collection.isEmpty()) {
                selectedCategories.setValue(CollectionUtils.takeFirst((Iterable) copyToList, 5));
            }
        }
    }
}
