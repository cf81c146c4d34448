/*
 * Wires a fixed graph of collaborators from an Application and keeps the ones that other code
 * reads as final fields. The constructor is strictly ordered: each object is created only after
 * every object it takes as an argument. Shared instances such as cache, launcher,
 * lifecycleObserver, powerSaver, eventRouter, the executors handed out by factory and
 * mapStyleState are therefore built early and passed to many later consumers. Two pieces vary with
 * which classes exist at runtime. Several intermediate objects are only passed into constructors
 * and are not kept.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.hardware.SensorManager;
import android.os.Looper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import sh.measure.android.NativeBridgeImpl;

public final class MeasureServiceContainer {
   public final CacheSource cache;
   public final TaskLauncher launcher;
   public final ApplicationBinding applicationBinding;
   public final ServiceGroup serviceGroup;
   public final DispatcherPool dispatcherPool;
   public final ServiceGroup serviceGroup2;
   public final EventRouter eventRouter;
   public final ServiceGroup serviceGroup4;
   public final List list;
   public final ProcessInfoProvider processInfoProvider;
   public final boolean workManagerAvailable;
   public final LocationSource2 locationSource2;
   public final ConflictReporter conflictReporter;
   public final MapStyleState mapStyleState;
   public final StateHolder2 stateHolder;
   public final LifecycleRouter lifecycleRouter;
   public final SessionMonitor sessionMonitor;
   public final CarouselWidget carouselWidget;
   public final RenderToken renderToken;
   public final ContextHolder contextHolder;
   public final LogEntry logEntry2;
   public final MemoryUsageCollector memoryUsageCollector;
   public final BaseLayer baseLayer;
   public final ActivityLifecycleTracker activityLifecycleTracker;
   public final List list2;
   public final LocationSource2 sessionTracker;
   public final ActivityLifecycleCollector activityLifecycleCollector;
   public final AppLifecycleObserver appLifecycleObserver;
   public final ServiceGroup serviceGroup6;
   public final SessionMonitor sessionMonitor2;
   public final LogEntry logEntry3;
   public final ScreenCaptureStore screenCaptureStore;
   public final SnapshotStateHolder snapshotStateHolder;
   public final SessionRouter sessionRouter3;
   public final ValueHolder valueHolder2;
   public final StateHolder2 stateHolder2;
   public final SyncManager syncManager;

   public MeasureServiceContainer(Application application, CoroutineLauncher scope) {
      // serviceRegistry is wrapped by the single ServiceCache that later reaches most components
      // as their cache argument and is also stored in the cache field.
      ServiceRegistry serviceRegistry = new ServiceRegistry();
      ServiceCache cache = new ServiceCache(serviceRegistry);
      // launcher, built with argument 1, is the shared first argument of most components below;
      // launcher2, built with argument 2, is used only to build lifecycleObserver.
      CoroutineLauncher launcher = new CoroutineLauncher(1);
      CoroutineLauncher launcher2 = new CoroutineLauncher(2);
      LifecycleObserver lifecycleObserver = new LifecycleObserver(launcher2);
      TaskQueueFactory factory = new TaskQueueFactory(22);
      String path = application.getFilesDir().getPath();
      // requireNonNull makes construction fail with NullPointerException if the files directory
      // path is null, instead of passing null into PathHolder.
      PathHolder pathHolder = new PathHolder(Objects.requireNonNull(path), launcher);
      // viewUtils is shared by powerSaver and valueHolder, so both see the same ValueHolder
      // instance.
      ValueHolder viewUtils = new ValueHolder(11, (byte) 0);
      AttributeHolder attributeHolder = new AttributeHolder(application, launcher);
      ApplicationBinding applicationBinding = new ApplicationBinding(application, launcher, 0);
      ServiceGroup serviceGroup = new ServiceGroup(launcher, pathHolder, cache);
      TaskQueueFactory powerSaver = new TaskQueueFactory(26, viewUtils);
      DispatcherPool dispatcherPool = new DispatcherPool(2);
      SubscriptionHolder subscriptionHolder = new SubscriptionHolder(application);
      // factory hands out executors through ioExecutor, exportExecutor and backgroundExecutor;
      // each consumer gets the result of its own call, made just before that consumer is built.
      ExecutorProvider executorProvider = factory.ioExecutor();
      ExecutorProvider executorProvider2 = factory.exportExecutor();
      ServiceGroup serviceGroup2 = new ServiceGroup(executorProvider, executorProvider2, serviceGroup, pathHolder, subscriptionHolder, lifecycleObserver, launcher);
      PathHolder idleChecker = new PathHolder(application);
      ValueHolder valueHolder = new ValueHolder(cache, viewUtils);
      ExecutorProvider executorProvider3 = factory.ioExecutor();
      // eventRouter must exist before serviceEntry2, locationSource2, mapStyleState,
      // contextHolder, memoryUsageCollector, screenCaptureStore and stateHolder2, which all take
      // it.
      EventRouter eventRouter = new EventRouter(launcher, powerSaver, attributeHolder, executorProvider3, dispatcherPool, lifecycleObserver, cache, idleChecker, valueHolder);
      RevisionTracker revisionTracker = new RevisionTracker(2);
      CoroutineLauncher coroutineLauncher = new CoroutineLauncher(11);
      SourceReader sourceReader = new SourceReader(12);
      UploadTracker uploadTracker = new UploadTracker(28);
      CoroutineLauncher deviceIdentifier = new CoroutineLauncher(28);
      // serviceGroup3 is built from the Application alone. It later supplies the lazily resolved
      // ActivityManager and SensorManager and is passed to several components.
      ServiceGroup serviceGroup3 = new ServiceGroup(application);
      MemInfoParser memInfoParser = new MemInfoParser(launcher, coroutineLauncher, sourceReader, revisionTracker, deviceIdentifier);
      UploadTracker uploadTracker2 = new UploadTracker(22);
      LockGuard lockGuard = new LockGuard();
      ServiceGroup serviceGroup4 = new ServiceGroup(launcher, application, serviceGroup3);
      ExecutorProvider executorProvider4 = factory.ioExecutor();
      Wrapper wrapper = new Wrapper(launcher, subscriptionHolder, executorProvider4);
      Binding binding = new Binding();
      NetworkChecker networkChecker = new NetworkChecker(application, uploadTracker2, uploadTracker, serviceGroup3);
      IdMapper idMapper = new IdMapper(idleChecker, application);
      IdMapper idMapper2 = new IdMapper(subscriptionHolder, powerSaver);
      Wrapper wrapper2 = new Wrapper(lockGuard);
      ServiceEntry serviceEntry = new ServiceEntry(0, serviceGroup4);
      ServiceEntry serviceEntry2 = new ServiceEntry(1, eventRouter);
      // Eight ServiceComponent entries in a fixed order; this list goes to mapStyleState and is
      // also kept in the list field.
      List list = CollectionsKt.listOf(new ServiceComponent[]{wrapper, binding, networkChecker, idMapper, idMapper2, wrapper2, serviceEntry, serviceEntry2});
      LogEntry logEntry = new LogEntry(launcher, pathHolder, attributeHolder, powerSaver, cache);
      ProcessInfoProvider processInfoProvider = new ProcessInfoProvider(application);
      // Calling getValue forces the lazy, so the ActivityManager is resolved here during
      // construction rather than on first use.
      ActivityManager activityManager = (ActivityManager) ((Lazy) serviceGroup3.activityManagerLazy).getValue();
      LockGuard lockGuard2 = new LockGuard(activityManager);
      SessionRouter sessionRouter = new SessionRouter(14, launcher, processInfoProvider, lockGuard2, cache);
      GestureDispatcher gestureDispatcher = new GestureDispatcher(22, launcher);
      // WorkManager presence is checked by class name. When it is absent, workManager stays null
      // and ConflictReporter receives null for that argument.
      boolean workManagerAvailable = CommonUtils.isClassAvailable("androidx.work.WorkManager");
      ApplicationBinding workManager = null;
      if (workManagerAvailable) {
         workManager = new ApplicationBinding(application, launcher, 1);
      }

      ExecutorProvider executorProvider5 = factory.ioExecutor();
      LocationSource2 locationSource2 = new LocationSource2(launcher, pathHolder, attributeHolder, executorProvider5, eventRouter, cache, lifecycleObserver);
      ExecutorProvider executorProvider6 = factory.exportExecutor();
      ConflictReporter conflictReporter = new ConflictReporter(launcher, powerSaver, lifecycleObserver, pathHolder, attributeHolder, serviceGroup, gestureDispatcher, cache, executorProvider6, workManager);
      ExecutorProvider executorProvider7 = factory.ioExecutor();
      // mapStyleState needs logEntry, eventRouter, list, conflictReporter and sessionRouter.
      // Nearly every component built after it takes it, so it has to be created at this point in
      // the order.
      MapStyleState mapStyleState = new MapStyleState(launcher, executorProvider7, logEntry, powerSaver, eventRouter, list, conflictReporter, sessionRouter, cache, valueHolder);
      ExecutorProvider executorProvider8 = factory.backgroundExecutor();
      PathHolder pathHolder2 = new PathHolder(lifecycleObserver);
      // sessionRouter2 is shared by stateHolder, activityLifecycleCollector and
      // appLifecycleObserver, and it wraps its own PathHolder around lifecycleObserver.
      SessionRouter sessionRouter2 = new SessionRouter(9, launcher, processInfoProvider, executorProvider8, pathHolder2);
      StateHolder2 stateHolder = new StateHolder2(launcher, mapStyleState, lifecycleObserver, dispatcherPool, cache, sessionRouter2);
      // With okhttp3.OkHttpClient on the classpath, lifecycleRouter is an OkHttpCollector wired to
      // mapStyleState; otherwise it is a CoroutineLauncher built with argument 25.
      LifecycleRouter lifecycleRouter = CommonUtils.isClassAvailable("okhttp3.OkHttpClient") ? new OkHttpCollector(launcher, mapStyleState, lifecycleObserver, cache) : new CoroutineLauncher(25);
      SessionMonitor sessionMonitor = new SessionMonitor(launcher, mapStyleState, lifecycleObserver, cache);
      CarouselWidget carouselWidget = new CarouselWidget(launcher, mapStyleState, lifecycleObserver, dispatcherPool);
      NativeBridgeImpl nativeBridge = new NativeBridgeImpl(launcher);
      // The looper is taken from LooperHolder.current() at construction time, and renderToken
      // keeps it.
      Looper looper = LooperHolder.current().getLooper();
      // renderToken is built empty, and its dispatcherPool, mapStyleState, nativeBridge and looper
      // are then assigned directly.
      RenderToken renderToken = new RenderToken();
      renderToken.dispatcherPool = dispatcherPool;
      renderToken.mapStyleState = mapStyleState;
      renderToken.nativeBridge = nativeBridge;
      renderToken.looper = looper;
      ContentInfoBuilder contentInfoBuilder = new ContentInfoBuilder(launcher, false, serviceGroup3, 8);
      ContextHolder contextHolder = new ContextHolder(contentInfoBuilder, mapStyleState, eventRouter);
      ExecutorProvider executorProvider9 = factory.backgroundExecutor();
      LogEntry logEntry2 = new LogEntry(launcher, mapStyleState, dispatcherPool, lifecycleObserver, executorProvider9, cache, revisionTracker, uploadTracker);
      ExecutorProvider executorProvider10 = factory.backgroundExecutor();
      MemoryUsageCollector memoryUsageCollector = new MemoryUsageCollector(launcher, mapStyleState, lifecycleObserver, executorProvider10, memInfoParser, dispatcherPool, cache, eventRouter, valueHolder);
      BaseLayer baseLayer = new BaseLayer(application, mapStyleState, lifecycleObserver);
      // activityLifecycleTracker is shared by activityLifecycleCollector and appLifecycleObserver.
      ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker(application);
      // list2 holds the same entries in the same order as list, except the third: a new
      // AppOwnerDelegate takes the place of networkChecker. It is passed to sessionTracker.
      List list2 = CollectionsKt.listOf(new ServiceComponent[]{wrapper, binding, new AppOwnerDelegate(), idMapper, idMapper2, wrapper2, serviceEntry, serviceEntry2});
      LocationSource2 sessionTracker = new LocationSource2(launcher, mapStyleState, list2, cache, valueHolder);
      // httpSyncManager wraps sessionTracker and is shared by activityLifecycleCollector and
      // sessionMonitor2.
      LocationSource2 httpSyncManager = new LocationSource2(launcher, powerSaver, lifecycleObserver, sessionTracker, eventRouter, valueHolder);
      ActivityLifecycleCollector activityLifecycleCollector = new ActivityLifecycleCollector(activityLifecycleTracker, mapStyleState, lifecycleObserver, cache, httpSyncManager, sessionRouter2);
      AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver(activityLifecycleTracker, mapStyleState, lifecycleObserver, sessionRouter2);
      ExecutorProvider executorProvider11 = factory.backgroundExecutor();
      // pathHolder3 is a separate PathHolder around lifecycleObserver, distinct from the one
      // inside sessionRouter2, and it is used only by serviceGroup6.
      PathHolder pathHolder3 = new PathHolder(lifecycleObserver);
      ServiceGroup serviceGroup6 = new ServiceGroup(launcher, mapStyleState, lifecycleObserver, executorProvider11, pathHolder3, cache);
      SessionMonitor sessionMonitor2 = new SessionMonitor(httpSyncManager);
      ParserFactory parserFactory = new ParserFactory(launcher, lifecycleObserver, cache);
      LogEntry logEntry3 = new LogEntry(application, launcher, lifecycleObserver, mapStyleState, parserFactory, valueHolder);
      ScreenCaptureStore screenCaptureStore = new ScreenCaptureStore(launcher, serviceGroup3, mapStyleState, lifecycleObserver, factory.ioExecutor(), valueHolder, eventRouter);
      SnapshotStateHolder snapshotStateHolder = new SnapshotStateHolder(application, launcher, serviceGroup3, mapStyleState, lifecycleObserver, lockGuard);
      SessionRouter sessionRouter3 = new SessionRouter(launcher, mapStyleState, lifecycleObserver, cache);
      ValueHolder valueHolder2 = new ValueHolder(launcher, mapStyleState, lifecycleObserver, cache);
      ExecutorProvider executorProvider12 = factory.ioExecutor();
      StateHolder2 stateHolder2 = new StateHolder2(launcher, mapStyleState, lifecycleObserver, executorProvider12, pathHolder, powerSaver, cache, eventRouter, processInfoProvider);
      // Forcing this lazy resolves the SensorManager from serviceGroup3 during construction.
      SensorManager sensorManager = (SensorManager) ((Lazy) serviceGroup3.sensorManagerLazy).getValue();
      new SensorHolder(sensorManager, cache, launcher);
      new AtomicReference<>(null);
      ExecutorProvider executorProvider13 = factory.backgroundExecutor();
      ExecutorProvider executorProvider14 = factory.ioExecutor();
      // syncManager takes the first logEntry, the one built from pathHolder, attributeHolder and
      // powerSaver, not logEntry2 or logEntry3.
      SyncManager syncManager = new SyncManager(launcher, executorProvider13, executorProvider14, logEntry, cache);
      // Fields are assigned only after every object exists, each from the local of the same role;
      // for example, the sessionTracker field holds the LocationSource2 built with list2.
      this.cache = cache;
      this.launcher = launcher;
      this.applicationBinding = applicationBinding;
      this.serviceGroup = serviceGroup;
      this.dispatcherPool = dispatcherPool;
      this.serviceGroup2 = serviceGroup2;
      this.eventRouter = eventRouter;
      this.serviceGroup4 = serviceGroup4;
      this.list = list;
      this.processInfoProvider = processInfoProvider;
      // Records the outcome of the WorkManager class check, which also decided whether workManager
      // was built.
      this.workManagerAvailable = workManagerAvailable;
      this.locationSource2 = locationSource2;
      this.conflictReporter = conflictReporter;
      this.mapStyleState = mapStyleState;
      this.stateHolder = stateHolder;
      this.lifecycleRouter = lifecycleRouter;
      this.sessionMonitor = sessionMonitor;
      this.carouselWidget = carouselWidget;
      this.renderToken = renderToken;
      this.contextHolder = contextHolder;
      this.logEntry2 = logEntry2;
      this.memoryUsageCollector = memoryUsageCollector;
      this.baseLayer = baseLayer;
      this.activityLifecycleTracker = activityLifecycleTracker;
      this.list2 = list2;
      this.sessionTracker = sessionTracker;
      this.activityLifecycleCollector = activityLifecycleCollector;
      this.appLifecycleObserver = appLifecycleObserver;
      this.serviceGroup6 = serviceGroup6;
      this.sessionMonitor2 = sessionMonitor2;
      this.logEntry3 = logEntry3;
      this.screenCaptureStore = screenCaptureStore;
      this.snapshotStateHolder = snapshotStateHolder;
      this.sessionRouter3 = sessionRouter3;
      this.valueHolder2 = valueHolder2;
      this.stateHolder2 = stateHolder2;
      this.syncManager = syncManager;
   }
}
