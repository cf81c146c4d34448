/*
 * Holds composable lambdas stored as top-level values for the family archive screen: two button
 * labels that both show the edit-entry string resource, and a set of loading placeholders. Each
 * placeholder section is built from FamilySkeletonBar calls separated by fixed spacers.
 * familyArchiveSkeletonCardList stacks five FamilyArchiveSkeletonCard calls, handing each one a
 * section lambda as its content. The receiver type of each lambda fixes where it can be invoked:
 * RowScope for row slots, ColumnScope for column content, LazyItemScope for a lazy list item.
 */
package com.sollavik.ancode.screen.family

import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_edit_entry
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the same text as editEntryButtonLabel below, so either can fill a RowScope slot.
 */
internal val editEntryButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.family_archive_edit_entry))
}

internal val editEntryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.family_archive_edit_entry))
}

/**
 * The LazyItemScope receiver lets this be passed directly as item content in a lazy list.
 */
internal val familyArchiveSkeletonContent: @Composable LazyItemScope.() -> Unit = {
    FamilyArchiveSkeleton()
}

// Header card placeholder: shimmering avatar next to three title bars.
internal val familyArchiveSkeletonAvatar: @Composable ColumnScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background, so the tinted fill at 0.65 alpha is painted inside the
        // 24.dp rounded shape.
        Box(
            modifier = Modifier
                .size(FamilyArchiveAvatarSize)
                .shimmer(familyShimmer())
                .clip(RoundedCornerShape(24.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f)),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column the row width left after the avatar and the 12.dp spacer.
        // The bar fractions below are taken from that width: with 200dp left, the bars are 76, 144
        // and 92dp wide.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // In these three bars each corner radius is half the bar's height.
            FamilySkeletonBar(Modifier.fillMaxWidth(0.38f).height(18.dp), cornerRadius = 9.dp)
            Spacer(modifier = Modifier.height(8.dp))
            FamilySkeletonBar(Modifier.fillMaxWidth(0.72f).height(12.dp), cornerRadius = 6.dp)
            Spacer(modifier = Modifier.height(6.dp))
            FamilySkeletonBar(Modifier.fillMaxWidth(0.46f).height(10.dp), cornerRadius = 5.dp)
        }
    }
}

/**
 * The outer repeat makes two rows of two label/value pairs, forming a 2x2 grid. Each row,
 * including the second, is followed by a 14.dp gap before the single trailing pair.
 */
internal val familyArchiveSkeletonChipsA: @Composable ColumnScope.() -> Unit = {
    repeat(2) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both columns take weight(1f), so they split the row width minus the 12.dp gap
            // equally. On a 300dp row each column gets 144dp, making the bars 100.8dp and 123.84dp
            // wide.
            repeat(2) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    FamilySkeletonBar(Modifier.fillMaxWidth(0.7f).height(11.dp), cornerRadius = 5.dp)
                    Spacer(modifier = Modifier.height(6.dp))
                    FamilySkeletonBar(Modifier.fillMaxWidth(0.86f).height(15.dp), cornerRadius = 7.dp)
                }
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
    }
    FamilySkeletonBar(Modifier.fillMaxWidth(0.24f).height(11.dp), cornerRadius = 5.dp)
    Spacer(modifier = Modifier.height(6.dp))
    FamilySkeletonBar(Modifier.fillMaxWidth(0.6f).height(15.dp), cornerRadius = 7.dp)
}

/**
 * This section has one row of two columns, each with three stacked bars, and a wider 16.dp gap
 * than the other sections.
 */
internal val familyArchiveSkeletonChipsB: @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        repeat(2) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                FamilySkeletonBar(Modifier.fillMaxWidth(0.78f).height(13.dp), cornerRadius = 6.dp)
                Spacer(modifier = Modifier.height(8.dp))
                FamilySkeletonBar(Modifier.fillMaxWidth(0.62f).height(20.dp), cornerRadius = 9.dp)
                Spacer(modifier = Modifier.height(8.dp))
                FamilySkeletonBar(Modifier.fillMaxWidth(0.94f).height(10.dp), cornerRadius = 5.dp)
            }
        }
    }
}

/**
 * Emits FamilyArchiveSkeletonChips twice with a 16.dp gap between them.
 */
internal val familyArchiveSkeletonLines: @Composable ColumnScope.() -> Unit = {
    FamilyArchiveSkeletonChips()
    Spacer(modifier = Modifier.height(16.dp))
    FamilyArchiveSkeletonChips()
}

/**
 * One wide bar sits above a row of two label/value pairs, and both pairs share the row width
 * equally.
 */
internal val familyArchiveSkeletonFooter: @Composable ColumnScope.() -> Unit = {
    FamilySkeletonBar(Modifier.fillMaxWidth(0.72f).height(11.dp), cornerRadius = 5.dp)
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        repeat(2) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                FamilySkeletonBar(Modifier.fillMaxWidth(0.7f).height(11.dp), cornerRadius = 5.dp)
                Spacer(modifier = Modifier.height(6.dp))
                FamilySkeletonBar(Modifier.fillMaxWidth(0.5f).height(15.dp), cornerRadius = 7.dp)
            }
        }
    }
}

// Stack of placeholder cards shown while the archive is loading.
internal val familyArchiveSkeletonCardList: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Only content is named here, so this card uses the default for the first parameter. The
        // other four cards pass a float positionally before their section lambda.
        FamilyArchiveSkeletonCard(content = familyArchiveSkeletonAvatar)
        FamilyArchiveSkeletonCard(0.22f, familyArchiveSkeletonChipsA)
        FamilyArchiveSkeletonCard(0.22f, familyArchiveSkeletonChipsB)
        FamilyArchiveSkeletonCard(0.26f, familyArchiveSkeletonLines)
        FamilyArchiveSkeletonCard(0.3f, familyArchiveSkeletonFooter)
    }
}
