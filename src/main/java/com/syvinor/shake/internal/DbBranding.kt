package com.syvinor.shake.internal

/**
 * Data class represents a [DbBranding] config item.
 *
 * @param id Primary key
 * @param color Branding color
 * @param slogan Branding slogan
 */
data class DbBranding(var id: String = "0", var color: String = "", var slogan: String = "") {

}
