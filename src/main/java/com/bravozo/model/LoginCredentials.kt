/*
 * Groups username, password and Device_Id as an immutable data class, so equality and copy cover
 * all three fields.
 */
package com.bravozo.model

data class LoginCredentials (
        val username:String,
        val password: String,
        val Device_Id: String
)
{
        override fun toString(): String {
                return "LoginCredentials(username='$username', password='$password', Device_Id='$Device_Id')"
        }
}
