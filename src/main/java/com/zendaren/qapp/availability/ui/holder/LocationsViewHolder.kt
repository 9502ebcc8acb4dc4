/*
 * Holds one locations_cell row and tells the base holder that the generated binding variable
 * availabilityArticle carries the row's article.
 */
package com.zendaren.qapp.availability.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.availability.entity.AvailabilityArticle
import com.zendaren.qapp.databinding.LocationsCellBinding

class LocationsViewHolder(binding: LocationsCellBinding) :
    ItemBindingViewHolder<AvailabilityArticle, LocationsCellBinding>(binding) {
    // data binding variable id of the cell item
    override val itemVariable: Int = BR.availabilityArticle
}
