/*
 * Adapts one delegate object to many callback interfaces: each method casts the `delegate` field
 * to the type it needs and forwards to it, while `kind` picks the behaviour only in
 * `onActivityResult` and `build`. The constructors fix the delegate: a billing connection, a chain
 * of cached providers, an animation cache, a map or a main-looper handler. Other creators pass the
 * delegate directly, so every method works only on an instance whose delegate matches its cast; a
 * mismatch throws ClassCastException. Topics covered include billing flows, window-inset handling
 * for a mode bar and status guard, RecyclerView item animations and edge measurements, animation
 * download parsing, crypto provider fallback and overlay events.
 */
package app.bridge;

import com.dralavel.snapsaver.R;
import bindings.ChannelListener;
import bindings.WrapperHolder;

import overlay.OverlayCallback;
import overlay.OverlayController;

import apiclient.BinderHolder;
import apiclient.ParcelableState;

import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsListener;
import viewcompat.PositionInfo;
import viewcompat.RootInsets;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsWrapper;

import animation.CompositionResult;
import animation.LottieParser;

import tasks.TaskCompletion;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.k_2;
import com.bumptech.glide.load.data.n_2;
import com.dralavel.snapsaver.Activities.DownloadsActivity;
import com.dralavel.snapsaver.MyApplication;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.u_2;

import compat.ActivityView;
import ui.dialog.DialogParams;

import fragments.FragmentNode;
import fragments.FragmentRegistry;
import fragments.PendingIntentSender;

import pairs.CallbackPair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import menu.MenuCallback;
import menu.MenuHolder;

import widgets.FitWindowsHelper;
import widgets.MenuClickListener;
import widgets.ToolbarListener;

import purchases.BillingClientCompat;
import purchases.BillingConnection;
import purchases.ProductDetailsHolder;
import purchases.ProductOffer;
import purchases.ProductSelection;

import adconfig.RemoteFlags;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

import recycler.ItemAnimatorImpl;
import recycler.ItemAnimatorListener;
import recycler.LayoutManagerAdapter;
import recycler.LayoutParamsHolder;

import loaders.AssetFetcher;
import loaders.FallbackFetcher;
import loaders.FetcherFactory;
import loaders.LoaderBuilder;
import loaders.LoaderRegistry;
import loaders.ModelHandle;
import loaders.ResourceLoaderFactory;

import ads.AcknowledgeCallback;
import ads.ProviderHelper;

import app.billing.PurchaseListener;
import app.downloads.DeleteConfirmListener;
import app.downloads.DownloadsAdapter;
import app.downloads.VisibilityConsumer;
import app.handlers.CancelAction;
import app.image.ResourceHelper;

import adload.FetchRunnable;
import adload.ResultCallback;
import adtracking.LoadTracker;
import boundary.ProxyFactory;
import builders.ParamsBuilder;
import app.callbacks.FetchHost;
import colors.ColorResolver;
import components.ComponentHolder;
import config.ConfigHolder;
import conversion.ConverterTask;
import crypto.CryptoProviderFactory;
import crypto.CryptoProviderSource;
import ui.material.DialogBuilder;
import dispatch.DispatcherFactory;
import errors.Failures;
import executors.ExecutorHolder;
import graphics.EdgeInsets;
import injection.Dependencies;
import injection.ProviderFactory;
import ipc.BaseProxy;
import lazy.CachedProviders;
import lazy.LazyValue;
import lifecycle.LifecycleListener;
import logging.LogHelper;
import params.AcknowledgeParams;
import params.FlowParams;
import remote.RemoteClient;
import remote.RemoteStub;
import results.ActivityResultData;
import results.ResultListener;
import sealed.ReadOnlyList;
import sealed.ReadOnlyLists;
import setup.ClientBuilder;
import state.StateListener;

public final class ServiceBridge
        implements ChannelListener,
        OverlayCallback,
        StateListener,
        CryptoProviderSource,
        InsetsListener,
        ResultListener,
        LifecycleListener,
        MenuCallback,
        qu,
        ItemAnimatorListener,
        LoaderBuilder,
        FetcherFactory,
        ResourceLoaderFactory {
    // Selects which of the bridged behaviours this instance performs.
    public final int kind;
    /**
     * Shared by every method and cast on each call, so its runtime type decides which methods can
     * be invoked on this instance without a ClassCastException.
     */
    public final Object delegate;

    /**
     * Generic constructor; the caller must pair `kind` with a delegate whose type matches the
     * methods that kind is used for.
     */
    public ServiceBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Runs `d8.a(context)` first, then reads two flags; only when both are true does the work go
     * to `ExecutorHolder.executor` as a `FetchRunnable`. Otherwise a `zc` is built from the
     * context and `callbackPair.first` and handed `resultCallback` on the calling thread.
     */
    public static void load(Context context, CallbackPair callbackPair, ResultCallback resultCallback) {
        d8.a(context);
        if (((Boolean)E8.j.p()).booleanValue() && ((Boolean)RemoteFlags.instance.flags.get(d8.sb)).booleanValue()) {
            ExecutorHolder.executor.execute(new FetchRunnable(context, callbackPair, resultCallback, 0));
        } else {
            new zc(context, 0, callbackPair.first).l(resultCallback);
        }
    }

    /**
     * Forwards to the factory delegate and returns its feature names unchanged.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
    }

    /**
     * Sends the delegate state to a remote service as a binder transaction, then completes the
     * task with a null result.
     */
    @Override
    public void accept(Object object, Object object2) throws RemoteException {
        BinderHolder binderHolder = (RemoteClient)object;
        TaskCompletion taskCompletion = (TaskCompletion)object2;
        BaseProxy baseProxy = (RemoteStub)binderHolder.getService();
        ParcelableState parcelableState = (ParcelableState)this.delegate;
        Parcel parcel = Parcel.obtain();
        // The interface token must be written first so the receiving stub accepts the parcel.
        parcel.writeInterfaceToken(baseProxy.descriptor);
        // A leading int marks presence: 0 means no payload follows, 1 means the state's parcel
        // follows, so the receiver reads the marker before any fields.
        if (parcelableState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelableState.writeToParcel(parcel, 0);
        }
        // One-way transaction: no reply parcel is read.
        try {
            baseProxy.remote.transact(1, parcel, null, 1);
        }
        finally {
            // Recycling in `finally` returns the parcel to the pool even when `transact` throws a
            // RemoteException.
            parcel.recycle();
        }
        // Reached only after `transact` returns normally; if it throws, the exception propagates
        // and the task is left incomplete.
        taskCompletion.task.setResult(null);
    }

    /**
     * Reports a load with the elapsed time, for example start 1000 and now 1250 gives 250 ms with
     * the given code.
     */
    @Override
    public void b(int code, long startMillis) {
        LoadTracker loadTracker = (LoadTracker)this.delegate;
        long now = System.currentTimeMillis();
        loadTracker.reporter.reportLoad(code, now - startMillis);
    }

    /**
     * The parent's usable end edge is its width minus right padding, for example 1080 - 24 = 1056.
     */
    @Override
    public int getParentEnd() {
        LayoutManagerAdapter layoutManagerAdapter = (LayoutManagerAdapter)this.delegate;
        return layoutManagerAdapter.width - layoutManagerAdapter.getPaddingRight();
    }

    /**
     * The raw object from the factory is wrapped by `ProxyFactory` so callers get it typed as the
     * boundary interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface)ProxyFactory.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).createWebView(webView));
    }

    /**
     * Handles the downloads toolbar menu; it returns false when the menu view has no click
     * listener or the toolbar has no toolbar listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuHolder menuHolder, MenuItem menuItem) {
        MenuClickListener menuClickListener = ((ActionMenuView)this.delegate).M;
        if (menuClickListener != null) {
            Toolbar toolbar = (Toolbar)((WrapperHolder)menuClickListener).target;
            // Continues only when `menuProviders` is empty; otherwise it throws what
            // `Failures.fromIterator` builds from the iterator.
            Iterator iterator = toolbar.T.menuProviders.iterator();
            if (iterator.hasNext()) {
                throw Failures.fromIterator(iterator);
            }
            ToolbarListener toolbarListener = toolbar.V;
            if (toolbarListener != null) {
                ResourceHelper resourceHelper = (ResourceHelper)toolbarListener;
                DownloadsActivity downloadsActivity = (DownloadsActivity)resourceHelper.first;
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter)resourceHelper.second;
                HashSet selected = downloadsAdapter.selectedIds;
                // Shows a confirmation dialog before deleting; the noun follows the count, so 1
                // gives "Delete 1 item?" and 3 gives "Delete 3 items?". Deletion itself happens in
                // `DeleteConfirmListener` only when the user confirms.
                if (menuItem.getItemId() == R.id.delete) {
                    String noun = selected.size() == 1 ? "item" : "items";
                    DialogBuilder dialogBuilder = new DialogBuilder(downloadsActivity);
                    DialogParams dialogParams = dialogBuilder.params;
                    dialogParams.title = "Delete " + selected.size() + " " + noun + "?";
                    dialogParams.message = "You are about to permanently delete the selected " + selected.size() + " " + noun + ". This action cannot be undone. Once deleted, they cannot be recovered.";
                    dialogParams.positiveButtonText = "Delete";
                    dialogParams.positiveButtonListener = new DeleteConfirmListener(resourceHelper, downloadsActivity);
                    dialogParams.negativeButtonText = "Cancel";
                    dialogParams.negativeButtonListener = new CancelAction(1);
                    dialogBuilder.create().show();
                    return true;
                }
                if (menuItem.getItemId() == R.id.clear) {
                    downloadsAdapter.clear();
                    return true;
                }
                // Adds every position from 0 to size - 1 to the set; positions already selected
                // are not counted twice, so 5 items always read "Selected: 5". Each bound holder
                // is then passed to `VisibilityConsumer(1)`.
                if (menuItem.getItemId() == R.id.select_all) {
                    for (int position = 0; position < downloadsAdapter.items.size(); ++position) {
                        selected.add(position);
                    }
                    downloadsAdapter.titleView.setText("Selected: " + selected.size());
                    downloadsAdapter.boundHolders.forEach(new VisibilityConsumer(1));
                }
                // Any other item id is still reported as handled once a toolbar listener exists.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(Object object) {
        // Kind 16 routes fragment intent-sender results; every other kind is treated as the
        // billing proxy activity.
        switch (this.kind) {
            case 16: {
                ActivityResultData activityResultData = (ActivityResultData)object;
                FragmentRegistry fragmentRegistry = (FragmentRegistry)this.delegate;
                // Results are matched to launches in order: the oldest recorded sender is taken,
                // and an empty queue yields null and only a warning.
                PendingIntentSender pendingIntentSender = (PendingIntentSender)fragmentRegistry.launchedIntentSenders.pollFirst();
                if (pendingIntentSender == null) {
                    // The log message contains this bridge's string form, not a fragment
                    // identifier.
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    String who = pendingIntentSender.who;
                    int requestCode = pendingIntentSender.requestCode;
                    // The fragment is looked up by its `who` key at delivery time, so a fragment
                    // removed since the launch gets only a warning.
                    FragmentNode fragmentNode = fragmentRegistry.store.findByWho(who);
                    if (fragmentNode == null) {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                    } else {
                        fragmentNode.onActivityResult(requestCode, activityResultData.resultCode, activityResultData.data);
                    }
                }
                return;
            }
            default: {
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.delegate;
                ActivityResultData activityResultData = (ActivityResultData)object;
                Intent intent = activityResultData.data;
                // The billing response code comes from the result intent via `u_2.e`,
                // independently of the activity result code.
                int responseCode = u_2.e(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = proxyBillingActivityV2.I;
                if (resultReceiver != null) {
                    // The receiver, when set, gets the response code and the intent extras, or
                    // null extras when there is no intent.
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = activityResultData.resultCode;
                // A message is logged unless the result is RESULT_OK (-1) and the response code is
                // 0; nothing else depends on this check.
                if (resultCode != -1 || responseCode != 0) {
                    String message = "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode;
                    u_2.h("ProxyBillingActivityV2", message);
                }
                // The proxy activity finishes on every outcome, after the receiver has been
                // notified.
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }

    /**
     * Passes the URI and the content-resolver delegate into an `n_2` with mode 1.
     */
    @Override
    public e_2 buildUriFetcher(Uri uri) {
        return new n_2(1, uri, (ContentResolver)this.delegate);
    }

    /**
     * Child start includes its left decoration and margin, for example left 100, decor 8, margin
     * 12 gives 100 - 8 - 12 = 80.
     */
    @Override
    public int getChildStart(View view) {
        LayoutParamsHolder layoutParamsHolder = (LayoutParamsHolder)view.getLayoutParams();
        int left = view.getLeft();
        return left - ((LayoutParamsHolder)view.getLayoutParams()).decorInsets.left - layoutParamsHolder.leftMargin;
    }

    /**
     * Builds a new `ConverterTask` on each call from the context held in the component holder's
     * `subject`.
     */
    @Override
    public Object get() {
        Context context = (Context)((ComponentHolder)this.delegate).subject;
        return new ConverterTask(context, new DispatcherFactory(21), new ConfigHolder(20), 24);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)ProxyFactory.create(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics());
    }

    /**
     * Builds a `k_2` from the asset manager and path with mode 1; the delegate is not used here.
     */
    @Override
    public e_2 buildAssetFetcher(AssetManager assetManager, String path) {
        return new k_2(assetManager, path, 1);
    }

    /**
     * Tries each installed provider in the listed order and returns the first instance the factory
     * delegate creates.
     */
    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int index = 0; index < 3; ++index) {
            Provider provider = Security.getProvider(providerNames[index]);
            // Providers not installed on the device are skipped, so the loop can end with an empty
            // list.
            if (provider == null) continue;
            providers.add(provider);
        }
        Exception firstFailure = null;
        for (Provider provider : providers) {
            try {
                return ((CryptoProviderFactory)this.delegate).getInstance(algorithm, provider);
            }
            catch (Exception exception) {
                // Only the first failure is kept as the cause; later ones are dropped.
                if (firstFailure != null) continue;
                firstFailure = exception;
            }
        }
        // Reached when every provider failed or none was installed; in the latter case the cause
        // is null.
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }

    /**
     * Forwards to the layout manager so the orientation helper reads children by index.
     */
    @Override
    public View getChildAt(int index) {
        return ((LayoutManagerAdapter)this.delegate).getChildAt(index);
    }

    /**
     * Positions the mode bar below the fitted top inset, manages a status guard view the same
     * height, and, outside overlay mode, consumes the top inset before dispatching to the view.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int originalTop = insets.getTop();
        ActivityView activityView = (ActivityView)this.delegate;
        Context context = activityView.context;
        WindowInsetsWrapper result = insets;
        int newTop = insets.getTop();
        boolean updateLayout = false;
        boolean showGuard = false;
        // Without a mode bar that has margin layout params, the insets pass through unchanged
        // apart from hiding an existing guard.
        if (activityView.modeBarView != null && activityView.modeBarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)activityView.modeBarView.getLayoutParams();
            if (activityView.modeBarView.isShown()) {
                // The two rects are allocated on first use and reused on later passes.
                if (activityView.insetsRect == null) {
                    activityView.insetsRect = new Rect();
                    activityView.localRect = new Rect();
                }
                Rect rect = activityView.insetsRect;
                Rect rect2 = activityView.localRect;
                // The rect starts as the raw insets; `computeFitSystemWindows` is reached by
                // reflection and rewrites it in place, so if the method is absent or throws, the
                // raw values are used.
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup viewGroup = activityView.contentRoot;
                Method method = FitWindowsHelper.computeFitSystemWindows;
                if (method != null) {
                    try {
                        method.invoke(viewGroup, new Object[]{rect, rect2});
                    }
                    catch (Exception exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", exception);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                WindowInsetsWrapper rootInsets = RootInsets.get(activityView.contentRoot);
                // Root insets set the guard's side margins; a root with no insets yields 0 on both
                // sides.
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // Margins are written, and a relayout requested, only when one of them changed,
                // which avoids a layout request on every insets pass.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    updateLayout = true;
                }
                // The guard is created only once a positive top inset is seen. It starts GONE,
                // and its visibility is decided at the end of this method. Its height equals the
                // new top margin.
                if (top > 0 && activityView.statusGuard == null) {
                    activityView.statusGuard = new View(context);
                    activityView.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    activityView.contentRoot.addView(activityView.statusGuard, -1, layoutParams);
                } else if (activityView.statusGuard != null) {
                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)activityView.statusGuard.getLayoutParams();
                    if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                        guardParams.height = marginLayoutParams.topMargin;
                        guardParams.leftMargin = rootLeft;
                        guardParams.rightMargin = rootRight;
                        activityView.statusGuard.setLayoutParams(guardParams);
                    }
                }
                showGuard = activityView.statusGuard != null;
                // The background colour is picked only while the guard is not yet VISIBLE, so
                // a light-status-bar change is seen on the next show, not while it stays shown.
                if (showGuard && activityView.statusGuard.getVisibility() != View.VISIBLE) {
                    View guard = activityView.statusGuard;
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ? ColorResolver.getColor(context, R.color.decor_status_guard_light) : ColorResolver.getColor(context, R.color.decor_status_guard));
                }
                // Outside overlay mode the guard covers the top inset, so the top is consumed: a
                // top of 63 gives the mode bar a top margin of 63, a guard 63 tall, and dispatched
                // insets with top 0.
                if (!activityView.overlayMode && showGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                updateLayout = true;
            }
            if (updateLayout) {
                activityView.modeBarView.setLayoutParams(marginLayoutParams);
            }
        }
        // When the mode bar is hidden, showGuard stays false, so the guard is set to GONE.
        if (activityView.statusGuard != null) {
            activityView.statusGuard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
        }
        // New insets are built only when the top changed; left, right and bottom are copied, and
        // API 30 and above use `InsetsBuilder30`.
        if (originalTop != newTop) {
            int insetLeft = insets.getLeft();
            int insetRight = insets.getRight();
            int insetBottom = insets.getBottom();
            InsetsBuilder insetsBuilder = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilder30(insets) : new InsetsBuilder(insets);
            insetsBuilder.setSystemWindowInsets(EdgeInsets.of(insetLeft, newTop, insetRight, insetBottom));
            result = insetsBuilder.build();
        }
        WindowInsets windowInsets = result.toWindowInsets();
        // With no platform insets to dispatch, the computed wrapper is returned directly.
        if (windowInsets == null) return result;
        WindowInsets applied = ViewCompatHelper.applyInsets(view, windowInsets);
        // If the view did not change the insets, the pre-dispatch wrapper is returned instead of a
        // fresh wrap.
        if (applied.equals(windowInsets)) return result;
        return WindowInsetsWrapper.wrap(view, applied);
    }

    /**
     * A purchase without an "acknowledged" field counts as acknowledged and reports success right
     * away; otherwise the acknowledgement is sent and `acknowledgeCallback` is wrapped in
     * `FetchHost(4, ...)` for the connection's reply.
     */
    public void acknowledgeIfNeeded(Purchase purchase, AcknowledgeCallback acknowledgeCallback) {
        JSONObject jSONObject = purchase.c;
        if (!jSONObject.optBoolean("acknowledged", true)) {
            // The token comes from "token", falling back to "purchaseToken" when "token" is
            // absent.
            String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
            acknowledgeParams.purchaseToken = token;
            ((BillingConnection)this.delegate).acknowledgePurchase(acknowledgeParams, new FetchHost(4, acknowledgeCallback));
            return;
        }
        acknowledgeCallback.onAcknowledged();
    }

    /**
     * Forwards menu mode changes to the menu view's component holder when one is set, and does
     * nothing otherwise.
     */
    @Override
    public void onMenuModeChange(MenuHolder menuHolder) {
        ComponentHolder componentHolder = ((ActionMenuView)this.delegate).H;
        if (componentHolder != null) {
            componentHolder.onMenuModeChange(menuHolder);
        }
    }

    // Parses a downloaded animation by content type or file suffix, caching it when a cache key is given.
    public CompositionResult parseResponse(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        AnimationCache animationCache = (AnimationCache)this.delegate;
        // A missing content type is treated as JSON, so the JSON branch also serves any
        // unrecognised type.
        String type = contentType == null ? "application/json" : contentType;
        CacheFormat cacheFormat;
        CompositionResult compositionResult;
        // The query string is stripped before the suffix check, so "a.lottie?v=2" counts as
        // ".lottie"; the zip test runs first and wins when both a zip type and a gzip suffix
        // match.
        if (type.contains("application/zip") || type.contains("application/x-zip") || type.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LogHelper.trace();
            cacheFormat = CacheFormat.ZIP;
            if (cacheKey != null) {
                // With a cache key the stream is first written to a cache file and then parsed
                // from that file; without one it is parsed straight from the network stream.
                File file = animationCache.cacheStream(url, inputStream, cacheFormat);
                compositionResult = LottieParser.fromZip(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                // Uncached parses pass null instead of the URL to the parser.
                compositionResult = LottieParser.fromZip(context, new ZipInputStream(inputStream), null);
            }
        } else if (type.contains("application/gzip") || type.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            LogHelper.trace();
            cacheFormat = CacheFormat.GZIP;
            if (cacheKey != null) {
                File file = animationCache.cacheStream(url, inputStream, cacheFormat);
                compositionResult = LottieParser.fromJson(new GZIPInputStream(new FileInputStream(file)), url);
            } else {
                compositionResult = LottieParser.fromJson(new GZIPInputStream(inputStream), null);
            }
        } else {
            LogHelper.trace();
            cacheFormat = CacheFormat.JSON;
            if (cacheKey != null) {
                File file = animationCache.cacheStream(url, inputStream, cacheFormat);
                compositionResult = LottieParser.fromJson(new FileInputStream(file.getAbsolutePath()), url);
            } else {
                compositionResult = LottieParser.fromJson(inputStream, null);
            }
        }
        // Only a successful parse promotes the cache file: the path of the file named by
        // `fileNameFor(..., true)`, with ".temp" removed, becomes the final name, and a failed
        // parse leaves the file under its first name.
        if (cacheKey != null && compositionResult.value != null) {
            String fileName = AnimationCache.fileNameFor(url, cacheFormat, true);
            File tempFile = new File(animationCache.cacheDir(), fileName);
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            LogHelper.trace();
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renamed) {
                LogHelper.warn("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return compositionResult;
    }

    /**
     * The parent's start edge is just its left padding.
     */
    @Override
    public int getParentStart() {
        return ((LayoutManagerAdapter)this.delegate).getPaddingLeft();
    }

    /**
     * Child end includes its right decoration and margin, for example right 500, decor 8, margin
     * 12 gives 520.
     */
    @Override
    public int getChildEnd(View view) {
        LayoutParamsHolder layoutParamsHolder = (LayoutParamsHolder)view.getLayoutParams();
        int right = view.getRight();
        return right + ((LayoutParamsHolder)view.getLayoutParams()).decorInsets.right + layoutParamsHolder.rightMargin;
    }

    @Override
    public ModelHandle build(LoaderRegistry loaderRegistry) {
        // Kind 25 builds from the asset manager and passes this bridge as its fetcher factory;
        // kind 26 builds from resources with a loader from `Uri` to `AssetFileDescriptor` taken
        // from the registry; any other kind falls back.
        switch (this.kind) {
            case 25:
                return new AssetFetcher((AssetManager)this.delegate, 0, this);
            case 26:
                return new AssetFetcher((Resources)this.delegate, loaderRegistry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new FallbackFetcher(this);
        }
    }

    /**
     * The holder is marked non-recyclable while its animation is pending.
     */
    public void animateAppearance(RecyclerView.ViewHolder viewHolderBase, PositionInfo positionInfo, PositionInfo positionInfo2) {
        RecyclerView recyclerView = (RecyclerView)this.delegate;
        viewHolderBase.setRecyclable(false);
        ItemAnimatorImpl itemAnimatorImpl = (ItemAnimatorImpl)recyclerView.U;
        // With no pre-layout position, or an unchanged one, the item fades in: alpha is set to 0
        // and it is queued as an addition. Otherwise it is animated from its old to its new
        // position, which requires `positionInfo2` to be non-null.
        if (positionInfo == null || positionInfo.left == positionInfo2.left && positionInfo.top == positionInfo2.top) {
            itemAnimatorImpl.resetAnimation(viewHolderBase);
            viewHolderBase.itemView.setAlpha(0.0f);
            itemAnimatorImpl.pendingAdditions.add(viewHolderBase);
            recyclerView.S();
            return;
        }
        // `S` is called only when the animator reports it queued a move.
        if (itemAnimatorImpl.animateMove(viewHolderBase, positionInfo.left, positionInfo.top, positionInfo2.left, positionInfo2.top)) {
            recyclerView.S();
        }
    }

    /**
     * The holder leaves the scrap list and is passed to `f` before any animation is queued;
     * `positionInfo` must be non-null.
     */
    public void animateDisappearance(RecyclerView.ViewHolder viewHolderBase, PositionInfo positionInfo, PositionInfo positionInfo2) {
        RecyclerView recyclerView = (RecyclerView)this.delegate;
        recyclerView.o.unscrapView(viewHolderBase);
        recyclerView.f(viewHolderBase);
        viewHolderBase.setRecyclable(false);
        ItemAnimatorImpl itemAnimatorImpl = (ItemAnimatorImpl)recyclerView.U;
        int fromLeft = positionInfo.left;
        int fromTop = positionInfo.top;
        View view = viewHolderBase.itemView;
        // With no post-layout position, the view's current left and top are the target.
        int toLeft = positionInfo2 == null ? view.getLeft() : positionInfo2.left;
        int toTop = positionInfo2 == null ? view.getTop() : positionInfo2.top;
        // Removed holders and holders that did not move are queued as removals instead of moves.
        if (viewHolderBase.isRemoved() || fromLeft == toLeft && fromTop == toTop) {
            itemAnimatorImpl.resetAnimation(viewHolderBase);
            itemAnimatorImpl.pendingRemovals.add(viewHolderBase);
            recyclerView.S();
            return;
        }
        // The view is placed at the target with its size kept, for example from top 100 to top 40
        // with height 50 gives bounds 40 to 90, so the move animates from the old offset to here.
        view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
        if (itemAnimatorImpl.animateMove(viewHolderBase, fromLeft, fromTop, toLeft, toTop)) {
            recyclerView.S();
        }
    }

    public void launchPurchaseFlow(Activity activity, ProductDetailsHolder productDetailsHolder) {
        ReadOnlyList readOnlyList;
        // For subscriptions the token of the first offer replaces any one-time offer token and
        // must be non-empty; other product types use only the one-time offer token, if any.
        if (productDetailsHolder.productType.equals("subs")) {
            ParamsBuilder paramsBuilder = new ParamsBuilder(11, false);
            paramsBuilder.productDetails = productDetailsHolder;
            if (productDetailsHolder.getOneTimeOffer() != null) {
                String offerToken = productDetailsHolder.getOneTimeOffer().offerToken;
                if (offerToken != null) {
                    paramsBuilder.offerToken = offerToken;
                }
            }
            String offerToken = ((ProductOffer)productDetailsHolder.offers.get(0)).offerToken;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.offerToken = offerToken;
            if ((ProductDetailsHolder)paramsBuilder.productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            readOnlyList = ReadOnlyLists.of(new ProductSelection(paramsBuilder));
        } else {
            ParamsBuilder paramsBuilder = new ParamsBuilder(11, false);
            paramsBuilder.productDetails = productDetailsHolder;
            if (productDetailsHolder.getOneTimeOffer() != null) {
                String offerToken = productDetailsHolder.getOneTimeOffer().offerToken;
                if (offerToken != null) {
                    paramsBuilder.offerToken = offerToken;
                }
            }
            if ((ProductDetailsHolder)paramsBuilder.productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            readOnlyList = ReadOnlyLists.of(new ProductSelection(paramsBuilder));
        }
        // The selections are copied into a mutable list before validation.
        ArrayList<ProductSelection> selections = new ArrayList<ProductSelection>(readOnlyList);
        boolean empty = selections.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        Iterator<ProductSelection> iterator = selections.iterator();
        while (iterator.hasNext()) {
            ProductSelection selection = iterator.next();
            if (selection == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
        }
        FlowParams flowParams = new FlowParams(0);
        // `packageNameSet` is true when the first product's JSON has a non-empty "packageName".
        flowParams.packageNameSet = !empty && !selections.get(0).productDetails.json.optString("packageName").isEmpty();
        boolean hasOldPurchase = !TextUtils.isEmpty((CharSequence)null) || !TextUtils.isEmpty((CharSequence)null);
        boolean noExternalId = TextUtils.isEmpty((CharSequence)null);
        if (hasOldPurchase && !noExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        flowParams.settings = new ProviderHelper(22);
        flowParams.extras = new ArrayList();
        // Settings, empty extras and the product parameters are filled before launching, because
        // `launchBillingFlow` reads them from the same object.
        flowParams.productParams = r_2.p(selections);
        ((BillingConnection)this.delegate).launchBillingFlow(activity, flowParams);
    }

    /**
     * Reports a failure with elapsed time, for example start 2000 and now 2600 gives 600 ms, plus
     * the message; two other report fields are passed as null.
     */
    @Override
    public void v(int code, long startMillis, String message) {
        LoadTracker loadTracker = (LoadTracker)this.delegate;
        long now = System.currentTimeMillis();
        loadTracker.reporter.reportFailure(code, now - startMillis, null, null, message);
    }

    /**
     * Copies a non-empty overlay id from the event unless the remote flag `d8.Ib` is on, then maps
     * the event code to a controller action.
     */
    public void handleOverlayEvent(Yu event) {
        OverlayController overlayController = (OverlayController)this.delegate;
        String overlayId = event.b;
        int code = event.a;
        if (!TextUtils.isEmpty(overlayId) && !((Boolean)RemoteFlags.instance.flags.get(d8.Ib)).booleanValue()) {
            overlayController.overlayId = overlayId;
        }
        // 8152 dispatches opened, 8153 clicked and 8155 close; 8157 clears the id, the data and
        // the open state; 8160 to 8162 dispatch a failure whose "error" entry is the code as text,
        // for example "8161". Other codes are ignored.
        if (code != 8152) {
            if (code != 8153) {
                if (code != 8155) {
                    if (code != 8157) {
                        if (code == 8160 || code == 8161 || code == 8162) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("error", String.valueOf(code));
                            overlayController.dispatchEvent("onLMDOverlayFailedToOpen", hashMap);
                        }
                    } else {
                        overlayController.overlayId = null;
                        overlayController.overlayData = null;
                        overlayController.open = false;
                    }
                } else {
                    overlayController.dispatchEvent("onLMDOverlayClose", new HashMap());
                }
            } else {
                overlayController.dispatchEvent("onLMDOverlayClicked", new HashMap());
            }
        } else {
            overlayController.dispatchEvent("onLMDOverlayOpened", new HashMap());
        }
    }

    /**
     * Builds a dependency chain in order: two provider factories (modes 1 and 0), a resource
     * helper over the first, a converter over the helper and the second factory, and finally a
     * wrapper over the converter, which becomes the delegate.
     */
    public ServiceBridge(Dependencies dependencies) {
        this.kind = 2;
        ComponentHolder componentHolder = new ComponentHolder(4, dependencies);
        LazyValue lazyValue = CachedProviders.cached(new ProviderFactory(componentHolder, 1));
        LazyValue lazyValue2 = CachedProviders.cached(new ResourceHelper(componentHolder, 7, lazyValue));
        LazyValue lazyValue3 = CachedProviders.cached(new ProviderFactory(componentHolder, 0));
        LazyValue lazyValue4 = CachedProviders.cached(new ConverterTask(lazyValue2, lazyValue3, componentHolder, 2));
        this.delegate = CachedProviders.cached(new WrapperHolder(2, lazyValue4));
    }

    /**
     * Kind 0 with the cache as delegate, as `parseResponse` expects.
     */
    public ServiceBridge(AnimationCache animationCache, ProviderHelper providerHelper) {
        this.kind = 0;
        this.delegate = animationCache;
    }

    public ServiceBridge(int kind) {
        this.kind = kind;
        // Kind 22 gets an empty map. Any other kind gets an asynchronous main-looper handler,
        // whose messages are not held back by sync barriers.
        switch (kind) {
            case 22:
                this.delegate = new HashMap();
                return;
            default:
                this.delegate = Handler.createAsync(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Builds the billing client, validates the listener and pending-purchase config, and starts
     * connecting at once, so a connection attempt is already under way when the constructor
     * returns.
     */
    public ServiceBridge(MyApplication application, PurchaseListener purchaseListener) {
        this.kind = 7;
        ClientBuilder builder = new ClientBuilder(application);
        builder.listener = purchaseListener;
        builder.pendingConfig = new ConfigHolder(22);
        if ((PurchaseListener)builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((ConfigHolder)builder.pendingConfig == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingConnection billingConnection;
        if ((PurchaseListener)builder.listener != null) {
            ConfigHolder configHolder = (ConfigHolder)builder.pendingConfig;
            PurchaseListener listener = (PurchaseListener)builder.listener;
            // `prefersCompat` on the builder chooses between `BillingClientCompat` and the
            // standard `BillingConnection`, both built from the same config, application, listener
            // and builder.
            if (builder.prefersCompat()) {
                billingConnection = new BillingClientCompat(configHolder, application, listener, builder);
            } else {
                billingConnection = new BillingConnection(configHolder, application, listener, builder);
            }
        } else {
            ConfigHolder configHolder = (ConfigHolder)builder.pendingConfig;
            if (builder.prefersCompat()) {
                billingConnection = new BillingClientCompat(configHolder, application, builder);
            } else {
                billingConnection = new BillingConnection(configHolder, application, builder);
            }
        }
        this.delegate = billingConnection;
        billingConnection.startConnection(new ProviderHelper(9));
    }
}
