/*
 * Supplies two ViewPager2 pages: position 0 builds a lots list fragment and any other position
 * builds a locations list fragment. The activity's tab labels follow the same position order.
 */
package com.zendaren.qapp.availability.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendaren.qapp.availability.ui.partial.LocationsListFragment
import com.zendaren.qapp.availability.ui.partial.LotsListFragment

class AvailabilityTabAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            LotsListFragment()
        else
            LocationsListFragment()
    }
}
