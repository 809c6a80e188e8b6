/*
 * Runs a self-repeating background job that loads preferences, checks whether gesture or
 * fingerprint verification must be shown, and if so posts a check action to a shared subject.
 * Callers start it with scheduleJob and stop it with cancelJob. Screens listen through
 * subscribeVerifySecurityBroadcast with a lifecycle owner.
 */
package tw.com.belveren.core.verify

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.JobServiceUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.observable.LifecycleAwareObserver
import tw.com.belveren.core.util.observable.LifecycleAwareSubject

/**
 * 驗證專用的 JobService
 */
class VerifySecurityJobService : JobService() {
    companion object {
        /**
         * 3000 ms, passed to JobServiceUtil.createJob each time the job is scheduled.
         */
        private const val CHECK_POINT_INTERVAL: Long = 1000 * 3
        private val logger = Logger(VerifySecurityJobService::class.java.simpleName, false)
        /**
         * Lives in the companion, so every job run posts to the same subject that subscribers
         * register with. It starts with an empty string.
         */
        private val subject = LifecycleAwareSubject<String>("")
        /**
         * Uses SystemConfig.JOB_ID_VERIFY_SECURITY, the same id that cancelJob uses, so cancelJob
         * targets this job.
         */
        fun scheduleJob(context: Context) {
            logger.info("scheduleJob ctx= $context")
            val job = JobServiceUtil.createJob(
                context,
                SystemConfig.JOB_ID_VERIFY_SECURITY,
                VerifySecurityJobService::class.java,
                CHECK_POINT_INTERVAL
            )
            JobServiceUtil.scheduleJob(context, job.build())
        }

        fun cancelJob(context: Context) {
            logger.info("cancelJob ctx= $context")
            JobServiceUtil.cancelJob(
                context,
                SystemConfig.JOB_ID_VERIFY_SECURITY,
            )
        }

        fun subscribeVerifySecurityBroadcast(
            owner: LifecycleOwner,
            observer: LifecycleAwareObserver<String>
        ) {
            subject.add(owner, observer)
        }

        fun unsubscribeVerifySecurityBroadcast(
            observer: LifecycleAwareObserver<String>
        ) {
            subject.remove(observer)
        }
    }

    private val logger = Logger(LogUtil.genTag(this), false)
    private val prefs = PrefsDataSource

    /**
     * Returns true because the work continues in a coroutine, and the job stays open until
     * jobFinished is called there.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        logger.info("onStartJob")
        MainScope().launch(Dispatchers.IO) {
            // Preferences must be initialised with the application before the check below reads
            // them.
            prefs.init(application)

            // 檢查是否需要顯示手勢驗證/指紋驗證
            if (CheckNeedSecurityVerification(prefs).isNeed()) {
                // 顯示驗證
                broadcastCheckShowSecurityVerification()
            }

            // false asks the system not to retry this run, so the job repeats only through the
            // explicit scheduleJob call below.
            jobFinished(params, false)
            // 重新排程，做到會一直重複的感覺
            withContext(Dispatchers.Main) {
                scheduleJob(this@VerifySecurityJobService)
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        logger.info("onStopJob")
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true
    }

    /**
     * 廣播需要檢查需不要顯示驗證
     */
    private fun broadcastCheckShowSecurityVerification() {
        subject.postValue(VerifySecurityBroadcastObserver.ACTION_CHECK_SHOW_SECURITY_VERIFICATION)
    }
}
