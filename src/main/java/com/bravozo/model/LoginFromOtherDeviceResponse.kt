/*
 * Answer to loginFromOtherDevice; LoginActivity opens the main screen only when IsError is false.
 */
package com.bravozo.model

data class LoginFromOtherDeviceResponse(val IsError: Boolean)
