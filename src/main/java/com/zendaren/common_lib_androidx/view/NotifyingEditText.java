package com.zendaren.common_lib_androidx.view;

import android.widget.EditText;

/**
 * Holds the listener type of the notifying edit texts (TextInputNotifyingEditText).
 */
public class NotifyingEditText {

    /**
     * Told when editing starts (the field gains focus) and when it finishes (the field loses
     * focus).
     */
    public interface NotifyingEditTextListener {
        void onEditStarted(EditText editText);

        void onEditFinished(EditText editText);
    }
}
