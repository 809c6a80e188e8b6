/*
 * Hosts the QR code scanner by placing ScanQRCodeFragment in its container and handling back
 * presses itself. The FROM_WHERE extra sets the origin, and only FROM_INTER_TRANS_ACTIVITY turns
 * on the slide transitions. Android 14 and later registers both directions in onCreate, while
 * older versions apply the enter animation there and the exit animation after finish.
 */
package tw.com.belveren.core.scanner

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.belveren.trackingsdk.tag
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

internal class ScanQRCodePageActivity : BaseActivity() {

  private var mFromWhere: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // 設置自定義佈局
    super.onCreate(savedInstanceState)
    setContentView(R.layout.belveren_sdk_fragment_scan_payment_qrcode)
    // This is null when the activity starts without the extra. In that case no animation is set,
    // and the fragment receives an empty string.
    mFromWhere = intent.getStringExtra(FROM_WHERE)
    // 如果用戶是使用 Android 14 及以上，原生動畫設定會被捨去，必須在頁面開啟後才生效
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      setViewAnimation()
    }
    // 如果用戶是使用 Android 14 以下，在開啟頁面前動畫就需要設定好
    else {
      setEnterAnimation()
    }
    initFragment()
    setCustomOnBackPressed {
      onBackEvent()
      false
    }
  }

  private fun initFragment() {
    LogUtil.log("付款-掃描", "binding.qrcode")
    supportFragmentManager.beginTransaction().apply {
      val scanQRCodeFragment = ScanQRCodeFragment.newInstance(mFromWhere.orEmpty())
      replace(R.id.rl_fragment_container, scanQRCodeFragment, scanQRCodeFragment.javaClass.simpleName)
      addToBackStack(null)
    }.commit()
  }

  fun onBackEvent() {
    LogUtil.log("付款-掃描ScanPaymentQrcodePageActivity", "${FROM_WHERE} = ${intent.getStringExtra(FROM_WHERE)}")
    // Any supplied origin, even an empty string, sets RESULT_CANCELED. An intent without the extra
    // finishes without setting a result.
    if (intent?.getStringExtra(FROM_WHERE) != null) {
      setResult(RESULT_CANCELED)
    }
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The screen tag is sent when the activity is destroyed, not when it is shown.
    tag(Beagle.ScreenTag.S2014E)
  }

  override fun finish() {
    super.finish()
    // On Android 14 and later, setViewAnimation already registered the close transition in
    // onCreate. So only older versions override it here, after super.finish().
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      setExitAnimation()
    }
  }

  /**
   * 如果用戶使用 Android 14 以上，需要放在 overrideActivityTransition 指令
   */
  private fun setViewAnimation() {
    // 從 InterTransActivity 進來
    if (mFromWhere == "FROM_INTER_TRANS_ACTIVITY") {
      // 進掃描器是由下往上滑出
      overrideActivityTransition(
        OVERRIDE_TRANSITION_OPEN,
        R.anim.slide_up,
        R.anim.no_change
      )
      // 關閉掃描器是與上往下滑出
      overrideActivityTransition(
        OVERRIDE_TRANSITION_CLOSE,
        R.anim.no_change,
        R.anim.slide_down
      )
    }
  }

  /**
   * 如果用戶使用 Android 14 以下，需要放在 onCreate()
   */
  private fun setEnterAnimation() {
    // 從 InterTransActivity 進來
    if (mFromWhere == "FROM_INTER_TRANS_ACTIVITY") {
      // 進掃描器是由下往上滑出
      overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }
  }

  /**
   * 如果用戶使用 Android 14 以下，需要放在 finish()
   */
  private fun setExitAnimation() {
    // 從 InterTransActivity 進來
    if (mFromWhere == "FROM_INTER_TRANS_ACTIVITY") {
      // 關閉掃描器是與上往下滑出
      overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }
  }

  companion object {
    internal const val FROM_WHERE = "FROM_WHERE"

    /**
     * This launches with plain startActivity, so the RESULT_CANCELED set in onBackEvent is not
     * delivered back to this caller.
     */
    fun startActivity(activity: Activity, fromWhere: String) {
      Intent(activity, ScanQRCodePageActivity::class.java).also { intent ->
        intent.putExtra(FROM_WHERE, fromWhere)
        activity.startActivity(intent)
      }
    }
  }
}
