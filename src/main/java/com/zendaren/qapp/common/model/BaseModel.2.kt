package com.zendaren.qapp.common.model

import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.exception.QuantoStringException

/**
 * Title wins over message; with neither, or a null error, a generic exception is returned instead
 * of thrown.
 */
fun exceptionFrom(error: QuantoApiError?): Exception {
    val title = error?.title
    val description = error?.message
    return title?.let { QuantoStringException(it) }
        ?: description?.let { QuantoStringException(it) }
        ?: QuantoException.GenericException
}
