/*
 * Checks the barcode parsers against a Functions configuration built by functions(). Its defaults
 * enable lots and locations, read the lot before the quantity, have no variants and use "." as the
 * separator. parse() goes through LocationLotProductBarcodeParser, which sorts a scan into a
 * location, a product with lot and quantity, or a plain product. Other tests call
 * ProductBarcodeParser, the document, package, location and lot parsers, and ConvertiBarcode
 * directly. Each test builds its own configuration, so no state is shared.
 */
package com.zendaren.qapp.common

import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.model.ConvertiBarcode
import com.zendaren.qapp.common.model.DocumentBarcodeParser
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationBarcodeParser
import com.zendaren.qapp.common.model.LocationLotProductBarcodeParser
import com.zendaren.qapp.common.model.LotBarcodeParser
import com.zendaren.qapp.common.model.PackageBarcodeParser
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductBarcodeParser
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import com.zendaren.qapp.identity.entity.BarcodeOrderMode.ArticleLotQuantity
import com.zendaren.qapp.identity.entity.BarcodeOrderMode.ArticleQuantityLot
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.entity.LocationBarcodeCharType.Alphanumeric
import com.zendaren.qapp.identity.entity.LocationBarcodeCharType.Numeric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

/** The scan screens' barcode rules (qapp/common/model), with the location layout of site 1: 2 N, 1 A, 2 N, levels [level] N. */
@RunWith(QAppTestRunner::class)
class BarcodeParsersTest {

    /**
     * Functions is built positionally. [level] sets how many level characters follow the 2 + 1 + 2
     * layout, so the default of 2 gives seven-character locations such as 01A0203, and level = 1
     * gives six.
     */
    private fun functions(
        lot: Boolean = true, location: Boolean = true, mode: BarcodeOrderMode = ArticleLotQuantity,
        level: Int = 2, usaVar: String = "N", usaTpa: String = "N"
    ) = Functions(listOf(), lot, location, 2, Numeric, 1, Alphanumeric, 2, Numeric, level, Numeric, mode, usaVar, ".", usaTpa)

    /**
     * The enabled flags of [f] set up the combined parser, and [f] is passed again for the layout
     * and order.
     */
    private fun parse(code: String, f: Functions = functions()) =
        LocationLotProductBarcodeParser(f.locationEnabled, f.lotEnabled).parse(f, code)

    @Test
    fun conversionRebuildsTypeArticleVariantLotAndQuantity() {
        // Worked cases of ConvertiBarcode, input to output: here "-" is the separator and the
        // dashes of the input come out as "||" and "." in the expected text.
        assertEquals("A||B.V_L1.S1_5", ConvertiBarcode("A-B-V_L1-S1_5", "S", "-", "N", ArticleLotQuantity))
        // The quantity "05" comes out as "5", so the quantity is read as a number and written
        // back.
        assertEquals("T.A.V_L1_5", ConvertiBarcode("T.A.V_L1_05", "S", ".", "S", ArticleLotQuantity))
        assertEquals("ART_LOT", ConvertiBarcode("ART_LOT", "N", ".", "N", ArticleQuantityLot))
        // Each order keeps its own place for the quantity.
        assertEquals("ART_L1_5", ConvertiBarcode("ART_L1_5", "N", ".", "N", ArticleLotQuantity))
        assertEquals("ART_5_L1", ConvertiBarcode("ART_5_L1", "N", ".", "N", ArticleQuantityLot))
        // A quantity that is not a number makes ConvertiBarcode throw NumberFormatException.
        assertThrows(NumberFormatException::class.java) { ConvertiBarcode("ART_L1_X", "N", ".", "N", ArticleLotQuantity) }
    }

    @Test
    fun scanScreensTellLocationsLotsAndProductsApart() {
        // The leading UB and the trailing underscore are dropped from the code, and the rest is
        // split by the 2/1/2/2 layout.
        val location = parse("UB01A0203_") as LocationBarcode
        assertEquals("01A0203", location.code)
        assertEquals(listOf("01", "A", "02", "03"), location.codeComponents)
        // A lettered warehouse part that starts with the prefix letters, read without the prefix.
        val lettered = parse("UBA0203", functions().copy(warehouseCharType = Alphanumeric)) as LocationBarcode
        // With a lettered warehouse part, the UB is kept as the warehouse component instead of
        // being stripped.
        assertEquals(listOf("UB", "A", "02", "03"), lettered.codeComponents)

        // With an underscore, the part before it is the product and the part after it is the lot.
        val lot = parse("ART001_L2401") as ProductLotQuantityBarCode
        assertEquals("ART001", lot.productBarCode.code)
        assertEquals("L2401", lot.lotCode)

        // A third underscore part is the quantity.
        val withQuantity = parse("ART001_L2401_5") as ProductLotQuantityBarCode
        assertEquals("L2401" to "5", withQuantity.lotCode to withQuantity.quantity)

        // Without underscores the scan is a plain product whose component list holds only its
        // code.
        assertEquals(ProductBarcode("ART001", listOf("ART001")), parse("ART001"))
        assertThrows(BarcodeNotMatchingException::class.java) { parse("") }
    }

    @Test
    fun disabledLocationsAndLotsAndTheSixCharacterRule() {
        // With locations and lots both turned off, the same location scan is read as a product.
        val plain = functions(lot = false, location = false)
        assertEquals(ProductBarcode("UB01A0203", listOf("UB01A0203")), parse("UB01A0203", plain))
        // Even with lots off, an underscored scan still yields a lot code.
        val noLots = parse("ART001_L2401", plain) as ProductLotQuantityBarCode
        assertEquals("L2401", noLots.lotCode)

        // A six-character layout whose third character is a digit is a product, not a location.
        val six = functions(level = 1)
        // A six-character scan that fits the layout is a location; the same length with a digit
        // where the letter belongs is a product.
        assertEquals(listOf("01", "A", "02", "1"), (parse("01A021", six) as LocationBarcode).codeComponents)
        assertEquals(ProductBarcode("012021", listOf("012021")), parse("012021", six))
    }

    @Test
    fun quantityBeforeLotOrderReadsBothParts() {
        val q = functions(lot = false, mode = ArticleQuantityLot)
        val barcode = parse("ART001_5_L2401", q) as ProductLotQuantityBarCode
        assertEquals("ART001", barcode.productBarCode.code)
        // In quantity-before-lot order the second part is the quantity and the third the lot.
        assertEquals("L2401" to "5", barcode.lotCode to barcode.quantity)
        // ProductBarcodeParser keeps only the article and drops the quantity and the lot.
        assertEquals("ART001", ProductBarcodeParser().parse(q, "ART001_5_L2401").code)
    }

    @Test
    fun productParserKeepsTheArticleAndItsVariant() {
        assertEquals(ProductBarcode("ART001", listOf("ART001")), ProductBarcodeParser().parse(functions(), "ART001_L2401_5"))
        // Without variants a dot belongs to the article code; with them it starts the variant.
        assertEquals(ProductBarcode("A.B", listOf("A.B")), ProductBarcodeParser().parse(functions(), "A.B"))
        // With usaVar set to "S", the dot splits the code into the article and its variant, while
        // the full code is kept.
        assertEquals(ProductBarcode("A.B", listOf("A", "B")), ProductBarcodeParser().parse(functions(usaVar = "S"), "A.B"))
        assertThrows(BarcodeNotMatchingException::class.java) { ProductBarcodeParser().parse(functions(), "") }
    }

    @Test
    fun documentPackageLocationAndLotParsers() {
        // The DC prefix and the trailing underscore are dropped from the fields, and the six parts
        // are read in order.
        val document = DocumentBarcodeParser.parse(functions(), "DC_1_2_3_2024_1_55_")
        assertEquals("DC_1_2_3_2024_1_55", document.code)
        assertEquals(listOf("1", "2", "3", "2024", "1", "55"), listOf(
            document.companyId, document.baseDocumentType, document.documentType, document.fiscalYear,
            document.siteId, document.documentNumber
        ))
        // A document scan with too few parts throws.
        assertThrows(BarcodeNotMatchingException::class.java) { DocumentBarcodeParser.parse(functions(), "DC_1_2_3") }

        val pack = PackageBarcodeParser.parse(functions(), "CL_1_2_3_2024_1_55_4")
        // A package code is a document code with one more part, the package number; without that
        // part, parsing throws.
        assertEquals("CL_1_2_3_2024_1_55_4" to "4", pack.code to pack.packageNumber)
        assertThrows(BarcodeNotMatchingException::class.java) { PackageBarcodeParser.parse(functions(), "CL_1_2_3_2024_1_55") }

        assertEquals(listOf("01", "A", "02", "03"), LocationBarcodeParser.parse(functions(), "01A0203").codeComponents)
        // A warehouse part that starts with the prefix letters, scanned without the prefix and with it.
        val lettered = functions().copy(warehouseCharType = Alphanumeric)
        assertEquals(listOf("UB", "A", "02", "03"), LocationBarcodeParser.parse(lettered, "UBA0203").codeComponents)
        // A scan with the prefix written twice loses only the first one.
        assertEquals("UBA0203", LocationBarcodeParser.parse(lettered, "UBUBA0203").code)
        // With provideDefault, a scan that is not a location gives the placeholder code instead of
        // the exception thrown below.
        assertEquals("----", LocationBarcodeParser.parse(functions(), "ART001", provideDefault = true).code)
        assertThrows(BarcodeNotMatchingException::class.java) { LocationBarcodeParser.parse(functions(), "ART001") }

        val lot = LotBarcodeParser.parse(functions(), "LT_P1_L9")
        // The LT prefix is dropped from the code, and the rest splits into producer and lot.
        assertEquals(Triple("P1_L9", "P1", "L9"), Triple(lot.code, lot.producerCode, lot.lotCode))
    }
}
