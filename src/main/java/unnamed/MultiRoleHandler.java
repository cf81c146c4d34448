/*
 * Adapts one captured target object to several callback interfaces, with kind selecting how the
 * target is read in the methods that branch on it. lookupByKey and onResult switch on kind, while
 * the remaining methods cast target to the single type they need, so a handler must be built with
 * the kind and target that match the callback it is registered for. onResult covers three cases:
 * forwarding a value to a stored function, finishing an enable-service activity by completing a
 * pending deferred, and turning a permission-result map into one PermissionResult. Other methods
 * adapt IME content commits, listener removal, header lists, database helpers, task completion and
 * alignment.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;

import com.splendo.kaluga.service.EnableServiceActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class MultiRoleHandler
        implements ListenerType,
        CallbackType,
        HandlerType,
        ObserverType,
        ResultType,
        RoleType {

    public final int kind;
    public final Object target;

    public MultiRoleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CacheEntry lookupByKey(long key) {
        switch (kind) {
            case 3:
                return (CacheEntry) ((LruCache) target).get(key);
            default:
                return (CacheEntry) target;
        }
    }

    @Override
    public void onResult(Object value) {
        switch (kind) {
            case 0: {
                ComposeState state = (ComposeState) target;
                ((Function1) state.getValue()).invoke(value);
                break;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) value;
                Activity activity = (EnableServiceActivity) target;
                ServiceCompanion companion = EnableServiceActivity.p;
                activityResult.getClass();
                // An activity result code of -1 is Activity.RESULT_OK, so only that code counts as
                // success.
                boolean success = activityResult.c == -1;
                int sdk = Build.VERSION.SDK_INT;
                Intent callbackIntent;
                // From API 33 the typed parcelable lookup goes through IntentExtras; older
                // versions read the extra directly.
                if (sdk >= 33) {
                    callbackIntent = (Intent) IntentExtras.getParcelableIntent(activity.getIntent());
                } else {
                    callbackIntent = (Intent) activity.getIntent().getParcelableExtra("EXTRA_CALLBACK_ID");
                }
                String action = null;
                if (callbackIntent != null) {
                    action = callbackIntent.getAction();
                }
                // A missing callback intent or action becomes an empty string, so the map key
                // below is always a pair of two strings.
                if (action == null) action = "";
                String extra = activity.getIntent().getStringExtra("EXTRA_CALLBACK_ID");
                if (extra != null) {
                    ServiceCompanion companion2 = EnableServiceActivity.p;
                    companion2.getClass();
                    // The lock guards the shared pending map, keeping the lookup, completion and
                    // removal one step for other threads.
                    ReentrantLock lock = companion2.lock;
                    lock.lock();
                    try {
                        LinkedHashMap map = companion2.pending;
                        // A waiting caller is resumed with the success flag, and its entry is
                        // removed so the same pending request cannot be completed twice.
                        CompletableDeferred deferred = (CompletableDeferred) map.get(TuplesKt.to(extra, action));
                        if (deferred != null) {
                            deferred.complete(success);
                        }
                        CompletableDeferred removed = (CompletableDeferred) map.remove(TuplesKt.to(extra, action));
                    } finally {
                        lock.unlock();
                    }
                }
                // The activity finishes even when no callback id or no pending entry was found.
                activity.finish();
                break;
            }
            default: {
                Map<String, Boolean> results = (Map<String, Boolean>) value;
                PermissionRequest2 request = (PermissionRequest2) target;
                results.getClass();
                PermissionCallback callback = request.callback;
                if (callback != null) {
                    // Clearing the callback before invoking it delivers a single result even if
                    // this method is called again.
                    request.callback = null;
                    boolean allGranted = true;
                    for (Boolean granted : results.values()) {
                        if (!granted) { allGranted = false; break; }
                    }
                    // An empty result map counts as all granted.
                    if (allGranted) {
                        callback.invoke(PermissionResult.Granted);
                    } else {
                        String permission = null;
                        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
                            if (!entry.getValue()) {
                                permission = entry.getKey();
                                break;
                            }
                        }
                        if (permission == null) {
                            unnamed.LogUtil.warning("Collection contains no element matching the predicate.");
                        } else {
                            // The first denied permission decides the outcome: if a rationale
                            // should be shown the result is Denied, otherwise DeniedForever.
                            boolean rationale = unnamed.PermissionRationale.shouldShowRationale(request.permissions, permission);
                            callback.invoke(rationale ? PermissionResult.Denied : PermissionResult.DeniedForever);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean onCommitContent(ContentInfoBuilder inputContentBuilder, int flags, Bundle opts) {
        InputConnectionWrapper2 wrapper = (InputConnectionWrapper2) target;
        // Bit 1 of flags asks for read permission on the content URI before it is handed on.
        boolean z = (flags & 1) != 0;
        if (z) {
            try {
                ((InputContentInfo)
                    ((InputContentHolder) inputContentBuilder.content).inputContentInfo).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails the commit is refused with false and nothing is
                // passed on.
                return false;
            }
            InputContentInfo info =
                (InputContentInfo) ((InputContentHolder) inputContentBuilder.content).inputContentInfo;
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's bundle is copied, not changed, before the content info is added to
                // it.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipDescription desc =
            ((InputContentInfo) ((InputContentHolder) inputContentBuilder.content).inputContentInfo).getDescription();
        Uri uri =
            ((InputContentInfo) ((InputContentHolder) inputContentBuilder.content).inputContentInfo).getContentUri();
        ClipData.Item item = new ClipData.Item(uri);
        ClipData clip = new ClipData(desc, item);

        ClipDataHolder holder;
        int sdk = Build.VERSION.SDK_INT;
        // API 31 and later use ContentInfoBuilder, earlier versions the compat builder; both wrap
        // the same clip with the value 2 before link URI and extras are set.
        if (sdk >= 31) {
            holder = new ContentInfoBuilder(clip, 2);
        } else {
            ClipDataBuilderCompat builder = new ClipDataBuilderCompat();
            builder.clip = clip;
            builder.flags = 2;
            holder = builder;
        }
        Uri linkUri =
            ((InputContentInfo) ((InputContentHolder) inputContentBuilder.content).inputContentInfo).getLinkUri();
        holder.setLinkUri(linkUri);
        holder.setExtras(opts);
        // Returns true only when performCommit returns null.
        return InputConnectionUtil.performCommit(wrapper, holder.build()) == null;
    }

    public void unregisterListener() {
        Function2 listener = (Function2) target;
        synchronized (ListenerRegistry.lock) {
            java.util.List<Function2> list = ListenerRegistry.listeners;
            // The registry list is swapped for a new list without the listener instead of being
            // changed in place; minus drops only the first matching occurrence.
            ListenerRegistry.listeners = CollectionsKt.minus(list, listener);
            Unit unit = Unit.INSTANCE;
        }
    }

    public ArrayList<HeaderPair> toPairList(HeaderSource source) {
        // The key combines the source value with the normalized name and is used only when
        // reporting a load error.
        RequestKey key = new RequestKey(source.value, OffsetFactory.normalize(source.name));
        MapLoader loader = (MapLoader) target;
        Object items = loader.items;
        Map result;
        try {
            result = MapsKt.emptyMap();
            items = result;
        } catch (Exception e) {
            if (items != null) {
                ErrorReporter.report(
                    LogLevel.ERROR,
                    e,
                    new LoadErrorHandler(key, 1),
                    LoadDefaults.INSTANCE,
                    null
                );
            }
            result = MapsKt.emptyMap();
            items = result;
        }

        // Each map entry becomes one HeaderPair, in the map's iteration order.
        ArrayList<HeaderPair> list = new ArrayList<HeaderPair>(result.size());
        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            String name = (String) entry.getKey();
            String val = (String) entry.getValue();
            list.add(new HeaderPair(name, val));
        }
        return list;
    }

    @Override
    public OpenHelper createOpenHelper(DatabaseConfig configuration) {
        Context context = (Context) target;
        String name = (String) configuration.name;
        Callbacks callback = (Callbacks) configuration.callbacks;
        callback.getClass();
        // A helper is created only for a non-empty name; null or empty names go to
        // CoroutineErrors.fail, and the method then returns null.
        if (name != null && name.length() != 0) {
            return new DatabaseConfig2(context, name, callback, true, true);
        }
        CoroutineErrors.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onComplete(TaskResult result) {
        TasksKt.c((CompletableDeferred) target, result);
    }

    @Override
    public int dispatchRequest(int request, LayoutDirection direction) {
        // Alignment starts from 0, with the request as the available size and the given layout
        // direction.
        return ((Alignment) target).align(0, request, direction);
    }
}
