/*
 * Wraps a mutable username, and toString prints it as ForgetPasswordRequest(username='…').
 */
package com.bravozo.model

data class ForgetPasswordRequest(
        var username:String)
{
        override fun toString(): String {
                return "ForgetPasswordRequest(username='$username')"
        }
}
