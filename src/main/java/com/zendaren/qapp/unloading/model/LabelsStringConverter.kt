/*
 * Converts label lists to and from one pipe-separated string whose first field is the count, so a
 * list of labels can travel as a single string.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.unloading.entity.DocumentLabel
import kotlin.jvm.JvmStatic

class LabelsStringConverter {

    companion object {

        // The first element of the string is the label count; the following ones are the quantities
        @JvmStatic
        fun stringToList(string: String): List<DocumentLabel> {
            return if (string.isNotEmpty()) {
                RLog.i("string $string")
                // The count is dropped and labels are renumbered from 0, so "2|5|x" gives label 0
                // with quantity 5 and label 1 with null.
                string.split("|").toMutableList().apply { removeAt(0)}.mapIndexed { index, stringValue -> DocumentLabel(index, stringValue.toIntOrNull())}
            } else {
                emptyList()
            }
        }

        @JvmStatic
        fun listToString(list: List<DocumentLabel>): String {
            return if (list.isNotEmpty()) {
                // Every quantity must be non-null or this throws; only order is written, not the
                // label index.
                mutableListOf(list.size.toString()).apply { addAll(list.map { documentLabel -> documentLabel.quantity!!.toString() }) }.joinToString(separator = "|")
            } else {
                ""
            }
        }

    }

}
