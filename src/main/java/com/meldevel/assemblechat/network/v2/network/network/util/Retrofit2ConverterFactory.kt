package com.meldevel.assemblechat.network.v2.network.network.util

import retrofit2.Converter

/**
 * Registered after GsonConverterFactory, which already takes every body type, so Retrofit only
 * reaches this factory for types Gson declines; it declines them too (the Converter.Factory
 * defaults return null).
 */
class Retrofit2ConverterFactory : Converter.Factory()
