/*
 * Extension functions that derive new LiveData streams, mostly by wrapping sources in a
 * MediatorLiveData whose source callbacks decide when to write the output. The timing operators
 * keep their state (a pending coroutine Job, a first-value flag or a window start) in variables
 * captured by the closure, so each returned LiveData has its own state. The combiners re-read
 * every source's current value on any change, so a source that has not emitted yet contributes
 * null. Outputs are written with setValue, which must happen on the main thread, so any coroutine
 * scope passed in has to dispatch there.
 */
package com.zendaren.common_lib_androidx.extensions

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Debounces only until the first value has been emitted; later values pass straight through.
fun <T>LiveData<T>.debounceOnce(duration: Long = 1000L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val mld = MediatorLiveData<T>()
    val source = this

    var job : Job? = null
    var firstValue = true

    mld.addSource(source) {
        // Cancelling the pending job restarts the delay on every value during the first burst, so
        // only the last value of that burst is emitted.
        job?.cancel()
        if (firstValue) {
            job = coroutineScope.launch {
                delay(duration)
                firstValue = false
                // The value is read from the source when the delay ends, not taken from the
                // callback argument, so the newest value is the one emitted.
                mld.value = source.value
            }
        } else {
            mld.value = source.value
        }
    }

    return mld
}

fun <T>LiveData<T>.debounce(duration: Long = 1000L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val mld = MediatorLiveData<T>()
    val source = this

    var job : Job? = null

    mld.addSource(source) {
        job?.cancel()
        // Every value replaces the pending job, so an emission happens only after the source has
        // stayed quiet for the whole duration.
        job = coroutineScope.launch {
            delay(duration)
            mld.value = source.value
        }
    }

    return mld
}


fun <T> LiveData<T>.throttleFirst(windowDuration: Long = 1000L): LiveData<T> {
    return MediatorLiveData<T>().also { outputLiveData ->
        outputLiveData.addSource(this, object : Observer<T> {
            var emitted = false
            // The first window starts when the observer is created, not when the first value
            // arrives.
            var windowStartTime = System.currentTimeMillis()
            override fun onChanged(currentValue: T) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - windowStartTime >= windowDuration) {
                    // Advance the window start by whole windows so windows stay aligned
                    val elapsedWindows = (currentTime - windowStartTime) / windowDuration
                    windowStartTime += elapsedWindows * windowDuration
                    emitted = false
                }
                if (!emitted) {
                    outputLiveData.value = currentValue
                    emitted = true
                }
            }
        })
    }
}

fun <T> LiveData<T>.filterNull() = AdditionalTransformations.filterNull(this)

fun <T> LiveData<T>.skip(number: Int) = AdditionalTransformations.skip(this, number)

fun <T> LiveData<T>.log(tag: String) = AdditionalTransformations.log(this, tag)

fun <T> MutableLiveData<T>.accept(value: T) {
    // On the main thread setValue delivers at once. From any other thread postValue is used, and
    // if several posts arrive before the main thread runs, only the last one is kept.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        this.value = value
    } else {
        postValue(value)
    }
}

/**
 * T is non-null because the stream is built from a Reactive Streams publisher, and that standard
 * forbids null elements. The publisher observes the LiveData under lifecycleOwner.
 */
fun <T : Any> LiveData<T>.toObservable(lifecycleOwner: LifecycleOwner): Observable<T> {
    val observable = Observable.fromPublisher(
        LiveDataReactiveStreams.toPublisher(
            lifecycleOwner, this
        )
    )
    return observable
}

fun combineLatest(vararg liveDatas: LiveData<*>): LiveData<List<Any?>> {
    val data = MediatorLiveData<List<Any?>>()
    // The shared array keeps the last value for each index. Each emission copies it with toList,
    // so earlier emitted lists do not change later.
    val array = arrayOfNulls<Any>(liveDatas.size)
    liveDatas.forEachIndexed { index, liveData ->
        data.addSource(liveData) {
            array[index] = it
            data.value = array.toList()
        }
    }
    return data
}

fun <T1, T2, R> combineLatest2(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    combiner: CombinerFunction2<T1, T2, R>
): LiveData<R> {
    val mediator: MediatorLiveData<R> = MediatorLiveData()
    // Runs whenever either source changes and passes both sources' current values, which may be
    // null before a source first emits.
    val combinerFunction1 : () -> Unit = {
        mediator.value = combiner.apply(source1.value, source2.value)
    }

    mediator.addSource(source1) { combinerFunction1() }
    mediator.addSource(source2) { combinerFunction1() }

    return mediator
}

fun <T1, T2, T3, T4, R> combineLatest4(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    combiner: CombinerFunction4<T1, T2, T3, T4, R>
): LiveData<R> {
    val mediator: MediatorLiveData<R> = MediatorLiveData()
    val combinerFunction1 : () -> Unit = {
        mediator.value = combiner.apply(source1.value, source2.value, source3.value, source4.value)
    }

    mediator.addSource(source1) { combinerFunction1() }
    mediator.addSource(source2) { combinerFunction1() }
    mediator.addSource(source3) { combinerFunction1() }
    mediator.addSource(source4) { combinerFunction1() }

    return mediator
}

fun <T1, T2, T3, R> combineLatest3(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    combiner: CombinerFunction3<T1, T2, T3, R>
): LiveData<R> {
    val mediator: MediatorLiveData<R> = MediatorLiveData()
    val combinerFunction1 : () -> Unit = {
        mediator.value = combiner.apply(source1.value, source2.value, source3.value)
    }

    mediator.addSource(source1) { combinerFunction1() }
    mediator.addSource(source2) { combinerFunction1() }
    mediator.addSource(source3) { combinerFunction1() }

    return mediator
}

// Emits the latest value of source whenever this emits a non-null value
fun <X, Y> LiveData<X>.withLatestFrom(source: LiveData<Y>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    // A null from source is stored as well, and it blocks output until a non-null value arrives.
    var sourceResult: Y?=null
    result.addSource(source) {
        sourceResult = it
    }
    result.addSource(this) {
        // Changes of source alone never emit. Output is produced only when this LiveData emits
        // non-null and the stored latest value is non-null.
        if(it!=null && sourceResult != null) {
            result.value = sourceResult!!
        }
    }
    return result
}

fun <X, Y, Z> LiveData<X>.withLatestFrom(
    source: LiveData<Y>,
    resultSelector: (Pair<X, Y>) -> Z
): LiveData<Z> {
    val result = MediatorLiveData<Z>()
    var sourceResult: Y?=null
    result.addSource(source) {
        sourceResult = it
    }
    result.addSource(this) {
        if(it!=null && sourceResult != null) {
            // Pairs the triggering value with the latest value of source and maps the pair through
            // resultSelector.
            result.value = resultSelector(Pair(first = it, second = sourceResult!!))
        }
    }
    return result
}

fun <X>LiveData<X>.distinctUntilChanged(interval: Long) = AdditionalTransformations.distinctUntilChanged(this, interval)
