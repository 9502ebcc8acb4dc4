/*
 * Adds keyboard handling to ExtendedActivity. Pressing the Done action in a text field runs two
 * subclass hooks in order, the window starts with the soft keyboard hidden, and helpers hide the
 * keyboard or test whether it is probably shown. onEditorAction only fires for text views that
 * have this activity set as their editor-action listener.
 */
package com.zendaren.common_lib_androidx.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

public class KeyboardNotificationActivity extends ExtendedActivity implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is consumed: the return hook runs before the finish hook. Any other
        // action returns false, so the view's default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editTextDidReturn(v);
            editTextDidFinishEditing(v);
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus, and ADJUST_PAN
        // shifts the content instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected void editTextDidReturn(TextView textView) {}

    protected void editTextDidFinishEditing(TextView textView) {}

    /**
     * Clears focus first, then hides the keyboard using the decor view's token, which is present
     * even when no view holds focus.
     */
    public void dismissKeyboard() {
        if (getCurrentFocus()!=null) {
            getCurrentFocus().clearFocus();
        }
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Field focus stands in for keyboard visibility: the result is true if any listed field has
     * focus, and false for an empty list.
     */
    protected boolean isKeyboardShowing(final ArrayList<EditText> textFields) {
        boolean result = false;
        for (EditText edtxt: textFields) {
            if (edtxt.hasFocus())
                result = true;
        }
        return result;
    }

    /**
     * Reports whether the input method is accepting text, and false if the service is unavailable.
     */
    protected boolean isKeyboardShowing() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.isAcceptingText();
        }
        return false;
    }
}
