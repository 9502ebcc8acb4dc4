/*
 * Carries an Int resource id instead of a text message; open for subclassing.
 */
package com.zendaren.mvvm_android_kt.exception

open class MVVMStringResException(val messageRes: Int): Exception() {

}
