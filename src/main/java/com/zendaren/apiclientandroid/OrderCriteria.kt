/*
 * Holds one ordering rule: a direction, a field name and an integer weight.
 */
package com.zendaren.apiclientandroid

class OrderCriteria constructor(val mode: OrderMode, val field: String, val weight: Int){
}
