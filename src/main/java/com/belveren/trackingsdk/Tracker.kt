/*
 * Sends analytics and error reports for an app to a backend through Retrofit with protobuf bodies.
 * getUCCURequest must run first: it builds the OkHttp client and the service, records the app id,
 * and stores the UCCU from a successful reply. The tag, device-info and error-report methods read
 * that stored UCCU. While it still holds the not-initialised sentinel, they return
 * genFailCommonReply() without a network call. All state lives in the singleton, so a later
 * getUCCURequest replaces the service and the app id for every call after it.
 */
package com.belveren.trackingsdk

import android.content.Context
import android.content.res.Resources
import android.os.Build

import com.google.protobuf.ExtensionRegistryLite
import com.belveren.trackingsdk.grpc.deviceInfo
import com.belveren.trackingsdk.grpc.genFailCommonReply
import com.belveren.trackingsdk.grpc.getUCCU
import com.belveren.trackingsdk.grpc.tagReport
import com.belveren.trackingsdk.grpc.errorReport as sendErrorReport

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle
import v1.Beagle.ActionTag
import v1.Beagle.CommonReply
import v1.Beagle.DeviceInfoRequest
import v1.Beagle.EventTag
import v1.Beagle.ScreenTag
import v1.Beagle.SdkFunctionTag
import v1.Beagle.TagReportRequest

object Tracker {

    /**
     * mUccu leaves UCCU_NOT_INIT only after this is assigned, so the UCCU guards in the report
     * methods keep it from being read uninitialised.
     */
    private lateinit var mApiService: ApiService
    private lateinit var mRetrofit: Retrofit
    private var mAppId: String? = null
    /**
     * Stays at -1 until a reply with status TRACKER_REPLY_SUCCESS arrives.
     */
    private var mUccu = UCCU_NOT_INIT

    suspend fun getUCCURequest(appIdString: String, trackingURL: TrackingURL): Beagle.GetUCCUReply {
        mAppId = appIdString
        val okHttpClientBuilder = OkHttpClient.Builder()
        // This bounds only connecting; the whole UCCU call is bounded separately by withTimeout
        // below.
        okHttpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        // Every request from this client gets the header Mode: 2, and its headers are logged.
        okHttpClientBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                    .addHeader("Mode", "2")
                    .build()
                // Add more headers as needed

                LogUtil.log("Tracker Request Headers: " + request.headers)

                return chain.proceed(request)
            }
        })

        // Build the OkHttpClient with the interceptor
        val okHttpClient: OkHttpClient = okHttpClientBuilder.build()
        // Create the Retrofit instance
         mRetrofit = Retrofit.Builder()
            .baseUrl(trackingURL.url)
            .client(okHttpClient)
            .addConverterFactory(ProtoConverterFactory.createWithRegistry(ExtensionRegistryLite.newInstance()))
            .build()
        // Use Retrofit to create the ApiService instance
         mApiService = mRetrofit.create(ApiService::class.java)

        // Carries the app id as the app name and platform value 1.
        val request = Beagle.GetUCCURequest.newBuilder().apply {
            appName = mAppId
            platform = PLATFORM_ANDROID
        }.build()

        TrackerLogger.trackerLog(request.toString())
        var getUCCUReply: Beagle.GetUCCUReply? = null
        try {
            // set the timeout within 1 second
            getUCCUReply = withTimeout(1000L) {
                val uccuReply = mApiService.getUCCU(request)
                // A reply with any other status is still returned but leaves mUccu unchanged, so a
                // UCCU from an earlier successful call stays in use.
                if (uccuReply.status == TRACKER_REPLY_SUCCESS) {
                    mUccu = uccuReply.uccu
                }
                uccuReply
            }
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
        }

            // On timeout the caller gets the proto default instance instead of null.
            return getUCCUReply ?: Beagle.GetUCCUReply.getDefaultInstance()
        }

    // Function  Name tag to Backend
    suspend fun tagReportRequest(
        eventTag: EventTag = EventTag.E,
        actionTag: ActionTag = ActionTag.A,
        screenTag: ScreenTag = ScreenTag.S,
        sdkFunctionTag: SdkFunctionTag = SdkFunctionTag.SF,
        behaviorTag: Beagle.BehaviorTag = Beagle.BehaviorTag.B,
    ): Beagle.CommonReply {
        // Returns before building a request while getUCCURequest has not succeeded.
        if (mUccu == UCCU_NOT_INIT) return genFailCommonReply()

        val request = TagReportRequest.newBuilder().apply {
            uccu = mUccu
            // Only the first non-default tag is sent, checked in the order event, action, screen,
            // SDK function, behavior; with all defaults the request carries only the UCCU.
            if (eventTag != EventTag.E) this.eventTag = eventTag
            else if (actionTag != ActionTag.A) this.actionTag = actionTag
            else if (screenTag != ScreenTag.S) this.screenTag = screenTag
            else if (sdkFunctionTag != SdkFunctionTag.SF) this.sdkFunctionTag = sdkFunctionTag
            else if (behaviorTag != Beagle.BehaviorTag.B) this.behaviorTag = behaviorTag
        }.build()

        TrackerLogger.trackerLog(request.toString())
            // Unlike errorReport, exceptions from this call are not caught and reach the caller.
            return mApiService.tagReport(request)
        }

        // Device Information
        suspend fun deviceInfoRequest(
            memberId: Long,
            sdkVersion: String,
            applicationContext: Context
        ): Beagle.CommonReply {
            if (mUccu == UCCU_NOT_INIT) return genFailCommonReply()

            val request = DeviceInfoRequest.newBuilder().apply {
                uccu = mUccu
                // mAppId is set in getUCCURequest, which must have succeeded to pass the guard, so
                // this normally fills appName.
                mAppId?.let { appName = it }

                this.memberId = memberId
                this.sdkVersion = sdkVersion
                brand = Build.BRAND
                model = Build.MODEL
                // Sends the API level as text, e.g. "34".
                osVersion = Build.VERSION.SDK_INT.toString()

                appVersion = getAppVersion(applicationContext)
                platform = PLATFORM_ANDROID
                screenSize = getScreenResolution(applicationContext)

                // The language code of the default locale, e.g. "en".
                language = Locale.getDefault().language
                // Read from the system Resources, so this is the device-wide locale string such as
                // "en_US", not one set for this app.
                local = Resources.getSystem().configuration.locale.toString()

                jailBreak = isDeviceRooted()
            }.build()

            TrackerLogger.trackerLog(request.toString())
            return mApiService.deviceInfo(request)
        }

        // Error Report
        suspend fun errorReport(exception: Exception): CommonReply {
            // For example, an IllegalStateException gives the title "IllegalStateException", and
            // its full stack trace becomes the content.
            val title = exception.javaClass.simpleName
            return errorReport(title, exception.stackTraceToString())
        }

        suspend fun errorReport(title: String, content: String): Beagle.CommonReply {
            LogUtil.log("errorReport in")
            if (mUccu == UCCU_NOT_INIT) {
                return genFailCommonReply()
            }

            // run returns the result of build(), so request is the built message.
            val request = Beagle.ErrorReportRequest.newBuilder().run {
                uccu = mUccu

                this.title = title
                this.content = content

                // Milliseconds since the epoch at the moment the report is built.
                timestamp = Date().time

                build()
            }
            TrackerLogger.trackerLog(request.toString())
            // Any exception from the send is logged through trackerLog with the flag true and
            // turned into genFailCommonReply(), so this method does not throw for network errors.
            return try {
                LogUtil.log("errorReport out")
                val errorReply = mApiService.sendErrorReport(request)
                TrackerLogger.trackerLog(errorReply.toString())
                errorReply
            } catch (e: Exception) {
                TrackerLogger.trackerLog(e.toString(), true)
                return genFailCommonReply()
            }
        }
    }

/**
 * Connect timeout for the OkHttp client, in milliseconds.
 */
private const val CONNECT_TIMEOUT = 1000L
/**
 * Platform value sent in both the UCCU and device-info requests.
 */
private const val PLATFORM_ANDROID = 1
const val TRACKER_REPLY_FAIL = 2
/**
 * Reply status that getUCCURequest compares against before storing the UCCU.
 */
const val TRACKER_REPLY_SUCCESS = 1
/**
 * Sentinel that marks mUccu as not yet obtained; every report method checks for it.
 */
private const val UCCU_NOT_INIT = -1L
