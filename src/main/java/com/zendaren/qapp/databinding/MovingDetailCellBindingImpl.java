/*
 * Concrete binding for moving_detail_cell that copies five string properties of a MovingQuantity
 * into five TextViews. The constructor collects the layout's views into an eight-slot array, keeps
 * the ones the base class does not hold, and calls invalidateAll. That call marks the binding
 * dirty and asks for a rebind. setMovingQuantity stores the new value, sets another dirty bit and
 * requests a rebind. executeBindings later reads and clears the dirty bits under a lock and, when
 * either bit is set, calls the getters and writes all five texts together.
 */
package com.zendaren.qapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;

public class MovingDetailCellBindingImpl extends MovingDetailCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are filled by looking up these two ids. mapBindings
        // fills slots 0 to 5 from the layout itself, and the constructor uses those slots as they
        // are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_quantity_background, 6);
        sViewsWithIds.put(R.id.first_data_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView warehouse;
    @NonNull
    private final android.widget.TextView lane;
    @NonNull
    private final android.widget.TextView column;
    @NonNull
    private final android.widget.TextView level;

    public MovingDetailCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, one more than the highest slot index used in
        // the constructor (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MovingDetailCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched. The slot order must
        // match the base constructor's parameters: 7 is the container, 1 the quantity text, 6 the
        // background.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view has its tag cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.warehouse = (android.widget.TextView) bindings[2];
        this.warehouse.setTag(null);
        this.lane = (android.widget.TextView) bindings[3];
        this.lane.setTag(null);
        this.column = (android.widget.TextView) bindings[4];
        this.column.setTag(null);
        this.level = (android.widget.TextView) bindings[5];
        this.level.setTag(null);
        this.quantity.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty bit, so the first binding pass runs even if setMovingQuantity is
        // never called. In that case it writes null texts.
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
        if (30 == variableId) {
            setMovingQuantity((com.zendaren.qapp.moving.entity.MovingQuantity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMovingQuantity(@Nullable com.zendaren.qapp.moving.entity.MovingQuantity MovingQuantity) {
        // The field is assigned before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value.
        this.mMovingQuantity = MovingQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter call made while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String movingQuantityQuantityString = null;
        java.lang.String movingQuantityColumnString = null;
        java.lang.String movingQuantityLevelString = null;
        java.lang.String movingQuantityLaneString = null;
        com.zendaren.qapp.moving.entity.MovingQuantity movingQuantity = mMovingQuantity;
        java.lang.String movingQuantityWarehouseString = null;

        // The 0x3 mask covers both the setter bit 0x1 and the invalidateAll bit 0x2. For example,
        // a new binding that receives setMovingQuantity before its first pass has flags 0x2 | 0x1
        // = 0x3, and a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null quantity all five strings stay null and are still written below. The
                // TextViews therefore lose their old text when the quantity is cleared.
                if (movingQuantity != null) {
                    // read movingQuantity.quantityString
                    movingQuantityQuantityString = movingQuantity.getQuantityString();
                    // read movingQuantity.columnString
                    movingQuantityColumnString = movingQuantity.getColumnString();
                    // read movingQuantity.levelString
                    movingQuantityLevelString = movingQuantity.getLevelString();
                    // read movingQuantity.laneString
                    movingQuantityLaneString = movingQuantity.getLaneString();
                    // read movingQuantity.warehouseString
                    movingQuantityWarehouseString = movingQuantity.getWarehouseString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouse, movingQuantityWarehouseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lane, movingQuantityLaneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.column, movingQuantityColumnString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, movingQuantityLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, movingQuantityQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
