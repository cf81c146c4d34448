/*
 * Builds the loading placeholder for the family archive edit screen. shimmerScopeContent is the
 * entry point. It opens a FamilyShimmerScope and, inside it, lays out a column of five
 * FamilyArchiveSkeletonCard sections followed by a full-width 44.dp bar. Each card body comes from
 * one of the ColumnScope extensions below. These combine FamilyArchiveEditSkeletonField,
 * FamilySkeletonBar and FamilyArchiveSkeletonChips using fixed sizes and spacers. Nothing here
 * holds state, and every count and fraction is a constant, so the skeleton is identical on every
 * load.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Loading skeleton content of the family archive edit screen.
 */
object FamilyArchiveEditComposableSingletons {
    @Composable
    internal fun shimmerScopeContent(contentPadding: PaddingValues) {
        // shimmerCardsContent is private, so this wrapper is the only way to reach it, and the
        // cards are always drawn inside FamilyShimmerScope.
        FamilyShimmerScope {
            shimmerCardsContent(contentPadding)
        }
    }

    @Composable
    private fun shimmerCardsContent(contentPadding: PaddingValues) {
        // contentPadding is applied before the extra 16.dp horizontal and 10.dp vertical padding,
        // so the fixed margins sit inside the screen's insets. With an 8.dp top inset, the first
        // card starts 18.dp down.
        Column(
            Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // featureWeight is 0.22f for the three field cards, 0.3f for the row card and 0.26f
            // for the chips card. The cards appear on screen in the order they are called here.
            FamilyArchiveSkeletonCard(widthFraction = 0.22f) {
                editFieldsListContent()
            }
            FamilyArchiveSkeletonCard(widthFraction = 0.22f) {
                editFieldShortContent()
            }
            FamilyArchiveSkeletonCard(widthFraction = 0.22f) {
                editFieldSkeletonContent()
            }
            FamilyArchiveSkeletonCard(widthFraction = 0.3f) {
                editRowSkeletonContent()
            }
            FamilyArchiveSkeletonCard(widthFraction = 0.26f) {
                chipsSkeletonContent()
            }
            FamilySkeletonBar(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                cornerRadius = 12.dp,
            )
        }
    }

    @Composable
    internal fun ColumnScope.editFieldsListContent() {
        // Spacers go only between fields. idx runs from 0 to 4 and the check skips 4, so five
        // fields get four 16.dp gaps, 64.dp in total, with no trailing space.
        repeat(5) { idx ->
            FamilyArchiveEditSkeletonField()
            if (idx != 4) {
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Same layout as editFieldShortContent, except the trailing bar is 70% wide instead of 62%.
     */
    @Composable
    internal fun ColumnScope.editFieldSkeletonContent() {
        FamilyArchiveEditSkeletonField(valueFraction = 0.6f)
        Spacer(Modifier.height(8.dp))
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.7f)
                .height(10.dp),
            cornerRadius = 5.dp,
        )
    }

    @Composable
    internal fun ColumnScope.editFieldShortContent() {
        FamilyArchiveEditSkeletonField(valueFraction = 0.6f)
        Spacer(Modifier.height(8.dp))
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.62f)
                .height(10.dp),
            cornerRadius = 5.dp,
        )
    }

    @Composable
    internal fun ColumnScope.editRowSkeletonContent() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this column all the width left after the fixed 46.dp bar. On a
            // 300.dp row it gets 254.dp, so its bars come out at about 81.dp and 157.dp wide.
            Column(Modifier.weight(1f)) {
                FamilySkeletonBar(
                    modifier = Modifier
                        .fillMaxWidth(0.32f)
                        .height(14.dp),
                    cornerRadius = 7.dp,
                )
                Spacer(Modifier.height(6.dp))
                FamilySkeletonBar(
                    modifier = Modifier
                        .fillMaxWidth(0.62f)
                        .height(10.dp),
                    cornerRadius = 5.dp,
                )
            }
            // A fixed 46.dp by 26.dp bar sits at the end of the row, vertically centered in its
            // 44.dp height. 0.45f and 13.dp are passed positionally.
            FamilySkeletonBar(
                Modifier.size(46.dp, 26.dp),
                0.45f,
                13.dp,
            )
        }
    }

    @Composable
    internal fun ColumnScope.chipsSkeletonContent() {
        // Two chip groups are drawn with a single 16.dp gap between them and no space after the
        // second.
        FamilyArchiveSkeletonChips()
        Spacer(Modifier.height(16.dp))
        FamilyArchiveSkeletonChips()
    }
}
