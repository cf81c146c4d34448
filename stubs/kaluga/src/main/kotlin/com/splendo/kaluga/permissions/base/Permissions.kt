// Stand-in for Kaluga's permissions core (com.splendo.kaluga:permissions-base, not served): checks
// Android runtime permissions with checkSelfPermission and requests them through PermissionsActivity.
package com.splendo.kaluga.permissions.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.splendo.kaluga.base.ApplicationHolder
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** A permission: the Android runtime permissions it stands for on this device. */
abstract class Permission {
    abstract fun androidPermissions(): List<String>

    /** Allowed when every Android permission is granted; permissions without a runtime grant override this. */
    open fun isGranted(context: Context): Boolean =
        androidPermissions().all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** The permissions to ask for, in order: each group is asked only after the one before it is granted. */
    open fun requestGroups(): List<List<String>> = listOf(androidPermissions())
}

sealed class PermissionState {
    object Allowed : PermissionState()
    sealed class Denied : PermissionState() {
        /** Denied, and the system will no longer show the prompt ("don't ask again"). */
        object Locked : Denied()
        /** Denied, and can still be requested. */
        object Requestable : Denied()
    }
}

object PermissionMonitoring {
    val defaultInterval: Duration = 1.seconds
}

/** Permission classes registered on a builder; [Permissions] serves only those. */
class PermissionsBuilder(
    val context: Context = ApplicationHolder.applicationContext
        ?: error("You've used ApplicationHolder.applicationContext without setting it on this holder (you should do this from Application.onCreate() or in your test)"),
) {
    internal val registered = mutableSetOf<KClass<out Permission>>()

    fun register(permissionClass: KClass<out Permission>) {
        registered += permissionClass
    }
}

class Permissions(
    private val builder: PermissionsBuilder,
    private val coroutineContext: CoroutineContext = Dispatchers.Default,
) {
    private val repos = mutableMapOf<Permission, PermissionStateRepo>()

    operator fun get(permission: Permission): PermissionStateRepo = synchronized(repos) {
        repos.getOrPut(permission) {
            if (permission::class !in builder.registered) {
                throw IllegalStateException("Permission state repo factory was not registered for $permission")
            }
            PermissionStateRepo(builder.context, permission, coroutineContext)
        }
    }

    suspend fun request(permission: Permission): Boolean = get(permission).request()
}

/** The state of one permission, re-checked every [monitoringInterval]; emits only on change. */
class PermissionStateRepo(
    private val context: Context,
    val permission: Permission,
    private val coroutineContext: CoroutineContext,
    private val monitoringInterval: Duration = PermissionMonitoring.defaultInterval,
) : Flow<PermissionState> {

    private val states = flow {
        while (true) {
            // Polling ends once the context no longer answers (a torn-down test application).
            emit(runCatching { currentState() }.getOrElse { return@flow })
            delay(monitoringInterval)
        }
    }.distinctUntilChanged().flowOn(coroutineContext)

    override suspend fun collect(collector: FlowCollector<PermissionState>) = states.collect(collector)

    fun currentState(): PermissionState = when {
        permission.isGranted(context) -> PermissionState.Allowed
        permission.androidPermissions().any { it in PermissionsActivity.locked } -> PermissionState.Denied.Locked
        else -> PermissionState.Denied.Requestable
    }

    /** Asks the user (unless already allowed) and returns whether the permission is allowed afterwards. */
    suspend fun request(): Boolean {
        if (permission.isGranted(context)) return true
        for (group in permission.requestGroups()) {
            val missing = group.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isEmpty()) continue
            if (!PermissionsActivity.request(context, missing)) break
        }
        return permission.isGranted(context)
    }
}

/** Asks for permissions on behalf of code that holds no Activity (declared in the manifest). */
class PermissionsActivity : android.app.Activity() {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        if (permissions.isNullOrEmpty() || savedInstanceState != null) {
            if (permissions.isNullOrEmpty()) finishWith(false)
            return
        }
        requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        permissions.forEachIndexed { index, permission ->
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            // Denied without a rationale after asking: the system will not prompt again.
            if (granted) locked -= permission
            else if (!shouldShowRequestPermissionRationale(permission)) locked += permission
        }
        finishWith(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    private fun finishWith(granted: Boolean) {
        pending?.complete(granted)
        pending = null
        finish()
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "com.splendo.kaluga.permissions.EXTRA_PERMISSIONS"
        private const val REQUEST_CODE = 7301

        internal val locked: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

        @Volatile
        private var pending: CompletableDeferred<Boolean>? = null

        internal suspend fun request(context: Context, permissions: List<String>): Boolean {
            val result = CompletableDeferred<Boolean>()
            pending?.complete(false)
            pending = result
            val started = withContext(Dispatchers.Main) {
                runCatching {
                    context.startActivity(
                        Intent(context, PermissionsActivity::class.java)
                            .putExtra(EXTRA_PERMISSIONS, permissions.toTypedArray())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }.isSuccess
            }
            return started && result.await()
        }
    }
}
