/*
 * Builds the entire object graph of an app monitoring SDK in one constructor and keeps the
 * long-lived parts in final fields. It reads the endpoint, key and native crash setting from the
 * manifest meta-data and takes worker executors from one executor source. It then wires loggers,
 * storage, session state, attribute providers and trackers together. Nearly every tracker shares
 * the same logger, metrics sink, style config and the ConfigListener stored as instrumentationHub.
 * Each object is built from ones created before it, so statements may move only where no later
 * object depends on them. Optional integrations are created only when their classes are on the
 * classpath.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import sh.measure.android.NativeBridgeImpl;

public final class MeasureComponents {
    public final BaseStyleConfig styleConfig;
    public final Logger logger;
    public final ContentHolder2 executorSource;
    public final MeasureConfig measureConfig;
    public final LocationClientHolder locationClientHolder;
    public final ModeOperations modeOperations;
    public final SpanTracker bufferedExporter;
    public final SessionState sessionState;
    public final SpanTracker systemInfoProvider;
    public final IdProvider idProvider;
    public final List instrumentations;
    public final ActivityTracker2 activityLifecycleTracker;
    public final boolean isWorkManagerAvailable;
    public final LocationClientHolder view;
    public final ConfigListener lifecycleListener;
    public final ConfigListener instrumentationHub;
    public final LocationSession locationSession;
    public final AnrWatcher anrWatcher;
    public final CrashWatcher crashWatcher;
    public final SignalProcessor signalProcessor;
    public final ActivityHolderRef activityHolderRef;
    public final LocationSession exitInfoSession;
    public final MapStyleState mapStyleState;
    public final MemoryUsageCollector memoryUsageCollector;
    public final ApplicationTracker applicationTracker;
    public final ConnectivityMonitor connectivityMonitor;
    public final List secondaryInstrumentations;
    public final SpanTracker signalHandler;
    public final TrackerHolder trackerHolder;
    public final LifecycleTracker lifecycleTracker;
    public final SpanTracker signalSpanTracker;
    public final CrashWatcher attachmentHelper;
    public final GestureState2 interaction;
    public final UserActionTracker userActionTracker;
    public final DisplayTracker displayTracker;
    public final AndroidScanner appLifecycle;
    public final CrashWatcher crash;
    public final LocationSession navigation;
    public final ExecutorTask executorTask;

    public MeasureComponents(Application application, ArrangementType arrangementType)
            throws PackageManager.NameNotFoundException {
        // After this, executorHolder is reachable only through styleConfig, which almost every
        // later component receives.
        ExecutorHolder executorHolder = new ExecutorHolder();
        StyleConfig styleConfig = new StyleConfig(executorHolder);
        // logProcessor is the logger passed to nearly every component and stored as logger; it
        // logs with a level, a message and an optional throwable.
        HexCodec logProcessor = new HexCodec(4);
        HexCodec logEscapeTree = new HexCodec(5);
        MetricsSink metricsSink = new MetricsSink(logEscapeTree);
        // context supplies the measure, persist and default executors fetched below; each
        // component receives whichever of the three its constructor expects.
        ContentHolder2 context = new ContentHolder2(19);
        // requireNonNull makes construction fail at once with NullPointerException if the files
        // directory path is null, instead of failing later inside ContextProvider.
        String absolutePath = application.getFilesDir().getPath();
        ContextProvider contextProvider =
                new ContextProvider(Objects.requireNonNull(absolutePath), logProcessor);
        LazyHolder lazyHolder = new LazyHolder(0);
        // resourceProvider is shared by sessionState, userAction, view and user.
        ResourceProvider2 resourceProvider = new ResourceProvider2(application, logProcessor);

        // Read the SDK configuration from the application's manifest meta-data.
        MeasureConfig measureConfig2;
        try {
            BaseBundle merged;
            // API 33 added the getApplicationInfo overload that takes an ApplicationInfoFlags
            // object; older releases use the int flag GET_META_DATA.
            if (Build.VERSION.SDK_INT >= 33) {
                merged =
                        application
                                .getPackageManager()
                                .getApplicationInfo(
                                        application.getPackageName(),
                                        (ApplicationInfoFlagsCompat.metaDataFlags()))
                                .metaData;
            } else {
                merged =
                        application
                                .getPackageManager()
                                .getApplicationInfo(
                                        application.getPackageName(), PackageManager.GET_META_DATA)
                                .metaData;
            }
            BaseBundle metadata = merged;
            // A null metaData bundle means the manifest has no meta-data entries. In that case an
            // error is logged, measureConfig stays null and construction continues.
            if (metadata != null) {
                // Missing string keys give null values, which MeasureConfig receives unchanged;
                // the native crash flag defaults to false when absent.
                String string = metadata.getString("sh.measure.android.API_URL");
                String string2 = metadata.getString("sh.measure.android.API_KEY");
                boolean z =
                        metadata.getBoolean("sh.measure.android.NATIVE_CRASH_REPORTING", false);
                measureConfig2 = new MeasureConfig(string, string2, z);
            } else {
                logProcessor.log(LogLevel5.Error, "Failed to init: unable to read metadata from manifest", null);
                measureConfig2 = null;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            // A missing package is logged and also yields a null config instead of propagating out
            // of the constructor.
            logProcessor.log(LogLevel5.Error, "Failed to init: unable to read manifest, application not found", e2);
            measureConfig2 = null;
        }

        LocationClientHolder locationClientHolder =
                new LocationClientHolder(logProcessor, contextProvider, styleConfig);
        // taggedWrapper and multiTypeHolder both hold the same lazyHolder instance.
        TaggedWrapper taggedWrapper = new TaggedWrapper(23, lazyHolder);
        ModeOperations modeOperations = new ModeOperations(6);
        ContextProvider contextProvider2 = new ContextProvider(application, 29);
        ScheduledExecutor measureWorker = context.getMeasureExecutor();
        ScheduledExecutor persistWorker = context.getPersistExecutor();
        SpanTracker bufferedExporter = new SpanTracker(
                measureWorker, persistWorker, locationClientHolder, contextProvider, contextProvider2,
                metricsSink, logProcessor);
        ContextProvider contextProvider3 = new ContextProvider(application, 24);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(styleConfig, lazyHolder);
        ScheduledExecutor measureWorker2 = context.getMeasureExecutor();
        // sessionState runs on a measure executor. It is later handed to view, application2,
        // exitInfoSession, memoryUsageCollector, eventStore, app, appLifecycle and navigation.
        SessionState sessionState = new SessionState(logProcessor, taggedWrapper, resourceProvider,
                measureWorker2, modeOperations, metricsSink, styleConfig, contextProvider3);
        ModalDispatcher modalDispatcher = new ModalDispatcher(6);
        CacheKey2 cacheKey = new CacheKey2(14);
        HexCodec recordEncoder8 = new HexCodec(16);
        ModalDispatcher modalDispatcher2 = new ModalDispatcher(2);
        ModeOperations modeOperations2 = new ModeOperations(2);
        // systemServices holds lazily resolved system services; its activityManager and
        // sensorManager are read further down.
        SpanTracker systemServices = new SpanTracker(application);
        // systemMemoryInfoProvider is used only by memoryUsageCollector.
        MemInfoParser systemMemoryInfoProvider = new MemInfoParser(logProcessor, cacheKey, recordEncoder8, modalDispatcher, modeOperations2);
        HexCodec eventOverride = new HexCodec(25);
        LockHolder2 tagHolder = new LockHolder2();
        SpanTracker systemInfoProvider = new SpanTracker(logProcessor, application, systemServices);
        ScheduledExecutor measureWorker3 = context.getMeasureExecutor();
        UserIdAttributeProvider userId = new UserIdAttributeProvider(logProcessor, contextProvider2, measureWorker3);
        SimpleInstrumentation appVersion = new SimpleInstrumentation();
        DeviceInstrumentation os = new DeviceInstrumentation(application, eventOverride, modalDispatcher2, systemServices);
        ContextInstrumentation session = new ContextInstrumentation(contextProvider3, application);
        // idProvider feeds networkProvider and is also passed directly to application2 and stored
        // as a field.
        IdProvider idProvider = new IdProvider(contextProvider2, taggedWrapper);
        InstallationInfoProvider networkProvider = new InstallationInfoProvider(idProvider);
        NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider(tagHolder);
        SessionInfoCollector systemInfoCollector = new SessionInfoCollector(systemInfoProvider);
        SessionInfoCollector sessionInfoCollector = new SessionInfoCollector(sessionState);
        // These eight attribute providers, in this order, form instrumentations. The list is
        // handed to application2 and stored as a field.
        List instrumentations = CollectionsKt.listOf(new TrackerDebugger[] { userId, appVersion, os, session, networkProvider, networkInfoProvider, systemInfoCollector, sessionInfoCollector });
        GestureState2 userAction = new GestureState2(logProcessor, contextProvider, resourceProvider, taggedWrapper, styleConfig);
        ActivityTracker2 activityLifecycleTracker = new ActivityTracker2(application);
        // getValue forces the lazy ActivityManager lookup here, during construction.
        ActivityManager systemService = (ActivityManager) ((Lazy) systemServices.activityManager).getValue();
        LockHolder2 appInfoProvider = new LockHolder2(systemService);
        // appExit combines the activity lifecycle tracker with the ActivityManager-backed
        // appInfoProvider.
        AndroidScanner appExit = new AndroidScanner(logProcessor, activityLifecycleTracker, appInfoProvider, styleConfig);
        ContentHolder2 attachmentProcessorFactory = new ContentHolder2(22, logProcessor);

        // Optional integrations are only wired up when their classes are on the classpath.
        boolean isWorkManagerAvailable = ColorMath.isClassAvailable("androidx.work.WorkManager");
        MultiTypeHolder2 multiTypeHolder2;
        if (isWorkManagerAvailable) {
            multiTypeHolder2 = new MultiTypeHolder2(application, logProcessor);
        } else {
            multiTypeHolder2 = null;
        }
        ScheduledExecutor measureWorker4 = context.getMeasureExecutor();
        LocationClientHolder view = new LocationClientHolder(logProcessor, contextProvider, resourceProvider, measureWorker4, sessionState, styleConfig, metricsSink);
        ScheduledExecutor persistWorker2 = context.getPersistExecutor();
        ConfigListener user = new ConfigListener(logProcessor, taggedWrapper, metricsSink, contextProvider, resourceProvider, locationClientHolder, attachmentProcessorFactory, styleConfig, persistWorker2, multiTypeHolder2);
        ScheduledExecutor measureWorker5 = context.getMeasureExecutor();
        // application2 is built from user, the instrumentations list, appExit, userAction and
        // sessionState. It is then passed to most trackers created afterwards and is stored as
        // instrumentationHub.
        ConfigListener application2 = new ConfigListener(logProcessor, measureWorker5, userAction, taggedWrapper, sessionState, instrumentations, user, appExit, styleConfig, multiTypeHolder, idProvider);
        ScheduledExecutor persistWorker3 = context.getDefaultExecutor();
        ContextProvider contextProvider4 = new ContextProvider(metricsSink);
        // exitScanner runs on a default executor and is shared by locationSession, trackerHolder
        // and lifecycleTracker.
        AndroidScanner exitScanner = new AndroidScanner(logProcessor, activityLifecycleTracker, persistWorker3, contextProvider4);
        LocationSession locationSession = new LocationSession(logProcessor, application2, metricsSink, modeOperations, styleConfig, exitScanner);

        AnrWatcher anrWatcher;
        // When OkHttp is present, an HttpEventRecorder fills the anrWatcher slot; otherwise an
        // ArrangementType built with 29 is used in its place.
        if (ColorMath.isClassAvailable("okhttp3.OkHttpClient")) {
            anrWatcher =
                    new HttpEventRecorder(
                            logProcessor, application2, metricsSink, styleConfig);
        } else {
            anrWatcher = new ArrangementType(29);
        }

        // The same CrashWatcher constructor is used again for crash further down, with 1 as the
        // last argument instead of 0.
        CrashWatcher crashWatcher = new CrashWatcher(logProcessor, application2, metricsSink, styleConfig, 0);
        SignalProcessor signalProcessor = new SignalProcessor(logProcessor, application2, metricsSink, modeOperations);
        NativeBridgeImpl nativeBridgeImpl = new NativeBridgeImpl(logProcessor);
        Looper mainLooper = MainThreadPoster.getMainHandler().getLooper();
        // ActivityHolderRef is filled through its fields after construction, with the mode
        // operations, the application2 listener, the native bridge and the main looper.
        ActivityHolderRef activityHolderRef = new ActivityHolderRef();
        activityHolderRef.modeOperations = modeOperations;
        activityHolderRef.eventListener = application2;
        activityHolderRef.nativeBridge = nativeBridgeImpl;
        activityHolderRef.looper = mainLooper;

        // Native crash reporting is on only when the manifest was read and its flag is true; a
        // null config turns it off.
        boolean z2 = false;
        if (measureConfig2 != null && measureConfig2.nativeCrashReportingEnabled) {
            z2 = true;
        }
        ExitInfoSource exitInfoSource =
                new ExitInfoSource(
                        logProcessor,
                        systemServices,
                        z2);
        // Fails at once with NullPointerException if the package name is null.
        NativeBacktraceBuilder nativeBacktraceBuilder =
                new NativeBacktraceBuilder(Objects.requireNonNull(application.getPackageName()));
        // exitInfoSession combines exitInfoSource with application2, sessionState and the
        // backtrace builder keyed by package name.
        LocationSession exitInfoSession = new LocationSession(logProcessor, exitInfoSource, application2, sessionState, nativeBacktraceBuilder);

        ScheduledExecutor persistWorker4 = context.getDefaultExecutor();
        MapStyleState mapStyleState = new MapStyleState(logProcessor, application2, modeOperations, metricsSink, persistWorker4, styleConfig, modalDispatcher, modalDispatcher2);
        ScheduledExecutor persistWorker5 = context.getDefaultExecutor();
        MemoryUsageCollector memoryUsageCollector = new MemoryUsageCollector(logProcessor, application2, metricsSink, persistWorker5, systemMemoryInfoProvider, modeOperations, styleConfig, sessionState, multiTypeHolder);
        ApplicationTracker applicationTracker = new ApplicationTracker(application, application2, metricsSink);
        ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(application);

        // A second list of seven providers that reuses most of the same instances. Compared with
        // instrumentations, it leaves out os and uses a new InstallationInfoProvider built from
        // eventOverride in place of networkProvider.
        List secondaryInstrumentations = CollectionsKt.listOf(new TrackerDebugger[] { userId, appVersion, new InstallationInfoProvider(eventOverride), session, networkInfoProvider, systemInfoCollector, sessionInfoCollector });
        SpanTracker signalHandler = new SpanTracker(logProcessor, application2, secondaryInstrumentations, styleConfig, multiTypeHolder);
        // eventStore is shared by trackerHolder and attachmentHelper.
        LocationClientHolder eventStore = new LocationClientHolder(logProcessor, taggedWrapper, metricsSink, signalHandler, sessionState, multiTypeHolder);

        // trackerHolder and lifecycleTracker both take the same connectivityMonitor and
        // exitScanner.
        TrackerHolder trackerHolder = new TrackerHolder(connectivityMonitor, application2, metricsSink, styleConfig, eventStore, exitScanner);
        LifecycleTracker lifecycleTracker = new LifecycleTracker(connectivityMonitor, application2, metricsSink, exitScanner);
        ScheduledExecutor persistWorker6 = context.getDefaultExecutor();
        ContextProvider contextProvider5 = new ContextProvider(metricsSink);
        SpanTracker signalSpanTracker = new SpanTracker(logProcessor, application2, metricsSink, persistWorker6, contextProvider5, styleConfig);
        CrashWatcher attachmentHelper = new CrashWatcher(eventStore);
        ActivityTracker activityTracker = new ActivityTracker(logProcessor, metricsSink, styleConfig);
        GestureState2 interaction = new GestureState2(application, logProcessor, metricsSink, application2, activityTracker, multiTypeHolder);
        UserActionTracker app = new UserActionTracker(logProcessor, systemServices, application2, metricsSink, context.getMeasureExecutor(), multiTypeHolder, sessionState);
        DisplayTracker action = new DisplayTracker(application, logProcessor, systemServices, application2, metricsSink, tagHolder);
        AndroidScanner appLifecycle = new AndroidScanner(logProcessor, application2, metricsSink, styleConfig, sessionState);
        CrashWatcher crash = new CrashWatcher(logProcessor, application2, metricsSink, styleConfig, 1);
        ScheduledExecutor measureWorker7 = context.getMeasureExecutor();
        LocationSession navigation = new LocationSession(logProcessor, application2, metricsSink, measureWorker7, contextProvider, taggedWrapper, styleConfig, sessionState, activityLifecycleTracker);
        SensorManager systemService2 = (SensorManager) ((Lazy) systemServices.sensorManager).getValue();
        new ShakeDetector(systemService2, styleConfig, logProcessor);
        new AtomicReference<>(null);
        ScheduledExecutor reporterWorker = context.getDefaultExecutor();
        ScheduledExecutor measureWorker8 = context.getMeasureExecutor();
        // executorTask is given both a default and a measure executor, along with userAction, the
        // same GestureState2 passed to application2.
        ExecutorTask executorTask = new ExecutorTask(logProcessor, reporterWorker, measureWorker8, userAction, styleConfig);

        // Only some locals are kept in fields; the others stay reachable only through the objects
        // they were passed to.
        this.styleConfig = styleConfig;
        this.logger = logProcessor;
        this.executorSource = context;
        this.measureConfig = measureConfig2;
        this.locationClientHolder = locationClientHolder;
        this.modeOperations = modeOperations;
        this.bufferedExporter = bufferedExporter;
        this.sessionState = sessionState;
        this.systemInfoProvider = systemInfoProvider;
        this.idProvider = idProvider;
        this.instrumentations = instrumentations;
        this.activityLifecycleTracker = activityLifecycleTracker;
        this.isWorkManagerAvailable = isWorkManagerAvailable;
        this.view = view;
        this.lifecycleListener = user;
        this.instrumentationHub = application2;
        this.locationSession = locationSession;
        this.anrWatcher = anrWatcher;
        this.crashWatcher = crashWatcher;
        this.signalProcessor = signalProcessor;
        this.activityHolderRef = activityHolderRef;
        this.exitInfoSession = exitInfoSession;
        this.mapStyleState = mapStyleState;
        this.memoryUsageCollector = memoryUsageCollector;
        this.applicationTracker = applicationTracker;
        this.connectivityMonitor = connectivityMonitor;
        this.secondaryInstrumentations = secondaryInstrumentations;
        this.signalHandler = signalHandler;
        this.trackerHolder = trackerHolder;
        this.lifecycleTracker = lifecycleTracker;
        this.signalSpanTracker = signalSpanTracker;
        this.attachmentHelper = attachmentHelper;
        this.interaction = interaction;
        this.userActionTracker = app;
        this.displayTracker = action;
        this.appLifecycle = appLifecycle;
        this.crash = crash;
        this.navigation = navigation;
        this.executorTask = executorTask;
    }
}
