/*
 * Adds a disposable to a composite, so disposing the composite disposes it.
 */
package com.zendaren.common_lib_androidx.extensions

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.disposedBy(disposeBag: CompositeDisposable) { disposeBag.add(this) }
