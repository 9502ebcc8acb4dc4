package com.zendaren.common_lib_androidx.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that appends one loader row after the items while showLoader is true; subclasses supply
 * item view types, holders and binding.
 */
public abstract class RecyclerViewFooterLoaderAdapter<VH extends RecyclerView.ViewHolder,I> extends RecyclerView.Adapter<VH> {

    /**
     * Reserved view type for the footer loader row; getItemViewType rejects it as a subclass item
     * type.
     */
    protected static final int LOADER_VIEW_TYPE = 756802;
    protected RecyclerViewOnItemClickListener listener;
    protected boolean showLoader = false;
    protected List<I> items = null ;

    public RecyclerViewFooterLoaderAdapter(ArrayList<I> objects){

        items = objects;
        // The loader starts visible, so a new adapter with items reports items.size() + 1 rows.
        showLoader(true);
    }

    public void setOnItemClickListener(RecyclerViewOnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Indicate the type of Viewer you want to inflate in the position of your item recycler
     * @param position Position in the recycler
     * @return Integer that indicates the type of viewer to use
     */
    @Override
    public int getItemViewType(int position) {

        // The loader takes only the last row, and never position 0, so a lone row is always an
        // item; with 3 items and the loader shown, position 3 is the loader.
        if(showLoader && position != 0 && position == getItemCount() - 1) return LOADER_VIEW_TYPE;
        else{
            int viewType = getViewType(position);
            if(viewType == LOADER_VIEW_TYPE)
                throw new IllegalViewTypeException("The view type integer value specified is the same as the reserved Loader Cell type value.");
            return viewType;
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // The loader holder comes from getLoaderViewHolder; every other type is passed to the
        // subclass.
        if(viewType == LOADER_VIEW_TYPE) return getLoaderViewHolder(parent);
        else return getItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Loader rows are bound here too, so bindDataToHolder must handle the loader position.
        bindDataToHolder(holder, position);
    }

    @Override
    public int getItemCount() {

        int result = 0;
        // An empty or null list reports 0 rows even when showLoader is true, so the loader never
        // shows alone.
        if(items != null && items.size() > 0){

            if(showLoader) result = items.size() + 1;
            else result = items.size();
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    /**
     * Show or hide the automatic loading viewer at the foot of the recycler
     * @param status true to show and false for hide
     */
    public void showLoader( boolean status){
        // Only the flag changes; no notify call is made, so the caller must refresh the adapter
        // for the row count to change.
        showLoader = status;
    }

    /**
     * Abstract method to return an integer having the declaration of the item viewer type.
     * @param position Position of the viewer to be inflated in your recycler
     * @return Integer value of the type of viewer you want to inflate.
     */
    protected abstract int getViewType(int position);

    /**
     * Abstract method that returns the bound viewer according to the type entered.
     * @param parent Viewer that will be the parent of the viewer to be inflated
     * @param viewType Viewer type to inflate
     * @return Hinged viewer
     */
    protected abstract VH getItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Abstract method that returns the bound viewer to the loader, in case you have customized this viewer
     * @param parent Viewer that will be the parent of the viewer to be inflated
     * @return Hinged viewer
     */
    protected abstract VH getLoaderViewHolder(ViewGroup parent);

    /**
     * Abstract method that binds to the viewer in the ViewHolder in each bind view
     * @param holder ViewHolder of your item
     * @param position Position of the viewer that needs to be bound
     */
    protected abstract void bindDataToHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Destroy the listener and the list of recyclerview elements
     */
    public void onDestroy(){

        // After this the adapter holds no list, and getItemCount returns 0; calling it a second
        // time throws because items is already null.
        listener = null;
        items.clear();
        items = null;
    }
}
