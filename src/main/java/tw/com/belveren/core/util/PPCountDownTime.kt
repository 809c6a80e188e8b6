/*
 * Runs a countdown on an Android Handler and reports the remaining time through onTick until the
 * deadline passes. init() must run first, because it creates the Handler on the calling thread's
 * Looper and builds the Runnable, and start() dereferences both. start() sets the deadline in
 * whole seconds and posts the first tick after countDownInterval; each tick reposts itself while
 * time remains and isStarted stays true. cancel() stops the loop and calls onFinish; reaching zero
 * only sends onTick(0).
 */
package tw.com.belveren.core.util

import android.annotation.SuppressLint
import android.os.Handler

import tw.com.belveren.core.util.log.Logger

/**
 * 計時器
 * @param millisInFuture 倒數秒數（毫秒）
 * @param countDownInterval 每次倒數間隔時間（毫秒）
 */
abstract class PPCountDownTime(millisInFuture: Long, countDownInterval: Long) {
    //計時器
    private var counter: Runnable? = null
    var millisInFuture = 0L ; private set
    var countDownInterval = 0L ; private set
    var isStarted = false ; private set
    private var startTime = 0L
    private lateinit var handler: Handler

    @SuppressLint("LogNotTimber")
    protected var logger: Logger = Logger() ; private set

    /**
     * 初始化
     */
    init {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }

    fun initStartTime(){
        // Sets the deadline and the flag without posting a tick, so start(true) can later resume
        // from this deadline.
        startTime =  (System.currentTimeMillis()/1000) + (this.millisInFuture/1000)
        isStarted = true
    }

    fun init() {
        handler = Handler()
        counter = object : Runnable {
            override fun run() {
                if (!this@PPCountDownTime.isStarted)
                    return

                // Seconds left, truncated. Example: millisInFuture 90500 started at 1000 s gives a
                // deadline of 1090; at 1030 s onTick gets 60000.
                val countdownTime = (this@PPCountDownTime.startTime) - (System.currentTimeMillis()/1000)
                if (countdownTime <= 0){
                    this@PPCountDownTime.onTick(0)
                    return
                }

                this@PPCountDownTime.onTick(countdownTime * 1000)
                this@PPCountDownTime.handler.postDelayed(this, this@PPCountDownTime.countDownInterval)
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    /**
     * 取消計時
     */
    fun cancel(){
        isStarted = false
        this.onFinish()
    }

    /**
     * 開始倒數
     */
    fun start() = this.apply {
        startTime =  (System.currentTimeMillis()/1000) + (this.millisInFuture/1000)

        this@PPCountDownTime.isStarted = true

        this@PPCountDownTime.handler.postDelayed(this@PPCountDownTime.counter!!, this@PPCountDownTime.countDownInterval)
    }

    /**
     * 設定計時狀態，若為開始則繼續倒數
     */
    fun start(isStarted: Boolean) {
        this.isStarted = isStarted
        if (isStarted)
            this.handler.postDelayed(this.counter!!, this.countDownInterval)
    }
}
