/*
 * Extension functions send each of the five Beagle tag kinds to Tracker.tagReportRequest, passing
 * the tag under the matching named argument. The top-level tag overloads forward to them. Every
 * call returns at once, and the report runs later on the IO dispatcher.
 */
package com.belveren.trackingsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v1.Beagle

public fun Beagle.ScreenTag.tag() {
    // Each call builds a fresh scope with no parent job, so the caller neither waits for the
    // report nor can cancel it, and any failure is not handed back to the caller.
    CoroutineScope(Dispatchers.IO).launch {
        Tracker.tagReportRequest(
            screenTag = this@tag
        )
    }
}

public fun Beagle.ActionTag.tag() {
    CoroutineScope(Dispatchers.IO).launch {
        Tracker.tagReportRequest(
            actionTag = this@tag
        )
    }
}

public fun Beagle.EventTag.tag() {
    CoroutineScope(Dispatchers.IO).launch {
        Tracker.tagReportRequest(
            eventTag = this@tag
        )
    }
}

public fun Beagle.SdkFunctionTag.tag() {
    CoroutineScope(Dispatchers.IO).launch {
        Tracker.tagReportRequest(
            sdkFunctionTag = this@tag
        )
    }
}

public fun Beagle.BehaviorTag.tag() {
    CoroutineScope(Dispatchers.IO).launch {
        Tracker.tagReportRequest(
            behaviorTag = this@tag
        )
    }
}

/** The call form `tag(Beagle.ActionTag.X)`: the same report as the extension form. */
@JvmName("tagScreen") public fun tag(screenTag: Beagle.ScreenTag) = screenTag.tag()

/**
 * JvmName gives each overload its own name for Java callers, such as tagAction here.
 */
@JvmName("tagAction") public fun tag(actionTag: Beagle.ActionTag) = actionTag.tag()

@JvmName("tagEvent") public fun tag(eventTag: Beagle.EventTag) = eventTag.tag()

@JvmName("tagSdkFunction") public fun tag(sdkFunctionTag: Beagle.SdkFunctionTag) = sdkFunctionTag.tag()

@JvmName("tagBehavior") public fun tag(behaviorTag: Beagle.BehaviorTag) = behaviorTag.tag()
