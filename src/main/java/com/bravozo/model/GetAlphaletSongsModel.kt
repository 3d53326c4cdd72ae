/*
 * Holds a chapter name and a nullable media name, posted by LessonViewModel.fetchSongs.
 */
package com.bravozo.model

data class GetAlphaletSongsModel(val ChapterName: String, val Medianame: String?)
