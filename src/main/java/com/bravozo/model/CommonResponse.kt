package com.bravozo.model

/**
 * The backend's answer to ChangePassword and ForgetPassword.
 */
data class CommonResponse(val IsError: Boolean)
