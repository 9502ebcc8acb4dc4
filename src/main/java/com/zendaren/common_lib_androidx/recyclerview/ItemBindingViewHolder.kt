package com.zendaren.common_lib_androidx.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class ItemBindingViewHolder<Item : BindingItem, Binding : ViewDataBinding>(
    val binding: Binding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Once a CompositeDisposable is disposed it cannot take new subscriptions, so the getter swaps
     * in a fresh one.
     */
    private var _disposeBag = CompositeDisposable()
    val disposeBag: CompositeDisposable
        get() {
            if (_disposeBag.isDisposed) {
                _disposeBag = CompositeDisposable()
            }
            return _disposeBag
        }

    open fun setListener(listener: ItemClickListener) {
        itemView.setOnClickListener {
            // adapterPosition is NO_POSITION (-1) while the holder is being removed; such a click
            // is ignored, since the adapter indexes the list with the position directly.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listener.onItemClick(
                position,
                itemId
            )
        }
    }

    /**
     * Must run before bind so work added for the previous item cannot update this view.
     */
    fun beforeBinding() {
        _disposeBag.dispose()
    }

    open fun bind(item: Item) {
        // itemVariable is the generated BR id of the layout variable that receives the item.
        binding.setVariable(itemVariable, item)
        binding.executePendingBindings()
    }

    abstract val itemVariable: Int
}
