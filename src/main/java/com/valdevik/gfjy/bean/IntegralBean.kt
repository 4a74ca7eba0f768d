/*
 * Plain class with identity equality; only num and limit can be reassigned.
 */
package com.valdevik.gfjy.bean

class IntegralBean(
    public val source: String,
    public val title: String,
    public var num: String,
    public var limit: String
){
}
