package tw.com.belveren.core.util

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES

class JobServiceUtil {
    companion object {
        fun <T> createJob(ctx: Context, jobId: Int, classOfT: Class<T>, interval: Long) =
            JobInfo.Builder(jobId, ComponentName(ctx, classOfT))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                //The maximum time delay to run job that it will run when exceeded the time.
                .setOverrideDeadline(interval)
                //The minimum time delay to run job.
                .setMinimumLatency(interval)
                //Retry a failed job with a linear backoff starting at 10 seconds
                .setBackoffCriteria(10000L, JobInfo.BACKOFF_POLICY_LINEAR)

        fun cancelJob(context: Context, jobId: Int) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                val jobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.cancel(jobId)
            }
        }

        fun scheduleJob(context: Context, job: JobInfo) {
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                val jobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(job)
            }
        }
    }
}
