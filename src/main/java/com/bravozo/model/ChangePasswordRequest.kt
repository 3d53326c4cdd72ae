/*
 * Carries an Id and a password string as one immutable value.
 */
package com.bravozo.model

data class ChangePasswordRequest(val Id: String, val password: String)
