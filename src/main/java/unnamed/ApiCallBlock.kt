/*
 * Packs many unrelated one-argument callbacks into one class. Each instance keeps a case number
 * plus two captured values, and invoke picks its body by that number. It casts the captured values
 * and the runtime argument to the types that case expects. Cases 0 to 4 write to a database
 * through the passed connection, case 5 sets content on a view composition, case 6 places a layout
 * item, and every higher number fills an HTTP request builder through an API implementation. A
 * value of the wrong type for its case fails its cast with ClassCastException when invoke runs,
 * not when the instance is built.
 */
package unnamed

import android.os.Looper
import android.view.View

import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract.RenameDeviceDTO
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._DownloadApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.api_contract._PlanApiImpl
import com.sollavik.ancode.api_contract._RegionApiImpl
import com.sollavik.ancode.api_contract._SportTrackApiImpl
import com.sollavik.ancode.api_contract._WeatherApiImpl
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.dto.HealthReportDataDTO
import com.sollavik.ancode.api_contract.dto.HealthReportListDTO
import com.sollavik.ancode.api_contract.dto.PlanOrderDTO
import com.sollavik.ancode.api_contract.dto.ResolveDeviceDTO
import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.dto.SportTrackListDTO
import com.sollavik.ancode.api_contract.dto.UploadDeviceDataDTO
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.data.dto.UpdateProfileDTO
import com.sollavik.ancode.data.dto.WeatherQueryDTO
import com.sollavik.ancode.network._ServerApiImpl

import io.ktor.client.request.HttpRequestBuilder

/**
 * The case number is fixed at construction, so an instance always runs the same body; receiver and
 * argument are only read here, never replaced.
 */
class ApiCallBlock(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val dao = receiver as ProgressDao
            val arg = argument as ProgressRecord
            val connection = p1 as DbConnection
            // Any value returned by the insert adapter is dropped, so cases 0, 3 and 4 all yield
            // Unit.
            dao.insertAdapter.insert(connection, arg)
            Unit
        }
        1 -> {
            val state = receiver as WorkState
            val id = argument as String
            val connection = p1 as DbConnection
            // The statement is prepared before the try, so if prepare throws there is nothing to
            // close; once it is prepared, finally closes it even when binding or step fails.
            val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
            try {
                // Parameter indexes are 1-based: index 1 fills the state column and index 2 the id
                // in the WHERE clause.
                statement.bindLong(1, StateConverter.stateToInt(state))
                statement.bindText(2, id)
                statement.step()
                // This value is the value of the try block and so the result of invoke for case 1,
                // unlike the other database cases, which yield Unit.
                DbUtils.changedRowCount(connection)
            } finally {
                statement.close()
            }
        }
        2 -> {
            val data = receiver as ProgressData
            val id = argument as String
            val statement = (p1 as DbConnection).prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                // Serialisation runs inside the try, so a failure here still closes the prepared
                // statement.
                val bytes = DataSerializer.toByteArray(data)
                statement.bindBlob(1, bytes)
                statement.bindText(2, id)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        3 -> {
            val dao = receiver as SpecRecordDao
            val arg = argument as WorkSpecRecord
            val connection = p1 as DbConnection
            dao.insertAdapter.insert(connection, arg)
            Unit
        }
        4 -> {
            val dao = receiver as TagRecordDao
            val arg = argument as WorkTagRecord
            val connection = p1 as DbConnection
            dao.insertAdapter.insert(connection, arg)
            Unit
        }
        5 -> {
            val composition = receiver as ViewComposition
            val arg = argument as ComposableLambdaInstance
            val lifecycleOwner = p1 as ViewOwners
            // A disposed composition is left untouched, and the case just returns Unit.
            if (!composition.disposed) {
                val owner = lifecycleOwner.lifecycleOwner()
                val view: View = lifecycleOwner.view
                val newLifecycle = owner.lifecycle
                // The content is stored before either branch below, so it is recorded even when
                // lifecycle registration is handed to a posted runnable.
                composition.lastContent = arg
                if (composition.addedToLifecycle == null) {
                    // The observer is added only on the view handler's thread; on any other
                    // thread, including one with no looper where myLooper gives null, the work is
                    // posted to the view instead.
                    if (Looper.myLooper() !=
                        view.handler.looper
                    ) {
                        view.post(IndexedRunnable(20, composition, newLifecycle))
                    } else {
                        composition.addedToLifecycle = newLifecycle
                        newLifecycle.addObserver(composition)
                    }
                } else if ((
                        newLifecycle as TrackedLifecycle
                    ).currentState.compareTo(LifecycleState.CREATED) >= 0
                ) {
                    // Reached only when a lifecycle was already recorded and the new one is at
                    // least CREATED; in an earlier state the content is stored but not set.
                    val original = composition.original
                    val block = ContentLambda(composition, lifecycleOwner, arg, 4)
                    original.setContent(ComposableLambdaInstance(-1723985096, true, block))
                }
            }
            Unit
        }
        6 -> {
            val placeable = receiver as PlaceableItem
            val spec = argument as ZIndexSpec
            val scope = p1 as PlacementContext
            val zIndex = spec.zIndex
            scope.track(placeable)
            // The position comes from IntOffsetMath.plus applied to zero and the item's apparent
            // offset, the z index comes from the spec, and null is passed as the last argument.
            placeable.placeAt(IntOffsetMath.plus(0L, placeable.apparentOffset), zIndex, null)
            Unit
        }
        // From here every case hands the runtime argument, an HttpRequestBuilder, to a static
        // helper on an API implementation; most pass the DTO as receiver and the API object as
        // argument.
        7 -> _AuthApiImpl.updateProfileRequest(receiver as UpdateProfileDTO, argument as _AuthApiImpl, p1 as HttpRequestBuilder)
        8 -> _AuthApiImpl.changePasswordRequest(receiver as ChangePasswordDTO, argument as _AuthApiImpl, p1 as HttpRequestBuilder)
        9 -> _AuthApiImpl.supportFeedbackRequest(receiver as SupportFeedbackDTO, argument as _AuthApiImpl, p1 as HttpRequestBuilder)
        10 -> _AuthApiImpl.loginRequest(receiver as LoginDTO, argument as _AuthApiImpl, p1 as HttpRequestBuilder)
        // Cases 11 and 17 reverse that order: the API object is the receiver and the captured
        // argument is a String.
        11 -> _AuthApiImpl.stringParamRequest(receiver as _AuthApiImpl, argument as String, p1 as HttpRequestBuilder)
        12 -> _ChatApiImpl.chatRequest(receiver as ChatRequest, argument as _ChatApiImpl, p1 as HttpRequestBuilder)
        13 -> _DeviceApiImpl.bindDeviceRequest(receiver as BindDeviceDTO, argument as _DeviceApiImpl, p1 as HttpRequestBuilder)
        14 -> _DeviceApiImpl.uploadDeviceDataRequest(receiver as UploadDeviceDataDTO, argument as _DeviceApiImpl, p1 as HttpRequestBuilder)
        15 -> _DeviceApiImpl.resolveDeviceRequest(receiver as ResolveDeviceDTO, argument as _DeviceApiImpl, p1 as HttpRequestBuilder)
        16 -> _DeviceApiImpl.renameDeviceRequest(receiver as RenameDeviceDTO, argument as _DeviceApiImpl, p1 as HttpRequestBuilder)
        17 -> _DownloadApiImpl.downloadRequest(receiver as _DownloadApiImpl, argument as String, p1 as HttpRequestBuilder)
        18 -> _HealthArchiveApiImpl.editHealthArchiveRequest(
            receiver as EditHealthArchiveDTO,
            argument as _HealthArchiveApiImpl,
            p1 as HttpRequestBuilder,
        )
        19 -> _HealthArchiveApiImpl.healthReportListRequest(
            receiver as HealthReportListDTO,
            argument as _HealthArchiveApiImpl,
            p1 as HttpRequestBuilder,
        )
        20 -> _HealthArchiveApiImpl.healthReportDataRequest(
            receiver as HealthReportDataDTO,
            argument as _HealthArchiveApiImpl,
            p1 as HttpRequestBuilder,
        )
        21 -> _PlanApiImpl.planOrderRequest(receiver as PlanOrderDTO, argument as _PlanApiImpl, p1 as HttpRequestBuilder)
        22 -> _RegionApiImpl.resolveRegionByLocationRequest(
            receiver as ResolveRegionByLocationDTO,
            argument as _RegionApiImpl,
            p1 as HttpRequestBuilder,
        )
        // Case 23 takes the same ChatRequest type as case 12 but goes through the server API
        // implementation.
        23 -> _ServerApiImpl.chatStreamRequest(
            receiver as ChatRequest,
            argument as _ServerApiImpl,
            p1 as HttpRequestBuilder,
        )
        24 -> _SportTrackApiImpl.sportTrackListRequest(
            receiver as SportTrackListDTO,
            argument as _SportTrackApiImpl,
            p1 as HttpRequestBuilder,
        )
        // Any number other than 0 to 25, negative ones included, falls through to the weather
        // query in the final branch after this one.
        25 -> _SportTrackApiImpl.saveSportTrackRequest(
            receiver as SaveSportTrackDTO,
            argument as _SportTrackApiImpl,
            p1 as HttpRequestBuilder,
        )
        else -> _WeatherApiImpl.weatherQueryRequest(receiver as WeatherQueryDTO, argument as _WeatherApiImpl, p1 as HttpRequestBuilder)
    }
}
