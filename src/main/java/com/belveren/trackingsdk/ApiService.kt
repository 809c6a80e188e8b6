/*
 * Declares the Retrofit endpoints. Each is a suspend POST of a Beagle.EncRequest body to a path
 * relative to the base URL, and returns the Response wrapping a Beagle.EncReply.
 */
package com.belveren.trackingsdk

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v1.Beagle

interface ApiService {
    @POST("UCCU")
    suspend fun getUCCU(@Body data: Beagle.EncRequest): Response<Beagle.EncReply>

    @POST("TagReport")
    suspend fun tagReportRequest(@Body data: Beagle.EncRequest): Response<Beagle.EncReply>

    @POST("DeviceInfo")
    suspend fun deviceInfoRequest(@Body data: Beagle.EncRequest): Response<Beagle.EncReply>

    @POST("errorReport")
    suspend fun errorReport(@Body data: Beagle.EncRequest): Response<Beagle.EncReply>
}
