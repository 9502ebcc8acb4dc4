/*
 * Converts unloading document rows among three forms: the network entity, the database row and the
 * parcelable DocumentRow handed between app components. A network row enters through
 * toDatabase(NetworkDocumentRow), which adds local bookkeeping values. From then on the database
 * row is the pivot: toParcelable turns it into a DocumentRow, toDatabase(DocumentRow) turns that
 * back, and toNetwork turns it into the network form. The database id travels as dbId in the
 * parcelable form, so a database-to-parcelable-to-database round trip keeps the same id. The two
 * toDatabase overloads are told apart only by their argument type.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.qapp.common.database.DatabaseDocumentRow
import com.zendaren.qapp.common.entity.DatabaseNetworkEntityMapper
import com.zendaren.qapp.common.entity.DatabaseParcelableEntityMapper
import com.zendaren.qapp.common.entity.ParcelableDatabaseEntityMapper
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.unloading.entity.DocumentRow
import com.zendaren.qapp.unloading.entity.NetworkDocumentRow

/**
 * Keeps no fields, so each method depends only on its argument; every method copies values by
 * name, so a new column must be added to each constructor call that lists the row's fields.
 */
class DocumentRowsMapper :
    DatabaseParcelableEntityMapper<DatabaseDocumentRow, DocumentRow>,
    ParcelableDatabaseEntityMapper<DocumentRow, DatabaseDocumentRow>,
    DatabaseNetworkEntityMapper<DatabaseDocumentRow, NetworkDocumentRow> {

    /**
     * Builds a fresh local row from a downloaded one and fills the values the network form lacks:
     * id is 0L, state begins at QuantityState.NotWorkedOn and userCreated is false. labelsString
     * is seeded from the count alone, so labelsNumber 3 gives "3", which
     * LabelsStringConverter.stringToList turns into an empty list because it drops that leading
     * count and nothing follows it. This overload is not an override, so none of the implemented
     * mapper interfaces declare it and it can only be called on a DocumentRowsMapper reference.
     */
    fun toDatabase(networkEntity: NetworkDocumentRow) =
        DatabaseDocumentRow(
            id = 0L,
            supplierId = networkEntity.supplierId,
            fiscalYear = networkEntity.fiscalYear,
            documentNumber = networkEntity.documentNumber,
            documentType = networkEntity.documentType,
            documentTypeId = networkEntity.documentTypeId,
            documentDate = networkEntity.documentDate,
            rowNumber = networkEntity.rowNumber,
            orderNumber = networkEntity.orderNumber,
            externalBarcode = networkEntity.externalBarcode,
            internalBarcode = networkEntity.internalBarcode,
            articleBarcode = networkEntity.articleBarcode,
            articleType = networkEntity.articleType,
            articleCode = networkEntity.articleCode,
            articleVariant = networkEntity.articleVariant,
            articleDescription = networkEntity.articleDescription,
            articleVariantDescription = networkEntity.articleVariantDescription,
            supplierArticleCode = networkEntity.supplierArticleCode,
            lotId = networkEntity.lotId,
            labelsNumber = networkEntity.labelsNumber,
            labelsString = networkEntity.labelsNumber.toString(),
            residualQuantity = networkEntity.residualQuantity,
            unitOfMeasurementCode = networkEntity.unitOfMeasurementCode,
            quantityReadFromTerminal = networkEntity.quantityReadFromTerminal,
            isClosed = networkEntity.isClosed,
            rowDescription = networkEntity.rowDescription,
            forcedFulfilment = networkEntity.forcedFulfilment,
            flagNoLocationRules = networkEntity.flagNoLocationRules,
            state = QuantityState.NotWorkedOn,
            documentIdentifier = networkEntity.documentIdentifier,
            userCreated = false
        )

    /**
     * Copies every stored field into the parcelable form, mapping id to dbId and keeping
     * labelsString, state, documentIdentifier and userCreated exactly as stored, so values written
     * earlier by toDatabase(DocumentRow) come back unchanged.
     */
    override fun toParcelable(databaseEntity: DatabaseDocumentRow) =
        DocumentRow(
            dbId = databaseEntity.id,
            supplierId = databaseEntity.supplierId,
            fiscalYear = databaseEntity.fiscalYear,
            documentNumber = databaseEntity.documentNumber,
            documentType = databaseEntity.documentType,
            documentTypeId = databaseEntity.documentTypeId,
            documentDate = databaseEntity.documentDate,
            rowNumber = databaseEntity.rowNumber,
            orderNumber = databaseEntity.orderNumber,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleBarcode = databaseEntity.articleBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            supplierArticleCode = databaseEntity.supplierArticleCode,
            lotId = databaseEntity.lotId,
            labelsNumber = databaseEntity.labelsNumber,
            labelsString = databaseEntity.labelsString,
            residualQuantity = databaseEntity.residualQuantity,
            unitOfMeasurementCode = databaseEntity.unitOfMeasurementCode,
            quantityReadFromTerminal = databaseEntity.quantityReadFromTerminal,
            isClosed = databaseEntity.isClosed,
            rowDescription = databaseEntity.rowDescription,
            forcedFulfilment = databaseEntity.forcedFulfilment,
            flagNoLocationRules = databaseEntity.flagNoLocationRules,
            state = databaseEntity.state,
            documentIdentifier = databaseEntity.documentIdentifier,
            userCreated = databaseEntity.userCreated
        )

    /**
     * Reverses toParcelable: dbId goes back to id, so the result carries the id of the row it was
     * read from. quantityReadFromTerminal is nullable on DocumentRow but required here, and a null
     * value throws NullPointerException, so callers must set it before converting.
     */
    override fun toDatabase(parcelableEntity: DocumentRow) =
        DatabaseDocumentRow(
            id = parcelableEntity.dbId,
            supplierId = parcelableEntity.supplierId,
            fiscalYear = parcelableEntity.fiscalYear,
            documentNumber = parcelableEntity.documentNumber,
            documentType = parcelableEntity.documentType,
            documentTypeId = parcelableEntity.documentTypeId,
            documentDate = parcelableEntity.documentDate,
            rowNumber = parcelableEntity.rowNumber,
            orderNumber = parcelableEntity.orderNumber,
            externalBarcode = parcelableEntity.externalBarcode,
            internalBarcode = parcelableEntity.internalBarcode,
            articleBarcode = parcelableEntity.articleBarcode,
            articleType = parcelableEntity.articleType,
            articleCode = parcelableEntity.articleCode,
            articleVariant = parcelableEntity.articleVariant,
            articleDescription = parcelableEntity.articleDescription,
            articleVariantDescription = parcelableEntity.articleVariantDescription,
            supplierArticleCode = parcelableEntity.supplierArticleCode,
            lotId = parcelableEntity.lotId,
            labelsNumber = parcelableEntity.labelsNumber,
            labelsString = parcelableEntity.labelsString,
            residualQuantity = parcelableEntity.residualQuantity,
            unitOfMeasurementCode = parcelableEntity.unitOfMeasurementCode,
            quantityReadFromTerminal = parcelableEntity.quantityReadFromTerminal!!,
            isClosed = parcelableEntity.isClosed,
            rowDescription = parcelableEntity.rowDescription,
            forcedFulfilment = parcelableEntity.forcedFulfilment,
            flagNoLocationRules = parcelableEntity.flagNoLocationRules,
            state = parcelableEntity.state,
            documentIdentifier = parcelableEntity.documentIdentifier,
            userCreated = parcelableEntity.userCreated
        )

    /**
     * Produces the network form from a stored row. Only the shared data fields are copied; id,
     * state, documentIdentifier and userCreated are not passed. labelsString goes out as stored,
     * for example "2|5|7" after two labels were given quantities 5 and 7.
     */
    override fun toNetwork(databaseEntity: DatabaseDocumentRow) =
        NetworkDocumentRow(
            supplierId = databaseEntity.supplierId,
            fiscalYear = databaseEntity.fiscalYear,
            documentNumber = databaseEntity.documentNumber,
            documentType = databaseEntity.documentType,
            documentTypeId = databaseEntity.documentTypeId,
            documentDate = databaseEntity.documentDate,
            rowNumber = databaseEntity.rowNumber,
            orderNumber = databaseEntity.orderNumber,
            externalBarcode = databaseEntity.externalBarcode,
            internalBarcode = databaseEntity.internalBarcode,
            articleBarcode = databaseEntity.articleBarcode,
            articleType = databaseEntity.articleType,
            articleCode = databaseEntity.articleCode,
            articleVariant = databaseEntity.articleVariant,
            articleDescription = databaseEntity.articleDescription,
            articleVariantDescription = databaseEntity.articleVariantDescription,
            supplierArticleCode = databaseEntity.supplierArticleCode,
            lotId = databaseEntity.lotId,
            labelsNumber = databaseEntity.labelsNumber,
            labelsString = databaseEntity.labelsString,
            residualQuantity = databaseEntity.residualQuantity,
            unitOfMeasurementCode = databaseEntity.unitOfMeasurementCode,
            quantityReadFromTerminal = databaseEntity.quantityReadFromTerminal,
            isClosed = databaseEntity.isClosed,
            rowDescription = databaseEntity.rowDescription,
            forcedFulfilment = databaseEntity.forcedFulfilment,
            flagNoLocationRules = databaseEntity.flagNoLocationRules
        )
}
