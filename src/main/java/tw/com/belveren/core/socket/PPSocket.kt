/*
 * Contract exposing a socket's connection state and received encrypted notifications as flows.
 */
package tw.com.belveren.core.socket

import kotlinx.coroutines.flow.Flow

import tw.com.belveren.core.socket.notification.BaseEncNotification

interface PPSocket {
    val connectStatue: Flow<Boolean>
    val socketNotification: Flow<BaseEncNotification>
}
