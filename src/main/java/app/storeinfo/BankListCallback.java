/*
 * Turns a successful bank list response into BankUiModel rows and publishes them on the
 * select-bank view model's banksLiveData. Error handling is inherited from ViewModelErrorObserver,
 * which is also given the view model.
 */
package app.storeinfo;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;
import com.midarix.blibli.mta.lib.model.response.store.BankResponse;
import com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class BankListCallback extends ViewModelErrorObserver {
    public final SelectBankViewModel viewModel;

    public BankListCallback(SelectBankViewModel selectBankViewModel) {
        super(selectBankViewModel);
        this.viewModel = selectBankViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        List content = ((GdnRestListResponse) response).getContent();
        // Null content becomes the empty list, so observers receive an empty list.
        if (content == null) {
            content = EmptyList.INSTANCE;
        }
        List<BankResponse> list = content;
        // Presizes the result. collectionSizeOrDefault uses the list's size and falls back to 10
        // only for iterables without a known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BankResponse bankResponse : list) {
            // Every null field becomes an empty string, so BankUiModel never gets null text. For
            // example, a bank without a SWIFT code gets swiftBankCode "".
            String id = bankResponse.getId();
            if (id == null) {
                id = "";
            }
            String bankName = bankResponse.getBankName();
            if (bankName == null) {
                bankName = "";
            }
            String storeId = bankResponse.getStoreId();
            if (storeId == null) {
                storeId = "";
            }
            String version = bankResponse.getVersion();
            if (version == null) {
                version = "";
            }
            String biCode = bankResponse.getBiCode();
            if (biCode == null) {
                biCode = "";
            }
            String swiftBankCode = bankResponse.getSwiftBankCode();
            if (swiftBankCode == null) {
                swiftBankCode = "";
            }
            String bankCountry = bankResponse.getBankCountry();
            // The constructor order differs from the read order: storeId and version come before
            // bankName.
            arrayList.add(new BankUiModel(id, storeId, version, bankName, biCode, swiftBankCode, bankCountry == null ? "" : bankCountry));
        }
        // setValue must run on the main thread. Each success replaces the whole list.
        this.viewModel.banksLiveData.setValue(arrayList);
    }
}
