package tw.com.belveren.core.residence.info.template

import com.appGuard.sdk.DexWall

/**
 * 預設流程模板
 */
internal class DefaultResidenceInfoUiTemplate : ResidenceInfoUiTemplate {
    /**
     * Every flag is false here: uniform ID locked, nationality, name, birthday and email fields
     * hidden.
     */
    override val isUniformIdEditable: Boolean = false
    override val isNationalityFieldVisible: Boolean = false
    override val isNameFieldVisible: Boolean = false
    override val isBirthdayFieldVisible: Boolean = false
    override val isEmailFieldVisible: Boolean = false

    // Field values are assigned by the protected constructor body
    init {
        DexWall.cV(this, 5302)
    }
}
