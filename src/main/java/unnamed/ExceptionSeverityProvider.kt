/*
 * Supplies a serializer for ExceptionSeverity whose constants, in declared order, are written as
 * the names fatal, handled and unhandled.
 */
package unnamed

import kotlinx.serialization.KSerializer

internal object ExceptionSeverityProvider : () -> KSerializer<ExceptionSeverity> {
    override fun invoke(): KSerializer<ExceptionSeverity> =
        createEnumSerializer<ExceptionSeverity>(
            "sh.measure.android.exceptions.ExceptionSeverity",
            ExceptionSeverity.values(),
            arrayOf("fatal", "handled", "unhandled"),
            arrayOfNulls(3),
        )
}
