/*
 * Builds derived LiveData streams by wrapping a source in a new MediatorLiveData whose source
 * callback decides, value by value, whether to forward it: logging it, dropping nulls, skipping
 * the first few, or suppressing repeats inside a time window. State such as counters and
 * timestamps lives in each observer object, so every returned LiveData keeps its own state, and
 * updates flow only while the output has active observers.
 */
package com.zendaren.common_lib_androidx.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zendaren.common_lib_androidx.util.RLog

class AdditionalTransformations {
    companion object {
        @JvmStatic
        fun <T>log(source: LiveData<T>, tag: String): LiveData<T> {
            val outputLiveData: MediatorLiveData<T> = MediatorLiveData()
            // Logs each value under the given tag, then forwards it unchanged.
            outputLiveData.addSource(source){ currentValue ->
                RLog.i(tag, "onChanged: $currentValue")
                outputLiveData.value = currentValue
            }
            return outputLiveData
        }

        @JvmStatic
        fun <T>filterNull(source: LiveData<T>): LiveData<T> {
            val outputLiveData: MediatorLiveData<T> = MediatorLiveData()
            outputLiveData.addSource(source){ currentValue ->
                if (currentValue != null){
                    outputLiveData.value = currentValue
                }
            }
            return outputLiveData
        }

        @JvmStatic
        fun <T> skip(source: LiveData<T>, number: Int): LiveData<T> {
            val outputLiveData: MediatorLiveData<T> = MediatorLiveData()
            outputLiveData.addSource(source, object : Observer<T> {
                // Counts down the values still to drop; with number 2 the first two updates are
                // dropped and every later one is forwarded.
                var counter = number
                override fun onChanged(currentValue: T) {
                    val counter = counter
                    if (counter == 0){
                        outputLiveData.value = currentValue
                    }else {
                        this.counter = counter -1
                    }
                }
            })
            return outputLiveData
        }

        /** Emits on the first value, on a changed value, or once the interval since the last emission has passed. */
        fun <X>distinctUntilChanged(source: LiveData<X>, interval: Long): LiveData<X> {
            val outputLiveData = MediatorLiveData<X>()
            outputLiveData.addSource(source, object : Observer<X> {
                var mFirstTime = true
                var lastOnChangedTimestamp: Long? = null
                override fun onChanged(currentValue: X) {
                    val previousValue = outputLiveData.value
                    val now = System.currentTimeMillis()
                    // lastOnChangedTimestamp is non-null here because mFirstTime turns false only
                    // when an emission sets it; with interval 1000 and the last emission at 5000,
                    // a repeat at 6001 passes.
                    val intervalHasPassed = !mFirstTime && now - interval > lastOnChangedTimestamp!!

                    // previousValue is the last emitted value; this is false only when both are
                    // null or they are equal, such as "a" then "a".
                    val valueChanged = !((previousValue != null || currentValue == null) &&
                            (previousValue == null || previousValue == currentValue))

                    if (mFirstTime || valueChanged || intervalHasPassed) {
                        mFirstTime = false
                        lastOnChangedTimestamp = System.currentTimeMillis()
                        outputLiveData.value = currentValue
                    }
                }
            })
            return outputLiveData
        }
    }
}
