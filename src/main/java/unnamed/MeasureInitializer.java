/*
 * Starts the monitoring components held by a MeasureComponents container and reacts to the app
 * moving between foreground and background. initialize validates the API URL and key, derives the
 * events and config endpoints, opens a session and registers lifecycle callbacks. It then, under
 * lock, installs the crash handler and calls registerCollectors once before setting started.
 * onForeground and onBackground maintain the session's background timestamp in every case, but
 * touch trackers, CPU sampling and instrumentation only once started is true.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.ProfilingManager;
import android.view.View;
import android.view.Window;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import sh.measure.android.NativeBridgeImpl;

public final class MeasureInitializer implements SdkLifecycleListener {

  public final MeasureComponents container;
  public final ModeOperations environment;
  public final ThreadPoolHolder logger;
  public final LocationSession sessionConfig;
  /**
   * Guards the one-time start block in initialize so two callers cannot both install the handler
   * and collectors.
   */
  public final Object lock = new Object();
  /**
   * Volatile so that lifecycle callbacks on other threads see the value written inside the lock;
   * it stays false until the locked block finishes.
   */
  public volatile boolean started;

  public MeasureInitializer(MeasureComponents measureComponents) {
    this.container = measureComponents;
    this.environment = measureComponents.eventProcessor;
    this.logger = measureComponents.logger;
    this.sessionConfig = measureComponents.sessionConfig;
    // The pattern is built but not kept.
    new Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
  }

  @Override public void onForeground() {
    SessionTracker sessionTracker = container.spanProcessor;
    // A backgroundedAt of 0 means no background period is pending, so a fresh launch never rotates
    // the session here.
    if (sessionTracker.backgroundedAt != 0L) {
      // A new session starts once the app was in the background for more than 30 seconds.
      if (sessionTracker.clock.now() - sessionTracker.backgroundedAt > 30000L) {
        // Example: backgrounded at 10000 and foregrounded at 45000 gives 35000 > 30000, so a new
        // id is generated; foregrounding at 35000 gives 25000 and keeps the old session.
        String sessionId = sessionTracker.generateSessionId();
        sessionTracker.logger.log(LogLevel5.Debug,
            MessageFormatter.concat("SessionManager: New session created ", sessionId, " after app came to foreground"), null);
      }
      // Cleared in both cases so that the next foreground measures from the next background time,
      // not this one.
      sessionTracker.backgroundedAt = 0L;
    }
    // The session handling above runs even before start, because this listener is registered
    // before the locked block sets started.
    if (!started) {
      return;
    }
    container.interactionTracker.startCpuTracking();
    ScreenTracker screenTracker = container.screenTracker;
    screenTracker.foreground = true;
    // With no pending screen task, scheduling happens only when ModeOperations.isEnabled(). An
    // existing task is cancelled without interruption and rescheduled after foreground becomes
    // true.
    if (screenTracker.pendingTask == null) {
      if (ModeOperations.isEnabled() && screenTracker.pendingTask == null) {
        screenTracker.foreground = true;
        screenTracker.schedule();
      }
    } else {
      Future pendingTask = screenTracker.pendingTask;
      if (pendingTask != null) {
        pendingTask.cancel(false);
      }
      screenTracker.pendingTask = null;
      screenTracker.schedule();
    }
    container.instrumentationHub.resume();
  }

  @Override public void onBackground() {
    SessionTracker sessionTracker = container.spanProcessor;
    // Recorded before the started check so that the 30-second rule in onForeground works even if
    // start has not finished.
    sessionTracker.backgroundedAt = sessionTracker.clock.now();
    if (!started) {
      return;
    }
    SignalStore signalStore = container.metricsCollector;
    // The signal store's work is handed to its own executor instead of running on the calling
    // thread.
    signalStore.executor.service.submit(new SignalStoreRunnable(signalStore, 0));
    ScreenTracker screenTracker = container.screenTracker;
    screenTracker.foreground = false;
    // Only an already scheduled screen task is replaced; unlike onForeground, nothing new is
    // scheduled when none is pending.
    if (screenTracker.pendingTask != null) {
      Future pendingTask = screenTracker.pendingTask;
      if (pendingTask != null) {
        pendingTask.cancel(false);
      }
      screenTracker.pendingTask = null;
      screenTracker.schedule();
    }
    InteractionTracker interactionTracker = container.interactionTracker;
    // CPU sampling stops until onForeground calls startCpuTracking again; the field is nulled even
    // when no task existed.
    Future cpuTask = (ScheduledFuture) interactionTracker.cpuTask;
    if (cpuTask != null) {
      cpuTask.cancel(false);
    }
    interactionTracker.cpuTask = null;
    container.instrumentationHub.pause();
    ComponentSlots sessionManager = container.sessionManager;
    // The session id is read now and handed to the posted task, so the task works with the id that
    // was current at backgrounding.
    String sessionId = ((SessionTracker) sessionManager.eventsUrl).getSessionId();
    TaskExecutor sessionExecutor = (TaskExecutor) sessionManager.baseUrl;
    sessionExecutor.service.submit(new PostingRunnable(1, sessionManager, sessionId));
  }

  public void initialize() {
    // The user-id task is queued before any validation, so it is submitted even when the config
    // later fails.
    container.executorProvider.scheduler().service.submit(new ClearUserIdTask(3, this));
    try {
      container.dispatchers.getClass();
    } catch (Exception e) {
      /* ignored */
    }

    MeasureComponents components = container;
    MeasureConfig config = components.config;
    // A null config skips the whole setup and logs nothing.
    if (config != null) {
      String apiUrl = (String) config.apiUrl;
      String apiKey = (String) config.apiKey;
      String error = null;

      // Checks run in order and only the first failure is reported; for example, an empty URL
      // together with an empty key logs only "API URL is missing".
      if (apiUrl == null || apiUrl.length() == 0) {
        error = "API URL is missing";
      } else if (apiKey == null || apiKey.length() == 0) {
        error = "API Key is missing";
      } else if (!StringsKt.k0(apiKey, "msrsh")) {
        error = "invalid API Key";
      }

      if (error == null) {
        ComponentSlots networkClient = components.networkClient;
        Logger4 networkLogger = (Logger4) networkClient.logger;
        URL url;
        // A malformed URL is logged, not thrown. baseUrl becomes null, both derived endpoints
        // become null as well, and initialization carries on.
        try {
          url = new URL(apiUrl);
        } catch (Exception e) {
          networkLogger.log(LogLevel5.Error, "Failed to send request: invalid API_URL", e);
          url = null;
        }
        networkClient.baseUrl = url;
        networkClient.apiKey = apiKey;
        URL eventsUrl;
        if (url != null) {
          try {
            // Because an absolute path replaces the base path, a base URL ending in /api/v1
            // resolves to the host root plus /events.
            eventsUrl = url.toURI().resolve("/events").toURL();
          } catch (Exception e) {
            networkLogger.log(LogLevel5.Error, "Failed to send request: invalid API_URL", e);
            eventsUrl = null;
          }
        } else {
          eventsUrl = null;
        }
        networkClient.eventsUrl = eventsUrl;
        URL baseUrl = (URL) networkClient.baseUrl;
        URL configUrl;
        if (baseUrl != null) {
          try {
            configUrl = baseUrl.toURI().resolve("/config").toURL();
          } catch (Exception e) {
            networkLogger.log(LogLevel5.Error, "Failed to fetch config: invalid API_URL", e);
            configUrl = null;
          }
        } else {
          configUrl = null;
        }
        networkClient.configUrl = configUrl;

        // The tracker gets this instance as its listener before the first session id is generated.
        container.spanProcessor.listener = this;
        String sessionId = container.spanProcessor.generateSessionId();
        container.spanProcessor.logger.log(LogLevel5.Debug, "SessionManager: New session created " + sessionId, null);

        ActivityLifecycleCollector activityTracker = container.activityTracker;
        activityTracker.application.registerActivityLifecycleCallbacks(activityTracker);
        // This object joins the app lifecycle listeners here, before started is set, which is why
        // both lifecycle callbacks check started.
        container.connectivityMonitor.appLifecycleListeners.add(this);
        AppLifecycleMonitor lifecycleMonitor = container.connectivityMonitor;
        lifecycleMonitor.application.registerActivityLifecycleCallbacks(lifecycleMonitor);

        GestureState2 gestureState = container.gestureState;
        Application application = (Application) gestureState.application;
        ActivityTracker gestureActivityTracker = (ActivityTracker) gestureState.activityTracker;
        application.registerActivityLifecycleCallbacks(gestureActivityTracker);
        gestureActivityTracker.listener = gestureState;

        container.dispatchers.getClass();
        // Double-checked under the lock: a second initialize repeats the earlier steps but skips
        // the handler install, the ANR setup and the collectors.
        synchronized (lock) {
          if (!started) {
            MeasureComponents measureComponents = container;
            CrashReporter crashReporter = measureComponents.crashReporter;
            crashReporter.getClass();
            Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The previous default handler is kept as a fallback unless it is already this
            // reporter, so a repeated install never makes the reporter fall back to itself.
            if (currentHandler != crashReporter) {
              crashReporter.fallbackHandler = currentHandler;
              Thread.setDefaultUncaughtExceptionHandler(crashReporter);
            }
            SdkState sdkState = measureComponents.sdkState;
            // Native ANR reporting is enabled only below API 30, and at most once as tracked by
            // sdkState.reporting.
            if (!sdkState.reporting && Build.VERSION.SDK_INT < 30) {
              ((NativeBridgeImpl) sdkState.nativeBridge).enableAnrReporting(sdkState);
              sdkState.reporting = true;
            }
            registerCollectors();
            // Set only after registerCollectors returns, so a lifecycle callback that sees true
            // finds every collector registered.
            started = true;
            Unit unit = Unit.INSTANCE;
          }
        }

        SpanTracker signalProcessor = container.signalProcessor;
        SessionCallback sessionCallback = new SessionCallback(4, this);
        // The session callback is wrapped and posted to the signal processor's executor, so it
        // runs there rather than inline.
        DeferredRunnable deferredRunnable = new DeferredRunnable(0, sessionCallback, signalProcessor);
        ((TaskExecutor) signalProcessor.service).service.submit(new PostingRunnable(0, signalProcessor, deferredRunnable));

        AnimatableFactory.logInfo(container.logger, LogLevel5.Debug, "Initialization complete");
      } else {
        // A validation error ends in a single error log; no session, callbacks or collectors are
        // set up.
        AnimatableFactory.logInfo(components.logger, LogLevel5.Error, "Failed to initialize Measure SDK, " + error);
      }
    }
  }

  /**
   * Switches on each collector in turn. Where an AtomicBoolean flag is used, getAndSet or
   * compareAndSet lets only the first call register.
   */
  public void registerCollectors() {
    ((AtomicBoolean) container.eventCollector.enabled).compareAndSet(false, true);

    ViewCollector viewCollector = container.viewCollector;
    if (!viewCollector.registered.getAndSet(true)) {
      viewCollector.lifecycleMonitor.activityListeners.add(viewCollector);
    }
    LifecycleTracker lifecycleTracker = container.lifecycleTracker;
    if (!lifecycleTracker.registered.getAndSet(true)) {
      lifecycleTracker.lifecycleMonitor.appLifecycleListeners.add(lifecycleTracker);
    }
    container.interactionTracker.startCpuTracking();
    ScreenTracker screenTracker = container.screenTracker;
    if (ModeOperations.isEnabled() && screenTracker.pendingTask == null) {
      screenTracker.foreground = true;
      screenTracker.schedule();
    }

    ApplicationTracker applicationTracker = container.applicationTracker;
    Application application = applicationTracker.application;
    application.registerComponentCallbacks(applicationTracker);

    SpanTracker signalCollector = container.signalBuilder;
    WindowCallbackRegistrar windowRegistrar = new WindowCallbackRegistrar(signalCollector);
    // The registrar covers windows added later, while the loop below attaches focus listeners to
    // views that already exist.
    Lazy collector = CollectorHolder.collector;
    ((Collector) collector.getValue()).listeners.add(windowRegistrar);
    // Iterates a copied list so that the loop does not depend on the collector's live view list.
    Iterator iterator = CollectionsKt.toList(((Collector) collector.getValue()).views).iterator();
    while (iterator.hasNext()) {
      Window window = ViewWindowLookup.findWindow((View) iterator.next());
      // Views without a window are skipped.
      if (window != null) {
        WindowFocusListener focusListener = new WindowFocusListener(signalCollector, window);
        ((LinkedHashMap) signalCollector.spanBuffer).put(window, focusListener);
        Lazy registry = WindowCallbacks.registry;
        ((CopyOnWriteArrayList) WindowCallbackSupport.wrap(window).listeners).add(focusListener);
      }
    }

    NetworkChangesCollector networkCollector = container.networkChangesCollector;
    try {
      Context context = networkCollector.context;
      // The network callback is registered only when the permission check returns 0, the
      // platform's granted value. Any failure is logged, and the remaining collectors still start.
      if (UiUtils2.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) ((Lazy) networkCollector.services.connectivityManager).getValue();
        if (connectivityManager != null) {
          connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackImpl(1, networkCollector));
        }
      }
    } catch (Exception e) {
      networkCollector.logger.log(LogLevel5.Error, "NetworkChangesCollector failed to register", e);
    }

    container.httpClient.start();
    container.anrWatcher.enabled.compareAndSet(false, true);

    SpanTracker powerStateCollector = container.powerStateCollector;
    AtomicBoolean registered = (AtomicBoolean) powerStateCollector.registered;
    // The flag is set before the attempt, so a failed receiver registration is logged and not
    // retried on later calls.
    if (!registered.get()) {
      registered.set(true);
      try {
        powerStateCollector.ensureReceiver();
        IntentFilter filter = new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
        ((Context) powerStateCollector.context).registerReceiver((PowerSaveReceiver) powerStateCollector.spanBuffer, filter);
        ((PowerStateListener) powerStateCollector.powerSaveListener)
            .update((PowerManager) ((Lazy) ((SpanTracker) powerStateCollector.parent).powerManager).getValue());
      } catch (Exception e) {
        ((Logger4) powerStateCollector.service).log(LogLevel5.Debug, "Failed to register power state receiver", e);
      }
    }

    container.memoryTracker.enabled.set(true);
    ((AtomicBoolean) container.displayTracker.enabled).set(true);
    container.cpuTracker.enabled.set(true);

    SignalStore signalStore = container.metricsCollector;
    // Scheduled once: after a 3000 ms initial delay, the task runs every 3000 ms. A rejected
    // schedule leaves periodicTask null, so a later call can try again.
    if (signalStore.periodicTask == null) {
      try {
        signalStore.periodicTask = signalStore.scheduler.scheduleAtFixedRate(
            new TaggedRunnable(29, signalStore), 3000L, 3000L, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
        signalStore.logger.log(LogLevel5.Debug, "Failed to start periodic signal store scheduler", e);
      }
    }

    // Profiling setup needs workManagerAvailable and API 36 or higher, and it returns early when a
    // result callback is already registered.
    if (container.workManagerAvailable) {
      UserActionTracker userActionTracker = container.userActionTracker;
      int i = Build.VERSION.SDK_INT;
      if (i < 36) {
        return;
      }

      Logger4 trackerLogger = userActionTracker.logger;
      ProfilingCallback callback = userActionTracker.profilingCallback;
      if (callback != null) {
        return;
      }

      ProfilingHolder profilingHolder = userActionTracker.profilingHolder;
      Lazy lazy = (Lazy) profilingHolder.profilingManager;
      ProfilingManager profiling = (ProfilingManager) lazy.getValue();
      if (profiling == null) {
        userActionTracker.logger.log(LogLevel5.Debug, "ProfilingManager unavailable, skipping profiling", null);
        return;
      }

      ProfilingCallback resultCallback = new ProfilingCallback(userActionTracker);
      try {
        Executor executor = userActionTracker.executor;
        // The callback is stored only after registration succeeds. On failure it is cleared and
        // unregistered, errors from unregistering are swallowed, and no later triggers are
        // attempted.
        profiling.registerForAllProfilingResults(executor, resultCallback);
        userActionTracker.profilingCallback = resultCallback;
        userActionTracker.registerTriggers(profiling, new int[]{1, 2});
      } catch (Exception e) {
        trackerLogger.log(LogLevel5.Error, "Failed to register profiling triggers", e);
        userActionTracker.profilingCallback = null;
        try {
          profiling.unregisterForAllProfilingResults(resultCallback);
        } catch (Throwable t) {
          // A failed unregistration is ignored.
        }
        return;
      }

      // On API 37 and above, the extra triggers are first added in one call; if that fails, each
      // is retried alone so that the available ones still register.
      if (i >= 37) {
        int[] android17Triggers = UserActionTracker.ANDROID17_TRIGGERS;
        try {
          userActionTracker.registerTriggers(profiling, android17Triggers);
        } catch (Exception e) {
          trackerLogger.log(LogLevel5.Debug, "Failed to add Android 17 profiling triggers together", e);
          for (int trigger : android17Triggers) {
            try {
              int[] arr = new int[1];
              arr[0] = trigger;
              userActionTracker.registerTriggers(profiling, arr);
            } catch (Exception ex) {
              trackerLogger.log(LogLevel5.Debug, MessageFormatter.formatIndexed(trigger, "Profiling trigger ", " is unavailable"), ex);
            }
          }
        }
      }

      // Logs how many triggers the tracker holds once registration is done.
      userActionTracker.logger.log(LogLevel5.Debug,
          MessageFormatter.formatIndexed(userActionTracker.triggers.size(), "Registered ", " profiling triggers"), null);
    }
  }
}
