/*
 * Android application entry point that sets up logging, crash handling, app-wide services and
 * dependency injection once per process. onCreate first switches kotlin-logging to native output
 * and installs the crash handler outside release builds. Then, guarded by the stored app context,
 * it initializes each background, notification, Bluetooth, keep-alive and payment component in
 * turn before starting Koin. runOnCreateInit runs inside the Koin start block: it registers the
 * Application as both Application and Context, then configures WorkManager with a Koin-backed
 * worker factory.
 */
package com.sollavik.ancode

import android.content.Context
import com.sollavik.ancode.background.DevicePresenceController
import com.sollavik.ancode.background.FamilyLocationReporter
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.background.NoticePollScheduler
import com.sollavik.ancode.background.ScheduledSyncScheduler
import com.sollavik.ancode.bluetooth.BluetoothEnableRequest
import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.common.pay.WechatPay
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveController
import com.sollavik.ancode.notification.NoticeNotifier
import com.sollavik.ancode.notification.PushRegistrar
import com.sollavik.ancode.notification.SyncFeedback
import java.lang.ref.WeakReference
import androidx.work.Configuration.Builder
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import unnamed.AppContextHolder
import unnamed.FactoryThreadLocalCompat

class Application : android.app.Application() {
    override fun onCreate() {
        // Route kotlin-logging output to Android's native logging.
        System.setProperty("kotlin-logging-to-android-native", "true")
        // The property is set before super.onCreate, so it is already in place for anything that
        // runs during that call.
        super.onCreate()
        // Only builds whose type is not release install the crash handler.
        if (BuildKonfig.BUILD_TYPE != "release") {
            CrashHandler.getInstance().init(this)
        }

        val appContext = applicationContext
        // A null context marks the first run, and the context is stored before any component is
        // initialized. A second onCreate in the same process finds it set and reaches the
        // exception below.
        if (FactoryThreadLocalCompat.appContext == null) {
            FactoryThreadLocalCompat.appContext = appContext
            AppContextHolder.contextRef = WeakReference(applicationContext.applicationContext)
            SyncFeedback.initialize(this)
            NoticeNotifier.initialize(this)
            PushRegistrar.initialize(this)
            ScheduledSyncScheduler.initialize(this)
            NoticePollScheduler.initialize(this)
            DevicePresenceController.initialize(this)
            FamilyLocationReporter.initialize(this)
            MapTrackBackgroundController.initialize(this)
            BluetoothEnableRequest.initialize(this)
            KeepAliveController.initialize(this)
            WechatPay.initialize(this, BuildKonfig.WX_APP_ID, BuildKonfig.WX_PAY_APP_ID)
            // Koin starts after every component above; the start block's receiver is the
            // KoinApplication passed to runOnCreateInit.
            initKoin { runOnCreateInit(this@Application, this) }
            return
        }
        throw IllegalStateException("Application object can only be set once.")
    }

    companion object {
        @JvmStatic
        fun runOnCreateInit(application: Application, ay: KoinApplication) {
            val container = ay.koin
            // This logs only when the Koin logger level is INFO or more detailed.
            if (container.logger.level <= Level.INFO) {
                container.logger.log(Level.INFO, "[init] declare Android Context")
            }
            // Both bindings return the same Application instance, so injecting either type yields
            // this object.
            val module = Module()
            module.single<android.app.Application> { application }
            module.single<Context> { application }
            ay.koin.loadModules(listOf(module))

            // Set up the worker configuration only when none exists yet.
            if (!WorkManager.isInitialized()) {
                // WorkManager accepts only one initialize call. The delegating factory asks the
                // Koin factory first and falls back to the default worker creation when it returns
                // no worker.
                val workerFactory = DelegatingWorkerFactory()
                workerFactory.addFactory(KoinWorkerFactory())
                val builder = Builder()
                builder.setWorkerFactory(workerFactory)
                val setup = builder.build()
                // Context is resolved from the root scope right after the module is loaded, so it
                // yields the Application registered above.
                val context = container.scopeRegistry.rootScope.get(Context::class, null, null) as Context
                WorkManager.initialize(context, setup)
            }
        }
    }
}
