/*
 * Wraps many unrelated jobs in one class, chosen by the integer kind and two untyped slots, first
 * and second, that each constructor fills for one job. The jobs include camera manager and capture
 * session calls, a metering surface configuration, view-binding holders, a timestamp timeline,
 * help-text formatting, dependency injection, span setting and caption track setup. Each interface
 * method casts the slots to the types its matching constructor stored, so calling a method on an
 * instance built for another job fails on those casts. onSuccess, onFailure and getHostView switch
 * on kind to pick their branch.
 */
package app.camera;

import app.async.AvailabilityListener;
import app.async.CameraSession;
import app.async.CaptureCallbackWrapper;
import app.async.RepeatingConfig;
import app.async.SizeComparator;
import app.async.Slot;
import app.async.ToStringHelper;
import app.async.UseCaseConfig;

import app.action.PermissionRequester;

import app.core.MoEngageFileManager;
import app.core.data.AppSessionInfo;
import app.core.multi.TaggedHolder;
import app.core3.CoreUtils;
import app.core4.Compressor;
import app.delegate.ActivityTracker;
import app.dispatch2.DispatchCallback;
import app.dispatch2.TaskDispatcher;
import app.dispatch2.TaskRunnable;
import app.exception.ImageRequest;
import app.factory2.AppComponent;
import app.notification.HelpComparator;
import app.oaid.MeizuOaidSource;
import app.oaid.OaidClient;
import app.oaid.OaidProvider;
import app.playcore.Provider;
import app.promo.presenter.DiscountPresenter;
import app.promo.viewmodel.DiscountViewModel;
import app.returns.TaskHandle;
import app.startup.SpanProvider;
import app.startup.SpanStyle;
import app.startup.SpanWrapper;
import app.startup.SpannableWrapper;
import app.task.BackgroundWorker;
import app.ui.shared.ActivityResultHelper;
import app.ui4.CameraHandler;
import app.ui4.Scheduler;

import campaign.rtt.CampaignRepository;
import analytics.AccessMappingManager;

import binding.RootViewHolder;

import cameracompat.AvailabilityCallbackWrapper;
import cameracompat.CameraHelper;
import cameracompat.CharacteristicsCompat;
import cameracompat.StateCallbackWrapper;

import camerafactory.CameraProviderFactory;

import cameralog.CameraLog;

import checks.StateChecks;

import commands.ChatCommandHandler;

import composestate.ComposeNullStateFactory;
import composestate.MutableState2;

import controller.AuthenticationController;
import controller.ErrorTrackerController;

import crashsettings.AppSettings;

import extract.TrackProvider;
import extract.TrackSink;

import helptext.HelpEntry;
import helptext.HelpTree;

import initializers.LazyInitializer;

import inject.CachingProvider;
import inject.InstanceHolder;
import inject.ValueProvider;

import injection.Injector;

import layout.VerticalAnchor;

import lazyfactory.LazyFactory;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import logging.ErrorLogger;

import mediaformat.TrackFormat;
import mediaformat.TrackFormatBuilder;

import mediautil.Checks;
import mediautil.MediaUtil;

import observe.Listener;
import observe.ObserverHost;

import options.OptionsBuilder;

import parser.ParsedArray;
import parser.ParsedContainer;
import parser.ParsedNumber;
import parser.ParsedObject;
import parser.ParsedString;

import preview.SurfaceProvider;
import preview.SurfaceState;

import push.PushHelper;

import pushmodel.PushPayload;

import quirks.OutputSizeFilter;

import reactive.ObservableProvider;

import resolver.OptionsResolver;
import resolver.ResultCallback;

import session.ConfigBuilder;
import session.FixedSurface;
import session.OutputConfig;
import session.StateSource;
import session.SurfaceOutput;

import spans.SpanFactory;

import stateutil.StateFactory;

import stream.EventStream;

import telemetry.TelemetryConfig;
import telemetry.TelemetryUtils;

import timeline.TimelineSource;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.f0_2;

import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination;
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CardBinding
implements DispatchCallback, SuccessContinuation, BackgroundWorker, RootViewHolder, SpanProvider, ObserverHost, Provider, TimelineSource, Injector {
    /**
     * Selects the branch in getHostView, onFailure and onSuccess; each constructor sets it, for
     * example 4 for a capture session, 5 for a camera manager, 17 for an anchor target and 28 for
     * caption tracks.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on the constructor; methods cast it without checks.
     */
    public Object first;
    /**
     * Second untyped slot; as with first, its type is fixed by the constructor that built the
     * instance.
     */
    public Object second;

    public CardBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The name argument is ignored; then() later reads the config from first and the executor from
     * second.
     */
    public CardBinding(TelemetryConfig telemetryConfig, ExecutorService executorService, String name) {
        this.kind = 6;
        this.first = telemetryConfig;
        this.second = executorService;
    }

    /**
     * Note the swap: root goes into second, which getHostView returns, and child goes into first;
     * the attached flag is not stored.
     */
    public CardBinding(Object root, Object child, boolean attached, int kind) {
        this.kind = kind;
        this.second = root;
        this.first = child;
    }

    /**
     * Both slots stay null; supportsSpan fills second on first use when it finds it null.
     */
    public CardBinding(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * getClass() on the session throws NullPointerException at once for a null session. The holder
     * in first supplies the Handler that setRepeatingRequest and captureBurst pass to the session.
     */
    public CardBinding(CameraCaptureSession captureSession, Compressor handlerHolder) {
        this.kind = 4;
        captureSession.getClass();
        this.second = captureSession;
        this.first = handlerHolder;
    }

    /**
     * Allocates one empty sink slot per format; buildCaptionTracks later fills slot i from format
     * i, so the two must keep the same length and order.
     */
    public CardBinding(List formats) {
        this.kind = 28;
        this.second = formats;
        this.first = new TrackSink[formats.size()];
    }

    /**
     * Keeps the state source in second and seeds a new holder in first with an initial value
     * through postValue.
     */
    public CardBinding(StateSource stateSource) {
        this.kind = 2;
        this.second = stateSource;
        a0_2 liveData = new f0_2();
        this.first = liveData;
        liveData.postValue(new androidx.camera.core.d_2(5, null));
    }

    /**
     * getSystemService("camera") yields the CameraManager. The repository in first must hold a
     * HashMap of availability wrappers in its first slot and a Handler in its second, as
     * openCamera and the callback methods cast them.
     */
    public CardBinding(Context context, CampaignRepository campaignRepository) {
        this.kind = 5;
        this.second = (CameraManager) context.getSystemService("camera");
        this.first = campaignRepository;
    }

    /**
     * Kind 9 gets a fresh holder and map, kind 18 two observable Boolean flags, and any other kind
     * a lock object in first guarding the LinkedHashMap in second.
     */
    public CardBinding(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.second = new f0_2();
                this.first = new HashMap<>();
                return;
            case 18: {
                // Kind 18 starts with the secondary flag false and the primary flag true, read and
                // written by the flag getters and setters below.
                Boolean initialValue = Boolean.FALSE;
                ComposeNullStateFactory policy = ComposeNullStateFactory.INSTANCE;
                this.second = StateFactory.createState(initialValue, policy);
                this.first = StateFactory.createState(Boolean.TRUE, policy);
                return;
            }
            default:
                // copyValues and addCameras synchronize on this object before touching the map in
                // second.
                this.first = new Object();
                this.second = new LinkedHashMap<>();
                new HashSet<>();
                return;
        }
    }

    public CardBinding(View view) {
        this.kind = 0;
        this.second = view;
        // The input method manager is not looked up here; the lazy value runs its initializer on
        // the first getInputMethodManager call.
        this.first = LazyFactory.lazyOf(LazyMode.NONE, new LazyInitializer(this, 25));
    }

    /**
     * Builds a repeating capture configuration around a throwaway SurfaceTexture whose buffer size
     * is chosen from the camera's output sizes, capped at 307200 pixels (640x480). first ends up
     * holding the built configuration and second the surface output.
     */
    public CardBinding(CharacteristicsCompat characteristics, UseCaseConfig useCaseConfig) {
        this.kind = 3;
        OutputSizeFilter sizeFilter = new OutputSizeFilter();
        RepeatingConfig repeatingConfig = new RepeatingConfig();
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        StreamConfigurationMap map = (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size size;
        resolved: {
            // Without a stream configuration map, or below without an output size list, the buffer
            // falls back to 0x0 and only a warning is logged.
            if (map == null) {
                CameraLog.warn("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.");
                size = new Size(0, 0);
            } else {
                Size[] outputSizes = map.getOutputSizes(34);
                if (outputSizes != null) {
                    // On the one brand and model checked here, and only when the filter has a
                    // quirk, sizes smaller than MINIMUM_SIZE under the area comparator are dropped
                    // before choosing.
                    if (sizeFilter.quirk != null && "Huawei".equalsIgnoreCase(Build.BRAND)
                            && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                        ArrayList filteredSizes = new ArrayList<>();
                        int count = outputSizes.length;
                        for (int index = 0; index < count; index++) {
                            Size candidate = outputSizes[index];
                            if (OutputSizeFilter.AREA_COMPARATOR.compare(candidate, OutputSizeFilter.MINIMUM_SIZE) >= 0) {
                                filteredSizes.add(candidate);
                            }
                        }
                        outputSizes = (Size[]) filteredSizes.toArray(new Size[0]);
                    }
                    // Arrays.asList is backed by outputSizes, so this sort also reorders the array
                    // that the loop below walks.
                    List sortedSizes = Arrays.asList(outputSizes);
                    Collections.sort(sortedSizes, new SizeComparator(0));
                    Size previewSize = useCaseConfig.getPreviewSize();
                    // Caps the target area at the preview area or 307200, whichever is smaller; a
                    // 1920x1080 preview (2073600) is capped to 307200.
                    long maxArea = Math.min((long) previewSize.getWidth() * previewSize.getHeight(), 307200L);
                    int count = outputSizes.length;
                    Size previousSize = null;
                    int index = 0;
                    // Returns the first size whose area equals the cap, or the size just before
                    // the first one over the cap. With 320x240 then 800x600 and a cap of 307200,
                    // 800x600 (480000) is over, so 320x240 is chosen.
                    while (index < count) {
                        size = outputSizes[index];
                        long area = (long) size.getWidth() * size.getHeight();
                        if (area == maxArea) {
                            break resolved;
                        }
                        if (area <= maxArea) {
                            index++;
                            previousSize = size;
                            continue;
                        }
                        if (previousSize != null) {
                            size = previousSize;
                            break resolved;
                        }
                        // When the very first size is already over the cap, or no size hits or
                        // passes the cap, control reaches the fallback to the first sorted size.
                        break;
                    }
                    size = (Size) sortedSizes.get(0);
                } else {
                    CameraLog.warn("MeteringRepeating", "Can not get output size list.");
                    size = new Size(0, 0);
                }
            }
        }
        CameraLog.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: " + size);
        // The default buffer size must be set before the Surface is created from the texture so
        // the stream uses the chosen size.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        ConfigBuilder configBuilder = ConfigBuilder.createFrom(repeatingConfig);
        OutputConfig captureConfig = configBuilder.captureConfig;
        captureConfig.templateType = 1;
        SurfaceOutput surfaceOutput = new FixedSurface(surface);
        this.second = surfaceOutput;
        // Once the surface output's termination future completes, a task holding the Surface and
        // SurfaceTexture runs on the shared scheduler, tying their cleanup to the surface's
        // lifetime.
        TaskHandle terminationTask = TaskDispatcher.dispatch(surfaceOutput.terminationFuture);
        CampaignRepository releaseTarget = new CampaignRepository(3, surface, surfaceTexture);
        Scheduler scheduler = ActivityResultHelper.getSharedInstance();
        terminationTask.execute(new TaskRunnable(0, terminationTask, releaseTarget), scheduler);
        FixedSurface fixedSurface = (FixedSurface) this.second;
        // The surface is added both to the session surfaces and to the capture config surfaces
        // before build, so the built configuration both creates it and targets it with the
        // repeating request.
        configBuilder.surfaces.add(fixedSurface);
        ((HashSet) captureConfig.surfaces).add(fixedSurface);
        this.first = configBuilder.build();
    }

    public CardBinding(int unused, String name, ArrayList items, byte[] data) {
        this.kind = 29;
        // A null list becomes an empty list and a non-null one is wrapped as an unmodifiable view,
        // so later changes to items still show through. The name is not stored.
        this.second = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.first = data;
    }

    public CardBinding(int anchorIndex, ParsedObject target) {
        this.kind = 17;
        this.second = target;
        String anchorName = "top";
        // Index 0 maps to "top" and 1 to "bottom"; any other index logs an error and keeps "top".
        // The name in first is the key that applyAnchorPosition writes under.
        if (anchorIndex != 0) {
            if (anchorIndex != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }
        this.first = anchorName;
    }

    public CardBinding(AppComponent appComponent, DiscountActivity activity) {
        this.kind = 26;
        this.second = appComponent;
        // first provides the activity's view model through a caching wrapper, so inject reuses the
        // same instance on repeated calls.
        this.first = CachingProvider.wrap(InstanceHolder.of(activity));
    }

    /**
     * Strips trailing whitespace only; null and empty strings come back unchanged, and "ab  "
     * becomes "ab".
     */
    public static String rtrim(String string) {
        if (string != null && string.length() != 0) {
            int length;
            for (length = string.length(); length > 0 && Character.isWhitespace(string.charAt(length - 1)); length--) {
            }
            string = string.substring(0, length);
        }
        return string;
    }

    public static String spaces(int count) {
        // A count of 0 gives an empty string; a negative count throws NegativeArraySizeException
        // from the StringBuffer constructor.
        StringBuffer stringBuffer = new StringBuffer(count);
        for (int index = 0; index < count; ++index) {
            stringBuffer.append(' ');
        }
        return stringBuffer.toString();
    }

    public static void applyAnchorPosition(CardBinding cardBinding, VerticalAnchor verticalAnchor, float margin, int mask) {
        // Bit 2 of mask forces the margin to zero; the gone margin is always zero.
        if ((mask & 2) != 0) {
            margin = 0.0f;
        }
        float goneMargin = 0.0f;
        int anchorIndex = verticalAnchor.index;
        String anchorName = "top";
        if (anchorIndex != 0) {
            if (anchorIndex != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }
        // Builds the array [target id, anchor name, margin, gone margin] and stores it in the
        // ParsedObject in second under the key in first, so cardBinding must come from the
        // anchor-index constructor.
        ParsedContainer container = new ParsedArray(new char[0]);
        container.add(ParsedString.from(verticalAnchor.id.toString()));
        container.add(ParsedString.from(anchorName));
        container.add(new ParsedNumber(margin));
        container.add(new ParsedNumber(goneMargin));
        ((ParsedObject) cardBinding.second).put((String) cardBinding.first, container);
    }

    // Finds where to wrap a help line at 74 columns; -1 when the text needs no wrap.
    public static int findLineBreak(String string) {
        // A newline (10) or, failing that, a tab (9) at index 74 or earlier wins: the break goes
        // just after it, so "ab\ncd" gives 3.
        int position = string.indexOf(10, 0);
        int forward = 74;
        int notFound = -1;
        if (position == -1 || position > 74) {
            position = string.indexOf(9, 0);
            if (position == -1 || position > 74) {
                // Only text longer than 74 characters is wrapped, which also keeps charAt(74)
                // below in range.
                if (74 >= string.length()) {
                    return -1;
                }
                int backward;
                // Searches backward from column 74 for a space, newline or carriage return; with a
                // space at 70 in a 100-character line the result is 70.
                for (backward = 74; backward >= 0; backward--) {
                    char character = string.charAt(backward);
                    if (character == ' ' || character == '\n' || character == '\r') {
                        break;
                    }
                }
                // A break char found only at index 0, or none found at all, falls through to the
                // forward search, which allows a line longer than 74.
                if (backward > 0) {
                    return backward;
                }
                for (; forward < string.length(); forward++) {
                    char character = string.charAt(forward);
                    if (character == ' ' || character == '\n' || character == '\r') {
                        break;
                    }
                }
                // A single word longer than 74 with no later break char gives -1, leaving the line
                // unwrapped.
                return forward != string.length() ? forward : notFound;
            }
        }
        position++;
        return position;
    }

    public static CardBinding inflate(LayoutInflater layoutInflater) {
        // The layout must contain the ComposeView child; if it is missing, the exception names its
        // resource. The result has kind 15 with the root LinearLayout in second and the
        // ComposeView in first.
        View view = layoutInflater.inflate(2131558716, null, false);
        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362453);
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(2131362453);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardBinding((LinearLayout) view, composeView, false, 15);
    }

    @Override
    public void addListener(Listener listener) {
        ((ObserverHost) this.second).addListener(listener);
    }

    @Override
    public void addObserver(ActivityTracker activityTracker) {
        ((ChatCommandHandler) this.first).register(this);
        ((ObserverHost) this.second).addObserver(activityTracker);
    }

    @Override
    public void execute() {
        // Expects the Context in second and a Bundle in first.
        Context context = (Context) this.second;
        try {
            Object instance = PushHelper.INSTANCE;
            PushPayload payload = PushHelper.createPayload(context, (Bundle) this.first);
            // A payload with an empty id or one already marked handled needs no cleanup; otherwise
            // the file manager deletes the directory named after the payload id if it exists.
            if (CoreUtils.isEmptyString(payload.id)) {
                return;
            }
            if (payload.handled) {
                return;
            }
            MoEngageFileManager moEngageFileManager = new MoEngageFileManager(context, 1);
            if (moEngageFileManager.directoryExists(payload.id)) {
                moEngageFileManager.deleteDirectory(payload.id);
            }
        } catch (Exception exception) {
            // Every exception is logged and swallowed, so a failed cleanup never reaches the
            // caller.
            ErrorLogger.logError("PushBase_5.4.1_MoEngageNotificationUtils execute() : ", exception);
        }
    }

    @Override
    public Object getDelegate() {
        return (SpannableWrapper) this.second;
    }

    @Override
    public View getHostView() {
        // Kinds 10, 11, 12 and 15 cast second to their view type; any other kind is treated as an
        // ImageView.
        switch (this.kind) {
            case 10:
                return (FrameLayout) this.second;
            case 11:
                return (CardView) this.second;
            case 12:
                return (GdnPagination) this.second;
            case 15:
                return (LinearLayout) this.second;
            default:
                return (ImageView) this.second;
        }
    }

    @Override
    public int indexOfTimestamp(long timeUs) {
        Long boxedTime = timeUs;
        int sdkInt = MediaUtil.SDK_INT;
        // first must be an ascending list of Long timestamps, which binarySearch needs for a
        // correct result.
        ArrayList timestamps = (ArrayList) this.first;
        int index = Collections.binarySearch(timestamps, boxedTime);
        // Returns the index of the first timestamp strictly after timeUs. With [0, 100, 100, 200],
        // 50 gives 1, 100 gives 3 after skipping the equal entries, and 200 gives 4, which is
        // reported as -1.
        if (index < 0) {
            index = ~index;
        } else {
            int size = timestamps.size();
            // binarySearch may land on any of several equal entries, so this scan moves past all
            // of them.
            while (++index < size && ((Comparable) timestamps.get(index)).compareTo(boxedTime) == 0) {
            }
        }
        return index >= timestamps.size() ? -1 : index;
    }

    @Override
    public void inject(Object instance) {
        // Fills the activity's fields from the component in second; the presenter gets the view
        // model that the provider in first supplies.
        DiscountActivity activity = (DiscountActivity) instance;
        AppComponent appComponent = (AppComponent) this.second;
        activity.accessMappingManager = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
        activity.sessionManager = appComponent.getSessionManager();
        activity.errorTrackerController = (ErrorTrackerController) appComponent.errorTrackerControllerProvider.get();
        activity.sessionStorage = appComponent.getSessionStorage();
        activity.permissionRequester = (PermissionRequester) appComponent.permissionRequesterProvider.get();
        activity.navigator = appComponent.getNavigator();
        activity.authenticationController = (AuthenticationController) appComponent.authenticationControllerProvider.get();
        activity.presenter = new DiscountPresenter((DiscountViewModel) ((ValueProvider) this.first).get());
        activity.surveyController = AppComponent.createSurveyController(appComponent);
    }

    @Override
    public List getItemsAt(long timeUs) {
        Long boxedTime = timeUs;
        int sdkInt = MediaUtil.SDK_INT;
        ArrayList timestamps = (ArrayList) this.first;
        // Returns the item list for the last timestamp at or before timeUs; second must be a list
        // of lists that runs parallel to the timestamps in first.
        int index = Collections.binarySearch(timestamps, boxedTime);
        if (index >= 0) {
            // On an exact hit, steps back to the first of any equal timestamps so duplicates map
            // to one stable index.
            while (true) {
                int previous = index - 1;
                if (previous < 0 || ((Comparable) timestamps.get(previous)).compareTo(boxedTime) != 0) {
                    break;
                }
                index = previous;
            }
        } else {
            // A miss returns -(insertion point) - 1, so this gives insertion point - 1. With [0,
            // 100, 200], 150 gives index 1, and -5 gives -1, which means an empty list.
            index = -(index + 2);
        }
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List) ((ArrayList) this.second).get(index);
    }

    @Override
    public long getTimestamp(int index) {
        // Indexes outside 0 to size - 1 are rejected by Checks.checkArgument before the list is
        // read.
        Checks.checkArgument(index >= 0);
        ArrayList timestamps = (ArrayList) this.first;
        Checks.checkArgument(index < timestamps.size());
        return (Long) timestamps.get(index);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kind 1 ignores the failure, kind 23 passes it to the image request, and any other kind
        // rethrows it wrapped in IllegalStateException.
        switch (this.kind) {
            case 1:
                break;
            case 23:
                ((ImageRequest) this.second).onError(throwable);
                break;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 1: {
                // Kind 1 first drops the completed slot from the session's pending set, then
                // checks the session state.
                CameraSession cameraSession = (CameraSession) this.first;
                cameraSession.pendingSlots.remove((Slot) this.second);
                int state = ToStringHelper.stateOf(cameraSession.sessionState);
                // Closes and clears the camera device only while the session is opening and its
                // state is 4 or 6, or 5 with a nonzero retry count.
                if ((state == 4 || (state != 5 ? state == 6 : cameraSession.retryCount != 0)) && cameraSession.isOpening()) {
                    CameraDevice cameraDevice = cameraSession.cameraDevice;
                    if (cameraDevice != null) {
                        CameraHelper.closeDevice(cameraDevice);
                        cameraSession.cameraDevice = null;
                    }
                }
                return;
            }
            case 23:
                ((ImageRequest) this.second).onResult((androidx.camera.core.o) this.first);
                return;
            default: {
                // Fails the state check when the result's code is 3; otherwise the SurfaceTexture
                // in second is released and the provider's pending callback is cleared.
                StateChecks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((androidx.camera.core.g_2) result).a != 3);
                CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.second).release();
                SurfaceState surfaceState = ((SurfaceProvider) this.first).state;
                if (surfaceState.pendingCallback != null) {
                    surfaceState.pendingCallback = null;
                }
                return;
            }
        }
    }

    // Wraps option lines at 74 columns; second holds the line separator.
    public void printHelp(PrintWriter printWriter, HelpTree helpTree) {
        // Output is gathered in one buffer and printed once, with no line separator after the last
        // entry.
        StringBuffer stringBuffer = new StringBuffer();
        String leftPadding = CardBinding.spaces(1);
        String descriptionPadding = CardBinding.spaces(3);
        ArrayList<StringBuffer> prefixes = new ArrayList<StringBuffer>();
        helpTree.getClass();
        ArrayList entries = new ArrayList<>(helpTree.entries.values());
        // Entries are sorted by the comparator in first. The prefix list below is built in this
        // same order, so index lineIndex of prefixes lines up with each entry in the second pass.
        Collections.sort(entries, (HelpComparator) this.first);
        int maxPrefixLength = 0;
        for (HelpEntry helpEntry : (ArrayList<HelpEntry>) entries) {
            StringBuffer prefix = new StringBuffer(8);
            String shortName = helpEntry.shortName;
            String longName = helpEntry.longName;
            // A long-only option gets three extra spaces so its "--" lines up with options that
            // have a short name: "help" gives "    --help", and "h" with "help" gives "
            // -h,--help".
            if (shortName == null) {
                prefix.append(leftPadding);
                prefix.append("   --");
                prefix.append(longName);
            } else {
                prefix.append(leftPadding);
                prefix.append("-");
                prefix.append(helpEntry.shortName);
                if (helpEntry.longName != null) {
                    prefix.append(',');
                    prefix.append("--");
                    prefix.append(longName);
                }
            }
            int argCount = helpEntry.argCount;
            // An argCount above zero, or the value -2, adds " <arg>" to the prefix.
            if (argCount > 0 || argCount == -2) {
                prefix.append(" <");
                prefix.append("arg");
                prefix.append(">");
            }
            prefixes.add(prefix);
            if (prefix.length() > maxPrefixLength) {
                maxPrefixLength = prefix.length();
            }
        }
        Iterator iterator = entries.iterator();
        int lineIndex = 0;
        while (iterator.hasNext()) {
            HelpEntry helpEntry = (HelpEntry) iterator.next();
            int nextLineIndex = lineIndex + 1;
            StringBuffer line = new StringBuffer(prefixes.get(lineIndex).toString());
            // Pads every prefix to the longest one, then adds three spaces, so all descriptions
            // start in the same column.
            if (line.length() < maxPrefixLength) {
                line.append(CardBinding.spaces(maxPrefixLength - line.length()));
            }
            line.append(descriptionPadding);
            // Continuation lines are indented to the description column; with a longest prefix of
            // 10 that is 13. An indent of 74 or more is reset to 1 so wrapped text still fits.
            int nextLineTabStop = maxPrefixLength + 3;
            String description = helpEntry.description;
            if (description != null) {
                line.append(description);
            }
            String text = line.toString();
            int wrapPosition = CardBinding.findLineBreak(text);
            String lineSeparator = (String) this.second;
            if (wrapPosition != -1) {
                stringBuffer.append(CardBinding.rtrim(text.substring(0, wrapPosition)));
                stringBuffer.append(lineSeparator);
                if (nextLineTabStop >= 74) {
                    nextLineTabStop = 1;
                }
                String indent = CardBinding.spaces(nextLineTabStop);
                while (true) {
                    // Each round re-indents the leftover text and wraps it again until
                    // findLineBreak reports no break is needed.
                    text = new StringBuffer().append(indent).append(text.substring(wrapPosition).trim()).toString();
                    wrapPosition = CardBinding.findLineBreak(text);
                    if (wrapPosition == -1) {
                        stringBuffer.append(text);
                        break;
                    }
                    // When the only break found is the last indent space, breaking there would
                    // leave the text unchanged forever, so the line is cut hard at column 74.
                    if (text.length() > 74 && wrapPosition == nextLineTabStop - 1) {
                        wrapPosition = 74;
                    }
                    stringBuffer.append(CardBinding.rtrim(text.substring(0, wrapPosition)));
                    stringBuffer.append(lineSeparator);
                }
            } else {
                stringBuffer.append(CardBinding.rtrim(text));
            }
            if (iterator.hasNext()) {
                stringBuffer.append(lineSeparator);
            }
            lineIndex = nextLineIndex;
        }
        printWriter.println(stringBuffer.toString());
    }

    @Override
    public Task then(Object settings) {
        Task task;
        // A null settings object yields an already completed task with a null result, so nothing
        // is sent.
        if ((AppSettings) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            // Starts the report task and the executor task together and returns a task that
            // completes only when both complete.
            Task[] tasks = new Task[2];
            TelemetryConfig telemetryConfig = (TelemetryConfig) this.first;
            tasks[0] = TelemetryUtils.createReportTask(telemetryConfig.settings);
            tasks[1] = telemetryConfig.settings.executor.submitTask((ExecutorService) this.second, null);
            task = Tasks.whenAll(tasks);
        }
        return task;
    }

    @Override
    public Object get() {
        // Builds a client from the context of the source held in second's value and the provider
        // that first supplies.
        Context context = ((MeizuOaidSource) ((Compressor) this.second).value).context;
        Object provided = ((Provider) this.first).get();
        return new OaidClient(context, (OaidProvider) provided);
    }

    public int setRepeatingRequest(CaptureRequest captureRequest, CameraHandler cameraHandler, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Wraps the callback so its events are routed through cameraHandler; the session runs the
        // request on the Handler held in first's value.
        CaptureCallbackWrapper callbackWrapper = new CaptureCallbackWrapper(cameraHandler, captureCallback);
        return ((CameraCaptureSession) this.second).setRepeatingRequest(captureRequest, callbackWrapper, (Handler) ((Compressor) this.first).value);
    }

    @Override
    public int timestampCount() {
        return ((ArrayList) this.first).size();
    }

    @Override
    public boolean supportsSpan(CharSequence charSequence, int start, int end, SpanStyle spanStyle) {
        // Flag bit 4 accepts the span without recording it.
        if ((spanStyle.flags & 4) > 0) {
            return true;
        }
        // The wrapper is built once from the first text seen; later calls add spans to that same
        // wrapper whatever charSequence they pass. A non-Spannable text is copied into a
        // SpannableString.
        if ((SpannableWrapper) this.second == null) {
            this.second = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.first).getClass();
        SpanWrapper spanWrapper = new SpanWrapper(spanStyle);
        ((SpannableWrapper) this.second).setSpan(spanWrapper, start, end, 33);
        return true;
    }

    public EventStream upstreamObservable() {
        return ((ObservableProvider) this.first).getObservable();
    }

    public int captureBurst(ArrayList requests, CameraHandler cameraHandler, CaptureCallbackWrapper captureCallbackWrapper) throws CameraAccessException {
        // Like setRepeatingRequest, but submits the whole list as one burst on the same Handler.
        CaptureCallbackWrapper callbackWrapper = new CaptureCallbackWrapper(cameraHandler, captureCallbackWrapper);
        return ((CameraCaptureSession) this.second).captureBurst(requests, callbackWrapper, (Handler) ((Compressor) this.first).value);
    }

    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.second).getCameraCharacteristics(cameraId);
        }
        catch (CameraAccessException cameraAccessException) {
            // The platform's checked exception is rethrown as the compat exception type that this
            // method declares.
            throw new CameraAccessExceptionCompat(cameraAccessException);
        }
    }

    public LinkedHashSet copyValues() {
        // Copies the values under the lock in first so the snapshot is consistent with addCameras,
        // and keeps insertion order.
        synchronized (this.first) {
            return new LinkedHashSet<>(((LinkedHashMap) this.second).values());
        }
    }

    public InputMethodManager getInputMethodManager() {
        // The first call runs the lazy initializer set up in the View constructor; later calls
        // reuse its value.
        return (InputMethodManager) ((LazyValue) this.first).getValue();
    }

    public LinearLayout getLayout() {
        return (LinearLayout) this.second;
    }

    public boolean getPrimaryFlagValue() {
        // Unboxes the stored Boolean, so a null value in the state would throw
        // NullPointerException.
        return (Boolean) ((MutableState2) this.first).getValue();
    }

    public boolean getSecondaryFlagValue() {
        return (Boolean) ((MutableState2) this.second).getValue();
    }

    public void addCameras(CameraProviderFactory cameraProviderFactory) throws InitializationException {
        synchronized (this.first) {
            try {
                // Copying into a LinkedHashSet drops duplicate ids but keeps their order; putting
                // an existing id replaces its earlier camera.
                for (String cameraId : new LinkedHashSet<String>((ArrayList) cameraProviderFactory.availableCameraIds)) {
                    CameraLog.debug("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.second).put(cameraId, cameraProviderFactory.getCamera(cameraId));
                }
            } catch (CameraUnavailableException cameraUnavailableException) {
                // Cameras added before the failing id stay in the map when the exception is
                // rethrown.
                throw new InitializationException(cameraUnavailableException);
            }
        }
    }

    public void openCamera(String cameraId, CameraHandler cameraHandler, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // getClass() calls reject a null handler or callback with NullPointerException before any
        // camera work starts.
        cameraHandler.getClass();
        stateCallback.getClass();
        StateCallbackWrapper callbackWrapper = new StateCallbackWrapper(cameraHandler, stateCallback);
        CampaignRepository campaignRepository = (CampaignRepository) this.first;
        try {
            ((CameraManager) this.second).openCamera(cameraId, callbackWrapper, (Handler) campaignRepository.second);
            return;
        }
        catch (CameraAccessException cameraAccessException) {
            throw new CameraAccessExceptionCompat(cameraAccessException);
        }
    }

    public void registerAvailabilityCallback(CameraHandler cameraHandler, AvailabilityListener availabilityListener) {
        CampaignRepository campaignRepository = (CampaignRepository) this.first;
        AvailabilityCallbackWrapper availabilityCallbackWrapper;
        // Reuses one wrapper per listener, so registering the same listener twice hands the same
        // wrapper to the CameraManager. The registration itself runs outside the lock.
        synchronized ((HashMap) campaignRepository.first) {
            availabilityCallbackWrapper = (AvailabilityCallbackWrapper) ((HashMap) campaignRepository.first).get(availabilityListener);
            if (availabilityCallbackWrapper == null) {
                availabilityCallbackWrapper = new AvailabilityCallbackWrapper(cameraHandler, availabilityListener);
                ((HashMap) campaignRepository.first).put(availabilityListener, availabilityCallbackWrapper);
            }
        }
        ((CameraManager) this.second).registerAvailabilityCallback(availabilityCallbackWrapper, (Handler) campaignRepository.second);
    }

    public void requestValue(OptionsBuilder optionsBuilder, ResultCallback resultCallback) {
        // Passes the options resolved by the resolver in second, together with the holder in
        // first, to the callback.
        resultCallback.onResult(((OptionsResolver) this.second).resolve(optionsBuilder), (TaggedHolder) this.first);
    }

    public void setPrimaryFlag(boolean flag) {
        // Boxes the flag and writes it to the primary state in first, read back by
        // getPrimaryFlagValue.
        Boolean value = flag;
        ((MutableState2) this.first).setValue(value);
    }

    public void setSecondaryFlag(boolean flag) {
        // Boxes the flag and writes it to the secondary state in second, read back by
        // getSecondaryFlagValue.
        Boolean value = flag;
        ((MutableState2) this.second).setValue(value);
    }

    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        AvailabilityCallbackWrapper availabilityCallbackWrapper;
        // A null callback skips the map lookup, so nothing is removed and no wrapper is marked.
        if (availabilityCallback != null) {
            CampaignRepository campaignRepository = (CampaignRepository) this.first;
            synchronized ((HashMap) campaignRepository.first) {
                availabilityCallbackWrapper = (AvailabilityCallbackWrapper) ((HashMap) campaignRepository.first).remove(availabilityCallback);
            }
        } else {
            availabilityCallbackWrapper = null;
        }
        if (availabilityCallbackWrapper != null) {
            // Sets the unregistered flag under the wrapper's own lock so it is never written while
            // other code holds that lock.
            synchronized (availabilityCallbackWrapper.lock) {
                availabilityCallbackWrapper.unregistered = true;
            }
        }
        ((CameraManager) this.second).unregisterAvailabilityCallback(availabilityCallbackWrapper);
    }

    public void buildCaptionTracks(TrackProvider trackProvider, AppSessionInfo appSessionInfo) {
        int index = 0;
        while (true) {
            // Runs once per sink slot, and the length was fixed by the formats-list constructor.
            TrackSink[] trackSinks = (TrackSink[]) this.first;
            if (index >= trackSinks.length) {
                return;
            }
            // The session info is prepared and refreshed before each track, so every sink is
            // created with the current trackId.
            appSessionInfo.prepare();
            appSessionInfo.refresh();
            TrackSink trackSink = trackProvider.createTrack(appSessionInfo.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.second).get(index);
            String mimeType = format.sampleMimeType;
            // Only the two CEA caption MIME types are accepted; any other type fails the argument
            // check with the type in its message.
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            String id = format.id;
            // A format with no id takes the default id, read only after another refresh.
            if (id == null) {
                appSessionInfo.refresh();
                id = appSessionInfo.defaultId;
            }
            // Copies only the id, MIME type, selection and role flags, accessibility channel and
            // language into the new format; any other fields are left out.
            TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
            formatBuilder.id = id;
            formatBuilder.sampleMimeType = mimeType;
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.roleFlags = format.roleFlags;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.language = format.language;
            trackSink.setFormat(new TrackFormat(formatBuilder));
            trackSinks[index] = trackSink;
            index++;
        }
    }
}
