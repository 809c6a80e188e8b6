/*
 * Turns a ModuleType into a TaskDistribution by loading the class named in its routerClassName
 * through reflection, then hands availability checks, intent building and navigation to that
 * object. A new instance is created on every call, and nothing is cached.
 */
package tw.com.belveren.core.router

import android.content.Context
import android.content.Intent
import java.io.Serializable
import tw.com.belveren.core.util.log.LogUtil

class Distributor {

  companion object {

    private fun getTaskDistribution(moduleType: ModuleType): TaskDistribution? {
      try {
        val clazz = Class.forName(moduleType.routerClassName)
        val instance = clazz.newInstance()
        return instance as TaskDistribution
      } catch (e: ClassNotFoundException) {
        LogUtil.exceptionLog(e)
      } catch (e: IllegalAccessException) {
        LogUtil.exceptionLog(e)
      } catch (e: InstantiationException) {
        LogUtil.exceptionLog(e)
      }
      // Any of the three caught failures ends here, so the public methods below turn a router that
      // cannot be loaded into false, null or no action.
      return null
    }

    fun checkActivity(moduleType: ModuleType): Boolean {
      return getTaskDistribution(moduleType)?.check() ?: false
    }

    fun getIntent(moduleType: ModuleType, context: Context, id: FunctionDifferentWithOneApp, data: Map<String, Serializable>): Intent? {
      return getTaskDistribution(moduleType)?.getIntent(context, id, data)
    }

    fun turn2Activity(context:Context, moduleType: ModuleType, id: FunctionDifferentWithOneApp, objects: Map<String, Serializable>? = null) {
      getTaskDistribution(moduleType)?.distribution(context, id, objects)
    }
  }
}
