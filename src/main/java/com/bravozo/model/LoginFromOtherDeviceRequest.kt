/*
 * Pairs an Id with a Device_Id; toString renders both quoted, in the same style as the other
 * request classes.
 */
package com.bravozo.model

data class LoginFromOtherDeviceRequest(val Id:String, val Device_Id:String)
{
        override fun toString(): String {
                return "LoginFromOtherDeviceRequest(Id='$Id', Device_Id='$Device_Id')"
        }
}
