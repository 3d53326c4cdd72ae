/*
 * Holds a category title and description together with an Android Typeface.
 */
package com.bravozo.model

import android.graphics.Typeface

data class CategoryModel(val CatTitle: String, val CatDes: String,val typeface: Typeface)
