/*
 * Builds and shows AlertDialogs on behalf of an Activity. One overload switches on MessageBoxTypes
 * to decide what OK does: only close, finish the activity, or open location settings. The others
 * take caller listeners for OK, yes/no, or list-item choices. Each method shows its dialog itself
 * and returns nothing, so callers get no dialog handle back. The non-list dialogs carry the
 * application's icon.
 */
package com.zendaren.common_lib_androidx.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class MessageBox extends Activity {

    public static void showMessageBox(final Activity act, MessageBoxTypes type, String title, String message, Boolean isOkButtonEnabled ) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);

        // loadIcon reads the app's own icon through the package manager, so every dialog type here
        // shows the same icon.
        Drawable ico = act.getApplicationInfo().loadIcon(act.getPackageManager());
        alertDialog.setIcon(ico);
        // Switching on a null type throws NullPointerException before any dialog is shown.
        switch(type){
            case ALERT:
                alertDialog.setTitle(title);
                alertDialog.setMessage(message);

                // isOkButtonEnabled is a Boolean, so null throws on unboxing. When it is false the
                // dialog has no buttons and keeps the builder's default cancelable setting, so
                // back or an outside tap closes it.
                if (isOkButtonEnabled)  //"Ok" button availability
                {
                    // With a null listener, tapping OK only dismisses the dialog.
                    alertDialog.setPositiveButton("OK", null);
                    alertDialog.setCancelable(true);
                }
                alertDialog.create();
                alertDialog.show();
                break;
            case ALERT_AND_CLOSE_ACTIVITY:
                alertDialog.setTitle(title);
                alertDialog.setMessage(message);

                if (isOkButtonEnabled)  //"Ok" button availability
                {
                    // The activity is finished only from the OK button. Back and outside taps stay
                    // enabled by default, so they close the dialog but leave the activity open.
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            act.finish();
                        }
                    });
                }
                alertDialog.create();
                alertDialog.show();
                break;
            case YES_NO:

                break;
            case GPS_ACTION:
                alertDialog.setTitle(title);
                alertDialog.setMessage(message);

                if (isOkButtonEnabled)  //"Ok" button availability
                {
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // This action string opens the system location-source settings screen.
                            // The current activity is not finished and stays underneath.
                            Intent in = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            act.startActivity(in);
                        }
                    });

                }
                alertDialog.create();
                alertDialog.show();
                break;
        }


    }

    /**
     * With the button enabled, the dialog is made non-cancelable, so OK running okListener is the
     * only way out. With it disabled, the dialog has no buttons and keeps the default cancelable
     * setting.
     */
    public static void showMessageBox(final Activity act, String title, String message, Boolean isOkButtonEnabled, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);

        Drawable ico = act.getApplicationInfo().loadIcon(act.getPackageManager());
        alertDialog.setIcon(ico);

        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        if (isOkButtonEnabled) { //"Ok" button availability
            alertDialog.setPositiveButton("OK", okListener);
            alertDialog.setCancelable(false);
        }
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Yes/no dialog that back and outside taps can't dismiss. The positive label runs yesListener,
     * and the negative label only cancels the dialog.
     */
    public static void showMessageDialogYesNo(final Activity activity , String title ,String msg, String positiveLabel, String negativeLabel, DialogInterface.OnClickListener yesListener){

        Drawable ico = activity.getApplicationInfo().loadIcon(activity.getPackageManager());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg)
                .setCancelable(false)
                .setIcon(ico)
                .setTitle(title)
                .setPositiveButton(positiveLabel,yesListener)
                .setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();

    }

    /**
     * Same as the previous overload, except the negative button runs the caller's noListener. A
     * null listener there just closes the dialog.
     */
    public static void showMessageDialogYesNo(final Activity activity , String title , String msg, String positiveLabel, String negativeLabel, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener){

        Drawable ico = activity.getApplicationInfo().loadIcon(activity.getPackageManager());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg)
                .setCancelable(false)
                .setIcon(ico)
                .setTitle(title)
                .setPositiveButton(positiveLabel,yesListener)
                .setNegativeButton(negativeLabel, noListener)
                .show();

    }

    /**
     * Non-cancelable list dialog, so an item tap or the close button are the only exits. An item
     * tap passes the item's index to listener and closes the dialog; the close button runs
     * dismissListener.
     */
    public static void showMessageDialogWithList(final Activity activity,String title, String[] list, String closeLabel, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener dismissListener){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setCancelable(false)
                .setItems(list,listener)
                .setNegativeButton(closeLabel,dismissListener)
                .create()
                .show();
    }
    /**
     * Cancelable variant: back or an outside tap also closes the dialog, and the close button only
     * cancels it.
     */
    public static void showMessageDialogWithList(Activity activity, String title, String[] list, String closeLabel, DialogInterface.OnClickListener listner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setCancelable(true)
                .setItems(list, listner)
                .setNegativeButton(closeLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same as the previous overload, but also passes a message string to the builder.
     */
    public static void showMessageDialogWithList(Activity activity, String title, String message, String[] list, String closeLabel, DialogInterface.OnClickListener listner) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setCancelable(true)
                .setMessage(message)
                .setItems(list, listner)
                .setNegativeButton(closeLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }


}
