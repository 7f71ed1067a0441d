package com.meldevel.network.network.entity

/**
 * The encrypted request body: m is the ciphertext of all parameters, a the alias of the public
 * key that encrypted them.
 */
data class RequestFinalBean(
    val m: String,
    val a: String
)
