/*
 * Pairs a category id with its name; equality compares both.
 */
package edu.lordano.cmhp.datamodel

data class ProductCategory(val id: String, val name: String)
