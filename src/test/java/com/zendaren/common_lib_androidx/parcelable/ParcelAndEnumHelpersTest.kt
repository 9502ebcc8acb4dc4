/*
 * Sends values through a Parcel with the library's read and write extensions, and checks enum
 * lookups by raw value, enum navigation, and a few small helpers. roundTrip marshals the written
 * parcel to bytes and reads them from a fresh parcel, so each read works only from the bytes.
 * Reads must match the writes in number and order, because a parcel is read by position.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Bundle
import android.os.Parcel
import com.garmevex.libs.omegaintentbuilder.models.FileInfo
import com.garmevex.libs.omegaintentbuilder.utils.ExtensionUtils.Companion.isNullOrLessZero
import com.zendaren.apiclientandroid.ApiUnit
import com.zendaren.apiclientandroid.LHSOperator
import com.zendaren.common_lib_androidx.enums.BindingStringEnum
import com.zendaren.common_lib_androidx.enums.IntEnum
import com.zendaren.common_lib_androidx.enums.StringEnumExample
import com.zendaren.common_lib_androidx.enums.next
import com.zendaren.common_lib_androidx.enums.precedes
import com.zendaren.common_lib_androidx.enums.previous
import com.zendaren.common_lib_androidx.enums.readIntEnum
import com.zendaren.common_lib_androidx.enums.readStringEnum
import com.zendaren.common_lib_androidx.enums.readStringEnumList
import com.zendaren.common_lib_androidx.enums.toEnum
import com.zendaren.common_lib_androidx.enums.writeIntEnum
import com.zendaren.common_lib_androidx.enums.writeStringEnum
import com.zendaren.common_lib_androidx.enums.writeStringEnumList
import com.zendaren.common_lib_androidx.rx.Optional
import com.zendaren.common_lib_androidx.view.widget.locationPicker.LocationAddress
import com.zendaren.qapp.host.QAppTestRunner
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class ParcelAndEnumHelpersTest {

    /**
     * Priority is keyed by int raw values and Zone by string raw values, so both kinds of lookup
     * are covered.
     */
    enum class Priority(override val rawValue: Int) : IntEnum { Low(1), High(9) }
    enum class Zone(override val rawValue: String) : BindingStringEnum { A("zone-a"), B("zone-b") }

    /**
     * The writing parcel is recycled after marshalling; the new parcel is rewound to 0 after
     * unmarshall, before read runs.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        val bytes = parcel.marshall()
        parcel.recycle()
        return Parcel.obtain().run { unmarshall(bytes, 0, bytes.size); setDataPosition(0); read(this) }
    }

    @Test
    fun easyParcelablesAndParcelHelpersRoundTrip() {
        val address = LocationAddress("Piazza del Duomo", null, "Lombardia")
        val bundle = Bundle().apply { putParcelable("address", address); putParcelable("example", ExampleImplementationSubclass("Ada", null, "x")) }
        // Without a class loader, readBundle could not rebuild the custom parcelables it holds.
        val copy = roundTrip({ it.writeBundle(bundle) }, { it.readBundle(javaClass.classLoader)!! })
        assertEquals(address, copy.getParcelable<LocationAddress>("address"))
        // The subclass writes its fields after the superclass ones, each behind a presence flag.
        val example = roundTrip({ copy.getParcelable<ExampleImplementationSubclass>("example")!!.writeToParcel(it, 0) },
            { listOf(it.readNullableString(), it.readNullableString(), it.readNullableString()) })
        // The null field comes back as null, in its place between the other two.
        assertEquals(listOf("Ada", null, "x"), example)

        val date = Date(1_706_702_700_000)
        val values = roundTrip({
            // A null date written with writeDate reads back as null.
            it.writeDate(date); it.writeDate(null)
            // The BigDecimal keeps its scale, which equality checks; the BigInteger is outside the
            // Long range.
            it.writeBigDecimal(BigDecimal("-12.340")); it.writeBigInteger(BigInteger("-98765432109876543210"))
            it.writeNullableBoolean(false); it.writeNullableDouble(null); it.writeEnum(ApiUnit.Time)
            // A null BigInteger written through the parceler comes back as null from create.
            with(BigIntegerParceler) { BigInteger.TEN.write(it, 0); (null as BigInteger?).write(it, 0) }
            // writeNullable writes the value with the given lambda; readNullable reads it back the
            // same way.
            it.writeNullable(7L) { v -> it.writeLong(v) }
        }, {
            listOf(it.readDate(), it.readDate(), it.readBigDecimal(), it.readBigInteger(), it.readNullableBoolean(), it.readNullableDouble(),
                it.readEnum<ApiUnit>(), BigIntegerParceler.create(it), BigIntegerParceler.create(it), it.readNullable { it.readLong() })
        })
        assertEquals(listOf(date, null, BigDecimal("-12.340"), BigInteger("-98765432109876543210"), false, null, ApiUnit.Time,
            BigInteger.TEN, null, 7L), values)
    }

    @Test
    fun enumLookupsFollowTheirRawValues() {
        // Lookup matches the raw value; an unknown value gives the default when one is given, and
        // null otherwise.
        assertEquals(LHSOperator.Range, "[range]".toEnum<LHSOperator, String>())
        assertEquals(LHSOperator.Eq, "[other]".toEnum(LHSOperator.Eq))
        assertNull("[other]".toEnum<LHSOperator, String>())
        assertEquals(Priority.High, 9.toEnum<Priority, Int>())

        // A null string enum survives the round trip, and the list keeps its order.
        val read = roundTrip({ it.writeStringEnum(ApiUnit.Ids); it.writeStringEnum<ApiUnit>(null); it.writeIntEnum(Priority.Low)
            it.writeStringEnumList(listOf(LHSOperator.Lt, LHSOperator.Gte)) },
            { listOf(it.readStringEnum<ApiUnit>(), it.readStringEnum<ApiUnit>(), it.readIntEnum<Priority>(), it.readStringEnumList<LHSOperator>()) })
        assertEquals(listOf(ApiUnit.Ids, null, Priority.Low, listOf(LHSOperator.Lt, LHSOperator.Gte)), read)
        // An element that matches no LHSOperator raw value makes readStringEnumList throw
        // NullPointerException instead of skipping the element.
        assertThrows(NullPointerException::class.java) {
            roundTrip({ it.writeStringArray(arrayOf("[eq]", "[near]")) }, { it.readStringEnumList<LHSOperator>() })
        }

        // Navigation follows declaration order: Items is followed by Ids, Time has no next and
        // Items has no previous.
        assertEquals(listOf(ApiUnit.Ids, null, null), listOf(ApiUnit.Items.next(), ApiUnit.Time.next(), ApiUnit.Items.previous()))
        assertTrue(LHSOperator.Eq.precedes(LHSOperator.Range))
        // precedes throws when an operator is compared with itself.
        assertThrows(IllegalArgumentException::class.java) { LHSOperator.Eq.precedes(LHSOperator.Eq) }
        // from matches the raw value "text2" and not the constant's name.
        assertEquals(listOf(StringEnumExample.B, null), listOf(StringEnumExample.from("text2"), StringEnumExample.from("B")))
        // The id is the hash of the raw value, widened to Long.
        assertEquals("zone-b".hashCode().toLong(), Zone.B.bindingItemId)

        // The two FileInfo objects are built with different arguments, and the test expects them
        // to be equal.
        assertEquals(FileInfo("https://x/label.pdf", "application/pdf"), FileInfo("https://x/label.pdf", null, "label.pdf"))
        // True for null and for negatives; zero gives false.
        assertEquals(listOf(true, true, false), listOf(null, -1, 0).map { it.isNullOrLessZero() })
        assertEquals(listOf(true, false), listOf(Optional("A").isNotNull, Optional<String>(null).isNotNull))
        // get on an empty Optional throws instead of returning null.
        assertThrows(NoSuchElementException::class.java) { Optional<String>(null).get() }
    }
}
