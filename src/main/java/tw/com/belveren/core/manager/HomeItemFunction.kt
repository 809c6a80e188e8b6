/*
 * Suspending home item entry that passes the activity and config factory to the financial service
 * route.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory

internal suspend fun homeItemFunction(activity: BaseActivity, factory: AppConfigFactory) = BelverenFunctionEntry.goToFinancialService(activity, factory)
