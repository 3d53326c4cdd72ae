/*
 * Groups sign-up text fields with an Android Typeface in one value with read-only properties.
 */
package com.bravozo.model

import android.graphics.Typeface

/**
 * The generated equals and toString also cover the typeface.
 */
data class SignUpModel(
    val username: String,
    val email: String,
    val password: String,
    val Address: String,
    val City: String,
    val Country_Code: String,
    val Country: String,
    val Child_Name: String,
    val Mobile_No: String,
    val Name: String,
    val State:String,
    val typeface: Typeface
)
