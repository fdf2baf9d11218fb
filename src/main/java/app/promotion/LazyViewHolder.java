package app.promotion;

import kotlin.LazyKt;

import app.databinding.FiveTextBaseBinding;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.view.View;

import recycler.BaseViewHolder;

import phonesetting.PhoneSettingSwitchFunction;

import kotlin.Lazy;

public final class LazyViewHolder extends BaseViewHolder {

    public final FiveTextBaseBinding binding;
    public final Context context;
    public final Lazy lazyValue;


    public LazyViewHolder(View view) {
        super(view);
        binding = (FiveTextBaseBinding) DataBindingUtil.bind(view);
        context = view.getContext();
        // The value is created lazily rather than at construction; the function
        // receives this holder and mode 20.
        lazyValue = LazyKt.lazy(new PhoneSettingSwitchFunction(this, 20));
    }
}
