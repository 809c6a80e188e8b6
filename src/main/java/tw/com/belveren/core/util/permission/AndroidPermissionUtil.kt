/*
 * Wraps Android runtime permission checks for activities and fragments. Each checkPermissions
 * overload optionally builds a TaskAfterGrantPermissions and passes it to one core overload per
 * host type. That core tests every permission and then either asks the system for the missing ones
 * or, when a missing one was earlier recorded as permanently denied, shows a reminder dialog that
 * can open the app's details settings screen. The host must forward its permission result to the
 * matching onRequestPermissionsResult. That method takes the stored task back out of the map keyed
 * by the host's hashCode, then runs the grant task or the reject task, or re-enters the core check
 * after recording new permanent denials. The map and the denied set live in the companion object,
 * so every caller shares them for the life of the process.
 */
package tw.com.belveren.core.util.permission

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.log.Logger

/**
 * Has no instance members; everything is reached through the companion object.
 */
class AndroidPermissionUtil {

    companion object {
        private val logger = Logger("AndroidPermissionUtil", true)
        /**
         * Holds at most one pending task per host, keyed by the Activity or Fragment hashCode. A
         * new check for the same host overwrites the entry, and the dialog path or a handled
         * permission result removes it.
         */
        val taskAfterGrantPermissionsMap =
            HashMap<Int, TaskAfterGrantPermissions>()
        /**
         * Holds permissions that came back denied with no rationale after a system request.
         * Nothing in this class removes them, so later checks stop prompting for them while
         * shouldShowRequestPermissionRationale stays false.
         */
        private val permanentlyDeniedPermissions = HashSet<String>()
        /**
         * The activity and fragment request codes are both 777, so a result is told apart by which
         * onRequestPermissionsResult overload the host calls, not by the code.
         */
        const val ACTIVITY_REQUEST_ANDROID_PERMISSIONS = 777
        const val FRAGMENT_REQUEST_ANDROID_PERMISSIONS = 777
        /**
         * Passed to startActivityForResult when the settings screen is opened; nothing in this
         * class reads that result.
         */
        const val REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS = 778

        /**
         * Only reports whether every permission is granted. It requests nothing and leaves the
         * task map alone, and an empty array returns true.
         */
        fun checkPermissions(ctx:Context,permissions:Array<String>):Boolean{
            // The tag carries the host class name, for example permission_MainActivity for an
            // activity of that name.
            val TAG = "permission_${ctx::class.java.simpleName}"
            val grantResults = IntArray(permissions.size)
            var isGrantAllPermissions = true
            permissions.forEachIndexed { index, p ->
                grantResults[index] = ContextCompat.checkSelfPermission(ctx, p)
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    isGrantAllPermissions = false
                }
            }
            logger.log(
                TAG, "isGrantAllPermissions= ${isGrantAllPermissions}"
            )

            return isGrantAllPermissions
        }

        /**
         * A null Runnable becomes a null task, so the core check stores nothing and the dialog
         * falls back to the default wording with a settings button only.
         */
        fun checkPermissions(
            activity: Activity,
            permissions: Array<String>,
            taskAfterGrantPermissions: Runnable?):Boolean{
            return checkPermissions(
                activity,
                permissions,
                if(taskAfterGrantPermissions == null){
                    null
                }else{
                     TaskAfterGrantPermissions(
                        activity.hashCode(),
                        taskAfterGrantPermissions)
                })
        }

        fun checkPermissions(
                activity: Activity,
                permissions: Array<String>,
                taskAfterGrantPermissions: Runnable?,
                alertMsgAfterRejectGrantPermissions:String?,
                taskAfterReject:Runnable? = null
        ): Boolean {
            // Only when the grant task, the message and the reject task are all absent is no task
            // built, and the map is left untouched.
            if(taskAfterGrantPermissions == null && TextUtils.isEmpty(alertMsgAfterRejectGrantPermissions) && taskAfterReject == null){
                return checkPermissions(
                    activity,
                    permissions,
                    null as TaskAfterGrantPermissions?)
            }
            val task= TaskAfterGrantPermissions(activity.hashCode())
            task.task =  taskAfterGrantPermissions
            // A null message is stored as empty, which the core check later treats as a request
            // for the default wording.
            task.alertMsgAfterRejectGrantPermissions =  alertMsgAfterRejectGrantPermissions ?: ""
            task.taskAfterReject = taskAfterReject
            return checkPermissions(
                activity,
                permissions,
                task)
        }

        /**
         * Returns true only when every permission is already granted. A false result means the
         * outcome arrives later, through onRequestPermissionsResult or through the dialog buttons.
         */
        fun checkPermissions(
            activity: Activity,
            permissions: Array<String>,
            task: TaskAfterGrantPermissions?
        ): Boolean {
            val TAG = "permission_activity"
            val grantResults = IntArray(permissions.size)
            var isGrantAllPermissions = true
            // Collects the missing permissions the system may still be asked for.
            val permissionsNeedRequest= mutableListOf<String>()
            permissions.forEachIndexed { index, p ->
                grantResults[index] = ContextCompat.checkSelfPermission(activity, p)
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    isGrantAllPermissions = false
                    if(task != null){
                        // The task is stored only when something is missing. When all permissions
                        // are already granted, the task is neither stored nor run, so the caller
                        // must act on the true result itself.
                        taskAfterGrantPermissionsMap[activity.hashCode()] = task
                    }
                    // A permission is requested if a rationale would be shown or it is not in the
                    // permanently denied set. For example, a first-time permission has no
                    // rationale but is not in the set, so it is still requested.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p) || !permanentlyDeniedPermissions.contains(p)) {
                        logger.log(
                            TAG,
                            "shouldShowRequestPermissionRationale: false $p"
                        )
                        permissionsNeedRequest.add(p)
                    } else {
                        logger.log(
                            TAG,
                            "shouldShowRequestPermissionRationale: true $p"
                        )
                    }
                }
            }
            // Counts the missing permissions. For example, three permissions with only CAMERA
            // missing give 1.
            val needAmount = grantResults.filterNot { it == PackageManager.PERMISSION_GRANTED }.size
            logger.log(
                TAG, "isGrantAllPermissions= ${isGrantAllPermissions}" +
                        ", needAmount= ${needAmount}"
            )

            // The system prompt is shown only when no missing permission is known to be
            // permanently denied. If even one is, nothing is requested and the reminder dialog is
            // shown instead. For example, with 2
            // missing permissions and 1 on the request list, the dialog path is taken.
            if (permissionsNeedRequest.size > 0 && permissionsNeedRequest.size == needAmount) {
                logger.log(
                    TAG,
                    "now request permissions: ${permissionsNeedRequest.joinToString("\n\n\t", "\n\t", "\n___")}"
                )
                // The result comes back to the activity with code 777 and must be forwarded to
                // onRequestPermissionsResult(activity, …).
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsNeedRequest.toTypedArray(),
                    ACTIVITY_REQUEST_ANDROID_PERMISSIONS)
            }else if(!isGrantAllPermissions){
                // Removing the entry leaves nothing for a later result for this host; the dialog
                // listeners keep their own reference to the task.
                val taskAfterGrantPermissions = taskAfterGrantPermissionsMap.remove(activity.hashCode())
                // The default wording lists readable names for every requested permission, not
                // only the missing ones.
                val alertMsgAfterRejectGrantPermissions =
                    if(TextUtils.isEmpty(taskAfterGrantPermissions?.alertMsgAfterRejectGrantPermissions)){
                        //use default alert wording
                        getPermissionRequestMsg(activity, permissions)
                    }else{
                        taskAfterGrantPermissions?.alertMsgAfterRejectGrantPermissions!!
                    }
                // Without a reject task the dialog has only the settings button; with one, a
                // cancel button runs that task.
                if(taskAfterGrantPermissions?.taskAfterReject == null){
                    AlertUtil.show(
                        activity,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                        alertMsgAfterRejectGrantPermissions,
                        positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting),
                        positiveListener = DialogInterface.OnClickListener { _, _ ->
                            goToAppDetailSettings(activity)
                        }
                    )
                }else{
                    AlertUtil.show(
                        activity,
                        BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                        alertMsgAfterRejectGrantPermissions,
                        negativeListener = DialogInterface.OnClickListener { _, _ ->
                            taskAfterGrantPermissions?.taskAfterReject?.run()
                        },
                        negativeText = BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                        positiveText = BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting),
                        positiveListener = DialogInterface.OnClickListener { _, _ ->
                            goToAppDetailSettings(activity)
                        }
                    )
                }
            }

            return isGrantAllPermissions
        }

        /**
         * @return -- has been consumed
         */
        fun onRequestPermissionsResult(
                activity: Activity,
                requestCode: Int,
                permissions: Array<String>,
                grantResults: IntArray
        ): Boolean {
            // Any other request code returns false so the host can handle it.
            var hasBeenConsumed = false
            val TAG = "permission_activity"
            when (requestCode) {
                ACTIVITY_REQUEST_ANDROID_PERMISSIONS -> {
                    hasBeenConsumed = true
                    // An empty result marks the code consumed but runs nothing, and the stored
                    // task stays in the map.
                    if (grantResults.size >= 1) {
                        val permissionsReject = mutableListOf<String>()
                        // Indexes grantResults by the position of each permission, so the two
                        // arrays are expected to line up.
                        for (i in permissions.indices) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                logger.log(
                                        TAG,
                                        "permission was granted: " + permissions[i]
                                )
                            } else {
                                logger.log(
                                        TAG,
                                        "permission denied: " + permissions[i]
                                )
                                permissionsReject.add(permissions[i])
                            }
                        }
                        // Taken out before any branch, so each task is handled at most once per
                        // result.
                        val taskAfterGrantPermissions = taskAfterGrantPermissionsMap.remove(activity.hashCode())
                        // A single denial is enough to run taskAfterReject, or to show the reminder
                        // dialog when the denial is permanent. The grant task runs
                        // only when every returned permission was granted.
                        val permanentlyDenied = permissionsReject.filterNot { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                        if(permanentlyDenied.isNotEmpty()){
                            permanentlyDeniedPermissions.addAll(permanentlyDenied)
                            // The set now excludes these permissions from the request list, so
                            // this re-check takes the dialog path. It re-stores and then removes
                            // the same task, and its custom message and reject task reach the
                            // dialog.
                            checkPermissions(activity, permissions, taskAfterGrantPermissions)
                        }else if(permissionsReject.size > 0){
                            // Reached when every rejection can still show a rationale, so no
                            // dialog appears and only the caller's reject task runs.
                            taskAfterGrantPermissions?.taskAfterReject?.run()
                        }else{
                            logger.log(
                                TAG,
                                "All permissions were granted."
                            )
                            // Runs only when no returned permission was rejected.
                            taskAfterGrantPermissions?.task?.run()
                        }
                    }
                }
            }
            logger.log(
                TAG,
                "hasConsume= $hasBeenConsumed"
            )
            return hasBeenConsumed
        }

        /**
         * Same as the activity overload, but the task is keyed by fragment.hashCode().
         */
        fun checkPermissions(
            fragment: Fragment,
            permissions: Array<String>,
            taskAfterGrantPermissions: Runnable?):Boolean{
            return checkPermissions(
                fragment,
                permissions,
                if(taskAfterGrantPermissions == null){
                    null
                }else{
                    TaskAfterGrantPermissions(
                        fragment.hashCode(),
                        taskAfterGrantPermissions)
                })
        }

        /**
         * Adds to the activity variant a runnable called before settings open and custom button
         * wordings. When the grant task, the message and the reject task are all absent, the early
         * return drops these extras too.
         */
        fun checkPermissions(
            fragment: Fragment,
            permissions: Array<String>,
            taskAfterGrantPermissions: Runnable?,
            alertMsgAfterRejectGrantPermissions:String?,
            taskAfterReject:Runnable? = null,
            taskGoToAppDetailSettings:Runnable? = null,
            wordingReject:String = "",
            wordingGoToSettings:String = ""
        ): Boolean {
            if(taskAfterGrantPermissions == null && TextUtils.isEmpty(alertMsgAfterRejectGrantPermissions) && taskAfterReject == null){
                return checkPermissions(
                    fragment,
                    permissions,
                    null as TaskAfterGrantPermissions?)
            }
            // Blank wordings are stored as given and replaced by library strings only when the
            // dialog is built.
            val task= TaskAfterGrantPermissions(fragment.hashCode())
            task.task =  taskAfterGrantPermissions
            task.alertMsgAfterRejectGrantPermissions =  alertMsgAfterRejectGrantPermissions ?: ""
            task.taskAfterReject = taskAfterReject
            task.taskGoToAppDetailSettings = taskGoToAppDetailSettings
            task.wordingReject = wordingReject
            task.wordingGoToSettings = wordingGoToSettings
            return checkPermissions(
                fragment,
                permissions,
                task)
        }

        fun checkPermissions(
            fragment: Fragment,
            permissions: Array<String>,
            task: TaskAfterGrantPermissions?
        ): Boolean {
            // requireContext throws when the fragment is not attached, so this must be called
            // while it is attached.
            val ctx = fragment.requireContext()
            val TAG = "permission_fragment"
            val grantResults = IntArray(permissions.size)
            var isGrantAllPermissions = true
            val permissionsNeedRequest= mutableListOf<String>()
            permissions.forEachIndexed { index, p ->
                grantResults[index] = ContextCompat.checkSelfPermission(ctx, p)
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    isGrantAllPermissions = false
                    if(task != null){
                        // The key is the fragment's hashCode, separate from its activity's, so
                        // both can hold pending tasks at once.
                        taskAfterGrantPermissionsMap[fragment.hashCode()] = task
                    }
                    // Uses the fragment's own rationale check, with the same rule as the activity
                    // variant.
                    if (fragment.shouldShowRequestPermissionRationale(p) || !permanentlyDeniedPermissions.contains(p)) {
                        logger.log(
                            TAG,
                            "shouldShowRequestPermissionRationale: false $p"
                        )
                        permissionsNeedRequest.add(p)
                    } else {
                        logger.log(
                            TAG,
                            "shouldShowRequestPermissionRationale: true $p"
                        )
                    }
                }
            }
            val needAmount = grantResults.filterNot { it == PackageManager.PERMISSION_GRANTED }.size
            logger.log(
                TAG, "isGrantAllPermissions= ${isGrantAllPermissions}" +
                        ", needAmount= ${needAmount}"
            )

            if (permissionsNeedRequest.size > 0 && permissionsNeedRequest.size == needAmount) {
                logger.log(
                    TAG,
                    "now request permissions: ${permissionsNeedRequest.joinToString("\n\n\t", "\n\t", "\n___")}"
                )
                // Requesting through the fragment delivers the result to the fragment, which must
                // forward it to onRequestPermissionsResult(fragment, …).
                fragment.requestPermissions(permissionsNeedRequest.toTypedArray(), FRAGMENT_REQUEST_ANDROID_PERMISSIONS)
            }else if(!isGrantAllPermissions){
                // Removed here so that a cancelled dialog leaves no stale task for this fragment.
                val taskAfterGrantPermissions = taskAfterGrantPermissionsMap.remove(fragment.hashCode())
                val alertMsgAfterRejectGrantPermissions =
                    if(TextUtils.isEmpty(taskAfterGrantPermissions?.alertMsgAfterRejectGrantPermissions)){
                        //use default alert wording
                        getPermissionRequestMsg(ctx, permissions)
                    }else{
                        taskAfterGrantPermissions?.alertMsgAfterRejectGrantPermissions!!
                    }
                // Reads the wordings from the task parameter rather than the one taken from the
                // map. On the re-check from onRequestPermissionsResult, both are the same object.
                val goToSettingsWording = if(task?.wordingGoToSettings.isNullOrBlank()){
                    BelveRenCoreInjects.getString(R.string.pp_sdk_go_setting)
                }else{
                    task?.wordingGoToSettings
                }
                if(taskAfterGrantPermissions?.taskAfterReject == null){
                    // Unlike the activity variant, this dialog gets no reminder title resource and
                    // is built on the fragment's context.
                    AlertUtil.show(
                        ctx,
                        "",
                        alertMsgAfterRejectGrantPermissions,
                        positiveText = goToSettingsWording,
                        positiveListener = DialogInterface.OnClickListener { _, _ ->
                            taskAfterGrantPermissions?.taskGoToAppDetailSettings?.run()
                            // The caller's settings runnable runs first, and then settings are
                            // opened through the fragment so the result returns to it.
                            goToAppDetailSettings(fragment)
                        }
                    )
                }else{
                    // Uses the cancel wording, falling back to the library cancel string when
                    // blank.
                    AlertUtil.show(
                        ctx,
                        "",
                        alertMsgAfterRejectGrantPermissions,
                        negativeListener = DialogInterface.OnClickListener { _, _ ->
                            taskAfterGrantPermissions?.taskAfterReject?.run()
                        },
                        negativeText = if(task?.wordingReject.isNullOrBlank()){
                            BelveRenCoreInjects.getString(R.string.pp_sdk_cancel)
                        }else{
                            task?.wordingReject
                        },
                        positiveText = goToSettingsWording,
                        positiveListener = DialogInterface.OnClickListener { _, _ ->
                            taskAfterGrantPermissions?.taskGoToAppDetailSettings?.run()
                            goToAppDetailSettings(fragment)
                        }
                    )
                }
            }

            return isGrantAllPermissions
        }

        /**
         * @return -- has been consumed
         */
        fun onRequestPermissionsResult(
            fragment: Fragment,
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ): Boolean {
            var hasBeenConsumed = false
            val ctx = fragment.requireContext()
            val TAG = "permission_fragment"
            when (requestCode) {
                FRAGMENT_REQUEST_ANDROID_PERMISSIONS -> {
                    // Consumed whenever the code matches, even if the result array is empty.
                    hasBeenConsumed = true
                    if (grantResults.size >= 1) {
                        val permissionsReject = mutableListOf<String>()
                        for (i in permissions.indices) {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                logger.log(
                                    TAG,
                                    "permission was granted: " + permissions[i]
                                )
                            } else {
                                logger.log(
                                    TAG,
                                    "permission denied: " + permissions[i]
                                )
                                permissionsReject.add(permissions[i])
                            }
                        }
                        val taskAfterGrantPermissions = taskAfterGrantPermissionsMap.remove(fragment.hashCode())
                        // Uses the fragment's rationale check to spot rejections with "don't ask
                        // again" set.
                        val permanentlyDenied = permissionsReject.filterNot { fragment.shouldShowRequestPermissionRationale(it) }
                        if(permanentlyDenied.isNotEmpty()){
                            permanentlyDeniedPermissions.addAll(permanentlyDenied)
                            // Re-enters the fragment check so the dialog uses the stored wordings
                            // and the settings runnable.
                            checkPermissions(fragment, permissions, taskAfterGrantPermissions)
                        }else if(permissionsReject.size > 0){
                            taskAfterGrantPermissions?.taskAfterReject?.run()
                        }else{
                            logger.log(
                                TAG,
                                "All permissions were granted."
                            )
                            // Only fully granted results run the grant task.
                            taskAfterGrantPermissions?.task?.run()
                        }
                    }
                }
            }
            logger.log(
                TAG,
                "hasConsume= $hasBeenConsumed"
            )
            return hasBeenConsumed
        }

        /**
         * Builds the default dialog message from the prompt string and one line per permission.
         * For example, CAMERA and READ_CONTACTS give the prompt, the camera name, a newline and
         * the contacts name.
         */
        fun getPermissionRequestMsg(ctx : Context , permissions : Array<String>): String {
            var permissionName = BelveRenCoreInjects.getString(R.string.pp_sdk_asking_permission)
            for (i in permissions.indices) {
                permissionName += getPermissionRequestName(ctx, permissions[i]) + "\n"
            }

            permissionName = permissionName.substring(0, permissionName.length - 1) //移除最後的換行符號

            return permissionName
        }

        /**
         * Maps four storage, contacts and camera permissions to readable names. Any other or empty
         * value yields an empty string, which still adds its own line in getPermissionRequestMsg.
         */
        fun getPermissionRequestName(context: Context, permissions: String?): String {
            if (permissions.isNullOrEmpty())
                return ""
            return when (permissions) {
                android.Manifest.permission.READ_EXTERNAL_STORAGE -> BelveRenCoreInjects.getString(R.string.pp_sdk_read_external_storage)
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> BelveRenCoreInjects.getString(R.string.pp_sdk_write_external_storage)
                android.Manifest.permission.READ_CONTACTS ->
                    BelveRenCoreInjects.getString(R.string.pp_sdk_cellphone_contact)
                android.Manifest.permission.CAMERA -> BelveRenCoreInjects.getString(R.string.pp_sdk_camera)
                else -> ""
            }
        }

        /**
         * Opens the system details screen for this app's own package, where the user can grant
         * permissions that can no longer be requested.
         */
        fun goToAppDetailSettings(fragment: Fragment) {
            val ctx= fragment.requireContext()
            val localIntent = Intent()
            // This string is the action value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // Builds a package-scheme URI whose body is the app's package name, which picks the
            // app shown on the screen.
            localIntent.data = Uri.fromParts("package", ctx.packageName, null)
            fragment.startActivityForResult(
                localIntent,
                REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS
            )
        }

        /**
         * The activity counterpart, which routes the settings result to the activity instead of a
         * fragment.
         */
        fun goToAppDetailSettings(activity: Activity) {
            val localIntent = Intent()
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivityForResult(
                localIntent,
                REQUEST_ANDROID_PERMISSIONS_FROM_APPLICATION_DETAILS_SETTINGS
            )
        }
    }
}
