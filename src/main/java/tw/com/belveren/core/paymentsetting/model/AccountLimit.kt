package tw.com.belveren.core.paymentsetting.model

import android.content.Context
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

data class AccountLimit(
    val lengthLimit: Int,
    val lengthLeast: Int,
    private val warning: Int
){
    /**
     * Fills the warning string resource with lengthLeast, e.g. "%d" becomes 10.
     */
    fun getWarning(context: Context): String{
        return String.format(BelveRenCoreInjects.getString(warning),
            lengthLeast)
    }

}
