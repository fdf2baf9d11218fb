/*
 * Factory whose kind, fixed at construction, picks what invoke returns: loggers, executors, date
 * and number formats, default models, adapters, small boxed constants, or Unit after a side
 * effect. Some kinds first read a class's INIT_MARKER so that the class is initialized before the
 * value is built. Kinds 8 and 9 act rather than build, asking the active navigation host's
 * back-press handler to go back. Most kinds construct a new object on each call, while a few
 * return a shared instance or a constant.
 */
package syvilia;

import androidx.recyclerview.widget.GridLayoutManager;

import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel;
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity;
import com.midarix.blibli.mta.order.list.view.widget.SelriTorRemoteViewsService;
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity;
import com.midarix.blibli.mta.shared.order.broadcast.OrderAutoCancelReminderBroadcastReceiver;
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel;

import common.UnitValue;

import app.util4.FilePaths;

import forms.FormSection;

import functions.Action0;

import logging.Logger;

import navigation.BackPressHandler;
import navigation.NavigationHost;

import onboarding.pagination.Blue3OnboardingPaginationAdapter;

import picker.PickerState;

import promo.PromoSection;
import promo.adapter.TextCardAdapter;

import router.RootRouter;

import app.model.status.SuspendedState;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public final class LazyInitializerFactory implements Action0 {
    /**
     * Values other than 0 to 28 fall through to the default branch.
     */
    public final int kind;
    /** The gallery that kind 17's grid lays out; null for the other kinds. */
    private InstagramGalleryActivity activity;

    public LazyInitializerFactory(int kind) {
        // Leaves activity null; of all the kinds, only 17 reads it.
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 yields null rather than Unit.
                return null;
            case 1:
                {
                    // reading the static field makes sure the class is initialized first
                    int marker = ImagePickerGalleryActivity.INIT_MARKER;
                    return new PickerState(false);
                }
            case 2:
                // The logger's tag is the fully qualified tracker class name.
                return new Logger("com.midarix.blibli.mta.lib.performance.guardian.GuardianOfTracker");
            case 3:
                // A new filter model on each call, so changes made by one holder do not reach
                // another.
                return new OrderFilterModel(null, null, null, null, null, null, null, null, null, false, 0L, 0L, 0L,
                        8191, null);
            case 4:
                return 5;
            case 5:
                return new Logger("BarcodeScannerUtil");
            case 6:
                // Each call makes a new single-thread executor, so whoever keeps the result owns
                // it and must shut it down.
                return Executors.newSingleThreadExecutor();
            case 7:
                return SellerFenviVoContainerUiModel.createDefault();
            case 8:
                {
                    // With no active host or no handler nothing happens, yet Unit is still
                    // returned.
                    NavigationHost host = RootRouter.activeHost;
                    if (host != null) {
                        BackPressHandler handler = host.backPressHandler;
                        if (handler != null) {
                            handler.onBackPressed(true);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Behaves exactly like kind 8.
                    NavigationHost host = RootRouter.activeHost;
                    if (host != null) {
                        BackPressHandler handler = host.backPressHandler;
                        if (handler != null) {
                            handler.onBackPressed(true);
                        }
                    }
                    return unit;
                }
            case 10:
                return 1;
            case 11:
                // An empty String array, new on each call.
                return new String[0];
            case 12:
                {
                    // BarcodeScannerActivity is initialized before a new single-thread executor is
                    // returned.
                    int marker = BarcodeScannerActivity.INIT_MARKER;
                    return Executors.newSingleThreadExecutor();
                }
            case 13:
                {
                    int marker = OrderAutoCancelReminderBroadcastReceiver.INIT_MARKER;
                    // OrderAutoCancelReminderBroadcastReceiver is initialized before its logger is
                    // made.
                    return new Logger("com.midarix.blibli.mta.order.broadcast.OrderAutoCancelReminderBroadcastReceiver");
                }
            case 14:
                // The shared singleton, not a new object.
                return SuspendedState.INSTANCE;
            case 15:
                return new Logger("com.midarix.blibli.mta.base.root.core.activity.impl.DialogLifecycleCallbacksManagerImpl");
            case 16:
                return 0;
            case 17:
                {
                    int marker = InstagramGalleryActivity.INIT_MARKER;
                    // Three-column grid whose context is the activity from the second constructor;
                    // built through the int constructor, activity is null here.
                    return new GridLayoutManager(activity, 3);
                }
            case 18:
                return new Logger("com.midarix.blibli.mta.base.root.core.ui.toast.SingleBlue3Toast");
            case 19:
                return new Logger("com.midarix.blibli.mta.base.root.core.util.BaseImageUtils");
            case 20:
                // the separator character opposite to SEPARATOR
                return FilePaths.SEPARATOR == '\\' ? '/' : '\\';
            case 21:
                // SimpleDateFormat is not thread-safe, so returning a new instance each time lets
                // every caller use it without sharing.
                return new SimpleDateFormat("yyyy-MM-dd");
            case 22:
                {
                    // Day, full month name, year and 24-hour time, with month names in the default
                    // locale.
                    DateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy HH:mm:ss");
                    // A fixed zone makes the output independent of the device's own time zone.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
                    return simpleDateFormat;
                }
            case 23:
                // Pads whole numbers to two digits, e.g. 7 formats as 07 and 12 as 12.
                return new DecimalFormat("00");
            case 24:
                return new Logger("com.midarix.blibli.mta.lib.blue3.widget.Blue3Toast");
            case 25:
                {
                    int marker = SelriTorRemoteViewsService.INIT_MARKER;
                    return new Logger("com.midarix.blibli.mta.root.module.widget.SelriTorRemoteViewsService");
                }
            case 26:
                {
                    // Kinds 26 and 27 only trigger class initialization and then return Unit.
                    int marker = PromoSection.INIT_MARKER;
                    return unit;
                }
            case 27:
                {
                    int marker = FormSection.INIT_MARKER;
                    return unit;
                }
            case 28:
                // Adapter built with its own class's DIFF_CALLBACK for list diffing.
                return new Blue3OnboardingPaginationAdapter(Blue3OnboardingPaginationAdapter.DIFF_CALLBACK);
            default:
                {
                    // Any other kind yields a TextCardAdapter with an empty title.
                    TextCardAdapter metadata = new TextCardAdapter();
                    metadata.title = "";
                    return metadata;
                }
        }
    }

    /**
     * This constructor always builds the kind 17 factory, whose grid takes the activity as its context.
     */
    public LazyInitializerFactory(InstagramGalleryActivity activity) {
        kind = 17;
        this.activity = activity;
    }
}
