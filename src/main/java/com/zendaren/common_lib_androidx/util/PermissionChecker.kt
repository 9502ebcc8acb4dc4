/*
 * Wraps Dexter permission requests for one activity. Each request reports a boolean through a
 * callback. When the system asks for a rationale, a blocking dialog shows the caller's text and
 * then lets the request continue.
 */
package com.zendaren.common_lib_androidx.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.zendaren.common_lib_androidx.R

class PermissionChecker(val activity: Activity) {

    /**
     * completion is called with true when the permission is granted and false when it is denied.
     */
    fun checkPermission(permission: String, rationale: String, completion: (Boolean) -> Unit) {
        Dexter.withContext(activity.application)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Dexter pauses the request here until the token continues it, and
                    // showRationale does that from either dialog button.
                    showRationale(rationale, token)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    completion(false)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    completion(true)
                }
            })
            .check()
    }

    fun checkPermissions(permissions: List<String>, rationale: String, completion: (Boolean) -> Unit) {
        Dexter.withContext(activity.application)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    showRationale(rationale, token)
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Reports true only if every listed permission was granted. A null report
                    // means completion is never called.
                    report?.let { completion.invoke(it.areAllPermissionsGranted()) }
                }
            })
            .check()
    }

    private fun showRationale(rationale: String, token: PermissionToken?) {
        // The dialog cannot be dismissed by tapping outside it. One of the two buttons must be
        // pressed, and both continue the request, so the system prompt always follows.
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.message_box_warning)
            .setMessage(rationale)
            .setPositiveButton(R.string.message_box_ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                token?.continuePermissionRequest()
            }
            .setNegativeButton(R.string.message_box_dismiss) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                token?.continuePermissionRequest()
            }
            .create()
            .show()
    }

}
