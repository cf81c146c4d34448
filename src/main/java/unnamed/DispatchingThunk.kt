/*
 * Packs many unrelated no-argument actions into one Function0, chosen by the kind code given at
 * construction, with target cast to whatever that branch needs. Most branches forward to a single
 * call on target, and branches whose call returns nothing yield Unit so every case produces a
 * value. A few carry their own logic: converting 400f through a drawer's density, building a
 * write-ahead-logging SQLite helper whose file may sit in the no-backup directory, pinging a
 * multiplexed connection and closing it on I/O failure, and sizing a memory cache from the
 * device's memory class. A mismatched kind and target fails with a ClassCastException at the cast.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper

import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage
import com.sollavik.ancode.screen.person.launchAlbumPicker
import com.sollavik.ancode.screen.person.rememberUserKey
import com.sollavik.ancode.screen.triggerDeviceSync
import com.sollavik.ancode.vm.HealthDashboardViewModel

import io.ktor.client.engine.cio.ConnectionFactory
import io.ktor.client.plugins.contentnegotiation.`ContentNegotiationConfig$defaultMatcher$1`
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.b
import io.ktor.openapi.GenericElementEncoder
import io.ktor.util.cio.a
import io.ktor.util.collections.`ConcurrentSetKt$ConcurrentSet$1`

import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Ref

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.spatialk.geojson.serialization.GeoJsonPolymorphicSerializer

/**
 * kind selects the branch in invoke, and target must be an instance of the type that branch casts
 * to.
 */
class DispatchingThunk(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> b(target as OutgoingContent.ByteArrayContent)
        1 -> `ConcurrentSetKt$ConcurrentSet$1`.a(target as Ref.BooleanRef)
        // Each certificate is cast individually, so an element that is not an X509Certificate
        // throws ClassCastException.
        2 -> (target as CertificateHolder)
            .certificates()
            .map { it as X509Certificate }
        3 -> ConnectionFactory.a(target as ConnectionFactory)
        4 -> (target as DatabaseFactory).open(":memory:")
        5 -> `ContentNegotiationConfig$defaultMatcher$1`.a(target as ContentType)
        6 -> (target as Session).current()
        7 -> TimelineOffset(target as Timeline, 0f)
        8 -> (target as ValueSupplier).get()
        9 -> {
            (target as CloseableResource).close()
            Unit
        }
        10 -> DeviceConnectionCoordinator.fromCoordinator(target as DeviceConnectionCoordinator)
        11 -> DeviceConnectionCoordinator.fromLanguage(target as DeviceLanguage)
        12 -> {
            (target as Shutdownable).shutdown()
            Unit
        }
        13 -> {
            (target as Stoppable).stop()
            Unit
        }
        14 -> WrapperView(target as WrappedHolder)
        15 -> {
            // The density is read from the drawer state's observable holder, and null means it was
            // never set.
            val drawerState = target as ChannelHolder
            val density = (drawerState.stateRef as ObservableState).value as ScreenDensity?
            if (density != null) {
                // Converts the fixed 400f through the density, with DefaultHolder.spec as the
                // receiver scope.
                with(DefaultHolder.spec) { density.toPixels(400f) }
            } else {
                // Reports the missing density, and if illegalState returns, the branch yields
                // null.
                CoroutineUtils.illegalState(
                    "The density on DrawerState (",
                    drawerState,
                    ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                )
                null
            }
        }
        16 -> rememberUserKey(target as UserVo)
        17 -> launchAlbumPicker(target as AlbumPickerHost)
        // Yields null when key() is null; otherwise it pairs the key with the same target.
        18 -> (target as LookupContext).key()?.let { LookupResult(it, target) }
        19 -> a(target as File)
        20 -> {
            (target as ReleasableNode).release()
            Unit
        }
        // Copies the current items into a new Set, which drops duplicates.
        21 -> (target as ProviderState).store.items.toSet()
        22 -> {
            val factory = target as DatabaseConfig2
            val name = factory.name
            // Without a name, or when the no-backup directory is not requested, the name is passed
            // unchanged and null stays null; otherwise the file becomes an absolute path under
            // noBackupFilesDir, e.g. "app.db" becomes "<noBackupFilesDir>/app.db".
            val helper: SQLiteOpenHelper = if (name == null || !factory.useNoBackupDirectory) {
                WalDatabaseHelper(
                    factory.context,
                    factory.name,
                    ContentInfoBuilder(24),
                    factory.callbacks,
                    factory.allowDataLossOnRecovery
                )
            } else {
                WalDatabaseHelper(
                    factory.context,
                    File(factory.context.noBackupFilesDir!!, name).absolutePath,
                    ContentInfoBuilder(24),
                    factory.callbacks,
                    factory.allowDataLossOnRecovery
                )
            }
            // The WAL setting is applied before the helper is returned, so callers receive it
            // already configured.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }
        23 -> GenericElementEncoder.c(target as GenericElementEncoder)
        24 -> GeoJsonPolymorphicSerializer.b(target as GeoJsonPolymorphicSerializer)
        25 -> {
            // Frees the native source data for the stored handle, and the branch returns 0 rather
            // than Unit.
            MaplibreNativeC.mln_geojson_source_data_destroy((target as GeoJsonSourceHandle).handle)
            0
        }
        26 -> triggerDeviceSync(target as HealthDashboardViewModel)
        27 -> {
            val connection = target as MultiplexedConnection
            // An IOException while writing the ping closes the whole connection with
            // PROTOCOL_ERROR for both codes and passes the cause along; other exceptions
            // propagate.
            try {
                connection.writer.ping(2, 0, false)
            } catch (e: IOException) {
                connection.close(
                    StreamErrorCode.PROTOCOL_ERROR,
                    StreamErrorCode.PROTOCOL_ERROR,
                    e
                )
            }
            Unit
        }
        28 -> {
            val stream = target as RegisteredStream
            // Removes the registry entry by id first, then closes the stream's channel.
            RegisteredStream.instances.remove(stream.id)
            stream.channel.close()
            Unit
        }
        else -> {
            // Memory cache sized as a share of the app's memory class.
            val context = (target as ContextHolder).context as Context
            // The default is 20% of the memory class, lowered to 15% on low-RAM devices; if the
            // service lookup throws, 0.2 is kept.
            var percent = 0.2
            try {
                val androidAm =
                    context.getSystemService(ActivityManager::class.java)!!
                if (androidAm.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            // Both constants lie inside the range, so this guard can fire only if the percentages
            // change; on failure the branch yields null if require returns.
            if (percent !in 0.0..1.0) {
                CoroutineErrors.require("percent must be in the range [0.0, 1.0].")
                null
            } else {
                val callbacks = Callbacks(9, 0.toByte())
                // Falls back to 256 when the ActivityManager lookup throws; apps with
                // FLAG_LARGE_HEAP use largeMemoryClass instead of memoryClass.
                var ramClass = 256
                try {
                    val m = context.getSystemService(ActivityManager::class.java)!!
                    ramClass =
                        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            m.largeMemoryClass
                        } else {
                            m.memoryClass
                        }
                } catch (e: Exception) {
                }
                // Converts megabytes to bytes as Long to avoid Int overflow: 256 gives 268435456
                // bytes, and 0.2 of that truncates to 53687091.
                val memSize = ramClass * 1024L * 1024L
                // The same callbacks instance is shared by the sized inner cache and the outer
                // cache.
                Cache(
                    SizedCache((percent * memSize).toLong(), callbacks),
                    callbacks
                )
            }
        }
    }
}
