package com.belveren.trackingsdk

import android.content.Context
import tw.com.belveren.core.util.RootUtil

/**
 * The device facts that deviceInfoRequest reports.
 */
internal fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/**
 * Width x height of the display in pixels.
 */
internal fun getScreenResolution(context: Context): String =
    context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

internal fun isDeviceRooted(): Boolean = RootUtil.isDeviceRooted()
