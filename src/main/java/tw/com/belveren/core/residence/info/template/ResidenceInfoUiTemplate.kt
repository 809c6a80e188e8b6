/*
 * Describes which fields the residence info page shows and whether its uniform ID can be edited,
 * with one implementation per flow. create uses the same FlowType mapping as
 * ResidenceInfoStrategy.create, so each flow gets a matching layout and fill logic.
 */
package tw.com.belveren.core.residence.info.template

import tw.com.belveren.core.residence.ResidenceExpiredArgs

/**
 * 外來人口個人資料頁面 UI 配置介面
 * - 定義頁面顯示與開關，供不同流程實作。
 */
sealed interface ResidenceInfoUiTemplate {
    val isUniformIdEditable: Boolean
    val isNationalityFieldVisible: Boolean // 國籍選單
    val isNameFieldVisible: Boolean
    val isBirthdayFieldVisible: Boolean
    val isEmailFieldVisible: Boolean

    companion object {
        /**
         * 依流程型別建立對應的 UI 模板。
         */
        fun create(type: ResidenceExpiredArgs.FlowType): ResidenceInfoUiTemplate {
            return when (type) {
                ResidenceExpiredArgs.FlowType.DefaultFlow -> DefaultResidenceInfoUiTemplate()
                ResidenceExpiredArgs.FlowType.ForeignerAuthFlow -> ForeignerResidenceInfoUiTemplate()
            }
        }
    }
}
