/*
 * Plays a looping animation read from a bundled .lottie file and shows a spinner until its bytes
 * arrive. FitnessTracker reads the file once into remembered state. When the bytes are present,
 * LottieAnimationContent parses them and advances progress forever. It then passes the painter and
 * a state machine to StateMachineImage.
 */
package com.sollavik.ancode.common.ui_components.lottie

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieAnimatable
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

@Composable
fun FitnessTracker(modifier: Modifier = Modifier) {
    // Null means the file is not loaded yet or the read threw. Plain remember keeps the bytes only
    // while this composable stays in composition.
    var bytes: ByteArray? by remember { mutableStateOf(null) }
    // Load the bundled ECG animation once; failures are only logged.
    LaunchedEffect(Unit) {
        try {
            bytes = Res.readBytes("files/ECG.lottie")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    Box(modifier = modifier) {
        // While the bytes are null, the spinner shows, and after a failed read it stays
        // indefinitely.
        bytes?.let { data ->
            LottieAnimationContent(data)
        } ?: run {
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
        }
    }
}

@Composable
private fun LottieAnimationContent(data: ByteArray) {
    val composition by rememberLottieComposition(LottieCompositionSpec.DotLottie(data))
    val animatable = rememberLottieAnimatable()
    // The composition is null while the bytes are still being parsed, so nothing is drawn during
    // that time.
    if (composition != null) {
        val progress = animateLottieCompositionAsState(
            composition = composition,
            iterations = Compottie.IterateForever,
        )
        val painter = rememberLottiePainter(
            composition = composition,
            progress = progress::value,
        )
        // Composition and animatable are inputs, so a change to either builds a new
        // LottieStateMachine instead of restoring the saved one.
        val stateMachine = rememberSaveable("state_machine_id", composition, animatable) {
            LottieStateMachine(composition, animatable)
        }
        StateMachineImage(painter, stateMachine)
    }
}
