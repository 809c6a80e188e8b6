/*
 * Keeps a socket.io connection alive from an Android JobService and passes server notifications to
 * SocketNotificationDispatcher. onStartJob launches an IO coroutine that checks for an SDK
 * activity, a login, a network and a remote switch. It then fetches an auth token through the
 * GetMID API, builds the socket once, registers listeners, emits authenticate and connects. Failed
 * checks, a failed auth, a disconnect or a logout call socketDisconnect and then
 * finishJobAndReschedule, which ends the job and usually schedules a new one. The connection state
 * lives in a companion StateFlow shared by all instances.
 */
package tw.com.belveren.core.socket

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context

import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Response

import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetMID
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.member.LoginStateSubject
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.notification.BaseEncNotification
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.JobServiceUtil
import tw.com.belveren.core.util.NetworkUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.observable.SimpleObserver

/**
 * [SocketJobService]
 *
 * 管理 socket.io 連線的 JobService
 * - onStartJob() 檢查條件後建立 socket 連線
 * - onStopJob() 取消工作並中斷連線
 * - finishJobAndReschedule() 結束工作，視需要重新排程
 */
class SocketJobService : JobService() {

    // JobService.onStartJob() 非同步呼叫，會開啟 Coroutines
    internal lateinit var job: Job
    /**
     * Set first thing in onStartJob; onResSocketAuth and logoutObserver read it, so they must not
     * fire before a job has started or the lateinit access throws.
     */
    private lateinit var jobParams: JobParameters // 記錄 JobParameters，供其他 jobFinished 使用
    /**
     * Non-null only from creation in onStartJob until socketDisconnect; onStartJob's null check
     * keeps one connection per service instance.
     */
    private var socket: Socket? = null // socket.io

    internal val connFlow: Logger = Logger(LogUtil.genTag(this), true)
    private val serviceLogger = Logger(LogUtil.genTag(this))

    // scope 使用 MainScope，預設 Dispatchers.Main 調度器
    private var scope: CoroutineScope = MainScope()
    private val prefs: PrefsDataSource = PrefsDataSource

    private val apiProcess: NetworkApiProcess = NetworkApiProcess(this)// for socket auth token
    private val dataConverter: SocketDataConverter = SocketDataConverter(this)
    private val notificationDispatcher: SocketNotificationDispatcher = // 推播派送
        SocketNotificationDispatcher(dataConverter)

    /**
     * Empty means no token yet; socketDisconnect clears it, so every reconnect fetches a fresh
     * one.
     */
    private var socketAuthToken: String = "" // for socket.io data.token

    /**
     * Handles the server's reply to the authenticate emit; a false status tears the connection
     * down and reschedules, while success only logs.
     */
    private val onResSocketAuth = Ack {
        val event = SocketEvent.authenticate
        serviceLogger.log("$event ack: ${LogUtil.toString(*it)}")
        val resData = SocketDataConverter.toResAuthenticate(*it)
        if (!resData.status) {
            serviceLogger.info("socket auth fail: ${resData.err}")
            socketDisconnect()
            finishJobAndReschedule(jobParams)
        }
    }

    private val onSocketNotify: Emitter.Listener = Emitter.Listener {
        // 記錄 socket notification log
        val event = SocketEvent.notification
        serviceLogger.log("$event: ${LogUtil.toString(*it)}")
        val notification: BaseEncNotification = SocketDataConverter.toBaseEncNotification(*it)
        // 針對不同的 notification 派送對應事件
        notificationDispatcher.dispatch(notification)
    }

    // 監聽登入狀態
    private val logoutObserver = object : SimpleObserver<String> {
        override fun onNotify(value: String) {
            serviceLogger.log("onNotify $value")
            // Only ACTION_LOGOUT acts; any other value is just logged.
            if (LoginStateSubject.ACTION_LOGOUT == value) {
                socketDisconnect()
                finishJobAndReschedule(jobParams)
                // Removes itself after a logout notification; onStartJob adds it again
                // on each start.
                LoginStateSubject.remove(this)
            }
        }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        connFlow.info("onStartJob socket= $socket")
        jobParams = params
        // The coroutine runs on Dispatchers.IO although the scope defaults to Main; onStartJob
        // returns at once.
        job = scope.launch(Dispatchers.IO) {
            // No SDK activity finishes the job without rescheduling, so the chain stops until
            // scheduleJob is called again.
            val hasSdkActivity = BaseActivity.sdkActivityCount.get() > 0
            connFlow.log("hasSdkActivity= $hasSdkActivity")
            if (!hasSdkActivity) {
                socketDisconnect()
                finishJobAndReschedule(params, isReschedule = false)
                return@launch
            }

            // Registered only after the activity check, so a run that stops there never listens
            // for logout.
            LoginStateSubject.add(logoutObserver)

            val isLogin: Boolean = UserInfoUtil.isLoginStatus(prefs)
            val isConnectedToNetwork: Boolean = NetworkUtil.isConnectedToNetwork(this@SocketJobService)
            val factory = AppConfigFactory(this@SocketJobService)
            // The switch counts as on only when the config text is exactly "1"; any other value,
            // null included, is off.
            val isSocketSwitchOn = "1" == factory.getText("TextSocket002")
            connFlow.log(
                "isLogin= $isLogin, isConnectedToNetwork= $isConnectedToNetwork, " +
                        "isSocketSwitchOn= $isSocketSwitchOn"
            )

            // 確定條件
            if (!isLogin || !isConnectedToNetwork || !isSocketSwitchOn) {
                // Any failed condition reschedules, so these checks repeat on the next run.
                socketDisconnect()
                finishJobAndReschedule(params)
                return@launch
            }

            // The check below reads the token right after this call and relies on the callback
            // having already set it.
            if (socketAuthToken.isEmpty())
                getSocketAuthToken()
            connFlow.log("socketAuthToken isEmpty= ${socketAuthToken.isEmpty()}")

            // 確定 mid 有值
            if (socketAuthToken.isEmpty() || job.isCancelled) {
                // An empty token means GetMID failed or returned nothing; a job cancelled by
                // onStopJob during the fetch also ends here.
                socketDisconnect()
                finishJobAndReschedule(params)
                return@launch
            }

            val helper = SocketHelper(this@SocketJobService, factory)

            // 確定 socket 尚未建立，避免重複連線
            if (socket == null) {
                // If an earlier start already built the socket, the run skips this block and only
                // re-adds the observer.
                socket = helper.newSocket()
                socket!!.apply {
                    on("connect_error") {
                        connFlow.log("socket connect error: ${LogUtil.toString(*it)}")
                    }
                    on("connect") {
                        connFlow.log("socket connect: ${LogUtil.toString(*it)}")
                        connFlow.log("socket connect: job isActive= ${job.isActive}, isCancelled= ${job.isCancelled}, isCompleted= ${job.isCompleted}")

                        // 處理連線狀態的異步問題
                        var oldValue = _connectState.value
                        // The compare-and-set loop retries until true is stored, even if another
                        // thread changes the value between the read and the write.
                        var newValue = true
                        while (!_connectState.compareAndSet(oldValue, newValue)) {
                            oldValue = _connectState.value
                            newValue = true
                        }

                        // 確定 EVENT_CONNECT job 有效
                        if (job.isCancelled)
                            // The connection finished after onStopJob cancelled the job, so it is
                            // dropped at once.
                            socketDisconnect()
                    }
                    on("reconnect") {
                        connFlow.log("socket reconnect: ${LogUtil.toString(*it)}")
                    }
                    on("disconnect") {
                        connFlow.log("socket disconnect: ${LogUtil.toString(*it)}")
                        // A drop by the server or the network ends this job and schedules a fresh
                        // run with new checks and a new token.
                        socketDisconnect()
                        finishJobAndReschedule(params)
                    }
                    on("error") {
                        connFlow.log("socket error: ${LogUtil.toString(*it)}")
                    }
                    // Emitted before connect(); the reply arrives in onResSocketAuth.
                    emit(SocketEvent.authenticate, socketAuthToken, onResSocketAuth)
                    on(SocketEvent.notification, onSocketNotify)
                    connect()
                }
            }
        }

        // True tells JobScheduler the work goes on in the background; the job stays active until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        connFlow.info("onStopJob... socket= $socket")
        // Cancelling is seen by the isCancelled checks after the token fetch and in the connect
        // listener; returning true asks the system to reschedule.
        job.cancel()
        socketDisconnect()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        connFlow.info("onDestroy socket= $socket")
        // Cancels any start coroutine still running and stops logout notifications reaching a
        // destroyed service.
        scope.cancel()
        LoginStateSubject.remove(logoutObserver)
    }

    // 確保 JobService 結束，屆時再重置下次 ReSchedule 任務
    private fun finishJobAndReschedule(params: JobParameters, isReschedule: Boolean = true) {
        connFlow.log("finishJobAndReschedule, isReschedule= $isReschedule")
        // jobFinished is told not to reschedule; the next run is scheduled by hand. The new
        // MainScope still works after the service's own scope is cancelled in onDestroy.
        jobFinished(params, false)
        if (isReschedule) {
            MainScope().launch {
                scheduleJob(this@SocketJobService)
            }
        }
    }

    internal fun socketDisconnect() {
        connFlow.log("socketDisconnect socket= $socket")
        socket?.apply {
            // Socket.disconnect() 只會把網路連線給中斷
            // Socket.off() 則可以直接把事件監聽器給停用
            disconnect().off()
            // Clearing the field lets the next onStartJob build a new socket.
            socket = null
        }

        // Forces a new GetMID call before the next connection.
        socketAuthToken = ""

        // 處理連線狀態的異步問題
        var oldValue = _connectState.value
        var newValue = false
        while (!_connectState.compareAndSet(oldValue, newValue)) {
            oldValue = _connectState.value
            newValue = false
        }
    }

    private suspend fun getSocketAuthToken() {
        // Reset first so a failed call leaves it empty, which onStartJob treats as failure.
        socketAuthToken = "" // 重置
        // 初始化 api
        val api: NetworkApi = apiProcess.init()

        // 發送 api 呼叫
        apiProcess.callApi(api, newApiCall_GetMID(), newApiCallback_GetMID())
    }

    private fun newApiCall_GetMID(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx)
                    .getMID(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_GetMID(): CommonApiCallback<BaseRequest, ResGetMID> {
        return object : CommonApiCallback<BaseRequest, ResGetMID>() {
            override suspend fun prepareReqData(): BaseRequest = BaseRequest()
            override suspend fun onResponseDataSuccess(resDecObj: ResGetMID) {
                // This value becomes the payload of the authenticate emit.
                socketAuthToken = resDecObj.token
            }

            override fun onFlowFinish() {}
            override fun onFlowStart() {}
            /**
             * Only logs; the token stays empty, so onStartJob disconnects and reschedules.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                logger.exceptionLog(e)
                return true
            }

            override fun getResDataClass(): Class<ResGetMID> = ResGetMID::class.java
        }
    }

    companion object {
        private const val CHECK_POINT_INTERVAL = 5000L

        /**
         * scheduleJob and cancelJob share this id, so a new schedule replaces the pending one and
         * cancelJob removes it.
         */
        private const val JOB_ID_2 = 2
        private val logger = Logger(SocketJobService::class.java.simpleName, false)

        // Socket 連線狀態
        private val _connectState = MutableStateFlow(false)
        val connectStateFlow: StateFlow<Boolean> = _connectState.asStateFlow()

        /**
         * Called by finishJobAndReschedule for each rescheduled run, as well as from outside the
         * class.
         */
        fun scheduleJob(context: Context) {
            logger.info("scheduleJob ctx= $context")
            val jobInfo =
                JobServiceUtil.createJob(context, JOB_ID_2, SocketJobService::class.java, CHECK_POINT_INTERVAL).build()
            JobServiceUtil.scheduleJob(context, jobInfo)
        }

        fun cancelJob(context: Context) {
            logger.info("cancelJob ctx= $context")
            JobServiceUtil.cancelJob(context, JOB_ID_2)
        }
    }
}
