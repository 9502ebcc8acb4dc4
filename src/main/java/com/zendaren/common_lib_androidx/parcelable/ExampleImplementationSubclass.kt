/*
 * Extends a Parcelable example class with one nullable string, written and read after the parent's
 * fields so parceling and unparceling keep the same order.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel

class ExampleImplementationSubclass : EasyParcelableExampleImplementation {

    private val anotherString: String?

    companion object {

        // JvmField makes this a plain static field, which is the form Android's Parcelable CREATOR
        // lookup requires.
        @JvmField
        val CREATOR = parcelableCreator(::ExampleImplementationSubclass)
    }

    constructor(name: String?, age : String?, anotherString: String?) : super(name, age) {
        this.anotherString = anotherString
    }

    constructor(p : Parcel) : super(p) {
        anotherString = p.readNullableString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableString(anotherString)
    }
}
