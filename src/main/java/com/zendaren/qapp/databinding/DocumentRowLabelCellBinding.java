/*
 * Holds the view references and the documentLabel variable for the document_row_label_cell layout,
 * and offers static inflate and bind entry points that return a binding for it. A concrete
 * subclass receives the views through the constructor and implements setDocumentLabel. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads call ViewDataBinding's internal helpers with the layout id.
 */
package com.zendaren.qapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.qapp.R;
import com.zendaren.qapp.unloading.entity.DocumentLabel;

/**
 * Abstract: callers get an instance from inflate or bind, which return the layout's concrete
 * subclass.
 */
public abstract class DocumentRowLabelCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView error;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView index;
    @NonNull
    public final EditText labelQuantityField;
    @NonNull
    public final TextView numberLabel;
    @NonNull
    public final TextView quantityLabel;
    /**
     * Read by getDocumentLabel; the subclass's setter writes it and schedules a rebind.
     */
    @Bindable
    protected DocumentLabel mDocumentLabel;

    /**
     * _localFieldCount is the number of observable sources the subclass watches, and it is handed
     * unchanged to ViewDataBinding; the label-cell subclass passes 0.
     */
    protected DocumentRowLabelCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView error
        , ImageView icon
        , TextView index
        , EditText labelQuantityField
        , TextView numberLabel
        , TextView quantityLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.icon = icon;
        this.index = index;
        this.labelQuantityField = labelQuantityField;
        this.numberLabel = numberLabel;
        this.quantityLabel = quantityLabel;
    }

    public abstract void setDocumentLabel(@Nullable DocumentLabel DocumentLabel);

    @Nullable
    public DocumentLabel getDocumentLabel() {
        return mDocumentLabel;
    }

    @NonNull
    public static DocumentRowLabelCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DocumentRowLabelCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates document_row_label_cell into root, attaching it only when
        // attachToRoot is true, and returns that layout's binding.
        return ViewDataBinding.<DocumentRowLabelCellBinding>inflateInternal(inflater, R.layout.document_row_label_cell, root, attachToRoot, component);
    }
    @NonNull
    public static DocumentRowLabelCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DocumentRowLabelCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DocumentRowLabelCellBinding>inflateInternal(inflater, R.layout.document_row_label_cell, null, false, component);
    }

    @NonNull
    public static DocumentRowLabelCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static DocumentRowLabelCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from
        // document_row_label_cell; the cast relies on the view coming from that layout.
        return (DocumentRowLabelCellBinding)bind(component, view, R.layout.document_row_label_cell);
    }
}
