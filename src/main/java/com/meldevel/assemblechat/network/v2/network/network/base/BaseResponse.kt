/*
 * A generic envelope with a message, an integer code and a typed payload.
 */
package com.meldevel.assemblechat.network.v2.network.network.base

import java.io.Serializable

data class BaseResponse<T>(
    val msg: String,
    val code: Int,
    val data: T
) : Serializable
