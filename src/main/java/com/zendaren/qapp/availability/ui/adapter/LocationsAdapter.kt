/*
 * Binds availability articles into locations_cell rows through LocationsViewHolder, and uses list
 * positions as item ids.
 */
package com.zendaren.qapp.availability.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.entity.AvailabilityArticle
import com.zendaren.qapp.availability.ui.holder.LocationsViewHolder
import com.zendaren.qapp.databinding.LocationsCellBinding

class LocationsAdapter :
    ItemBindingAdapter<AvailabilityArticle, LocationsCellBinding, LocationsViewHolder>() {
    override fun getViewHolder(binding: LocationsCellBinding): LocationsViewHolder = LocationsViewHolder(binding)
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.locations_cell
    /**
     * Ids equal positions, so an article that moves to a new index gets a new id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Two articles count as unchanged when their available quantity matches. No other field is
     * compared.
     */
    override fun contentsAreTheSame(oldItem: AvailabilityArticle, newItem: AvailabilityArticle): Boolean {
        return oldItem.availableQuantity == newItem.availableQuantity
    }
}
