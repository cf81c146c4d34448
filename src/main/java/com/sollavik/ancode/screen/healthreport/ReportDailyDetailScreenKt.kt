/*
 * Renders one daily health report as a scrolling page. ReportDailyDetailScreen gets a view model
 * keyed by the report id, starts its load, and passes the collected state and callbacks to
 * ReportDailyDetailScreenContent. Until a report exists, a loading-or-error placeholder is shown.
 * After that the page shows an optional regenerate button, a tab row and a lazy list whose items
 * come in the same order as the tabs, so a tab index is also a list item index. Tapping a tab
 * scrolls the list, scrolling reports the first visible item back as the selected tab, and the
 * view model state decides whether the consent dialog is shown.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Mood
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.Spa
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisData
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisDetail
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.HealthCarePlanData
import com.sollavik.ancode.api_contract.vo.IChingReportData
import com.sollavik.ancode.api_contract.vo.IndexStatusColor
import com.sollavik.ancode.common.ui_components.CopyText
import com.sollavik.ancode.common.ui_components.MarkdownContent
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.avatar
import com.sollavik.ancode.resources.report_acupoint_advice
import com.sollavik.ancode.resources.report_age
import com.sollavik.ancode.resources.report_ai_agreement
import com.sollavik.ancode.resources.report_ai_notice_confirm
import com.sollavik.ancode.resources.report_ai_notice_content
import com.sollavik.ancode.resources.report_ai_notice_intro
import com.sollavik.ancode.resources.report_ai_notice_name
import com.sollavik.ancode.resources.report_ai_notice_title
import com.sollavik.ancode.resources.report_anomaly_section
import com.sollavik.ancode.resources.report_care_section
import com.sollavik.ancode.resources.report_daily_load_failed
import com.sollavik.ancode.resources.report_daily_loading
import com.sollavik.ancode.resources.report_daily_version
import com.sollavik.ancode.resources.report_dashboard_section
import com.sollavik.ancode.resources.report_detail_title
import com.sollavik.ancode.resources.report_diet_advice
import com.sollavik.ancode.resources.report_emotional_advice
import com.sollavik.ancode.resources.report_exercise_advice
import com.sollavik.ancode.resources.report_fetching_data
import com.sollavik.ancode.resources.report_gender
import com.sollavik.ancode.resources.report_health_summary
import com.sollavik.ancode.resources.report_hexagram_changed
import com.sollavik.ancode.resources.report_hexagram_original
import com.sollavik.ancode.resources.report_regenerate
import com.sollavik.ancode.resources.report_region
import com.sollavik.ancode.resources.report_rest_advice
import com.sollavik.ancode.resources.report_tab_anomalies
import com.sollavik.ancode.resources.report_tab_care
import com.sollavik.ancode.resources.report_tab_dashboard
import com.sollavik.ancode.resources.report_tab_summary
import com.sollavik.ancode.resources.report_tab_yijing
import com.sollavik.ancode.resources.report_yijing_section
import com.sollavik.ancode.resources.try_again_later
import com.sollavik.ancode.screen.healthreport.component.AbnormalDataAnalysisDetailCard
import com.sollavik.ancode.vm.ReportDailyDetailState
import com.sollavik.ancode.vm.ReportDailyDetailViewModel
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import com.sollavik.ancode.common.ui_components.AppTopBar
import kotlinx.collections.immutable.toImmutableList
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.CardDefaults
import top.yukonga.miuix.kmp.basic.TabRow

/**
 * 渲染每日报告详情页面组合函数。
 *
 * @param onBack 返回按钮点击回调。
 * @param id 报告 ID，作为参数传给 ViewModel。
 * @param onRegenerate 重新生成回调，参数为报告开始日期与设备 MAC 地址。
 * @param bottomPadding 传给标签栏的间距，为空时使用 62dp。
 */
@Composable
fun ReportDailyDetailScreen(
  onBack: () -> Unit = {},
  id: Long,
  onRegenerate: (String, String?) -> Unit = { _, _ -> },
  bottomPadding: Dp? = null,
) {
  // The id goes into the view model through Koin parameters, so the instance that is built loads
  // exactly this report.
  val viewModel = koinViewModel<ReportDailyDetailViewModel> { parametersOf(id) }
  // Each new state emitted by the view model's container causes a recomposition. The rest of the
  // screen reads only this snapshot and never queries the view model directly.
  val state by viewModel.container.stateFlow.collectAsState()

  // Keyed on Unit, so load runs once when the screen enters composition and not on each
  // recomposition; leaving and coming back starts a new effect.
  LaunchedEffect(Unit) {
    viewModel.load()
  }

  // The content composable is stateless. It receives only the current snapshot and lambdas, so
  // previews can drive it without a view model.
  ReportDailyDetailScreenContent(
    state = state,
    onBack = onBack,
    onRegenerate = {
      val report = state.report
      if (report != null) {
        // The report is read again when the button is clicked, and nothing happens while it is
        // null. The start date goes out in LocalDate's ISO text form, for example 2024-06-01,
        // while the MAC address may be null.
        onRegenerate(report.startDate.toString(), report.deviceMacAddress)
      }
    },
    onTabSelected = viewModel::selectTab,
    onConfirmTips = viewModel::confirmTipsDialog,
    bottomPadding = bottomPadding,
  )
}

/**
 * Stateless body of the screen. It builds the tab titles from the report, swaps in the placeholder
 * while there is no report, and otherwise lays out the tab row and the section list. The selected
 * tab comes from state.selectedTabIndex, not from local state.
 */
@Composable
private fun ReportDailyDetailScreenContent(
  state: ReportDailyDetailState,
  onBack: () -> Unit = {},
  onRegenerate: () -> Unit = {},
  onTabSelected: (Int) -> Unit = {},
  onDismissTips: () -> Unit = {},
  onConfirmTips: () -> Unit = {},
  bottomPadding: Dp? = null,
) {
  val report = state.report
  val summaryTab = stringResource(Res.string.report_tab_summary)
  val dashboardTab = stringResource(Res.string.report_tab_dashboard)
  val anomaliesTab = stringResource(Res.string.report_tab_anomalies)
  val yijingTab = stringResource(Res.string.report_tab_yijing)
  val careTab = stringResource(Res.string.report_tab_care)
  // Rebuilt only when the report or a title string changes. The anomalies tab is added only when
  // abnormalDataAnalysisData is non-null, which gives five tabs with it and four without.
  val tabs = remember(report, summaryTab, dashboardTab, anomaliesTab, yijingTab, careTab) {
    buildList {
      add(summaryTab)
      add(dashboardTab)
      // This condition must match the optional abnormal_analysis list item below. If they differ,
      // tab indices and list item indices no longer line up.
      if (report != null && report.abnormalDataAnalysisData != null) {
        add(anomaliesTab)
      }
      add(yijingTab)
      add(careTab)
    }
  }
  // The list state is hoisted here so that the tab row can scroll the list and the scroll position
  // can drive tab selection.
  val listState = rememberLazyListState()
  // Tab taps run animateScrollToItem, which suspends, so it needs a coroutine scope tied to this
  // composition.
  val scope = rememberCoroutineScope()

  // With no report there is nothing to lay out, so the placeholder handles both the loading case
  // and the failed case and the function returns early.
  if (report == null) {
    ReportDailyDetailPlaceholder(
      isLoading = state.isLoading,
      errorMessage = state.errorMessage,
      onBack = onBack,
    )

    // Returning here means the tips dialog, the effects and the list below never run without a
    // report. The remembered values above are still created on every path.
    return
  }

  // The dialog is drawn over the page only while the state flag is set. Dismiss and confirm are
  // reported to the caller rather than handled here.
  if (state.showTipsDialog) {
    TipsDialog(
      onDismiss = onDismissTips,
      onConfirm = onConfirmTips,
    )
  }

  // Each vital-sign list is copied into an immutable list. The copy is remembered per source list,
  // so it is redone only when the report's list instance changes, and a null list stays null.
  val heartRateData = remember(report.heartRateData) { report.heartRateData?.toImmutableList() }
  val bloodPressureData = remember(report.bloodPressureData) { report.bloodPressureData?.toImmutableList() }
  val spo2hData = remember(report.spo2hData) { report.spo2hData?.toImmutableList() }
  val glucoseData = remember(report.glucoseData) { report.glucoseData?.toImmutableList() }

  // 列表滚动时，把第一个可见条目的下标同步为当前选中的标签
  val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
  // The effect restarts for each new first-visible index. With the anomalies item present,
  // scrolling so that yijing_analysis is on top reports index 3, which is the Yijing tab.
  LaunchedEffect(firstVisibleItemIndex) {
    onTabSelected(firstVisibleItemIndex)
  }

  Scaffold(
    topBar = {
      AppTopBar(
        title = stringResource(Res.string.report_detail_title),
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        },
      )
    },
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .padding(horizontal = 16.dp),
    ) {
      // The regenerate button is shown only when the state permits it. When it is hidden, its 12dp
      // spacer is dropped as well, so the tab row moves up.
      if (state.canRegenerate) {
        Button(onRegenerate, Modifier.fillMaxWidth()) {
          Text(stringResource(Res.string.report_regenerate))
        }
        Spacer(Modifier.height(12.dp))
      }
      // Tab selection comes from the state, and a tap only starts a scroll. The selected tab then
      // changes through the first-visible-item effect above. For example, tapping index 2 without
      // anomalies scrolls to yijing_analysis.
      TabRow(
        tabs,
        state.selectedTabIndex,
        { index ->
          scope.launch {
            // This scrolls to the list item whose position equals the tab index, which works only
            // because the items below follow the tab order.
            listState.animateScrollToItem(index)
          }
        },
        Modifier.padding(bottom = bottomPadding ?: 62.dp),
      )
      // Each item below is one tab's section, in tab order, with a stable key. The extra footer
      // item only adds space at the end.
      LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // The first item pairs the header card with the health summary, so both belong to tab 0.
        item(key = "header_summary") {
          SectionTitle(stringResource(Res.string.report_tab_summary))
          ReportHeader(
            nickname = report.nickname,
            gender = report.gender,
            age = report.age,
            region = report.region,
            startDate = report.startDate.toString(),
            hash = report.hash,
            version = report.version,
          )
          Spacer(Modifier.height(16.dp))
          HealthSummary(summary = report.healthSummary)
        }
        item(key = "health_dashboard") {
          SectionTitle(stringResource(Res.string.report_dashboard_section))
          // The four vital-sign lists are the remembered immutable copies. Sport and sleep data
          // are passed through as they are, and the blood pressure display mode is built from the
          // report's private mode and its two private thresholds.
          HealthDashboard(
            report.sportData,
            heartRateData,
            bloodPressureData,
            report.sleepData,
            spo2hData,
            glucoseData,
            BpPrivateMode.of(report.bpPrivateMode, report.bpPrivateSystolic, report.bpPrivateDiastolic),
          )
        }
        // The item is emitted only when analysis data is present, which keeps this list in step
        // with the conditional anomalies tab.
        report.abnormalDataAnalysisData?.let { abnormalData ->
          item(key = "abnormal_analysis") {
            SectionTitle(stringResource(Res.string.report_anomaly_section))
            AbnormalAnalysis(data = abnormalData)
          }
        }
        item(key = "yijing_analysis") {
          SectionTitle(stringResource(Res.string.report_yijing_section))
          YiJingAnalysis(data = report.ichingReportData)
        }
        item(key = "care_plan") {
          SectionTitle(stringResource(Res.string.report_care_section))
          CarePlan(plan = report.healthCarePlanData)
        }
        // The footer item has no tab. It only leaves space after the care plan.
        item(key = "footer") {
          Spacer(Modifier.height(24.dp))
        }
      }
    }
  }
}

@Composable
private fun ReportDailyDetailPlaceholder(
  isLoading: Boolean,
  errorMessage: String?,
  onBack: () -> Unit,
) {
  Scaffold(
    topBar = {
      AppTopBar(
        title = stringResource(Res.string.report_detail_title),
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
          }
        },
      )
    },
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      ReportCard(padding = PaddingValues(18.dp)) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(10.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The title depends only on isLoading. Loading shows the loading text, and anything else
          // counts as a failure.
          val title = if (isLoading) {
            stringResource(Res.string.report_daily_loading)
          } else {
            stringResource(Res.string.report_daily_load_failed)
          }
          Text(
            text = title,
            color = Ink,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
          )
          // A non-blank error message always wins. Otherwise the detail falls back by loading
          // state. For example, isLoading false with errorMessage "  " shows the try-again-later
          // text.
          val detail = errorMessage?.takeIf { !it.isBlank() }
            ?: if (isLoading) {
              stringResource(Res.string.report_fetching_data)
            } else {
              stringResource(Res.string.try_again_later)
            }
          Text(
            text = detail,
            color = Muted,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
          )
        }
      }
    }
  }
}

/**
 * Identity card at the top of the report. Nickname, version pill and start date sit on the left,
 * gender and age on the right, and region and the copyable hash run underneath at full width.
 */
@Composable
private fun ReportHeader(
  nickname: String,
  gender: String,
  age: Int,
  region: String,
  startDate: String,
  hash: String,
  version: Int,
) {
  ReportCard(padding = PaddingValues(14.dp)) {
    Column(
      verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The weight makes the nickname column take the space left over after the gender and age
        // column is measured.
        Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
          Text(
            text = nickname,
            color = Ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
          )
          Row(
            verticalAlignment = Alignment.CenterVertically
          ) {
            Pill(
              text = stringResource(Res.string.report_daily_version, version.toString()),
              contentColor = PrimaryBlue,
              containerColor = SoftBlue,
            )
            Spacer(Modifier.width(6.dp))
            Text(
              text = startDate,
              color = Muted,
              fontSize = 12.sp,
            )
          }
        }
        Column(
          verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
          BasicInfoChip(stringResource(Res.string.report_gender), gender)
          BasicInfoChip(stringResource(Res.string.report_age), age.toString())
        }
      }
      Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        BasicInfoChip(stringResource(Res.string.report_region), region)
        // The label "Hash" is a literal rather than a resource. The true flag makes the value
        // copyable and limits it to one line.
        BasicInfoChip("Hash", hash, true)
      }
    }
  }
}

/**
 * Summary card with fixed light-blue fill and border colours. The summary text is rendered as
 * Markdown.
 */
@Composable
private fun HealthSummary(summary: String) {
  ReportCard(
    containerColor = Color(0xFFF0F5FF),
    borderColor = Color(0xFFD9E6FF),
    padding = PaddingValues(18.dp),
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      LabelTitle(stringResource(Res.string.report_health_summary), Icons.Default.Info, PrimaryBlue)
      MarkdownContent(summary)
    }
  }
}

/**
 * Draws one detail card per entry in indexAnalysisList, in list order, and then the Markdown tips
 * only if tips is non-null. An empty list leaves just the tips.
 */
@Composable
private fun AbnormalAnalysis(data: AbnormalDataAnalysisData) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    data.indexAnalysisList.forEach { detail ->
      AbnormalDataAnalysisDetailCard(detail)
    }
    data.tips?.let { tips ->
      MarkdownContent(tips)
    }
  }
}

/**
 * Puts the original and changed hexagrams side by side, each taking half the width through an
 * equal weight, followed by the Markdown deduction text.
 */
@Composable
private fun YiJingAnalysis(data: IChingReportData) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    ReportCard(padding = PaddingValues(16.dp)) {
      Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
      ) {
        Row {
          Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The code string is drawn as large text inside the icon box. The name that comes next
            // is a separate field.
            HexagramIcon(data.benGuaCode)
            Spacer(Modifier.width(14.dp))
            Column {
              Text(
                text = stringResource(Res.string.report_hexagram_original),
                color = Muted,
                fontSize = 12.sp,
              )
              Text(
                text = data.benGua,
                color = Ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
              )
            }
          }
          Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            HexagramIcon(data.bianGuaCode)
            Spacer(Modifier.width(14.dp))
            Column {
              Text(
                text = stringResource(Res.string.report_hexagram_changed),
                color = Muted,
                fontSize = 12.sp,
              )
              Text(
                text = data.bianGua,
                color = Ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
              )
            }
          }
        }
        MarkdownContent(data.deductionOfFiveElementsAndHexagrams)
      }
    }
  }
}

/**
 * Five optional suggestion blocks in a fixed order: diet, exercise, rest, emotional and acupoint.
 * Each is shown only when its field is non-null, and its suggestion text is rendered as Markdown.
 */
@Composable
private fun CarePlan(plan: HealthCarePlanData) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    ReportCard(padding = PaddingValues(16.dp)) {
      Column(
        verticalArrangement = Arrangement.spacedBy(18.dp),
      ) {
        plan.dietSuggestion?.let {
          CareSuggestion(
            Icons.Filled.Restaurant,
            PrimaryBlue,
            stringResource(Res.string.report_diet_advice),
            it.suggestion,
          )
        }
        // Each of the four dividers is drawn whether or not the suggestion on either side of it is
        // present.
        DividerLine()
        plan.sportSuggestion?.let {
          CareSuggestion(
            Icons.Filled.FitnessCenter,
            Green,
            stringResource(Res.string.report_exercise_advice),
            it.suggestion,
          )
        }
        DividerLine()
        plan.workSuggestion?.let {
          CareSuggestion(
            Icons.Filled.SelfImprovement,
            Purple,
            stringResource(Res.string.report_rest_advice),
            it.suggestion,
          )
        }
        DividerLine()
        plan.emotionalRegulationSuggestion?.let {
          CareSuggestion(
            Icons.Filled.Mood,
            Red,
            stringResource(Res.string.report_emotional_advice),
            it.suggestion,
          )
        }
        DividerLine()
        plan.acupointHealthSuggestion?.let {
          CareSuggestion(
            Icons.Filled.Spa,
            Color(0xFF1D6FEF),
            stringResource(Res.string.report_acupoint_advice),
            it.suggestion,
          )
        }
      }
    }
  }
}

/**
 * One suggestion block. A 46dp rounded tile holds the icon tinted at full strength on a 12% alpha
 * wash of the same colour, next to the title, with the Markdown body underneath.
 */
@Composable
private fun CareSuggestion(icon: ImageVector, tint: Color, title: String, suggestion: String) {
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
        modifier = Modifier
          .size(46.dp)
          .clip(RoundedCornerShape(12.dp))
          .background(tint.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
      ) {
        Icon(
          imageVector = icon,
          contentDescription = null,
          modifier = Modifier.size(22.dp),
          tint = tint,
        )
      }
      Text(
        text = title,
        color = Ink,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
      )
    }
    MarkdownContent(suggestion)
  }
}

/**
 * A 1dp full-width rule in the Hairline colour, built from a Box so it needs no divider component.
 */
@Composable
private fun DividerLine() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(1.dp)
      .background(Hairline)
  )
}

@Composable
private fun SectionTitle(title: String) {
  Text(
    text = title,
    color = Ink,
    fontSize = 20.sp,
    fontWeight = FontWeight.SemiBold,
  )
}

/**
 * A 58dp rounded tile showing the given text at 36sp in PrimaryBlue.
 */
@Composable
private fun HexagramIcon(text: String) {
  Box(
    modifier = Modifier
      .size(58.dp)
      .clip(RoundedCornerShape(12.dp))
      .background(Color(0xFFEAF2FF)),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = text,
      color = PrimaryBlue,
      fontSize = 36.sp,
    )
  }
}

@Composable
private fun Pill(text: String, contentColor: Color, containerColor: Color) {
  // The 999dp corner radius is larger than half of any height this small label reaches, so both
  // ends are always fully round.
  Surface(
    shape = RoundedCornerShape(999.dp),
    color = containerColor,
  ) {
    Text(
      text = text,
      modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp),
      color = contentColor,
      fontSize = 10.sp,
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Shows a muted "label: " prefix followed by the value. When code is true, the value goes inside
 * CopyText with an empty callback and is cut to a single line ending in an ellipsis. Otherwise it
 * is plain text that may wrap.
 */
@Composable
private fun BasicInfoChip(label: String, value: String, code: Boolean = false) {
  Row(
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = "$label: ",
      color = Muted,
      fontSize = 14.sp,
    )
    if (code) {
      CopyText(value, {}) {
        Text(
          text = value,
          modifier = Modifier.weight(1f),
          color = Ink,
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
    } else {
      Text(
        text = value,
        color = Ink,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
      )
    }
  }
}

@Composable
private fun LineChart(modifier: Modifier = Modifier) {
}

/**
 * AI 生成内容提示弹窗；勾选同意后确认按钮才可点击。
 *
 */
@Composable
internal fun TipsDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
) {
  var agreed by remember { mutableStateOf(false) }
  Dialog(onDismissRequest = onDismiss) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
      // The card's height is capped at 85% of the space available, and never more than 560dp. For
      // example, 800dp available gives 680dp, which is capped to 560dp, while 500dp available
      // gives 425dp.
      val maxCardHeight = (maxHeight * 0.85f).coerceAtMost(560.dp)
      Card(
        Modifier
          .fillMaxWidth()
          .heightIn(max = maxCardHeight),
        insideMargin = PaddingValues(18.dp),
      ) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(14.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Surface(
            shape = RoundedCornerShape(14.dp),
            color = Color(0xFFF9FAFC),
          ) {
            Icon(
              imageVector = Icons.Filled.Info,
              contentDescription = null,
              modifier = Modifier.padding(12.dp),
              tint = PrimaryBlue,
            )
          }
          Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            Text(
              text = stringResource(Res.string.report_ai_notice_title),
              color = Ink,
              fontWeight = FontWeight.SemiBold,
              textAlign = TextAlign.Center,
              overflow = TextOverflow.Ellipsis,
              maxLines = 2,
              style = MaterialTheme.typography.titleLarge,
            )
            Text(
              text = stringResource(Res.string.report_ai_notice_intro),
              color = Muted,
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.bodyMedium,
            )
          }
          // Only this middle part scrolls, so the title and the buttons stay visible. Using fill =
          // false lets the part shrink to fit short content instead of taking up all the remaining
          // height.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .weight(1f, fill = false)
              .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
          ) {
            Card(colors = CardDefaults.defaultColors(Color(0xFFF9FAFC))) {
              Text(
                text = stringResource(Res.string.report_ai_notice_content),
                style = MaterialTheme.typography.bodyMedium,
              )
            }
          }
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // A tri-state checkbox is used with only its On and Off states, mapped from the
            // boolean flag, and each click toggles the flag.
            TriStateCheckbox(
              state = if (agreed) ToggleableState.On else ToggleableState.Off,
              onClick = { agreed = !agreed },
            )
            Text(
              text = buildAnnotatedString {
                append(stringResource(Res.string.report_ai_agreement))
                // The notice name is appended after the agreement text and coloured PrimaryBlue,
                // so it stands out inside the same sentence.
                withStyle(SpanStyle(color = PrimaryBlue)) {
                  append(stringResource(Res.string.report_ai_notice_name))
                }
              },
              modifier = Modifier.weight(1f),
              style = MaterialTheme.typography.bodyMedium,
            )
          }
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
          ) {
            // The third positional argument is the enabled flag, so confirm can be clicked only
            // after the checkbox is ticked. Dismissing the dialog goes through onDismiss instead.
            Button(
              onConfirm,
              Modifier
                .weight(1f)
                .heightIn(min = 48.dp),
              agreed,
              colors = ButtonDefaults.buttonColors(),
            ) {
              Text(stringResource(Res.string.report_ai_notice_confirm))
            }
          }
        }
      }
    }
  }
}

@Composable
private fun Avatar() {
  // A circular badge aligned to the bottom centre. A 26dp dark band fills the lower part of the
  // circle, and the person icon sits on top of the band.
  Box(
    modifier = Modifier
      .size(62.dp)
      .clip(CircleShape)
      .background(Color(0xFFE8F1FF))
      .border(3.dp, PrimaryBlue.copy(alpha = 0.2f), CircleShape),
    contentAlignment = Alignment.BottomCenter,
  ) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(26.dp)
        .background(Color(0xFF2E5C8C))
    )
    Icon(
      imageVector = Icons.Filled.Person,
      contentDescription = stringResource(Res.string.avatar),
      modifier = Modifier.size(22.dp),
      tint = Color(0xFF17385C),
    )
  }
}

@Preview
@Composable
private fun ReportDailyDetailPreview() {
  // Empty strings fill the hexagram data and the care plan uses its defaults, so the preview shows
  // the section layout but no real text.
  val ichingReportData = IChingReportData("", "", "", "", "")
  val healthCarePlanData = HealthCarePlanData()
  // Non-null analysis data makes the preview include the anomalies tab and its list item, which
  // gives five tabs.
  val abnormalDataAnalysisData = AbnormalDataAnalysisData(
    listOf(
      AbnormalDataAnalysisDetail(
        "血压",
        "120/80",
        "90/60 - 140/90",
        "正常",
        IndexStatusColor.GREEN,
        "血压正常",
      )
    ),
    "",
  )
  val report = DailyReportVO(
    0L,
    startDate = LocalDate(2024, 6, 1),
    endDate = LocalDate(2024, 6, 1),
    hash = "dsdadhasjkbxabdkjldasda",
    nickname = "张三",
    gender = "男",
    age = 68,
    region = "湖北武汉",
    healthSummary = "综合今日各项生理指标",
    heartRateData = null,
    bloodPressureData = null,
    spo2hData = null,
    ichingReportData = ichingReportData,
    abnormalDataAnalysisData = abnormalDataAnalysisData,
    healthCarePlanData = healthCarePlanData,
    glucoseData = null,
    createTime = LocalDateTime(2024, 6, 1, 0, 0),
  )
  ThemePreviewContainer {
    // Only the report and isLoading are set. Every other state field and every callback keeps its
    // default.
    ReportDailyDetailScreenContent(
      state = ReportDailyDetailState(isLoading = false, report = report),
    )
  }
}

@Preview
@Composable
private fun TipsDialogPreview() {
  ThemePreviewContainer {
    // Shows the dialog in its starting state, with the box unticked and the confirm button
    // disabled.
    TipsDialog(onDismiss = {}, onConfirm = {})
  }
}
