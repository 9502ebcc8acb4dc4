/*
 * Turns a network availability row into the parcelable AvailabilityArticle and attaches the
 * Functions instance that was given to the mapper.
 */
package com.zendaren.qapp.availability.model

import com.zendaren.qapp.availability.entity.AvailabilityArticle
import com.zendaren.qapp.availability.entity.NetworkAvailabilityArticle
import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.identity.entity.Functions

class AvailabilityArticleMapper(val functions: Functions) :
    NetworkParcelableEntityMapper<NetworkAvailabilityArticle, AvailabilityArticle> {


    /**
     * The arguments are positional, so their order must match the AvailabilityArticle constructor.
     * Every mapped article shares the same functions object.
     */
    override fun toParcelable(networkEntity: NetworkAvailabilityArticle) =
        AvailabilityArticle(
            networkEntity.warehouseId,
            networkEntity.locationCode,
            networkEntity.articleType,
            networkEntity.articleCode,
            networkEntity.articleVariant,
            networkEntity.articleDescription,
            networkEntity.articleVariantDescription,
            networkEntity.lotId,
            networkEntity.availableQuantity,
            networkEntity.flagNoLocationRules,
            functions
        )

}
