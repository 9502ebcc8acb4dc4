/*
 * Gathers scanned codes from three inputs and publishes each as a DeviceScanResult on
 * resultStream. The inputs are broadcasts matching a saved action and category, changes to the
 * primary clipboard, and ACTION_MULTIPLE key events. onStart registers the receiver, loads the
 * saved extra key and attaches the clipboard listener, and onStop undoes both, so onStop must
 * follow a matching onStart. dispatchKeyEvent works apart from that pair.
 */
package com.zendaren.qapp.common.model

import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zendaren.belfor_timbra.common.constants.Tags
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.identity.model.ConfigurationModel

class DeviceScanModel : BaseModel() {

    /**
     * Gets one value per scan; error is set only when a broadcast arrives with a null intent.
     */
    val resultStream: MutableLiveData<DeviceScanResult> = MutableLiveData()
    private var clipboardManager: ClipboardManager? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = parse(intent)

            // LiveData allows setValue only on the main thread. Elsewhere postValue hands the
            // value to the main thread, and several posts before it runs deliver only the latest.
            if(Thread.currentThread() == Looper.getMainLooper().thread){
                resultStream.value = result
            } else {
                resultStream.postValue(result)
            }
        }
    }
    /**
     * Empty until onStart loads it; parse reads the scanned code from the intent extra under this
     * key.
     */
    private var intentExtraKey = ""

    private val clipboardListener =
        ClipboardManager.OnPrimaryClipChangedListener {
            // Only the first clip item is read. An empty clipboard or an item without text yields
            // a result with both fields null.
            val text = clipboardManager?.primaryClip?.getItemAt(0)?.text
            RLog.i(Tags.Scan.rawValue, "clipboard event  $text")
            val result = DeviceScanResult(text?.toString(), null)

            if(Thread.currentThread() == Looper.getMainLooper().thread){
                resultStream.value = result
            } else {
                resultStream.postValue(result)
            }
        }

    fun onStart(context: Context) {
        // Exported, so broadcasts sent by other apps are delivered to this receiver.
        ContextCompat.registerReceiver(context, receiver, getScanFilter(context), ContextCompat.RECEIVER_EXPORTED)
        // Throws if no extra key has been saved, so configuration must be stored before onStart.
        intentExtraKey = ConfigurationModel().getSavedIntentExtraKey(context)!!
        initClipboardManager(context)
    }

    fun onStop(context: Context) {
        context.unregisterReceiver(receiver)
        deinitClipboardManager()
    }

    /**
     * The category is added only when one is saved; otherwise the filter matches on the action
     * alone.
     */
    private fun getScanFilter(context: Context) =
        IntentFilter(ConfigurationModel().getSavedIntentAction(context)).apply {
            val category =
                ConfigurationModel().getSavedIntentCategory(context)
            if (category != null) {
                addCategory(
                    ConfigurationModel().getSavedIntentCategory(context)
                )
            }
        }

    private fun initClipboardManager(context: Context) {
        clipboardManager =
            ContextCompat.getSystemService(context, ClipboardManager::class.java)
        // Throws if the clipboard service cannot be obtained.
        clipboardManager!!.addPrimaryClipChangedListener(
            clipboardListener
        )
    }

    private fun deinitClipboardManager() {
        clipboardManager?.removePrimaryClipChangedListener(
            clipboardListener
        )
        clipboardManager = null
    }

    /**
     * A missing extra under intentExtraKey gives a null scannedString with a null error, unlike
     * the NoIntent case.
     */
    private fun parse(intent: Intent?): DeviceScanResult {
        if (intent == null) {
            RLog.i(Tags.Scan.rawValue, "null intent")
            return DeviceScanResult(null, DeviceScanError.NoIntent)
        }

        log(intent)

        val code =
            intent.getStringExtra(
                intentExtraKey
            )

        return DeviceScanResult(
            scannedString =  code,
            error = null
        )
    }

    private fun log(intent: Intent) {
        intent.extras?.keySet()?.forEach { k ->
            RLog.i(
                Tags.Scan.rawValue,
                "intent key $k, value ${intent.extras?.get(k)}"
            )
        }
    }

    /**
     * Returns true to consume ACTION_MULTIPLE events and false for every other action. Android
     * fills characters only for KEYCODE_UNKNOWN multi-character events, so other repeats publish
     * null.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        RLog.i("dispatch event: $event")

        return when (event.action) {
            KeyEvent.ACTION_MULTIPLE -> {
                val result = DeviceScanResult(event.characters, null)

                if(Thread.currentThread() == Looper.getMainLooper().thread){
                    resultStream.value = result
                } else {
                    resultStream.postValue(result)
                }

                true
            }
            else -> false
        }
    }
}
