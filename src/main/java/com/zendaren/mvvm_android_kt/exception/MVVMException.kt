/*
 * Open exception that carries only a message, for subclassing.
 */
package com.zendaren.mvvm_android_kt.exception

open class MVVMException(message: String): Exception(message)
