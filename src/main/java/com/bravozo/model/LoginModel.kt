/*
 * Holds a username, the pssword field and an Android Typeface together.
 */
package com.bravozo.model

import android.graphics.Typeface

data class LoginModel(val username:String,val pssword:String,val typeface: Typeface)
