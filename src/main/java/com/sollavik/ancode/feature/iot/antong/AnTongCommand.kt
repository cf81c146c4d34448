package com.sollavik.ancode.feature.iot.antong

import java.util.concurrent.CancellationException

/**
 * A request that the provisioning screen sends to a connected AnTong device. Each one maps onto
 * the session's own steps: control bytes 0x01-0x06 on the control characteristic, SSID and
 * password writes, and the OTA command.
 */
sealed interface AnTongCommand {
    /** Writes the SSID, then the password, then starts provisioning (0x01). */
    data class Provisioning(val ssid: String, val password: String) : AnTongCommand

    /** Control byte 0x02. */
    data object StopProvisioning : AnTongCommand

    /** Control byte 0x04. */
    data object ResetWifi : AnTongCommand

    /** Control byte 0x05. */
    data object FactoryReset : AnTongCommand

    /** Control byte 0x06; results arrive on the status characteristic. */
    data class WifiScan(val flags: UByte, val deviceNum: UByte) : AnTongCommand

    /** Checks the OTA server, then writes the upgrade command in chunks to the OTA characteristic. */
    data class StartFirmwareUpgrade(val otaServerUrl: String) : AnTongCommand
}

/**
 * Runs [command] on this session. Success carries the device's reply text; a failed write or a
 * refused step is a failure. Cancellation is rethrown, never reported as a failure.
 */
suspend fun AnTongOperationViewModel.send(command: AnTongCommand): Result<String> = try {
    Result.success(
        when (command) {
            is AnTongCommand.Provisioning -> {
                writeSsid(command.ssid)
                writePassword(command.password)
                startProvisioning()
            }
            AnTongCommand.StopProvisioning -> stopProvisioning()
            AnTongCommand.ResetWifi -> resetWifi()
            AnTongCommand.FactoryReset -> factoryReset()
            is AnTongCommand.WifiScan -> scanWifi()
            is AnTongCommand.StartFirmwareUpgrade -> {
                startFirmwareUpgrade(command.otaServerUrl)
                otaState.value.message
            }
        },
    )
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
