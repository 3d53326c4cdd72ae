/*
 * Answer to register; SignUpActivity opens login only when IsError is false.
 */
package com.bravozo.model

data class RegistrationResponse(val IsError: Boolean)
