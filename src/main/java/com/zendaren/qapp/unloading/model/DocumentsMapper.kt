/*
 * Turns a downloaded document header into the parcelable Document by filling Document's six fields
 * one to one from the same-named network values; only this network-to-parcelable direction is
 * provided.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.NetworkDocument

class DocumentsMapper : NetworkParcelableEntityMapper<NetworkDocument, Document> {

    override fun toParcelable(networkEntity: NetworkDocument) =
        Document(
            supplierId = networkEntity.supplierId,
            fiscalYear = networkEntity.fiscalYear,
            documentType = networkEntity.documentType,
            documentTypeId = networkEntity.documentTypeId,
            documentNumber = networkEntity.documentNumber,
            documentDate = networkEntity.documentDate
        )

}
