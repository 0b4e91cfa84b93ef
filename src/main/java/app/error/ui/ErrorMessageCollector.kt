/*
 * Turns each incoming State into one ErrorMessage for the downstream collector, pairing the
 * general error header with text built from an ErrorState's mapped error codes.
 */
package app.error.ui

import app.base.error.ErrorCodeMapping
import app.base.error.ErrorMessage
import app.network.error.State
import app.ui.util.StringResolver
import app.extensions.nonBlankOrNull
import com.weldalor.seven.R
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val downstream: FlowCollector<ErrorMessage>,
    private val stringProvider: StringResolver
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // Any non-error State yields no codes, and codes missing from ErrorCodeMapping are
        // dropped, so both cases reach the fallback text.
        val errorCodes = (value as? State.ErrorState)?.errorCodes ?: emptyArray()
        val mappedCodes = errorCodes.mapNotNull { ErrorCodeMapping.errorCodes[it] }

        downstream.emit(
            ErrorMessage(
                stringProvider.getString(R.string.general_error_header),
                mappedCodes.fold(StringBuilder()) { stringBuilder, message ->
                    stringBuilder.append("${stringProvider.getString(message)}\n")
                }.toString().nonBlankOrNull() ?: stringProvider.getString(R.string.error_general)
            )
        )
    }
}
