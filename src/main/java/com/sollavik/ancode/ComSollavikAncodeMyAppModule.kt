/*
 * Builds the dependency-injection module for MyApp. It folds in five other modules, then registers
 * each background worker, view model, coordinator and client against a private builder function.
 * Each builder receives the resolving Scope and the caller's ParametersHolder. Shared services
 * come from scope.get, and per-screen arguments come from getOrNull or by index.
 * DevicePresenceClient, DeviceConnectionCoordinator, GlobalViewModel and LocationProvider go
 * through single, and everything else is declared as a factory. Builders that ask the scope for
 * GlobalViewModel or DeviceConnectionCoordinator all resolve through those single definitions. A
 * required argument that is absent ends in NoParameterFoundException, while a few optional ones
 * reach their constructors as null.
 */
package com.sollavik.ancode

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.sollavik.ancode.background.DevicePresenceClient
import com.sollavik.ancode.background.NoticePollWorker
import com.sollavik.ancode.background.ScheduledSyncWorker
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.ConfigModule
import com.sollavik.ancode.common.module
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.auth.AuthModule
import com.sollavik.ancode.feature.auth.module
import com.sollavik.ancode.feature.auth.screen.ArchiveViewModel
import com.sollavik.ancode.feature.auth.screen.LoginViewModel
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.iot.IotModule
import com.sollavik.ancode.feature.iot.module
import com.sollavik.ancode.feature.map.MapModule
import com.sollavik.ancode.feature.map.module
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.NetworkModule
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.network.module
import com.sollavik.ancode.screen.CustomerSupportViewModel
import com.sollavik.ancode.screen.MapTrackRecordsViewModel
import com.sollavik.ancode.screen.MyFeedbackViewModel
import com.sollavik.ancode.screen.home.SideMenuViewModel
import com.sollavik.ancode.screen.person.EditPasswordViewModel
import com.sollavik.ancode.screen.person.EditProfileViewModel
import com.sollavik.ancode.screen.plan.PayViewModel
import com.sollavik.ancode.screen.plan.PlanOrderRecordsViewModel
import com.sollavik.ancode.screen.plan.PlanViewModel
import com.sollavik.ancode.screen.plan.UsageBillsViewModel
import com.sollavik.ancode.vm.DeviceDetailViewModel
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.HealthDashboardViewModel
import com.sollavik.ancode.vm.HealthDeviceSelectViewModel
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel
import com.sollavik.ancode.vm.ReportDailyDetailViewModel
import com.sollavik.ancode.vm.ReportManagerViewModel
import com.sollavik.ancode.vm.SleepDetailViewModel
import com.sollavik.ancode.vm.StepDetailViewModel
import com.sollavik.ancode.vm.TrendDetailViewModel
import com.sollavik.ancode.vm.TrendMetric
import com.sollavik.ancode.vm.family.FamilyActivityViewModel
import com.sollavik.ancode.vm.family.FamilyArchiveEditViewModel
import com.sollavik.ancode.vm.family.FamilyArchiveViewModel
import com.sollavik.ancode.vm.family.FamilyBaseViewModel
import com.sollavik.ancode.vm.family.FamilyCreateViewModel
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel
import com.sollavik.ancode.vm.family.FamilyGroupViewModel
import com.sollavik.ancode.vm.family.FamilyHomeViewModel
import com.sollavik.ancode.vm.family.FamilyInviteViewModel
import com.sollavik.ancode.vm.family.FamilyJoinViewModel
import com.sollavik.ancode.vm.family.FamilyLocationsViewModel
import com.sollavik.ancode.vm.family.FamilyMemberDevicesViewModel
import com.sollavik.ancode.vm.family.FamilyMemberLocationViewModel
import com.sollavik.ancode.vm.family.FamilyMemberReportsViewModel
import com.sollavik.ancode.vm.family.FamilyMemberViewModel
import com.sollavik.ancode.vm.family.FamilyRequestsViewModel
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel
import com.sollavik.ancode.vm.notice.NoticeDetailViewModel
import com.sollavik.ancode.vm.notice.NoticeListViewModel

import io.ktor.client.HttpClient

import androidx.work.ListenableWorker
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.koin.core.definition.Kind
import org.koin.core.error.NoParameterFoundException
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.DefinitionHelpers
import unnamed.FactoryDefinitions
import unnamed.ModuleDefinitions
import org.orbitmvi.orbit.OrbitContainerHost

/**
 * Dependency module for `com.sollavik.ancode.MyApp`.
 *
 * @return the module for `com.sollavik.ancode.MyApp`.
 */
public fun MyApp.module(): Module {
  // A fresh Module is built on every call, so each call yields separate definitions rather
  // than a shared module.
  val module = Module()
  // registerAll writes into the module passed to it, so every definition is already present in
  // this object by the time it is returned to the caller.
  registerAll(module)
  return module
}

/**
 * Definitions are added in chains: each factory's class argument is built by bindBoth from the
 * previous link's definition value. Reordering, removing or inserting a link therefore changes
 * what the following link receives. A new link has to take the prior value and hand its own result
 * on to the next one. Builders are passed as function references and are not invoked during
 * registration, so declaration order does not decide which dependencies exist when an instance is
 * built.
 */
private fun registerAll(module: Module) {
  // The included modules come first. HttpClient, ServerApi, Json, Context and
  // WorkerParameters are resolved below but never declared in this file, so they must come from
  // these modules or from elsewhere.
  ModuleDefinitions.include(module, ConfigModule().module())

  // module() is called on NetworkModule itself, while the other four included modules are
  // constructed with () before module() is called on the new instance.
  ModuleDefinitions.include(module, NetworkModule.module())

  ModuleDefinitions.include(module, AuthModule().module())

  ModuleDefinitions.include(module, IotModule().module())

  ModuleDefinitions.include(module, MapModule().module())

  // This builder resolves GlobalViewModel and DeviceConnectionCoordinator, which are declared
  // further down. That works because the builder is only stored here and only runs when a
  // DevicePresenceClient is requested.
  ModuleDefinitions.single(module, DevicePresenceClient::class, ::buildDevicePresenceClient)

  // Workers are declared as factories qualified by their class name.
  val noticePollWorker = ModuleDefinitions.declare(NoticePollWorker::class, ::buildNoticePollWorker,
      StringQualifier("com.sollavik.ancode.background.NoticePollWorker"), Kind.Factory, module, 72)
  // The NoticePollWorker definition is handed to bindBoth twice, beside ListenableWorker and
  // CoroutineWorker. The result, not ScheduledSyncWorker::class, is what the next declare
  // receives.
  val scheduledSyncWorkerClass = DefinitionHelpers.bindBoth(ListenableWorker::class.java, noticePollWorker,
      CoroutineWorker::class.java, noticePollWorker, ScheduledSyncWorker::class.java)
  // ScheduledSyncWorker's builder needs DeviceConnectionCoordinator and GlobalViewModel as well as
  // the Context and WorkerParameters pair. Building one therefore resolves both of those
  // definitions too.
  val scheduledSyncWorker = ModuleDefinitions.declare(scheduledSyncWorkerClass, ::buildScheduledSyncWorker,
      StringQualifier("com.sollavik.ancode.background.ScheduledSyncWorker"), Kind.Factory, module, 72)

  // This chain begins with the ScheduledSyncWorker definition, so the first view model's bindBoth
  // is paired with ListenableWorker and CoroutineWorker, not BaseApiViewModel and OrbitContainerHost like the
  // links after it.
  val mapTrack = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(ListenableWorker::class.java, scheduledSyncWorker, CoroutineWorker::class.java,
          scheduledSyncWorker, MapTrackViewModel::class.java), ::buildMapTrackViewModel)
  // DeviceDetailViewModel needs a String device id at creation. Registration does not check this,
  // so a lookup without that parameter fails inside its builder rather than here.
  val deviceDetail = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, mapTrack, OrbitContainerHost::class.java, mapTrack,
          DeviceDetailViewModel::class.java), ::buildDeviceDetailViewModel)
  // DeviceViewModel takes only DeviceConnectionCoordinator from the scope and ignores any
  // parameters the caller passes.
  val device = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, deviceDetail, OrbitContainerHost::class.java, deviceDetail,
          DeviceViewModel::class.java), ::buildDeviceViewModel)
  // HealthDashboardViewModel is the one link of this chain whose builder reads an optional
  // parameter; its String may be absent.
  val healthDashboard = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, device, OrbitContainerHost::class.java, device,
          HealthDashboardViewModel::class.java), ::buildHealthDashboardViewModel)
  val healthDeviceSelect = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, healthDashboard, OrbitContainerHost::class.java,
          healthDashboard, HealthDeviceSelectViewModel::class.java), ::buildHealthDeviceSelectViewModel)
  // ReportDailyDataPreviewViewModel and ReportDailyDetailViewModel each require one argument, a
  // LocalDate and a Long report id respectively.
  val reportDailyDataPreview = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, healthDeviceSelect, OrbitContainerHost::class.java,
          healthDeviceSelect, ReportDailyDataPreviewViewModel::class.java), ::buildReportDailyDataPreviewViewModel)
  val reportDailyDetail = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, reportDailyDataPreview, OrbitContainerHost::class.java,
          reportDailyDataPreview, ReportDailyDetailViewModel::class.java), ::buildReportDailyDetailViewModel)
  val reportManager = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, reportDailyDetail, OrbitContainerHost::class.java,
          reportDailyDetail, ReportManagerViewModel::class.java), ::buildReportManagerViewModel)
  // SleepDetailViewModel and StepDetailViewModel share the same builder shape of an optional
  // String and an optional LocalDate, and sit next to each other in the chain.
  val sleepDetail = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, reportManager, OrbitContainerHost::class.java,
          reportManager, SleepDetailViewModel::class.java), ::buildSleepDetailViewModel)
  val stepDetail = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, sleepDetail, OrbitContainerHost::class.java, sleepDetail,
          StepDetailViewModel::class.java), ::buildStepDetailViewModel)
  // TrendDetailViewModel is the only link here that mixes optional parameters with a required one,
  // its TrendMetric.
  val trendDetail = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, stepDetail, OrbitContainerHost::class.java, stepDetail,
          TrendDetailViewModel::class.java), ::buildTrendDetailViewModel)
  // AppViewModel is a factory, so each request builds a new AppViewModel. Its GlobalViewModel and
  // DeviceConnectionCoordinator still come from the single definitions registered elsewhere in
  // this function.
  val app = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, trendDetail, OrbitContainerHost::class.java, trendDetail,
          AppViewModel::class.java), ::buildAppViewModel)
  // This single closes the first chain, taking the AppViewModel definition as input. The next
  // chain starts over from a plain class.
  ModuleDefinitions.single(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, app, OrbitContainerHost::class.java, app,
          DeviceConnectionCoordinator::class.java), ::buildDeviceConnectionCoordinator)

  // A chain that starts from a bare class reference instead of a bindBoth result. editPassword,
  // noticeDetail and archive begin their chains the same way.
  val customerSupport = FactoryDefinitions.factory(module, CustomerSupportViewModel::class,
      ::buildCustomerSupportViewModel)
  // MapTrackRecordsViewModel and MyFeedbackViewModel have no-argument builders, so any parameters
  // passed for them are dropped.
  val mapTrackRecords = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, customerSupport, OrbitContainerHost::class.java,
          customerSupport, MapTrackRecordsViewModel::class.java), ::buildMapTrackRecordsViewModel)
  val myFeedback = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, mapTrackRecords, OrbitContainerHost::class.java,
          mapTrackRecords, MyFeedbackViewModel::class.java), ::buildMyFeedbackViewModel)
  // The last link of this chain is also bound to OrbitContainerHost, and its result is not kept.
  ModuleDefinitions.bind(FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, myFeedback, OrbitContainerHost::class.java, myFeedback,
          SideMenuViewModel::class.java), ::buildSideMenuViewModel),
      OrbitContainerHost::class)

  // This chain runs from EditPasswordViewModel through the profile, payment, plan and bill view
  // models and ends at FamilyActivityViewModel.
  val editPassword = FactoryDefinitions.factory(module, EditPasswordViewModel::class, ::buildEditPasswordViewModel)
  val editProfile = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, editPassword, OrbitContainerHost::class.java, editPassword,
          EditProfileViewModel::class.java), ::buildEditProfileViewModel)
  val pay = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, editProfile, OrbitContainerHost::class.java, editProfile,
          PayViewModel::class.java), ::buildPayViewModel)
  val planOrderRecords = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, pay, OrbitContainerHost::class.java, pay,
          PlanOrderRecordsViewModel::class.java), ::buildPlanOrderRecordsViewModel)
  val plan = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, planOrderRecords, OrbitContainerHost::class.java,
          planOrderRecords, PlanViewModel::class.java), ::buildPlanViewModel)
  val usageBills = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, plan, OrbitContainerHost::class.java, plan,
          UsageBillsViewModel::class.java), ::buildUsageBillsViewModel)
  // FamilyActivityViewModel ends the chain and is also bound to FamilyBaseViewModel. It is the
  // first of sixteen definitions in this function that carry that bound type.
  ModuleDefinitions.bind(FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, usageBills, OrbitContainerHost::class.java, usageBills,
          FamilyActivityViewModel::class.java), ::buildFamilyActivityViewModel),
      FamilyBaseViewModel::class)

  // From here on, each family view model is declared from its own class and bound to
  // FamilyBaseViewModel separately. Adding or removing one does not change what its neighbours
  // receive.
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyArchiveEditViewModel::class,
      ::buildFamilyArchiveEditViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyArchiveViewModel::class,
      ::buildFamilyArchiveViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyCreateViewModel::class,
      ::buildFamilyCreateViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyGroupEditViewModel::class,
      ::buildFamilyGroupEditViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyGroupViewModel::class,
      ::buildFamilyGroupViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyHomeViewModel::class,
      ::buildFamilyHomeViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyInviteViewModel::class,
      ::buildFamilyInviteViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyJoinViewModel::class,
      ::buildFamilyJoinViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyLocationsViewModel::class,
      ::buildFamilyLocationsViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyMemberDevicesViewModel::class,
      ::buildFamilyMemberDevicesViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyMemberLocationViewModel::class,
      ::buildFamilyMemberLocationViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyMemberReportsViewModel::class,
      ::buildFamilyMemberReportsViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyMemberViewModel::class,
      ::buildFamilyMemberViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyRequestsViewModel::class,
      ::buildFamilyRequestsViewModel), FamilyBaseViewModel::class)
  ModuleDefinitions.bind(FactoryDefinitions.factory(module, FamilyShareSettingsViewModel::class,
      ::buildFamilyShareSettingsViewModel), FamilyBaseViewModel::class)

  // The notice chain runs from NoticeDetailViewModel through NoticeListViewModel and ends in the
  // GlobalViewModel single.
  val noticeDetail = FactoryDefinitions.factory(module, NoticeDetailViewModel::class, ::buildNoticeDetailViewModel)
  val noticeList = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, noticeDetail, OrbitContainerHost::class.java, noticeDetail,
          NoticeListViewModel::class.java), ::buildNoticeListViewModel)
  // GlobalViewModel is resolved by the DevicePresenceClient, NoticePollWorker,
  // ScheduledSyncWorker, AppViewModel, SideMenuViewModel and ChatViewModel builders. All of those
  // lookups go through this one definition.
  ModuleDefinitions.single(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, noticeList, OrbitContainerHost::class.java, noticeList,
          GlobalViewModel::class.java), ::buildGlobalViewModel)
  // LocationProvider stands outside every chain: it is declared from its class alone and its
  // result is not passed on.
  ModuleDefinitions.single(module, LocationProvider::class, ::buildLocationProvider)

  // The last chain runs from ArchiveViewModel through LoginViewModel to ChatViewModel.
  val archive = FactoryDefinitions.factory(module, ArchiveViewModel::class, ::buildArchiveViewModel)
  val login = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, archive, OrbitContainerHost::class.java, archive,
          LoginViewModel::class.java), ::buildLoginViewModel)
  val chat = FactoryDefinitions.factory(module,
      DefinitionHelpers.bindBoth(BaseApiViewModel::class.java, login, OrbitContainerHost::class.java, login,
          ChatViewModel::class.java), ::buildChatViewModel)
  // ChatViewModel gets two explicit binds, to BaseApiViewModel and to OrbitContainerHost, beyond what
  // bindBoth was given.
  ModuleDefinitions.bind(chat, BaseApiViewModel::class)
  ModuleDefinitions.bind(chat, OrbitContainerHost::class)
}

/**
 * Takes five dependencies from the scope and no parameters. If any of the five has no definition
 * when the client is requested, scope.get throws and no client is built.
 */
private fun buildDevicePresenceClient(scope: Scope,
    params: ParametersHolder): DevicePresenceClient = DevicePresenceClient(
    scope.get(HttpClient::class, null, null),
    scope.get(ServerApi::class, null, null),
    scope.get(Json::class, null, null),
    scope.get(GlobalViewModel::class, null, null),
    scope.get(DeviceConnectionCoordinator::class, null, null),
)

/**
 * Context and WorkerParameters are resolved from the scope rather than read from params, so
 * whatever builds the worker has to make both available in that scope.
 */
private fun buildNoticePollWorker(scope: Scope,
    params: ParametersHolder): NoticePollWorker = NoticePollWorker(
    scope.get(Context::class, null, null),
    scope.get(WorkerParameters::class, null, null),
    scope.get(GlobalViewModel::class, null, null),
)

/**
 * Both scope and params are ignored. This holds for every no-argument builder in this file, so
 * extra arguments a caller passes are silently dropped.
 */
private fun buildReportManagerViewModel(scope: Scope,
    params: ParametersHolder): ReportManagerViewModel = ReportManagerViewModel()

/**
 * Both parameters are passed through as they come from nextParam, unchecked, so a missing device
 * id or date reaches the constructor as null instead of raising NoParameterFoundException.
 * StepDetailViewModel below behaves the same way.
 */
private fun buildSleepDetailViewModel(scope: Scope,
    params: ParametersHolder): SleepDetailViewModel = SleepDetailViewModel(
    params.getOrNull(String::class),
    params.getOrNull(LocalDate::class),
)

private fun buildStepDetailViewModel(scope: Scope,
    params: ParametersHolder): StepDetailViewModel = StepDetailViewModel(
    params.getOrNull(String::class),
    params.getOrNull(LocalDate::class),
)

/**
 * The two optional values are read first and the required metric last. A missing metric still
 * throws after the optional reads have completed.
 */
private fun buildTrendDetailViewModel(scope: Scope,
    params: ParametersHolder): TrendDetailViewModel {
    val deviceId: String? = params.getOrNull(String::class)
    val initialDate: LocalDate? = params.getOrNull(LocalDate::class)
    // Only the metric is required. A missing metric throws NoParameterFoundException with the message
    // "No value found for type '" followed by the type name and a closing quote, while missing id
    // or date stay null.
    val initialMetric: TrendMetric = params.getOrNull(TrendMetric::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(TrendMetric::class.java,
            StringBuilder("No value found for type '"), '\''))
    // Example: parameters holding only a TrendMetric yield TrendDetailViewModel(null, null,
    // metric). Parameters holding only a device id and a date throw instead.
    return TrendDetailViewModel(deviceId, initialDate, initialMetric)
}

/**
 * Holds no parameters. Both dependencies come from single definitions, so every AppViewModel
 * created here receives the same GlobalViewModel and DeviceConnectionCoordinator the scope hands
 * to other builders.
 */
private fun buildAppViewModel(scope: Scope,
    params: ParametersHolder): AppViewModel = AppViewModel(
    scope.get(GlobalViewModel::class, null, null),
    scope.get(DeviceConnectionCoordinator::class, null, null),
)

/**
 * Needs only ServerApi. DevicePresenceClient, ScheduledSyncWorker, AppViewModel and
 * DeviceViewModel all resolve this coordinator, so a failure to resolve ServerApi surfaces in each
 * of them.
 */
private fun buildDeviceConnectionCoordinator(scope: Scope,
    params: ParametersHolder): DeviceConnectionCoordinator = DeviceConnectionCoordinator(
    scope.get(ServerApi::class, null, null),
)

private fun buildCustomerSupportViewModel(scope: Scope,
    params: ParametersHolder): CustomerSupportViewModel = CustomerSupportViewModel()

private fun buildMapTrackRecordsViewModel(scope: Scope,
    params: ParametersHolder): MapTrackRecordsViewModel = MapTrackRecordsViewModel()

private fun buildMyFeedbackViewModel(scope: Scope,
    params: ParametersHolder): MyFeedbackViewModel = MyFeedbackViewModel()

private fun buildSideMenuViewModel(scope: Scope,
    params: ParametersHolder): SideMenuViewModel {
    // The ChatViewModel must be supplied by the caller and is not taken from the scope.
    // ChatViewModel is declared as a factory, so a scope lookup would build a new instance rather
    // than reuse the caller's.
    val chatViewModel: ChatViewModel = params.getOrNull(ChatViewModel::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(ChatViewModel::class.java,
            StringBuilder("No value found for type '"), '\''))
    // Unlike the chat view model, GlobalViewModel comes from the scope, so the side menu and every
    // other consumer resolve it through the same single definition.
    val globalViewModel: GlobalViewModel = scope.get(GlobalViewModel::class, null, null)
    return SideMenuViewModel(chatViewModel, globalViewModel)
}

/**
 * Resolves four dependencies and no parameters. The order of the scope lookups matches the
 * constructor's argument order.
 */
private fun buildScheduledSyncWorker(scope: Scope,
    params: ParametersHolder): ScheduledSyncWorker = ScheduledSyncWorker(
    scope.get(Context::class, null, null),
    scope.get(WorkerParameters::class, null, null),
    scope.get(DeviceConnectionCoordinator::class, null, null),
    scope.get(GlobalViewModel::class, null, null),
)

private fun buildEditPasswordViewModel(scope: Scope,
    params: ParametersHolder): EditPasswordViewModel {
    // Example: passing false is accepted and builds EditPasswordViewModel(false), because the
    // elvis operator only reacts to null. The boxed java.lang.Boolean class is given to
    // appendTypeName because a primitive class would not match what a holder stores.
    val needOldPassword: Boolean = params.getOrNull(Boolean::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Boolean::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return EditPasswordViewModel(needOldPassword)
}

private fun buildEditProfileViewModel(scope: Scope,
    params: ParametersHolder): EditProfileViewModel {
    // A UserVo must be supplied. There is no fallback profile, so a missing one throws before
    // EditProfileViewModel is constructed.
    val initialProfile: UserVo = params.getOrNull(UserVo::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(UserVo::class.java,
            StringBuilder("No value found for type '"), '\''))
    return EditProfileViewModel(initialProfile)
}

/**
 * PayViewModel, PlanOrderRecordsViewModel, PlanViewModel and UsageBillsViewModel below all take no
 * arguments.
 */
private fun buildPayViewModel(scope: Scope,
    params: ParametersHolder): PayViewModel = PayViewModel()

private fun buildPlanOrderRecordsViewModel(scope: Scope,
    params: ParametersHolder): PlanOrderRecordsViewModel = PlanOrderRecordsViewModel()

private fun buildPlanViewModel(scope: Scope,
    params: ParametersHolder): PlanViewModel = PlanViewModel()

private fun buildUsageBillsViewModel(scope: Scope,
    params: ParametersHolder): UsageBillsViewModel = UsageBillsViewModel()

private fun buildFamilyActivityViewModel(scope: Scope,
    params: ParametersHolder): FamilyActivityViewModel {
    // Any non-null Long is accepted, including 0 or a negative value; only an absent value throws.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyActivityViewModel(familyId)
}

private fun buildFamilyArchiveEditViewModel(scope: Scope,
    params: ParametersHolder): FamilyArchiveEditViewModel {
    // Both reads below request Long, so which supplied value becomes familyId and which becomes
    // archiveId depends on how the ParametersHolder answers repeated getOrNull calls for one type.
    // The constructor receives them in the order they are read.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    // A caller passing a single Long gets NoParameterFoundException here, after the family id has
    // already been read.
    val archiveId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyArchiveEditViewModel(familyId, archiveId)
}

private fun buildFamilyArchiveViewModel(scope: Scope,
    params: ParametersHolder): FamilyArchiveViewModel {
    // Reads the same two Longs in the same order as the archive edit builder above, so callers of
    // both screens must supply their ids identically.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    val archiveId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyArchiveViewModel(familyId, archiveId)
}

/**
 * FamilyCreateViewModel needs no family id, since it is built before any family exists for it to
 * use.
 */
private fun buildFamilyCreateViewModel(scope: Scope,
    params: ParametersHolder): FamilyCreateViewModel = FamilyCreateViewModel()

/**
 * MapTrackViewModel is built with no arguments, although its definition opens the view model chain
 * in registerAll.
 */
private fun buildMapTrackViewModel(scope: Scope,
    params: ParametersHolder): MapTrackViewModel = MapTrackViewModel()

private fun buildFamilyGroupEditViewModel(scope: Scope,
    params: ParametersHolder): FamilyGroupEditViewModel {
    // A single required Long, with the same throw-on-absence rule as the other family builders.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyGroupEditViewModel(familyId)
}

private fun buildFamilyGroupViewModel(scope: Scope,
    params: ParametersHolder): FamilyGroupViewModel {
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyGroupViewModel(familyId)
}

/**
 * FamilyHomeViewModel is one of the two family view models, with FamilyRequestsViewModel, that
 * take no family id.
 */
private fun buildFamilyHomeViewModel(scope: Scope,
    params: ParametersHolder): FamilyHomeViewModel = FamilyHomeViewModel()

private fun buildFamilyInviteViewModel(scope: Scope,
    params: ParametersHolder): FamilyInviteViewModel {
    // The family id is the only input; an invite built here cannot be created without one.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyInviteViewModel(familyId)
}

private fun buildFamilyJoinViewModel(scope: Scope,
    params: ParametersHolder): FamilyJoinViewModel {
    // The invite code is required. A missing value throws NoParameterFoundException rather than passing
    // null, unlike the nullable strings read by HealthDashboardViewModel, SleepDetailViewModel and
    // StepDetailViewModel.
    val initialInviteCode: String = params.getOrNull(String::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(String::class.java,
            StringBuilder("No value found for type '"), '\''))
    return FamilyJoinViewModel(initialInviteCode)
}

private fun buildFamilyLocationsViewModel(scope: Scope,
    params: ParametersHolder): FamilyLocationsViewModel {
    // One required Long, the family id; the locations screen receives no member id.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyLocationsViewModel(familyId)
}

private fun buildFamilyMemberDevicesViewModel(scope: Scope,
    params: ParametersHolder): FamilyMemberDevicesViewModel {
    // Two required Longs read in order, family then member. A caller that supplies only one gets
    // NoParameterFoundException on the second read.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    val memberUserId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyMemberDevicesViewModel(familyId, memberUserId)
}

private fun buildFamilyMemberLocationViewModel(scope: Scope,
    params: ParametersHolder): FamilyMemberLocationViewModel {
    // Same two-Long pattern as the member devices builder, with the second value named as the
    // target user.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    val targetUserId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyMemberLocationViewModel(familyId, targetUserId)
}

private fun buildFamilyMemberReportsViewModel(scope: Scope,
    params: ParametersHolder): FamilyMemberReportsViewModel {
    // Reads family id then member id exactly as FamilyMemberDevicesViewModel does, so the two
    // screens can be opened with the same pair of arguments.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    val memberUserId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyMemberReportsViewModel(familyId, memberUserId)
}

private fun buildFamilyMemberViewModel(scope: Scope,
    params: ParametersHolder): FamilyMemberViewModel {
    // Two required Longs, passed to the constructor as family id and user id in the order they
    // were read.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    val userId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyMemberViewModel(familyId, userId)
}

private fun buildDeviceDetailViewModel(scope: Scope,
    params: ParametersHolder): DeviceDetailViewModel {
    // Any non-null String is accepted as the device id. Unlike the health and detail screens, a
    // missing one throws instead of passing null.
    val deviceId: String = params.getOrNull(String::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(String::class.java,
            StringBuilder("No value found for type '"), '\''))
    return DeviceDetailViewModel(deviceId)
}

private fun buildFamilyRequestsViewModel(scope: Scope,
    params: ParametersHolder): FamilyRequestsViewModel = FamilyRequestsViewModel()

private fun buildFamilyShareSettingsViewModel(scope: Scope,
    params: ParametersHolder): FamilyShareSettingsViewModel {
    // One required family id; nothing else is read for the share settings screen.
    val familyId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return FamilyShareSettingsViewModel(familyId)
}

private fun buildNoticeDetailViewModel(scope: Scope,
    params: ParametersHolder): NoticeDetailViewModel {
    // A missing notice id throws NoParameterFoundException. A wrongly typed parameter cannot be told
    // apart from a missing one by this builder.
    val id: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    // The id passes straight through, so any non-null Long, including 0, reaches
    // NoticeDetailViewModel.
    return NoticeDetailViewModel(id)
}

private fun buildNoticeListViewModel(scope: Scope,
    params: ParametersHolder): NoticeListViewModel = NoticeListViewModel()

/**
 * Takes nothing from the scope or the caller. It is the definition behind every GlobalViewModel
 * lookup made by the builders in this file.
 */
private fun buildGlobalViewModel(scope: Scope,
    params: ParametersHolder): GlobalViewModel = GlobalViewModel()

/**
 * LocationProvider is built with no arguments and depends on nothing declared in this file.
 */
private fun buildLocationProvider(scope: Scope,
    params: ParametersHolder): LocationProvider = LocationProvider()

/**
 * ArchiveViewModel is built with no arguments, although it opens the chain that ends at
 * ChatViewModel.
 */
private fun buildArchiveViewModel(scope: Scope,
    params: ParametersHolder): ArchiveViewModel = ArchiveViewModel()

// LoginScreen hands its arguments over by position, in the constructor's order.
private fun buildLoginViewModel(scope: Scope,
    params: ParametersHolder): LoginViewModel = LoginViewModel(params[0], params[1], params[2], params[3], params[4])

/**
 * Takes HttpClient and Json from the scope along with the shared GlobalViewModel. Because
 * ChatViewModel is a factory, each lookup builds a new chat view model, and SideMenuViewModel must
 * therefore be handed one explicitly.
 */
private fun buildChatViewModel(scope: Scope,
    params: ParametersHolder): ChatViewModel = ChatViewModel(
    scope.get(HttpClient::class, null, null),
    scope.get(Json::class, null, null),
    scope.get(GlobalViewModel::class, null, null),
)

/**
 * The coordinator is the only dependency; no parameters are read.
 */
private fun buildDeviceViewModel(scope: Scope,
    params: ParametersHolder): DeviceViewModel = DeviceViewModel(
    scope.get(DeviceConnectionCoordinator::class, null, null),
)

/**
 * The String is optional. Example: with no parameters this builds HealthDashboardViewModel(null),
 * while buildDeviceDetailViewModel would throw in the same case.
 */
private fun buildHealthDashboardViewModel(scope: Scope,
    params: ParametersHolder): HealthDashboardViewModel = HealthDashboardViewModel(
    params.getOrNull(String::class),
)

private fun buildHealthDeviceSelectViewModel(scope: Scope,
    params: ParametersHolder): HealthDeviceSelectViewModel = HealthDeviceSelectViewModel()

private fun buildReportDailyDataPreviewViewModel(scope: Scope,
    params: ParametersHolder): ReportDailyDataPreviewViewModel {
    // The date is required here, while SleepDetailViewModel, StepDetailViewModel and
    // TrendDetailViewModel accept a missing LocalDate as null.
    val date: LocalDate = params.getOrNull(LocalDate::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(LocalDate::class.java,
            StringBuilder("No value found for type '"), '\''))
    // Only a non-null LocalDate gets here, so ReportDailyDataPreviewViewModel never receives a
    // missing date from this builder.
    return ReportDailyDataPreviewViewModel(date)
}

private fun buildReportDailyDetailViewModel(scope: Scope,
    params: ParametersHolder): ReportDailyDetailViewModel {
    // The report id is required; any non-null Long is accepted and passed on unchanged.
    val reportId: Long = params.getOrNull(Long::class)
        ?: throw NoParameterFoundException(DefinitionHelpers.appendTypeName(Long::class.javaObjectType,
            StringBuilder("No value found for type '"), '\''))
    return ReportDailyDetailViewModel(reportId)
}
