/*
 * Pairs an Int image value with a name string.
 */
package com.bravozo.model

data class NavMenuModel(val image: Int,val name:String)
