/*
 * Holds fixed UI lambdas for the health dashboard screen. Each one is built once by q61 from an
 * integer, a false flag and a body, and is kept in a field of the object below so callers reuse
 * the same instance. Every body casts its d91 argument to ow2, passes bit tests on the changed
 * flags to Y, and then either draws or calls b0. The largest body assembles a full DashboardData
 * of sample readings and hands it to HealthDashboardSectionUI. sampleDashboard wraps that body
 * through jt5.j.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.BloodPressureDashboardData
import com.sollavik.ancode.api_contract.vo.BloodPressureTrendPoint
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.GlucoseDashboardData
import com.sollavik.ancode.api_contract.vo.GlucoseRiskLevel
import com.sollavik.ancode.api_contract.vo.GlucoseTrendPoint
import com.sollavik.ancode.api_contract.vo.HeartRateData
import com.sollavik.ancode.api_contract.vo.HeartRateTrendPoint
import com.sollavik.ancode.api_contract.vo.SleepDashboardData
import com.sollavik.ancode.api_contract.vo.Spo2hDashboardData
import com.sollavik.ancode.api_contract.vo.Spo2hTrendPoint
import com.sollavik.ancode.api_contract.vo.SportDashboardData
import com.sollavik.ancode.api_contract.vo.SportTrendPoint
import com.sollavik.ancode.api_contract.vo.TemperatureDashboardData
import com.sollavik.ancode.api_contract.vo.TemperatureTrendPoint
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.sync_data
import com.sollavik.ancode.resources.sync_latest
import com.sollavik.ancode.vm.HealthDashboardState

import kotlin.time.Duration.Companion.hours

import unnamed.b55
import unnamed.bb8
import unnamed.d91
import unnamed.et5
import unnamed.gt5
import unnamed.jt5
import unnamed.kw5
import unnamed.m93
import unnamed.n21
import unnamed.o21
import unnamed.ow2
import unnamed.q61
import unnamed.so7
import unnamed.v24
import unnamed.zv6

internal object ComposableSingletonsHealthDashboardScreenKt {
  internal val backIcon: (d91, Int) -> Unit = q61(
    363002041,
    false,
    { composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      // The first argument is the lowest bit of changed. The second is true unless the two lowest
      // bits equal exactly 2: changed = 2 gives false, while changed = 0 or 3 gives true.
      if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        // Draws the zv6.P() icon with the back string as its second argument. The fixed ints 0 and
        // 12 go straight to m93.a.
        m93.a(zv6.P(), gt5.M(Res.string.back, composerImpl), null, 0L, composerImpl, 0, 12)
      } else {
        // Reached only when Y returns false, and nothing is drawn on this branch.
        composerImpl.b0()
      }
    },
  )

  internal val syncDataIcon: (d91, Int) -> Unit = q61(
    -1127831390,
    false,
    { composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        // Same call shape as backIcon; only the icon source (gt5.p()) and the string resource
        // differ.
        m93.a(gt5.p(), gt5.M(Res.string.sync_data, composerImpl), null, 0L, composerImpl, 0, 12)
      } else {
        composerImpl.b0()
      }
    },
  )

  internal val syncLatestText: (v24, d91, Int) -> Unit = q61(
    125127619,
    false,
    { _: v24, composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      // These lambdas take a v24 first parameter, so the mask is 0x11 (bits 0 and 4). The test is
      // false only when those bits read exactly 16: changed = 16 or 18 gives false, and changed =
      // 17 gives true.
      if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        val text = gt5.M(Res.string.sync_latest, composerImpl)
        // The font size is built from 12 through et5.B. The color is the n() entry of the n21
        // value that the composer returns for o21.a.
        val fontSize = et5.B(12)
        val color = (composerImpl.l(o21.a) as n21).n()
        gt5.b(
          text,
          so7.d(b55.a, 1.0f),
          color,
          null,
          fontSize,
          null,
          0L,
          null,
          bb8(3),
          0L,
          0,
          false,
          0,
          0,
          null,
          composerImpl,
          24624,
          0,
          261096,
        )
      } else {
        composerImpl.b0()
      }
    },
  )

  internal val disclaimerItem: (v24, d91, Int) -> Unit = q61(
    -286815705,
    false,
    { _: v24, composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        // DisclaimerSection gets the same so7.d(b55.a, 1.0f) call that syncLatestText uses, plus
        // the fixed ints 6 and 0.
        DisclaimerSection(so7.d(b55.a, 1.0f), composerImpl, 6, 0)
      } else {
        composerImpl.b0()
      }
    },
  )

  // Renders the dashboard section with fixed sample readings.
  internal val sampleDashboardContent: (kw5, d91, Int) -> Unit = q61(
    1386799663,
    false,
    { _: kw5, composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 0x11) != 16)) {
        // Builds 24 hourly points with timestampInMinutes 0 to 1380 in steps of 60. Each iteration
        // rebuilds both 24-entry lists and indexes them by hour, so each list needs at least 24
        // entries or hour 23 throws IndexOutOfBoundsException. Steps are zero for hours 0–5 and
        // 19–23 and peak at 1240 at hour 9, where calories are 62.0.
        val sportTrend = (0..23).map { hour ->
          SportTrendPoint(
            timestampInMinutes = hour * 60,
            steps = listOf(
              0,
              0,
              0,
              0,
              0,
              0,
              120,
              480,
              900,
              1240,
              980,
              760,
              540,
              380,
              620,
              710,
              430,
              210,
              90,
              0,
              0,
              0,
              0,
              0,
            )[hour],
            caloriesBurn = listOf(
              0.0,
              0.0,
              0.0,
              0.0,
              0.0,
              0.0,
              6.0,
              24.0,
              46.0,
              62.0,
              50.0,
              38.0,
              27.0,
              19.0,
              31.0,
              36.0,
              22.0,
              11.0,
              5.0,
              0.0,
              0.0,
              0.0,
              0.0,
              0.0,
            )[hour],
          )
        }
        // The totals and stepChangePercent are literals; they are not computed from sportTrend.
        val sport = SportDashboardData(
          totalSteps = 6576,
          totalDistanceKm = 4.947,
          totalCaloriesBurn = 323.5,
          stepChangePercent = 2,
          trend = sportTrend,
        )
        // Deep plus light sleep, 1.2 h + 3.6 h, equals the 4.8 h total.
        val sleep = SleepDashboardData(
          totalSleepDuration = 4.8.hours,
          deepSleepDuration = 1.2.hours,
          lightSleepDuration = 3.6.hours,
        )
        // Twelve points two hours apart, from 0 to 1320 minutes. index % 4 cycles the reading
        // through 95, 96, 97 and 98, so index 5 gives 96.
        val spo2hTrend = (0..11).map { index ->
          Spo2hTrendPoint(
            timestampInMinutes = index * 120,
            spo2h = 95 + (index % 4),
          )
        }
        val spo2h = Spo2hDashboardData(
          spo2h = 97,
          trend = spo2hTrend,
          averageLast24h = 96,
        )
        // (index * 3) % 18 steps by 3 and wraps at index 6, so readings run 62, 65 … 77 and then
        // repeat from 62.
        val heartRateTrend = (0..11).map { index ->
          HeartRateTrendPoint(
            timestampInMinutes = index * 120,
            heartRate = 62 + ((index * 3) % 18),
          )
        }
        val heartRate = HeartRateData(
          heartRate = 66,
          trend = heartRateTrend,
          averageLast24h = 69,
        )
        // Systolic stays within 115–128; for example, index 5 gives 15 % 14 = 1, so 116. Diastolic
        // stays within 74–82; for example, index 9 gives 18 % 9 = 0, so 74.
        val bloodPressureTrend = (0..11).map { index ->
          BloodPressureTrendPoint(
            timestampInMinutes = index * 120,
            systolic = 115 + ((index * 3) % 14),
            diastolic = 74 + ((index * 2) % 9),
          )
        }
        val bloodPressure = BloodPressureDashboardData(
          systolic = 120,
          diastolic = 78,
          trend = bloodPressureTrend,
          averageSystolicLast24h = 122,
          averageDiastolicLast24h = 78,
        )
        // Cycles 36.4, 36.5, 36.6 and 36.7 in Float arithmetic, so stored values may differ from
        // those decimals in the last digits.
        val temperatureTrend = (0..11).map { index ->
          TemperatureTrendPoint(
            timestampInMinutes = index * 120,
            temperature = 36.4f + (index % 4) * 0.1f,
          )
        }
        val temperature = TemperatureDashboardData(
          temperature = 36.6f,
          trend = temperatureTrend,
          averageLast24h = 36.55f,
        )
        // A five-step cycle from 4.8 to 5.6 in 0.2 steps; index 7 gives 4.8 + 2 × 0.2 = 5.2.
        val glucoseTrend = (0..11).map { index ->
          GlucoseTrendPoint(
            timestampInMinutes = index * 120,
            glucose = 4.8f + (index % 5) * 0.2f,
          )
        }
        val glucose = GlucoseDashboardData(
          glucose = 5.4f,
          trend = glucoseTrend,
          averageLast24h = 5.3f,
          riskLevel = GlucoseRiskLevel.NORMAL,
        )
        val dashboardData = DashboardData(
          sport = sport,
          sleep = sleep,
          spo2h = spo2h,
          heartRate = heartRate,
          bloodPressure = bloodPressure,
          temperature = temperature,
          glucose = glucose,
        )
        // Only isAutoSyncing is passed; any other constructor parameters keep their defaults.
        val state = HealthDashboardState(
          isAutoSyncing = false,
        )
        // b55.a, the sample data and the state fill the first three parameters. The next six are
        // null, and 390 and 504 are fixed integers.
        HealthDashboardSectionUI(
          b55.a,
          dashboardData,
          state,
          null,
          null,
          null,
          null,
          null,
          null,
          composerImpl,
          390,
          504,
        )
      } else {
        composerImpl.b0()
      }
    },
  )

  /**
   * Must stay declared after sampleDashboardContent. Object properties initialize in declaration
   * order, so a reference to a later field here would capture null.
   */
  internal val sampleDashboard: (d91, Int) -> Unit = q61(
    -682943001,
    false,
    { composer: d91, changed: Int ->
      val composerImpl = composer as ow2
      if (composerImpl.Y(changed and 1, (changed and 3) != 2)) {
        // sampleDashboardContent is passed as the last lambda argument of jt5.j. Every other
        // argument is null, 0 or 0L, with 2047 as the final integer.
        jt5.j(null, null, null, null, 0, null, 0, null, null, 0L, null, sampleDashboardContent, composerImpl, 0, 2047)
      } else {
        composerImpl.b0()
      }
    },
  )
}
