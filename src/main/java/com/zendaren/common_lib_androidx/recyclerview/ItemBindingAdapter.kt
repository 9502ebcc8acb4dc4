/*
 * Drives a RecyclerView from a list of BindingItem objects, diffing each new list with
 * AsyncListDiffer and inflating a data-binding layout for each row. submitList marks items whose
 * ids are in selectedIds and hands the list to the differ, whose currentList every position lookup
 * reads. onCreateViewHolder inflates the layout id that doubles as the view type, lets the
 * subclass wrap the binding, and registers the adapter as the holder's click listener. Row clicks
 * come back through onItemClick, which either toggles selection in selectedIds and the items'
 * selected flags or passes the item to itemClickListener.
 */
package com.zendaren.common_lib_androidx.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.common_lib_androidx.util.RLog

// Item is the object that is contained in the list
// Binding is the generated ViewDataBinding for the LayoutId for the layout of this item
// ViewHolder is the ItemBindingViewHolder that inflates and handles binding this item's data
abstract class ItemBindingAdapter<Item : BindingItem, Binding : ViewDataBinding, ViewHolder : ItemBindingViewHolder<Item, Binding>>(
    private val itemClickListener: ((Item) -> Unit)? = null,
    private val itemButtonClickListener: ((Item) -> Unit)? = null,
    private val selectedIds: MutableSet<Long> = mutableSetOf(),
    private val allowSelection: Boolean = false,
    private val allowMultipleSelection: Boolean = false,
    private val onBindCallback: ((ViewHolder, Item) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>(), ItemClickListener {

    init {
        // getItemId returns bindingItemId, so ids must be unique within a list; RecyclerView only
        // accepts this call before observers are registered.
        setHasStableIds(true)
    }

    /**
     * Diffs on a background thread and dispatches the updates to this adapter; currentList becomes
     * the new list only once the diff is applied.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            val same = oldItem.bindingItemId == newItem.bindingItemId
            RLog.i("items ${oldItem.bindingItemId} and ${newItem.bindingItemId}  are the same $same ")
            return same
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            val same = contentsAreTheSame(oldItem, newItem)
            RLog.i("contents ${oldItem.bindingItemId} and ${newItem.bindingItemId}  are the same $same ")
            return same
        }
    })

    fun submitList(list: List<Item>) {
        RLog.i("submit list called ${list.size}")
        if (allowSelection) {
            // Only sets flags to true; items whose ids are absent keep their current flag.
            list.filter { it.bindingItemId in selectedIds }.forEach { it.selected = true }
        }
        differ.submitList(list)
    }

    override fun onItemClick(itemPosition: Int, itemId: Long) {
        val item = differ.currentList[itemPosition]
        if (allowSelection) {
            // Recorded before the flags are cleared, so these rows can be redrawn as deselected.
            val previouslySelected = differ.currentList.indices.filter { differ.currentList[it].selected }
            if (!allowMultipleSelection) {
                differ.currentList.forEach { it.selected = false }
                selectedIds.clear()
            }
            // Toggles membership, since add returns false for an id already present. In single
            // mode the set was just cleared, so clicking selected id 5 re-adds it and it stays
            // selected.
            if (!selectedIds.add(itemId)) {
                selectedIds.remove(itemId)
            }
            differ.currentList[itemPosition].selected = itemId in selectedIds
            // Items are mutated in place, so the differ sees no change and rows must be notified
            // directly.
            if (!allowMultipleSelection) {
                // The clicked row and any previously selected rows are refreshed here.
                previouslySelected.forEach { notifyItemChanged(it) }
                notifyItemChanged(itemPosition)
            } else {
                notifyDataSetChanged()
            }
        } else {
            // Only reached when selection is off.
            itemClickListener?.invoke(item)
        }
    }

    override fun onItemButtonClick(itemPosition: Int, itemId: Long) {
        val item = differ.currentList[itemPosition]
        // Forwarded whatever allowSelection is.
        itemButtonClickListener?.invoke(item)
    }

    override fun getItemId(position: Int): Long {
        return differ.currentList[position].bindingItemId
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    // the layout id doubles as the view type and is inflated in onCreateViewHolder
    abstract protected fun getLayoutIdForPosition(position: Int): Int

    abstract protected fun getViewHolder(binding: Binding): ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource id from getItemViewType; the view is not attached
        // because RecyclerView adds it itself.
        val binding = DataBindingUtil.inflate<Binding>(layoutInflater, viewType, parent, false)
        val viewHolder = getViewHolder(binding)
        viewHolder.setListener(this)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Disposes the recycled holder's earlier subscriptions before the new item is bound;
        // onBindCallback runs last.
        holder.beforeBinding()
        holder.bind(item)
        onBindCallback?.invoke(holder, item)
    }

    /**
     * Comparing selected as well makes a row redraw when only its selection differs between the
     * old and new object.
     */
    protected open fun contentsAreTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem == newItem && oldItem.selected == newItem.selected
}
