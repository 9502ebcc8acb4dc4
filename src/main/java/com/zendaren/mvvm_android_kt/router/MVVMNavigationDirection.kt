/*
 * Navigation modes that MVVMRouter turns into intent flags when it starts an activity.
 */
package com.zendaren.mvvm_android_kt.router

enum class MVVMNavigationDirection {
	OPEN,
	BACK,
	NEW_ROOT
}
