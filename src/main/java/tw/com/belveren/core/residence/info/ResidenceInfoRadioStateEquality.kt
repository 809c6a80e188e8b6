/*
 * Treats two ResidenceInfoUiState values as equal when both uniformTypeList and selectUniformType
 * match, ignoring every other field.
 */
package tw.com.belveren.core.residence.info

/**
 * 比較新舊 ResidenceInfoUiState 的 uniformTypeList 與 selectUniformType 是否相同
 */
internal object ResidenceInfoRadioStateEquality : (ResidenceInfoUiState, ResidenceInfoUiState) -> Boolean {
    override operator fun invoke(old: ResidenceInfoUiState, new: ResidenceInfoUiState): Boolean {
        return old.uniformTypeList == new.uniformTypeList && old.selectUniformType == new.selectUniformType
    }
}
