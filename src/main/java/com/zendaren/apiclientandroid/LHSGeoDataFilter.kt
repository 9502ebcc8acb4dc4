/*
 * Filters on GeoData values, each encoded as a JSON string; null encodings are dropped before the
 * count check.
 */
package com.zendaren.apiclientandroid

class LHSGeoDataFilter(field: String, lhsOperator: LHSOperator, vararg values: GeoData) : LHSFilter(field, lhsOperator, *values.mapNotNull { it.encodeToJson() }.toTypedArray())
