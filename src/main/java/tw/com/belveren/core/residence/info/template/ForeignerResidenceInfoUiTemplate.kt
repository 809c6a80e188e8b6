/*
 * Layout for the foreigner authorization flow; every flag equals the default template's, so these
 * flags give both flows the same page.
 */
package tw.com.belveren.core.residence.info.template

/**
 * 外籍身分別委託授權服務流程模板
 */
internal class ForeignerResidenceInfoUiTemplate : ResidenceInfoUiTemplate {
    override val isUniformIdEditable: Boolean = false
    override val isNationalityFieldVisible: Boolean = false
    override val isNameFieldVisible: Boolean = false
    override val isBirthdayFieldVisible: Boolean = false
    override val isEmailFieldVisible: Boolean = false
}
