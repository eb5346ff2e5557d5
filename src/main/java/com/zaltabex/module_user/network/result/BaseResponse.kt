package com.zaltabex.module_user.network.result

/**
 * The backend's answer: code 200 with data, or another code with the message to show.
 */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)
