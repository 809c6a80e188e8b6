/*
 * Sends protobuf requests through ApiService with AES encryption applied to the payload in both
 * directions. Each wrapper serializes and encrypts its request into an EncRequest, calls the
 * matching service method, then decrypts the EncReply body and parses it into the expected reply
 * type. The key and IV are file-level values computed once and used for both encryption and
 * decryption. Every wrapper turns a thrown exception, a null body or a failed parse into a reply
 * whose status is TRACKER_REPLY_FAIL, so callers always receive a reply object.
 */
package com.belveren.trackingsdk.grpc

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.belveren.trackingsdk.ApiService
import com.belveren.trackingsdk.TRACKER_REPLY_FAIL
import com.belveren.trackingsdk.TrackerLogger
import tw.com.belveren.core.security.AES
import tw.com.belveren.core.security.SecurityUtil
import v1.Beagle

private val key = SecurityUtil.toSHA256()
/**
 * The IV is the first 16 bytes of the SHA-512 digest, since the range 0..15 is inclusive, which
 * matches the 16-byte AES block size.
 */
private val iv = SecurityUtil.toSHA512().sliceArray(0..15)

/**
 * Serializes the message to bytes and encrypts them, then copies the ciphertext into the request's
 * data field.
 */
internal fun MessageLite.toEncRequest(): Beagle.EncRequest {
    val encData = AES.encrypt(this.toByteArray(), key, iv)

    return Beagle.EncRequest.newBuilder().apply {
        data = ByteString.copyFrom(encData)
    }.build()
}

// Decrypts the payload and parses it via the reply type's static parseFrom(byte[])
private inline fun <reified Reply : MessageLite> Beagle.EncReply.toDecryptedReply(): Reply? {
    // Decryption runs outside the try below, so a decrypt failure reaches the caller's outer try
    // and becomes a fail reply there.
    val decrypted = AES.decrypt(data.toByteArray(), key, iv)
    return try {
        // Reified Reply lets the static parseFrom be found by reflection, and it is invoked with a
        // null receiver; as? gives null if the result is not a Reply.
        Reply::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(
                null,
                decrypted,
            ) as? Reply
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString())
        null
    }
}

// region Interface
internal suspend fun ApiService.getUCCU(
    getUCCURequest: Beagle.GetUCCURequest,
): Beagle.GetUCCUReply {
    // A transport exception returns early with a fail reply, so the parsing step never sees a
    // missing response.
    val response = try {
        getUCCU(getUCCURequest.toEncRequest())
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.message.toString(), isError = true)
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        return genFailGetUCCUReply()
    }

    // A null body or a null parse result falls back to the fail reply, and whichever reply is
    // returned gets logged.
    return try {
        (
            response.body()?.let { it.toDecryptedReply<Beagle.GetUCCUReply>() }
                ?: genFailGetUCCUReply()
            ).also {
            TrackerLogger.trackerLog(it.toString())
        }
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.message.toString(), isError = true)
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        genFailGetUCCUReply()
    }
}

internal suspend fun ApiService.tagReport(
    tagReportRequest: Beagle.TagReportRequest,
): Beagle.CommonReply {
    val request = tagReportRequest.toEncRequest()

    val response = try {
        // Follows the same request, fallback and log sequence as getUCCU, but logs only the stack
        // trace on error.
        tagReportRequest(request)
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        return genFailCommonReply()
    }

    return try {
        (
            response.body()?.let { it.toDecryptedReply<Beagle.CommonReply>() }
                ?: genFailCommonReply()
            ).also {
            TrackerLogger.trackerLog(it.toString())
        }
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        genFailCommonReply()
    }
}

internal suspend fun ApiService.deviceInfo(
    deviceInfoRequest: Beagle.DeviceInfoRequest,
): Beagle.CommonReply {
    val request = deviceInfoRequest.toEncRequest()

    val response = try {
        deviceInfoRequest(request)
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        return genFailCommonReply()
    }

    return try {
        (
            response.body()?.let { it.toDecryptedReply<Beagle.CommonReply>() }
                ?: genFailCommonReply()
            ).also {
            TrackerLogger.trackerLog(it.toString())
        }
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        genFailCommonReply()
    }
}

internal suspend fun ApiService.errorReport(
    errorReportRequest: Beagle.ErrorReportRequest,
): Beagle.CommonReply {
    val request = errorReportRequest.toEncRequest()

    val response = try {
        errorReport(request)
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        return genFailCommonReply()
    }

    // Unlike the other wrappers, the returned reply is not logged here.
    return try {
        response.body()?.let {
            it.toDecryptedReply<Beagle.CommonReply>()
        } ?: genFailCommonReply()
    } catch (e: Exception) {
        TrackerLogger.trackerLog(e.stackTrace.toString(), isError = true)
        genFailCommonReply()
    }
}

// endregion

// region Gen fail reply
private fun genFailGetUCCUReply(): Beagle.GetUCCUReply {
    return Beagle.GetUCCUReply
        .newBuilder()
        .setStatus(TRACKER_REPLY_FAIL).build()
}

/**
 * Left public, unlike genFailGetUCCUReply, so code outside this file can build the same fail
 * reply.
 */
fun genFailCommonReply(): Beagle.CommonReply {
    return Beagle.CommonReply
        .newBuilder()
        .setStatus(TRACKER_REPLY_FAIL).build()
}
// endregion
