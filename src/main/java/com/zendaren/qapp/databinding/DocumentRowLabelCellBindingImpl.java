/*
 * Binds one label cell to a DocumentLabel: it shows the label's 1-based index, its error text with
 * visibility driven by that error, and its quantity as text, and it writes quantity edits back
 * into the label. The label's properties are not observed, since onFieldChange always returns
 * false, so views refresh only after setDocumentLabel sets 0x1 or invalidateAll sets 0x2 and
 * executeBindings runs. Edits travel the other way through labelQuantityFieldTextChanged, which
 * executeBindings installs as a text watcher on a full invalidation. The watcher converts the
 * field text with BindingConverter.stringToInt and calls setQuantity on the current label.
 */
package com.zendaren.qapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zendaren.qapp.R;

public class DocumentRowLabelCellBindingImpl extends DocumentRowLabelCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, number label and quantity label have no bound expressions and are placed by id
        // at slots 4 to 6.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.number_label, 5);
        sViewsWithIds.put(R.id.quantity_label, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the edited quantity text back into documentLabel.quantity
    private InverseBindingListener labelQuantityFieldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            com.zendaren.qapp.unloading.entity.DocumentLabel documentLabel = mDocumentLabel;
            // documentLabel != null
            boolean documentLabelJavaLangObjectNull = false;
            // labelQuantityField.getText().toString()
            java.lang.String labelQuantityFieldGetTextToString = null;
            // com.zendaren.qapp.common.binding.BindingConverter.stringToInt(labelQuantityField.getText().toString())
            java.lang.Integer idString = null;


            labelQuantityFieldGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelQuantityField);



            documentLabelJavaLangObjectNull = (documentLabel) != (null);
            // With no label set, the typed text stays only in the field.
            if (documentLabelJavaLangObjectNull) {


                com.zendaren.qapp.common.binding.BindingConverter.stringToInt(labelQuantityFieldGetTextToString);

                idString = com.zendaren.qapp.common.binding.BindingConverter.stringToInt(labelQuantityFieldGetTextToString);

                documentLabel.setQuantity(idString);
            }
        }
    };

    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public DocumentRowLabelCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root, slots 1 to 3 are the index, quantity field and error views,
        // and slots 4 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentRowLabelCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, because nothing in the label is registered for change
        // notification.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to locate these views are reset to null.
        this.error.setTag(null);
        this.index.setTag(null);
        this.labelQuantityField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so a full invalidation refreshes every text and also
                // reinstalls the text watcher.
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
        // 9 is the id of the documentLabel variable; other ids return false.
        if (9 == variableId) {
            setDocumentLabel((com.zendaren.qapp.unloading.entity.DocumentLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentLabel(@Nullable com.zendaren.qapp.unloading.entity.DocumentLabel DocumentLabel) {
        this.mDocumentLabel = DocumentLabel;
        synchronized(this) {
            // 0x1 refreshes the texts but not the watcher. The installed watcher reads
            // mDocumentLabel at change time, so it already follows the new label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sources are registered, so there is never a field change to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentLabelError = null;
        int documentLabelIndex = 0;
        java.lang.String idStringJavaLangString = null;
        com.zendaren.qapp.unloading.entity.DocumentLabel documentLabel = mDocumentLabel;
        java.lang.Integer documentLabelQuantity = null;
        java.lang.String idStringInt0 = null;

        // 0x3 covers both a new label (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {





            // With a null label, the error and quantity stay null and the index stays 0, so the
            // index view shows "1".
            if (documentLabel != null) {
                // read documentLabel.error
                documentLabelError = documentLabel.getError();
                // read documentLabel.index
                documentLabelIndex = documentLabel.getIndex();
                // read documentLabel.quantity
                documentLabelQuantity = documentLabel.getQuantity();
            }


            // read (documentLabel.index) + (1)
            idStringInt0 = "" + (documentLabelIndex + 1);


            // read com.zendaren.qapp.common.binding.BindingConverter.intToString(documentLabel.quantity)
            idStringJavaLangString = com.zendaren.qapp.common.binding.BindingConverter.intToString(documentLabelQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text both come from the same error string, so they always follow the
            // same label state.
            com.zendaren.belfor_timbra.common.binding.BindingAdapters.setVisibility(this.error, documentLabelError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, documentLabelError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, idStringInt0);
            // On the first pass the watcher is installed only afterwards. On later passes a
            // changed text set here reaches the watcher, whose onChange converts it back and calls
            // setQuantity on the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelQuantityField, idStringJavaLangString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installs only the after-change listener, leaving the before-change and on-change
            // hooks null; it runs on full invalidations only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelQuantityField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelQuantityFieldTextChanged);
        }
    }

}
