/*
 * Builds the transfer router by reflection, loading the class named by ModuleType.Transfer and
 * calling its no-argument constructor. If the class is missing, inaccessible or not instantiable,
 * it logs the exception and returns null.
 */
package tw.com.belveren.core.transfer

import tw.com.belveren.core.router.ModuleType
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class TransferRouterFactory {
    private val logger = Logger(LogUtil.genTag(this))

    fun create(): TransferRouterI? {
        try {
            val transferRouter = ModuleType.Transfer
            return Class.forName(transferRouter.routerClassName).newInstance() as TransferRouterI
        } catch (e: ClassNotFoundException) {
            logger.exceptionLog(e)
        } catch (e: IllegalAccessException) {
            logger.exceptionLog(e)
        } catch (e: InstantiationException) {
            logger.exceptionLog(e)
        }
        return null
    }
}
