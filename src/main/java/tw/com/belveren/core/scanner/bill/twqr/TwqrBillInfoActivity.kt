package tw.com.belveren.core.scanner.bill.twqr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.scanner.model.TwqrBillInfo

internal class TwqrBillInfoActivity : BaseActivity() {

  private val twqrBillInfo: TwqrBillInfo by lazy {
    // Read lazily on first use in setNavigation. The cast throws if the extra is missing or of
    // another type.
    intent.getSerializableExtra(argumemtField) as TwqrBillInfo
  }

  init {
    // Set in init, before any lifecycle callback runs.
    setPortraitNeedSetNavigationBarPadding(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.pp_sdk_activity_twqr_tax_info)
    setNavigation()
  }

  private fun setNavigation() {

    // Needs the layout to host a NavHostFragment with id container, so it must run after
    // setContentView.
    val fragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    val navController = fragment.navController
    // The graph is built in code with a single destination, and the bill info is passed as its
    // start arguments. The argument is typed as the bill the arguments hold, and nullable as the
    // fragment reads it: navigation refuses a route that lacks a required argument.
    navController.setGraph(
      navController.createGraph(
        startDestination = TwqrBillInfoFragment.ROUTE,
      ) {
        this.fragment<TwqrBillInfoFragment>(TwqrBillInfoFragment.ROUTE) {
          argument(TwqrBillInfoFragment.REQUEST_ITEM) {
            type = NavType.SerializableType(TwqrBillInfo::class.java)
            nullable = true
          }
        }
      },
      TwqrBillInfoFragment.createArgs(this.twqrBillInfo)
    )
  }

  companion object {

    fun launchActivity(
      context: Context,
      twqrBillInfo: TwqrBillInfo,
      launcher: ActivityResultLauncher<Intent>
    ) {
      val intent = Intent(context, TwqrBillInfoActivity::class.java)
      // The cast picks the Serializable putExtra overload, so TwqrBillInfo must be serializable.
      intent.putExtra(argumemtField, twqrBillInfo as Serializable)
      launcher.launch(intent)
    }

    private const val argumemtField = "twqrTaxInfo"
  }
}
