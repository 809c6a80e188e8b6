/*
 * Starts the system camera, the system file picker and a camera permission check for photo
 * capture. For the camera, the code first builds a JPEG file path under the configured DCIM folder
 * and asks FileUtil for a content Uri for that name. It then gives that Uri to the camera app as
 * its output target. The returned CameraFile carries both the File and the Uri, so the caller can
 * find the picture when its request code comes back. The three picker overloads build the same
 * intent and differ only in how it is launched.
 */
package tw.com.belveren.core.util.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.io.File
import tw.com.belveren.core.R
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.file.CameraFile
import tw.com.belveren.core.util.file.FileUtil
import tw.com.belveren.core.util.file.MimeType
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.permission.AndroidPermissionUtil

class PhotoUtil {

    companion object {
        /**
         * 開啟系統照相機拍照
         */
        fun startSystemCamareActivity(mActivity: Activity, mFragment: Fragment?, requestCode: Int): CameraFile {
            // Collects the planned file and its Uri, and is returned to the caller once the camera
            // has been launched.
            val result = CameraFile()

            val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //先產生檔案路徑與資料夾
            val path = SystemConfig.FILE_PATH_OPEN_CAMERA_DCIM + File.separator + FileUtil.createFileName(MimeType.IMAGE_JPG)
            val newFile = File(path)
            // Creates the parent folder if it is missing, so the path exists before a Uri is made
            // for it.
            if (!newFile.parentFile.exists()) {
                newFile.parentFile.mkdir()
            }
            result.file = newFile
            // Asks for a Uri in "DCIM/Camera" using the same file name, so the File and the Uri
            // share that name; any exception is logged and gives null.
            val uri = try {
                FileUtil.createUriAboveApi29(mActivity, MimeType.IMAGE_JPG, "DCIM/Camera", newFile.name)
            } catch (e: Exception) {
                LogUtil.exceptionLog(e)
                null
            }

            //讓系統相機存檔的檔案Uri
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The write grant lets the camera app store the picture at the Uri passed in
            // EXTRA_OUTPUT.
            takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            //讓系統相機可讀取檔案Uri
            takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            result.uri = uri!!
            // When a fragment is given, it launches the camera, so the fragment rather than the
            // activity receives the result for requestCode.
            if (mFragment != null) {
                mFragment.startActivityForResult(takeIntent, requestCode)
            } else {
                mActivity.startActivityForResult(takeIntent, requestCode)
            }
            return result
        }

        /**
         * 開啟系統選取檔案
         */
        fun systemOpenPhoto(
                fragment: Fragment,
                requestCode: Int,
                mimeTypes: Array<String> = arrayOf(
                        MimeType.IMAGE_JPG.type,
                        MimeType.IMAGE_PNG.type
                )
        ) {
            val intent = Intent()
            // The wildcard type is set so the picker can offer more than one type, and
            // EXTRA_MIME_TYPES then limits it to the given array, JPG and PNG by default.
            intent.type = "*/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The chosen file comes back to this fragment's result handling under requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 開啟系統選取檔案
         */
        fun systemOpenPhoto(
                activity: Activity,
                requestCode: Int,
                mimeTypes: Array<String> = arrayOf(
                        MimeType.IMAGE_JPG.type,
                        MimeType.IMAGE_PNG.type
                )
        ) {
            val intent = Intent()
            intent.type = "*/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The result goes to the activity under requestCode, the same as in the fragment
            // overload.
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 開啟系統選取檔案
         * @param resultLauncher like : registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
         *                                       if (it.resultCode == Activity.RESULT_OK) {
         *                                           // do something
         *                                       }
         *                                  }
         */
        fun systemOpenPhoto(
                resultLauncher: ActivityResultLauncher<Intent>,
                mimeTypes: Array<String> = arrayOf(
                        MimeType.IMAGE_JPG.type,
                        MimeType.IMAGE_PNG.type
                )
        ) {
            val intent = Intent()
            intent.type = "*/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // No request code is used here; the result arrives in the callback registered with the
            // launcher.
            resultLauncher.launch(intent)
        }

        /**
         * 檢查相機權限
         */
        fun checkSystemCamarePermissions(mActivity: Activity, mFragment: Fragment?, successTask: Runnable, cancelTask: Runnable) {
            // The permission check goes through the fragment when one is given, and through the
            // activity otherwise.
            if (mFragment != null) {
                if (AndroidPermissionUtil.checkPermissions(
                                mFragment,
                                arrayOf(Manifest.permission.CAMERA),
                                successTask,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission),
                                cancelTask
                        )) {
                    // A true return means the camera permission check has already passed, so the
                    // success task runs here straight away; otherwise checkPermissions keeps
                    // successTask, cancelTask and the prompt string.
                    successTask!!.run()
                }
            } else {
                if (AndroidPermissionUtil.checkPermissions(
                                mActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                successTask,
                                BelveRenCoreInjects.getString(R.string.pp_sdk_need_request_camera_permission),
                                cancelTask
                        )) {
                    successTask!!.run()
                }
            }
        }
    }
}
