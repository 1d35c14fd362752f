/*
 * Acts as a general holder: an int kind plus two untyped slots, first and second, whose meaning
 * depends on which constructor ran. Each method casts the slots to the types it needs, so a method
 * only works on an instance built for its purpose. The uses span animated-image decoding, task
 * listener removal, Room queries over work dependencies, tags and preferences, key-to-type
 * registries, stored app preferences, fetch-screen UI updates, typeface delivery, result
 * publishing and registration of crypto primitive constructors and wrappers.
 */
package app.image;

import app.callbacks.FetchHost;

import data.DataFactory;
import data.DataSource;
import data.Dependencies;

import common.LazyValue;
import common.ListenerSet;

import work.ResultListener;
import work.Success;
import work.Failure;

import app.downloads.FetchAdapter;

import ads.FetchCallback;
import ads.MediaUtil;

import primitives.PrimitiveConstructor;
import primitives.PrimitiveKey;
import primitives.Registry;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.c_2;
import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.MyApplication;
import com.dralavel.snapsaver.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.kD;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import toolbar.ToolbarListener;

import load.Options;

import securestore.Preferences;

import app.model.CacheKey;
import app.model.CacheDao;

import app.billing.ProToastTask;
import app.handlers.BooleanPredicate;
import app.handlers.MultiClickListener;

import layout.Bound;
import decoders.TypePair;

import wrappers.PrimitiveWrapper;

import crypto.Primitive;

import animators.AnimationAdapter;

import fonts.TypefaceResult;

import styling.FontCallback;

import progress.ProgressRunnable;
import posting.TypefaceRunnable;
import dispatch.ErrorRunnable;
import dispatch.Scheduler;
import holders.WrapperHolder;

import services.ServiceOptions;
import services.Defaults;

import client.TaskRunner;
import client.ConverterTask;

import tasks.Task;
import tasks.TaskCompletion;
import tasks.TaskExecutors;
import tasks.TaskWrapper;
import tasks.TaskListener;

import api.StatusException;

import components.ComponentHolder;

import events.Callback;

import decode.HeaderListener;

import config.ConfigHolder;

import transform.Transformation;

import room.RoomSQLiteQuery;

import futures.ResultSink;

import executor.MainThreadExecutor;
import executor.MainHandlerHolder;

import collection.CompactMap;

/**
 * Only the int-kind constructors, removeListener and toString branch on kind; the other methods
 * rely on the slot types alone.
 */
public final class ResourceHelper implements LazyValue, TaskListener, ResultListener, ToolbarListener, Callback {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Sets only kind; both slots stay null until assigned directly.
     */
    public ResourceHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Decodes with a HeaderListener carrying the target size and options; only an
     * AnimatedImageDrawable is wrapped (as ImageResource kind 0), and any other drawable, such as
     * one from a still image, raises IOException so the caller sees a failure instead of a wrong
     * resource type.
     */
    public static ImageResource decodeAnimated(ImageDecoder.Source imageSource, int width, int height, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(imageSource, new HeaderListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new ImageResource(0, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Expects first to be a ComponentHolder whose second is Dependencies, and second to be another
     * LazyValue; the inner factory is created anew on each call and paired with the context in a
     * new DataFactory.
     */
    @Override
    public Object createFactory() {
        return new DataFactory(((Dependencies) ((ComponentHolder) this.first).second).context, (DataSource) ((LazyValue) this.second).createFactory());
    }

    public ResourceHelper(ConfigHolder configHolder) {
        this.kind = 2;
        this.first = new HashMap();
        this.second = configHolder;
    }

    /**
     * Picks empty containers by kind; any kind not listed gets an AtomicReference and a
     * CompactMap.
     */
    public ResourceHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Kind 5 backs registerKey and findMatchingTypes: an ordered key list plus a
                // per-key list map.
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            case 11:
                // Kind 11 uses synchronized weak maps; notifyResults locks each map object while
                // copying it, which is the lock Collections.synchronizedMap uses.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 14: {
                Defaults defaults = Defaults.INSTANCE;
                this.first = new SparseIntArray();
                this.second = defaults;
                return;
            }
            case 16:
                // Both slots are filled before setRequestManager runs, because that method reads
                // first and writes to second.
                this.first = new A_2();
                this.second = new ResultSink();
                setRequestManager(ResultListener.INITIAL);
                return;
            case 29:
                // Kind 29 here starts empty, unlike the Registry constructor, which copies a
                // registry's maps.
                this.first = new HashMap();
                this.second = new HashMap();
                return;
            default:
                this.first = new AtomicReference();
                this.second = new CompactMap(0);
                return;
        }
    }

    public ResourceHelper(Runnable runnable) {
        this.kind = 20;
        this.second = new CopyOnWriteArrayList();
        this.first = runnable;
    }

    /**
     * Every kind keeps the database in first; kinds 25, 26 and 27 pair it with a CacheDao built
     * with 1, 3 and 6, any other kind with 0.
     */
    public ResourceHelper(WorkDatabase_Impl workDatabase_Impl, int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.first = workDatabase_Impl;
                this.second = new CacheDao(workDatabase_Impl, 1);
                return;
            case 26:
                this.first = workDatabase_Impl;
                this.second = new CacheDao(workDatabase_Impl, 3);
                return;
            case 27:
                this.first = workDatabase_Impl;
                this.second = new CacheDao(workDatabase_Impl, 6);
                return;
            default:
                this.first = workDatabase_Impl;
                this.second = new CacheDao(workDatabase_Impl, 0);
                return;
        }
    }

    /**
     * Queues a TaskWrapper on the source task from the TaskRunner in first, running
     * WrapperHolder(5, this) on the main-thread scheduler; notifyIfComplete is called only after
     * the listener is queued, and the caller gets the new result task, not the source.
     */
    @Override
    public Task fetchTask() {
        Task source = ((TaskRunner) this.first).getTask();
        WrapperHolder wrapperHolder = new WrapperHolder(5, this);
        Scheduler scheduler = TaskExecutors.mainThread;
        Task result = new Task();
        source.listenerQueue.add(new TaskWrapper(scheduler, wrapperHolder, result, 1));
        source.notifyIfComplete();
        return result;
    }

    /**
     * Kind 9 removes the completion in second from the ListenerSet in first under its lock; any
     * other kind treats second as a ResourceHelper whose second map is keyed by the completion in
     * first, and removes that entry.
     */
    @Override
    public void removeListener(Task task) {
        switch (this.kind) {
            case 9:
                ListenerSet listenerSet = (ListenerSet) this.first;
                Object obj = this.second;
                synchronized (listenerSet.lock) {
                    listenerSet.listeners.remove((TaskCompletion) obj);
                }
                return;
            default:
                ((Map) ((ResourceHelper) this.second).second).remove((TaskCompletion) this.first);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                // Kind 13 prints the simple class name of second, then the strings from first
                // joined by ", " in braces: entries a and b on a Point give Point{a, b}; 100 is
                // only the starting capacity.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    // No separator after the last entry, so an empty list yields Name{}.
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            case 21:
                return "Bounds{lower=" + ((Bound) this.first) + " upper=" + ((Bound) this.second) + "}";
            default:
                return super.toString();
        }
    }

    public ResourceHelper(String str, Transformation transformation, FetchCallback fetchCallback) {
        this.kind = 8;
        this.second = str;
        this.first = transformation;
    }

    /**
     * Kind 3 from parallel lists: index i of first and second hold matching values; arrayList2
     * must be at least as long as arrayList and both must hold no nulls, or the loop throws.
     */
    public ResourceHelper(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 3;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two ints at fixed positions 0.0 and 1.0; the three-int form below puts the middle one at
     * 0.5.
     */
    public ResourceHelper(int i, int i2) {
        this.kind = 3;
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    public ResourceHelper(int i, int i2, int i3) {
        this.kind = 3;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 13 starts the entry list used by addEntry and toString; obj only supplies the class
     * name.
     */
    public ResourceHelper(Object obj) {
        this.kind = 13;
        this.second = obj;
        this.first = new ArrayList();
    }

    public ResourceHelper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is swapped: the first argument goes to second, the second to first.
     */
    public ResourceHelper(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ResourceHelper(Context context) {
        this.kind = 28;
        ServiceOptions serviceOptions = ServiceOptions.DEFAULT;
        this.first = new TaskRunner(context, serviceOptions);
        ConverterTask converterTask;
        // Creates the single ConverterTask lazily under the class lock so concurrent constructors
        // share one instance, built from the application context rather than the one passed in.
        synchronized (ConverterTask.class) {
            if (ConverterTask.instance == null) {
                ConverterTask.instance = new ConverterTask(context.getApplicationContext());
            }
            converterTask = ConverterTask.instance;
        }
        this.second = converterTask;
    }

    /**
     * Copies both registry maps, so later registrations through this holder leave the registry's
     * own maps unchanged.
     */
    public ResourceHelper(Registry registry) {
        this.kind = 29;
        this.first = new HashMap(registry.constructors);
        this.second = new HashMap(registry.wrappers);
    }

    /**
     * Appends an entry built by kD.m from str, "=" and String.valueOf(obj), so a null obj appears
     * as null; needs the kind 13 list in first.
     */
    public void addEntry(Object obj, String str) {
        String entry = kD.m(str, "=", String.valueOf(obj));
        ((ArrayList) this.first).add(entry);
    }

    /**
     * Lists ids of work depending on the given prerequisite; a null id is bound as SQL NULL, which
     * matches no row under =, so the result is empty.
     */
    public ArrayList getDependentWorkIds(String str) {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        // Rejects running this blocking query inside a suspending transaction.
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(query);
        try {
            // The cursor count presizes the list; the finally closes the cursor and releases the
            // pooled query even if reading throws.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Returns the first matching row's long_value, or null when no row matches or the column is
     * NULL.
     */
    public Long getLongPreference(String str) {
        Long lValueOf;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(str, 1);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(query);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                lValueOf = Long.valueOf(cursor.getLong(0));
                return lValueOf;
            }
            lValueOf = null;
            return lValueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Adds str to the key list only once, keeping first-registration order, and returns the live
     * list stored for it, creating an empty one on first use; synchronized so the list and map
     * change together.
     */
    public synchronized List registerKey(String str) {
        if (!((ArrayList) this.first).contains(str)) {
            ((ArrayList) this.first).add(str);
        }
        List arrayList = (List) ((HashMap) this.second).get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((HashMap) this.second).put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Walks keys in registration order and collects each resourceClass whose pair takes cls as
     * data and yields a subtype of cls2, skipping repeats: with cls ByteBuffer and cls2 Drawable,
     * a pair (Object, BitmapDrawable) matches but (InputStream, Drawable) does not.
     */
    public synchronized ArrayList findMatchingTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) this.first;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            String str = (String) arrayList2.get(i);
            i++;
            List<TypePair> list = (List) ((HashMap) this.second).get(str);
            if (list != null) {
                for (TypePair typePair : list) {
                    if (typePair.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(typePair.resourceClass) && !arrayList.contains(typePair.resourceClass)) {
                        arrayList.add(typePair.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Same pattern as getDependentWorkIds over worktag; DISTINCT drops repeated tags, and a null
     * id gives an empty list.
     */
    public ArrayList getTagsForWork(String str) {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase_Impl.query(query);
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Reads THEME from the Preferences in first with AUTO passed as the default.
     */
    public String getThemeSetting() {
        return ((Preferences) this.first).getString("THEME", "AUTO");
    }

    /**
     * setTransactionSuccessful is reached only if insert returns normally, so endTransaction in
     * finally commits, or rolls back after an exception.
     */
    public void insertRecord(CacheKey cacheKey) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((CacheDao) this.second).insert(cacheKey);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Reads ISPRO from the Preferences in first with false passed as the default.
     */
    public Boolean isProUser() {
        return ((Preferences) this.first).getBoolean("ISPRO", false);
    }

    /**
     * Sets this source's loadedStates entry to false and its webStates entry to true, then shows
     * the result view only while some loaded flag passes BooleanPredicate(0); once every webStates
     * value passes BooleanPredicate(1), the screen switches to the not-found state with a Retry
     * button.
     */
    public void updateFetchState() {
        FetchActivity fetchActivity = (FetchActivity) this.second;
        HashMap map = fetchActivity.loadedStates;
        String source = (String) this.first;
        map.put(source, Boolean.FALSE);
        fetchActivity.webStates.put(source, Boolean.TRUE);
        if (map.values().stream().anyMatch(new BooleanPredicate(0))) {
            fetchActivity.resultView.setVisibility(View.VISIBLE);
        } else {
            fetchActivity.resultView.setVisibility(View.GONE);
        }
        if (fetchActivity.webStates.values().stream().allMatch(new BooleanPredicate(1))) {
            MediaUtil.showLoadingAnimation(fetchActivity.loadingAnimation);
            fetchActivity.titleText.setText(fetchActivity.getString(R.string.fetch_media_not_found));
            fetchActivity.messageText.setText("We couldn't retrieve your media from any of our sources. This might be due to various reasons, but retrying often resolves the issue. Please try again.");
            fetchActivity.actionButton.setText("Retry");
            fetchActivity.actionButton.setOnClickListener(new MultiClickListener(0, fetchActivity));
            fetchActivity.actionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the text here and runs the ProgressRunnable through runOnUiThread, so callers may
     * report from a background thread.
     */
    public void postProgress(String downloadedSize, int percent) {
        String progressText = "Progress: ".concat(downloadedSize);
        ((FetchActivity) this.second).runOnUiThread(new ProgressRunnable(this, percent, progressText, 1));
    }

    /**
     * Clears the pending flag first; only if the stored state still says pro is ISPRO written
     * false and a ProToastTask posted to the UI thread of the activity in first.
     */
    public void onPurchaseNotFound() {
        MyApplication.appPreferences.setPurchasePending(false);
        Log.e("BillingHelper", "PURCHASE NOT FOUND");
        if (MyApplication.appPreferences.isProUser().booleanValue()) {
            // appPreferences' second is the same editor that setPurchasePending writes through;
            // apply saves in the background.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) MyApplication.appPreferences.second;
            editor.putBoolean("ISPRO", false);
            editor.apply();
            Activity activity = (Activity) this.first;
            activity.runOnUiThread(new ProToastTask(this, activity, 0));
        }
    }

    /**
     * Marks the source in first as not loading, inflates one item_source row for it, and fills
     * that row's list with the fetched media in an animating adapter; the row joins the container
     * last, after its adapter is set.
     */
    public void showResults(ArrayList list) {
        FetchActivity fetchActivity = (FetchActivity) this.second;
        HashMap map = fetchActivity.loadedStates;
        String source = (String) this.first;
        map.put(source, Boolean.FALSE);
        View view = LayoutInflater.from(fetchActivity).inflate(R.layout.item_source, fetchActivity.buttonContainer, false);
        ((TextView) view.findViewById(R.id.text_source)).setText("SOURCE: " + source);
        if (map.values().stream().anyMatch(new BooleanPredicate(0))) {
            fetchActivity.resultView.setVisibility(View.VISIBLE);
        } else {
            fetchActivity.resultView.setVisibility(View.GONE);
        }
        fetchActivity.titleText.setText(R.string.fetch_media_found);
        MediaUtil.hideLottie(fetchActivity.loadingAnimation);
        FetchAdapter mediaAdapter = new FetchAdapter(fetchActivity, list, new FetchHost(2, fetchActivity));
        view.findViewById(R.id.source_progress).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.source_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        AnimationAdapter animationAdapter = new AnimationAdapter();
        animationAdapter.duration = 300;
        animationAdapter.interpolator = new LinearInterpolator();
        animationAdapter.lastPosition = -1;
        animationAdapter.firstOnly = true;
        animationAdapter.adapter = mediaAdapter;
        // The wrapper takes over the stable-id setting of the wrapped adapter
        boolean stableIds = mediaAdapter.b;
        // The adapter is attached to the RecyclerView only after this point, so no observers are
        // registered yet and setting b cannot trip this check.
        if (animationAdapter.a.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        animationAdapter.b = stableIds;
        // Overrides the 300 set earlier, before attachment, so 500 is the duration in effect.
        animationAdapter.duration = 500;
        recyclerView.setAdapter(animationAdapter);
        fetchActivity.buttonContainer.addView(view);
    }

    /**
     * Code 0 posts the typeface to the callback on the handler in second; any other code posts an
     * ErrorRunnable carrying it, so the callback always runs on that handler's thread.
     */
    public void deliverTypeface(TypefaceResult typefaceResult) {
        Handler handler = (Handler) this.second;
        FontCallback fontCallback = (FontCallback) this.first;
        int resultCode = typefaceResult.resultCode;
        if (resultCode == 0) {
            Typeface typeface = typefaceResult.typeface;
            handler.post(new TypefaceRunnable(fontCallback, typeface, 3, false));
            return;
        }
        handler.post(new ErrorRunnable(fontCallback, resultCode, 1));
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background.
     */
    public void setPurchasePending(boolean pending) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.second;
        editor.putBoolean("IS_PURCHASE_PENDING", pending);
        editor.apply();
    }

    /**
     * Swaps the holder's value under its lock and notes whether the previous value was A_2.k; only
     * then is the holder's runnable j posted to the main thread, and later calls post nothing
     * while the value differs from A_2.k. Success and Failure values are then passed on to the
     * ResultSink in second.
     */
    public void setRequestManager(c_2 requestManager) {
        boolean z;
        A_2 lifecycleHolder = (A_2) this.first;
        synchronized (lifecycleHolder.a) {
            z = lifecycleHolder.f == A_2.k;
            lifecycleHolder.f = requestManager;
        }
        if (z) {
            MainThreadExecutor executor = MainThreadExecutor.getInstance();
            Runnable runnable = lifecycleHolder.j;
            MainHandlerHolder mainHandlerHolder = executor.delegate;
            // Double-checked creation: the unlocked read skips the lock once the Handler exists,
            // and the check under the lock stops two threads from each creating one.
            if (mainHandlerHolder.mainHandler == null) {
                synchronized (mainHandlerHolder.lock) {
                    if (mainHandlerHolder.mainHandler == null) {
                        mainHandlerHolder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            mainHandlerHolder.mainHandler.post(runnable);
        }
        if (requestManager instanceof Success) {
            ((ResultSink) this.second).setSuccess((Success) requestManager);
        } else if (requestManager instanceof Failure) {
            ((ResultSink) this.second).setFailure(((Failure) requestManager).cause);
        }
    }

    public void notifyResults(boolean z, Status status) {
        HashMap map;
        // Each map is copied under its own lock, so the loops below iterate snapshots unaffected
        // by concurrent changes.
        synchronized ((Map) this.first) {
            map = new HashMap((Map) this.first);
        }
        HashMap map2;
        synchronized ((Map) this.second) {
            map2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Fails each completion whose flag is true, or all of them when z is true, with a
        // StatusException wrapping status.
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletion) entry2.getKey()).fail(new StatusException(status));
            }
        }
    }

    /**
     * Keyed by (keyClass, Primitive.class): an equal constructor registered again is ignored,
     * while a different one under the same key throws, so the first registration stays; equality
     * is checked both ways so one-sided equals cannot let a mismatch through.
     */
    public void registerPrimitive(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        HashMap map = (HashMap) this.first;
        PrimitiveKey primitiveKey = new PrimitiveKey(primitiveConstructor.keyClass, Primitive.class);
        if (map.containsKey(primitiveKey)) {
            PrimitiveConstructor primitiveConstructor2 = (PrimitiveConstructor) map.get(primitiveKey);
            if (!primitiveConstructor2.equals(primitiveConstructor) || !primitiveConstructor.equals(primitiveConstructor2)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + primitiveKey);
            }
            return;
        }
        map.put(primitiveKey, primitiveConstructor);
    }

    /**
     * Same rule, keyed by the wrapper's input class; null is rejected before any lookup.
     */
    public void registerWrapper(PrimitiveWrapper primitiveWrapper) throws GeneralSecurityException {
        HashMap map = (HashMap) this.second;
        if (primitiveWrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class primitive = primitiveWrapper.getInputClass();
        if (map.containsKey(primitive)) {
            PrimitiveWrapper primitiveWrapper2 = (PrimitiveWrapper) map.get(primitive);
            if (!primitiveWrapper2.equals(primitiveWrapper) || !primitiveWrapper.equals(primitiveWrapper2)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitive);
            }
            return;
        }
        map.put(primitive, primitiveWrapper);
    }
}
