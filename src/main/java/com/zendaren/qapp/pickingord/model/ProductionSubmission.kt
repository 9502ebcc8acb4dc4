/*
 * Checks and prepares outgoing-order rows for sending. selectRows accepts a selection only if it
 * is exactly the parent row of one order plus that parent's component rows, and throws
 * IllegalArgumentException with a short code otherwise. prepareRows maps each row through the
 * caller's mapper, rejects mappings that alter row identity, adds the quantity already done, and
 * resets package numbers found in the saved package list.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.common.database.DatabaseOutgoingOrderRowO
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrderRow

object ProductionSubmission {

    fun selectRows(
        orderId: Long,
        parentRowId: Int?,
        documentRows: List<DatabaseOutgoingOrderRowO>,
        selectedRows: List<DatabaseOutgoingOrderRowO>
    ): List<DatabaseOutgoingOrderRowO> {
        // A null, zero or negative parentRowId fails here, before any row is examined.
        require(parentRowId != null && parentRowId > 0) { "missing_parent_selection" }

        // Example: with parentRowId 3, this keeps the order's row with rowNumber 3 and
        // rowNumberSub 0, plus every row with rowNumberSub 3.
        val expectedRows = documentRows.filter { row ->
            row.orderId == orderId &&
                    ((row.rowNumberSub == 0 && row.rowNumber == parentRowId) ||
                            (parentRowId != null && row.rowNumberSub == parentRowId))
        }
        require(expectedRows.any { row -> row.rowNumberSub == 0 }) { "missing_parent" }
        require(expectedRows.any { row -> row.rowNumberSub == parentRowId }) { "missing_components" }
        require(expectedRows.map { row -> row.id }.toSet().size == expectedRows.size) {
            "duplicate_local_rows"
        }
        // Set equality ignores order, and the returned list keeps the caller's order.
        require(selectedRows.size == expectedRows.size && selectedRows.toSet() == expectedRows.toSet()) {
            "incomplete_or_unrelated_rows"
        }
        return selectedRows
    }

    fun prepareRows(
        rows: List<DatabaseOutgoingOrderRowO>,
        mapRow: (DatabaseOutgoingOrderRowO) -> NetworkOutgoingOrderRow,
        savedPackages: String
    ): List<NetworkOutgoingOrderRow> {
        // Example: "P1|a, P2,," yields {P1, P2}, because text after '|' is dropped and blank
        // entries are skipped.
        val submittedPackages = savedPackages
            .split(',')
            .asSequence()
            .map { packageEntry -> packageEntry.substringBefore('|').trim() }
            .filter { packageNumber -> packageNumber.isNotEmpty() }
            .toSet()

        return rows.map { row ->
            val networkRow = mapRow(row)
            require(
                networkRow.rowNumber == row.rowNumber &&
                        networkRow.rowNumberSub == row.rowNumberSub &&
                        networkRow.articleCode == row.articleCode &&
                        networkRow.articleVariant == row.articleVariant
            ) { "incorrect_mapped_row" }
            // Closed component rows keep the mapped quantity as is
            if (row.rowNumberSub == 0 || !row.isClosed) {
                // qtaDone is stored as text, so a value that does not parse stops the whole
                // mapping.
                val originalQuantity = requireNotNull(row.qtaDone.toBigDecimalOrNull()) {
                    "invalid_previous_quantity"
                }
                // Example: 2 read now plus 3 already done sends 5.
                networkRow.quantityReadFromTerminal = row.quantityReadFromTerminal + originalQuantity
            }
            // Packages that were already saved are not sent again
            if (row.packageNumber in submittedPackages) {
                networkRow.packageNumber = "0"
            }
            networkRow
        }
    }
}
