/*
 * Each module router implements this contract so that Distributor can check it, build an intent
 * from it, or open the screen picked by a FunctionDifferentWithOneApp with optional serializable
 * extras.
 */
package tw.com.belveren.core.router

import android.content.Context
import android.content.Intent
import java.io.Serializable

internal interface TaskDistribution {

    /**
     * 檢查 Activity 是否可以 Turn2Activity
     */
    fun check() :Boolean

    fun getIntent(context: Context, id: FunctionDifferentWithOneApp, data: Map<String, Serializable>?) : Intent

    fun distribution(context: Context, id: FunctionDifferentWithOneApp, value: Map<String, Serializable>?)
}
