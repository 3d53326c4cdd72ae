/*
 * Holds a lesson name and URL along with an Android Typeface.
 */
package com.bravozo.model

import android.graphics.Typeface

data class LessonModel(val lessonName:String,val lessonURL:String,val typeface: Typeface)
