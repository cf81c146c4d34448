/*
 * Draws two states of the family requests screen. The empty state is a centred column with an
 * icon, a heading and a description. The loading state puts two placeholder request cards between
 * title-line placeholders of 26% and 32% width. Each card comes from a private builder of rounded
 * bars: a short label bar, then a row with a round avatar, two stacked text bars and a small round
 * trailing bar.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_pending_empty
import com.sollavik.ancode.resources.family_requests_empty_desc
import org.jetbrains.compose.resources.stringResource
import unnamed.af1

@Composable
internal fun pendingEmptyContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description keeps the icon decorative, so screen readers announce only
        // the two texts below it.
        Icon(
            imageVector = af1.D(),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = MaterialTheme.colorScheme.n(),
        )
        Text(
            text = stringResource(Res.string.family_pending_empty),
            style = MaterialTheme.typography.j(),
        )
        // Centring matters here because the description may wrap over several lines, while the
        // heading keeps its default alignment.
        Text(
            text = stringResource(Res.string.family_requests_empty_desc),
            color = MaterialTheme.colorScheme.n(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.c(),
        )
    }
}

/**
 * Requests 页骨架：对齐列表卡片层级。
 */
@Composable
internal fun titleLineSkeleton() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FamilySkeletonTitleLine(titleFraction = 0.26f)
        repeat(2) { requestSkeletonCard() }
        FamilySkeletonTitleLine(titleFraction = 0.32f)
    }
}

@Composable
private fun requestSkeletonCard() {
    ElevatedCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Bars given alpha 0.45 act as the secondary lines, while the others leave alpha at
            // the bar's default.
            FamilySkeletonBar(Modifier.fillMaxWidth(0.3f).height(10.dp), alpha = 0.45f, cornerRadius = 5.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A corner radius of half the size makes the square a circle: 40 dp gets radius 20
                // dp, and the 24 dp trailing bar gets 12 dp.
                FamilySkeletonBar(Modifier.size(40.dp), cornerRadius = 20.dp)
                // weight(1f) gives this column the width left after the 40 dp and 24 dp bars and
                // the two 12 dp gaps, so its fractional widths apply to that leftover.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    FamilySkeletonBar(Modifier.fillMaxWidth(0.3f).height(8.dp), alpha = 0.45f, cornerRadius = 4.dp)
                    FamilySkeletonBar(Modifier.fillMaxWidth(0.45f).height(12.dp), cornerRadius = 6.dp)
                }
                FamilySkeletonBar(Modifier.size(24.dp), cornerRadius = 12.dp)
            }
        }
    }
}
