package com.bravozo.model

/**
 * Flag is non-zero when the account is in use on another device.
 */
data class LessonPojo(val Chapterlist: List<Chapterlist>?, val Paid: Boolean, val Flag: Int)
