/*
 * Default flow layout: the uniform ID is read-only, and the nationality, name, birthday and email
 * fields are all hidden.
 */
package tw.com.belveren.core.residence.info.template

/**
 * 預設流程模板
 */
internal class DefaultResidenceInfoUiTemplate : ResidenceInfoUiTemplate {
    override val isUniformIdEditable: Boolean = false
    override val isNationalityFieldVisible: Boolean = false
    override val isNameFieldVisible: Boolean = false
    override val isBirthdayFieldVisible: Boolean = false
    override val isEmailFieldVisible: Boolean = false
}
