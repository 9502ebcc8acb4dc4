/*
 * Error that carries message text directly instead of a string resource id.
 */
package com.zendaren.qapp.common.exception

import com.zendaren.mvvm_android_kt.exception.MVVMException

class QuantoStringException(string: String) : MVVMException(string)
