/*
 * Groups a tutorial id, a nullable user id and a device id; toString quotes each value, so a null
 * user id prints as 'null'.
 */
package com.bravozo.model

data class LessonRequest(val tutorial_id:String,val User_Id:String?, val Device_Id:String)
{
        override fun toString(): String {
                return "LessonRequest(tutorial_id='$tutorial_id', User_Id='$User_Id', Device_Id='$Device_Id')"
        }
}
