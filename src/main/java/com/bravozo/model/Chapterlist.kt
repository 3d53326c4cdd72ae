package com.bravozo.model

/**
 * Medianame is the link to the chapter's video.
 */
data class Chapterlist(val ChapterName: String, val Week: String, val Medianame: String, val Paid: Boolean)
