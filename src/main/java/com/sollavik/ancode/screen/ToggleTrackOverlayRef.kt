package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.MapTrackViewModel

// toggleTrackOverlay 返回 Job，这里适配为无返回值的回调
fun MapTrackViewModel.toggleTrackOverlayRef(): () -> Unit = ::toggleTrackOverlay
