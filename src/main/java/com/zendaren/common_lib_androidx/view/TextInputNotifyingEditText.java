/*
 * Reports to a registered listener when editing in this Material text field starts and ends, using
 * focus as the signal. Gaining focus reports a start. Losing focus reports an end on a later pass
 * of the view's message queue. Releasing back, or a done, go, search or send editor action, clears
 * focus and so leads to the same end report, but only after setOnEditListener has installed the
 * focus listener.
 */
package com.zendaren.common_lib_androidx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class TextInputNotifyingEditText extends TextInputEditText {

    /**
     * Stays null until setOnEditListener is called, and the focus callback checks it on every
     * change.
     */
    private NotifyingEditText.NotifyingEditTextListener listener;


    public TextInputNotifyingEditText(@NonNull Context context) {
        super(context);
    }

    public TextInputNotifyingEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputNotifyingEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call installs a new focus change listener and replaces any focus listener set on this
     * view before. Passing null leaves that listener installed but silences both callbacks.
     */
    public void setOnEditListener(NotifyingEditText.NotifyingEditTextListener listener){
        this.listener = listener;
        setOnFocusChangeListener();
    }

    private void setOnFocusChangeListener(){
        setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(listener != null){
                    if(hasFocus) {
                        listener.onEditStarted(TextInputNotifyingEditText.this);
                    }
                    else {
                        clearFocus();

                        // The finish callback is posted rather than called directly, so it runs
                        // after the current focus change has returned.
                        TextInputNotifyingEditText.this.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onEditFinished(TextInputNotifyingEditText.this);
                            }
                        });

                    }
                }
            }
        });
    }

    // Clears focus when the back key is released
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back clears focus, so a press and release pair ends editing once.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            clearFocus();
        }

        return super.dispatchKeyEvent(event);
    }

    // This method handles default action out of a text editor
    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        // Runs after the default handling. Other actions, such as next, leave focus where the
        // default handling put it.
        if (actionCode == EditorInfo.IME_ACTION_DONE || actionCode == EditorInfo.IME_ACTION_GO
                || actionCode == EditorInfo.IME_ACTION_SEARCH || actionCode == EditorInfo.IME_ACTION_SEND) {

            this.clearFocus();
        }
    }
}
