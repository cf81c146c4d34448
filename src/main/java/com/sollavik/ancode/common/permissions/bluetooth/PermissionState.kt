package com.sollavik.ancode.common.permissions.bluetooth
