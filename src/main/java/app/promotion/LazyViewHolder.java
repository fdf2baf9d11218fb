package app.promotion;

import delegates.LazyFactory;

import app.databinding.FiveTextBaseBinding;

import binder.ActivityBinder;

import android.content.Context;
import android.view.View;

import recycler.BaseViewHolder;

import phonesetting.PhoneSettingSwitchFunction;

import core.LazyValue;

public final class LazyViewHolder extends BaseViewHolder {

    public final FiveTextBaseBinding binding;
    public final Context context;
    public final LazyValue lazyValue;


    public LazyViewHolder(View view) {
        super(view);
        binding = (FiveTextBaseBinding) ActivityBinder.bind(view);
        context = view.getContext();
        // The value is created through LazyFactory rather than at construction; the function
        // receives this holder and mode 20.
        lazyValue = LazyFactory.create(new PhoneSettingSwitchFunction(this, 20));
    }
}
