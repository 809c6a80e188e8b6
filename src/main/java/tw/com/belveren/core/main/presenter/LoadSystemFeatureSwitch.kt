package tw.com.belveren.core.main.presenter

import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.prefs.PrefsDataSource

/** 存下維護狀態後重新載入 [SystemFeatureSwitch] */
internal fun HomePaymentAdapterPaymentPresenter.loadSystemFeatureSwitch(resJson: String) =
    PrefsDataSource.run { systemMaintainSwitch = resJson }
        .run { SystemFeatureSwitch(mActivity).loadConfig() }
