package com.bravozo.model

/**
 * Flag is 1 when the account is in use on another device, else 0.
 */
data class LoginResponse(val IsError: Boolean, val Id: String, val Name: String, val Email: String, val Flag: Int)
