package com.zendaren.mvvm_android_kt.viewmodel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * store all options parceled needed to initialise a MVP view model.
 */
class MVVMViewModelOptions() : Parcelable {

    /**
     * Each map stays null until the first put or load of its type, so every reader and writer
     * handles the null case with a safe call, and an empty options object writes an empty bundle.
     */
    private var strings: MutableMap<String, String>? = null
    private var ints: MutableMap<String, Int>? = null
    private var floats: MutableMap<String, Float>? = null
    private var doubles: MutableMap<String, Double>? = null
    private var longs: MutableMap<String, Long>? = null
    private var booleans: MutableMap<String, Boolean>? = null
    private var parcelables: MutableMap<String, Parcelable>? = null
    /**
     * Stored as a List here but carried through the bundle as an array; see writeParcelableListsTo
     * and load(String, Array).
     */
    private var parcelableLists: MutableMap<String, List<Parcelable>>? = null

    /**
     * Named CREATOR so that the Android Parcelable machinery finds the companion as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<MVVMViewModelOptions> {

        override fun createFromParcel(parcel: Parcel): MVVMViewModelOptions {
            return MVVMViewModelOptions(parcel)
        }

        override fun newArray(size: Int): Array<MVVMViewModelOptions?> {
            return arrayOfNulls(size)
        }

        /**
         * Joins the caller's key and the Type name into one bundle key, for example "123" and
         * MVP_VIEW_MODEL_INT become "123#_#MVP_VIEW_MODEL_INT", which lets values of different
         * types share a key.
         */
        const val MVP_VIEW_MODEL_KEY_TYPE_SEPARATOR = "#_#"
    }

    /**
     * Parcelable constructor
     * @param parcel parcel data
     */
    constructor(parcel: Parcel) : this() {
        // The class loader is passed so that custom Parcelable values inside the bundle can be
        // instantiated; a null bundle leaves all maps null.
        parcel.readBundle(javaClass.classLoader)?.let { bundle ->
            loadValuesFrom(bundle)
        }
    }

    /**
     * Puts a new string in the options.
     * @param key the key associated with the string.
     * @param value the value associated with the key
     */
    fun put(key: String, value: String) {
        if (strings == null) {
            strings = mutableMapOf()
        }
        // Putting the same key again for the same type replaces the earlier value; the same key
        // under another type is kept separately.
        strings?.put(key, value)
    }

    /**
     * Puts a new int in the options
     * @param key the key associated with the int.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Int) {
        if (ints == null) {
            ints = mutableMapOf()
        }
        ints?.put(key, value)
    }

    /**
     * Puts a new float in the options
     * @param key the key associated with the float.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Float) {
        if (floats == null) {
            floats = mutableMapOf()
        }
        floats?.put(key, value)
    }

    /**
     * Puts a new double in the options
     * @param key the key associated with the double.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Double) {
        if (doubles == null) {
            doubles = mutableMapOf()
        }
        doubles?.put(key, value)
    }

    /**
     * Puts a new long in the options
     * @param key the key associated with the long.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Long) {
        if (longs == null) {
            longs = mutableMapOf()
        }
        longs?.put(key, value)
    }

    /**
     * Puts a new boolean in the options
     * @param key the key associated with the boolean.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Boolean) {
        if (booleans == null) {
            booleans = mutableMapOf()
        }
        booleans?.put(key, value)
    }

    /**
     * Puts a new parcelable in the options
     * @param key the key associated with the parcelable.
     * @param value the value associated with the key
     */
    fun put(key: String, value: Parcelable) {
        if (parcelables == null) {
            parcelables = mutableMapOf()
        }
        parcelables?.put(key, value)
    }

    /**
     * Puts a new list of parcelable in the options
     * @param key the key associated with the parcelable list.
     * @param value the value associated with the key
     */
    fun put(key: String, value: List<Parcelable>) {
        if (parcelableLists == null) {
            parcelableLists = mutableMapOf()
        }
        parcelableLists?.put(key, value)
    }

    /**
     * Gets and returns the string associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return String the string associated with the key.
     */
    fun getString(key: String): String? {
        return strings?.get(key)
    }

    /**
     * Gets and returns the int associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Int the int associated with the key.
     */
    fun getInt(key: String): Int? {
        return ints?.get(key)
    }

    /**
     * Gets and returns the float associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Float the float associated with the key.
     */
    fun getFloat(key: String): Float? {
        return floats?.get(key)
    }

    /**
     * Gets and returns the double associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Double the double associated with the key.
     */
    fun getDouble(key: String): Double? {
        return doubles?.get(key)
    }

    /**
     * Gets and returns the long associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Long the long associated with the key.
     */
    fun getLong(key: String): Long? {
        return longs?.get(key)
    }

    /**
     * Gets and returns the boolean associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Boolean the boolean associated with the key.
     */
    fun getBoolean(key: String): Boolean? {
        return booleans?.get(key)
    }

    /**
     * Gets and returns the Any associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return Any the Any associated with the key.
     */
    fun getAny(key: String): Any? {
        // Only looks in the Parcelable map, so values put as String, Int or another type are not
        // found here.
        return parcelables?.get(key)
    }

    /**
     * Gets and returns the list of parcelable associated with the given key, or null.
     * @param key the Key associated with the object to be returned.
     * @return List<Parcelable> the list of parcelable associated with the
     * key.
     */
    fun getAnyList(key: String): List<Parcelable>? {
        return parcelableLists?.get(key)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes all the fields of this object to the given parcel.
     * @param parcel a Parcel which will receive this object.
     * @param flags may be 0 or Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole object goes into the parcel as one bundle, so the constructor must read
        // exactly one bundle back in the same position.
        getBundledValues().let { bundle ->
            parcel.writeBundle(bundle)
        }
    }

    /**
     * @return the bundle containing all the values of the object.
     */
    private fun getBundledValues(): Bundle {
        // Order of the writes does not matter for reading, since each key carries its own type and
        // loadValuesFrom dispatches on it rather than on position.
        return Bundle().apply {
            writeStringsTo(this)
            writeIntsTo(this)
            writeFloatsTo(this)
            writeDoublesTo(this)
            writeLongsTo(this)
            writeBooleansTo(this)
            writeParcelablesTo(this)
            writeParcelableListsTo(this)
        }
    }

    /**
     * Loads all the values from bundle to the options.
     * @param bundle the bundle containing all the values need to init the options.
     */
    private fun loadValuesFrom(bundle: Bundle) {
        // Iterates every key in the bundle; the bundle must hold only keys written by this class
        // or the split and type parse below fail.
        bundle.keySet().forEach {
            // Splits on every occurrence of the separator, so a key that itself contains "#_#"
            // yields more than two parts and index 1 is no longer the type name; such keys must
            // not be stored.
            val keyType = it.split(MVP_VIEW_MODEL_KEY_TYPE_SEPARATOR)
            val originalKey = keyType[0]
            // A bundle key without the separator leaves a single part, and reading index 1 then
            // throws IndexOutOfBoundsException, so every key in the bundle must come from
            // getKeyWithTypeAnnotation.
            val typeString = keyType[1]
            // valueOf throws IllegalArgumentException for a name that is not an enum constant, so
            // renaming a Type constant breaks reading of parcels written with the old name.
            val type = Type.valueOf(typeString)
            when (type) {
                Type.MVP_VIEW_MODEL_STRING -> {
                    // Values come from a map of non-null Strings, so the assertion holds for
                    // bundles written by writeStringsTo.
                    bundle.getString(it)!!.let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_INT -> {
                    // Ints are read with getInt, which returns 0 for a missing key, but every key
                    // here comes from keySet so the value is present.
                    bundle.getInt(it).let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_FLOAT -> {
                    bundle.getFloat(it).let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_LONG -> {
                    bundle.getLong(it).let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_DOUBLE -> {
                    bundle.getDouble(it).let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_BOOLEAN -> {
                    bundle.getBoolean(it).let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_PARCELABLE -> {
                    // The non-null assertion relies on writeParcelablesTo only storing the values
                    // held in a map typed to non-null Parcelable.
                    bundle.getParcelable<Parcelable>(it)!!.let { value ->
                        load(originalKey, value)
                    }
                }
                Type.MVP_VIEW_MODEL_PARCELABLE_LIST -> {
                    // Lists are written with putParcelableArray, so they come back as an array and
                    // load(String, Array) turns them back into a List; the element order is kept.
                    bundle.getParcelableArray(it)!!.let { value ->
                        load(originalKey, value)
                    }
                }
            }
        }
    }


    /**
     * Loads a new string in the options.
     * @param key the key associated with the string.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: String) {
        if (strings == null) {
            strings = mutableMapOf()
        }
        strings?.put(key, value)
    }

    /**
     * Loads a new int in the options
     * @param key the key associated with the int.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Int) {
        if (ints == null) {
            ints = mutableMapOf()
        }
        ints?.put(key, value)
    }

    /**
     * Loads a new float in the options
     * @param key the key associated with the float.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Float) {
        if (floats == null) {
            floats = mutableMapOf()
        }
        floats?.put(key, value)
    }

    /**
     * Loads a new double in the options
     * @param key the key associated with the double.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Double) {
        if (doubles == null) {
            doubles = mutableMapOf()
        }
        doubles?.put(key, value)
    }

    /**
     * Loads a new boolean in the options
     * @param key the key associated with the boolean.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Boolean) {
        if (booleans == null) {
            booleans = mutableMapOf()
        }
        booleans?.put(key, value)
    }

    /**
     * Loads a new long in the options
     * @param key the key associated with the long.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Long) {
        if (longs == null) {
            longs = mutableMapOf()
        }
        longs?.put(key, value)
    }

    /**
     * Loads a new parcelable in the options
     * @param key the key associated with the parcelable.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Parcelable) {
        if (parcelables == null) {
            parcelables = mutableMapOf()
        }
        parcelables?.put(key, value)
    }

    /**
     * Loads a new array of parcelables in the options.
     * @param key the key associated with the parcelable list.
     * @param value the value associated with the key
     */
    private fun load(key: String, value: Array<Parcelable>) {
        if (parcelableLists == null) {
            parcelableLists = mutableMapOf()
        }
        // Converts the array read from the bundle back to a List so getAnyList returns the same
        // type that put accepted.
        parcelableLists?.put(key, value.toList())
    }

    /**
     * Writes all the strings in the options to the given bundle.
     * @param bundle a Bundle which will receive the strings.
     */
    private fun writeStringsTo(bundle: Bundle) {
        strings?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_STRING).let { keyWithTypeAnnotation ->
                bundle.putString(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the ints in the options to the given bundle.
     * @param bundle a Bundle which will receive the ints.
     */
    private fun writeIntsTo(bundle: Bundle) {
        ints?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_INT).let { keyWithTypeAnnotation ->
                bundle.putInt(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the floats in the options to the given bundle.
     * @param bundle a Bundle which will receive the floats.
     */
    private fun writeFloatsTo(bundle: Bundle) {
        floats?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_FLOAT).let { keyWithTypeAnnotation ->
                bundle.putFloat(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the doubles in the options to the given bundle.
     * @param bundle a Bundle which will receive the doubles.
     */
    private fun writeDoublesTo(bundle: Bundle) {
        doubles?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_DOUBLE).let { keyWithTypeAnnotation ->
                bundle.putDouble(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the longs in the options to the given bundle.
     * @param bundle a Bundle which will receive the longs.
     */
    private fun writeLongsTo(bundle: Bundle) {
        longs?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_LONG).let { keyWithTypeAnnotation ->
                bundle.putLong(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the booleans in the options to the given bundle.
     * @param bundle a Bundle which will receive the booleans.
     */
    private fun writeBooleansTo(bundle: Bundle) {
        booleans?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_BOOLEAN).let { keyWithTypeAnnotation ->
                bundle.putBoolean(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the parcelables in the options to the given bundle.
     * @param bundle a Bundle which will receive the parcelable.
     */
    private fun writeParcelablesTo(bundle: Bundle) {
        parcelables?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_PARCELABLE).let { keyWithTypeAnnotation ->
                bundle.putParcelable(keyWithTypeAnnotation, value)
            }
        }
    }

    /**
     * Writes all the lists of parcelable in the options to the given bundle.
     * @param bundle a Bundle which will receive the lists of parcelable.
     */
    private fun writeParcelableListsTo(bundle: Bundle) {
        parcelableLists?.forEach {
            val key = it.key
            val value = it.value
            getKeyWithTypeAnnotation(
                    key,
                    Type.MVP_VIEW_MODEL_PARCELABLE_LIST).let { keyWithTypeAnnotation ->
                bundle.putParcelableArray(keyWithTypeAnnotation, value.toTypedArray())
            }
        }
    }

    /**
     * This method create a key containing its type defined as following
     *
     * key$DELIMITER$type
     *
     * Where
     *  - key is the original key
     *  - DELIMITER is the separator to write: #_#
     *  - type is the key type name
     *
     * Giving the key instance: '123' and type MVP_VIEW_MODEL_INT
     * it will be returned '123#_#MVP_VIEW_MODEL_INT'.
     *
     * @param key The key to transform
     * @param type The type of the key
     *
     * @return The transformed key
     */
    private fun getKeyWithTypeAnnotation(key: String, type: Type): String {
        // The type name is appended last so loadValuesFrom can recover it as the second part after
        // splitting on the separator.
        return "$key$MVP_VIEW_MODEL_KEY_TYPE_SEPARATOR${type.name}"
    }

    /**
     * Define the different type of key supported by the parcel can
     * be defined here.
     */
    private enum class Type {
        MVP_VIEW_MODEL_STRING,
        MVP_VIEW_MODEL_INT,
        MVP_VIEW_MODEL_FLOAT,
        MVP_VIEW_MODEL_DOUBLE,
        MVP_VIEW_MODEL_LONG,
        MVP_VIEW_MODEL_BOOLEAN,
        MVP_VIEW_MODEL_PARCELABLE,
        MVP_VIEW_MODEL_PARCELABLE_LIST
    }
}
