/*
 * Keeps one socket.io connection open while the SDK is resumed, a user is present and config
 * enables it, and republishes notification events as a shared flow. The init collector maps each
 * connect state either to a chain that opens a new socket at start and on every refresh signal, or
 * to a single close. On connect the socket authenticates with a saved token, falling back to one
 * from the API, and the acknowledgement sets the connected state. Errors and disconnects close the
 * socket and signal a refresh five seconds later.
 */
package tw.com.belveren.core.socket

import android.content.Context
import android.util.Log
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import tw.com.belveren.core.api.ApiServiceMember
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger

internal class AppPPSocket(
    _context: Context,
    private val apiServiceMember: ApiServiceMember,
    private val externalScope: CoroutineScope,
    private val belveRenSdkLifecycle: BelveRenSdkLifecycle,
) : PPSocket {
    private var socket: Socket? = null
    private val applicationContext = _context.applicationContext
    /**
     * A getter, so each read builds a new AppConfigFactory rather than reusing a cached one.
     */
    private val appConfigFactory
        get() = AppConfigFactory(applicationContext)

    /**
     * True only after the server acknowledges authentication with true; false after a failed
     * acknowledgement or any close.
     */
    private val _connectState = MutableStateFlow(false)
    override val connectStatue: StateFlow<Boolean> = _connectState.asStateFlow()
    /**
     * No replay or buffer, so a refresh emitted while nothing collects it is dropped and emit
     * returns at once.
     */
    private val _onRefreshConnect = MutableSharedFlow<Unit>()
    private val _socketNotification = MutableSharedFlow<BaseEncNotification>()
    override val socketNotification: SharedFlow<BaseEncNotification> =
        _socketNotification.asSharedFlow()

    internal val logger = Logger(
        tag = this::class.java.simpleName
    )

    private var preSocketResult: BaseEncNotification? = null

    init {
        // Must stay below the property initializers, since the collector it launches uses
        // _onRefreshConnect, the logger and the flows, which are initialized in declaration order.
        observerSocketConnectState()
    }

    //region - 內部方法 -
    private fun observerSocketConnectState() {
        externalScope.launch {
            socketConnectStateFlow()
                .flatMapLatest {
                    logger.log(Log.INFO, "start socket connect $it")
                    if (it) socketTokenFlow() else flow {
                        closeSocket()
                    }
                }.collect()
        }
    }

    private fun socketConnectStateFlow() =
        combine(
            belveRenSdkLifecycle.isSdkResume,
            PrefsDataSource.userInfoState
        ) { sdkResume, userInfo ->
            // Connect only while the SDK is resumed, a user with a non-zero MID is present, and
            // the config text is exactly "1"; distinctUntilChanged keeps repeated equal states
            // from restarting the socket. The config is read last: before configure opens the
            // settings (the SDK's start-up initializer runs first) no user is present.
            sdkResume && userInfo != null && userInfo.mid != 0L && "1" == appConfigFactory.getText(
                "TextSocket002"
            )
        }.distinctUntilChanged()

    private fun connectSocket() {
        val socketHelper = SocketHelper(applicationContext, appConfigFactory)
        socketHelper.newSocket().apply {
            on(Socket.EVENT_CONNECT_ERROR) {
                logger.log("call() EVENT_CONNECT_ERROR with: args = ${it.toList()}")
                // A failed connect at 0 ms closes the socket, the refresh fires at 5000 ms and
                // connectSocket runs again, repeating every five seconds while the state stays
                // true.
                reConnectSocket()
            }
            on(Manager.EVENT_RECONNECT) {
                logger.log("call() EVENT_RECONNECT with: args = ${it.toList()}")
            }
            on(Manager.EVENT_ERROR) {
                logger.log("call() EVENT_ERROR with: args = ${it.toList()}")
            }
            on(Socket.EVENT_CONNECT) {
                logger.log("call() EVENT_CONNECT with: args = ${it.toList()}")
                authenticateSocket()
            }
            on(Socket.EVENT_DISCONNECT) {
                logger.log("call() EVENT_DISCONNECT with: args = ${it.toList()}")
                reConnectSocket()
            }
            on(SOCKET_NOTIFICATION) {
                logger.log("call() Notification with: args = ${it.toList()}")
                // A missing, empty or unparsable payload makes toBaseEncNotification throw;
                // runCatching turns that into null and the event is dropped.
                val socketResult = runCatching { toBaseEncNotification(*it) }.getOrNull() ?: return@on
                if (isSkipSocket(socketResult)) return@on
                // Launched because the handler runs outside a coroutine and emit can suspend until
                // subscribers take the value.
                externalScope.launch {
                    _socketNotification.emit(socketResult)
                }
            }
            this@AppPPSocket.socket = this
            connect()
        }
    }


    /**
     * An empty saved token goes straight to the API; a rejected one is cleared, then a token from
     * getMID is saved and tried once.
     */
    private fun authenticateSocket() {
        externalScope.launch {
            var socketToken =
                PrefsDataSource.socketToken
            logger.log("authenticateSocket locale token length ${socketToken.length}")
            if (socketToken.isNotEmpty()) {
                val isSuccess = authenticateSocketToken(socketToken)
                if (isSuccess) return@launch
                else PrefsDataSource.socketToken = ""
            }
            apiServiceMember.getMID().getOrNull()?.token?.let { token ->
                logger.log("authenticateSocket remote token length ${token.length}")
                if (token.isNotEmpty()) {
                    PrefsDataSource.socketToken = token
                    authenticateSocketToken(token)
                }
            }
        }
    }

    /**
     * Resumes with true only when the acknowledgement's first argument is the Boolean true; any
     * other value, or no arguments, gives false.
     */
    private suspend fun authenticateSocketToken(socketToken: String): Boolean = suspendCancellableCoroutine {
        socket?.emit(
            SOCKET_AUTHENTICATE,
            socketToken,
            Ack { data ->
                val args = data.toList()
                logger.log("call() Authenticate with: args = $args")
                val isSuccess = (args.firstOrNull() as? Boolean) ?: false
                // The isActive check keeps a cancelled continuation from being resumed.
                if (it.isActive) it.resume(isSuccess)
                _connectState.value = isSuccess
            }
        )
    }

    /**
     * True only when a previous result exists and equals this one under ==; the new result always
     * becomes the previous.
     */
    private fun isSkipSocket(result: BaseEncNotification): Boolean {
        val isSkip = preSocketResult?.let {
            it == result
        } ?: false
        preSocketResult = result
        return isSkip
    }

    /**
     * Reads only the first argument as JSON text; a null argument, empty text or null parse result
     * throws through !!.
     */
    private fun toBaseEncNotification(vararg args: Any?): BaseEncNotification {
        val data = args[0]!!.toString()
        return (if (data.isNotEmpty()) JsonUtil.newMoshi()
            .adapter(BaseEncNotification::class.java)
            .fromJson(data)
        else null)!!
    }

    /**
     * The refresh reaches connectSocket only while socketTokenFlow is collected, that is while the
     * connect state is true.
     */
    private fun reConnectSocket() {
        closeSocket()
        externalScope.launch {
            delay(SOCKET_TOKEN_RETRY_INTERVAL)
            _onRefreshConnect.emit(Unit)
        }
    }
    //endregion - 內部方法 -

    //region - 外部方法 -
    internal fun closeSocket() {
        logger.log("closeSocket() called")
        // Handlers are removed before disconnect, so the disconnect this causes cannot schedule
        // yet another reconnect.
        socket?.off()
        socket?.disconnect()
        socket = null
        _connectState.value = false
    }
    //endregion - 外部方法 -

    internal fun socketTokenFlow() =
        _onRefreshConnect.onStart { emit(Unit) }.onEach { connectSocket() }

    companion object {
        private const val SOCKET_AUTHENTICATE = "authenticate"
        private const val SOCKET_NOTIFICATION = "notification"
        private const val SOCKET_TOKEN_RETRY_INTERVAL = 5000L
    }
}
