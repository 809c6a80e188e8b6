package com.belveren.trackingsdk

private const val CONNECT_TIMEOUT = 1000L
private const val PLATFORM_ANDROID = 1
/**
 * Reply codes: 1 means success, 2 means failure.
 */
const val TRACKER_REPLY_FAIL = 2
const val TRACKER_REPLY_SUCCESS = 1
private const val UCCU_NOT_INIT = -1L
