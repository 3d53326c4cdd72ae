/*
 * Bundles a lesson name, week, URL, label, paid flag and Int device-id flag.
 */
package com.bravozo.model

data class LessinChapterModel(val lessonName:String,val Week:String,val lessonURL:String,val message_label:String,val paid:Boolean,val deviceIdFlag:Int)
