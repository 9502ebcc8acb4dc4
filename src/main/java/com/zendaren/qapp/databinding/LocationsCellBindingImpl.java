/*
 * Fills the locations_cell views from a single AvailabilityArticle: lot id, warehouse, lane,
 * column, level, product text and quantity string each go to their own TextView. The constructor
 * collects fourteen views into an array, stores them, marks a full refresh and requests a rebind.
 * setAvailabilityArticle sets the article bit and does the same. executeBindings snapshots the
 * dirty bits, reads all seven getters once when the article is non-null, and writes all seven
 * texts together, so a null article sends null to every view.
 */
package com.zendaren.qapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendaren.qapp.R;

public class LocationsCellBindingImpl extends LocationsCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound value get fixed slots 8 to 13 in the bindings array.
        // Slots 0 to 7 hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar_top_space, 8);
        sViewsWithIds.put(R.id.bottom_bar_bottom_space, 9);
        sViewsWithIds.put(R.id.total_quantity_background, 10);
        sViewsWithIds.put(R.id.first_data_container, 11);
        sViewsWithIds.put(R.id.second_data_container, 12);
        sViewsWithIds.put(R.id.third_data_container, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LocationsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fourteen slots cover indices 0 to 13, the highest being third_data_container at 13. The
        // count must stay above every index read below, or those reads go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocationsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, which differs from slot order:
        // bottomBarBottomSpace is slot 9, bottomBarTopSpace 8, lotNumber 6, prodDescription 7 and
        // quantity 1.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared only on the views that receive values in executeBindings; the id-only
        // spaces, containers and background keep theirs.
        this.lotNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.prodDescription.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x2, so the first pass runs
        // even if no article is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Anything else returns false and leaves the state
        // unchanged.
        if (1 == variableId) {
            setAvailabilityArticle((com.zendaren.qapp.availability.entity.AvailabilityArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailabilityArticle(@Nullable com.zendaren.qapp.availability.entity.AvailabilityArticle AvailabilityArticle) {
        this.mAvailabilityArticle = AvailabilityArticle;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit. notifyPropertyChanged(1) then tells
            // observers of that id before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setter that runs mid-pass sets a
            // new bit and queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availabilityArticleColumnString = null;
        java.lang.String availabilityArticleLotId = null;
        java.lang.String availabilityArticleProdotto = null;
        java.lang.String availabilityArticleLaneString = null;
        java.lang.String availabilityArticleLevelString = null;
        java.lang.String availabilityArticleQuantityString = null;
        java.lang.String availabilityArticleWarehouseString = null;
        com.zendaren.qapp.availability.entity.AvailabilityArticle availabilityArticle = mAvailabilityArticle;

        // Either bit, an article change (0x1) or a full refresh (0x2), forces every getter to be
        // read again. Fields are not tracked one by one, so all seven values are refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article skips every read, so each local stays null and is passed as null
                // to its TextView below.
                if (availabilityArticle != null) {
                    // read availabilityArticle.columnString
                    availabilityArticleColumnString = availabilityArticle.getColumnString();
                    // read availabilityArticle.lotId
                    availabilityArticleLotId = availabilityArticle.getLotId();
                    // read availabilityArticle.prodotto
                    availabilityArticleProdotto = availabilityArticle.getProdotto();
                    // read availabilityArticle.laneString
                    availabilityArticleLaneString = availabilityArticle.getLaneString();
                    // read availabilityArticle.levelString
                    availabilityArticleLevelString = availabilityArticle.getLevelString();
                    // read availabilityArticle.quantityString
                    availabilityArticleQuantityString = availabilityArticle.getQuantityString();
                    // read availabilityArticle.warehouseString
                    availabilityArticleWarehouseString = availabilityArticle.getWarehouseString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The writes have no order dependency, and each getter result goes to exactly one
            // view. Warehouse, lane, column and level go to the unnamed TextViews in slots 2, 3, 4
            // and 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotNumber, availabilityArticleLotId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, availabilityArticleWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, availabilityArticleLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, availabilityArticleColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, availabilityArticleLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodDescription, availabilityArticleProdotto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, availabilityArticleQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityArticle
        flag 1 (0x2L): null
    flag mapping end*/
}
