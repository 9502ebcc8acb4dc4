/*
 * Unchecked message exception; MVVMPartial throws it when its activity isn't an MVVMView.
 */
package com.zendaren.mvvm_android_kt.exception

class MVVMRuntimeException(message: String): RuntimeException(message)
