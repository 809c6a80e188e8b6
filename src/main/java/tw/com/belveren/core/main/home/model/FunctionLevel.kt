package tw.com.belveren.core.main.home.model

import tw.com.belveren.core.member.MemberClass
import tw.com.belveren.core.user.UserPermissions

/**
 * Each level lists the member classes allowed to use it, from all four for ZERO down to FIRST
 * alone.
 */
enum class FunctionLevel(val approveMemberLevel: List<MemberClass>) {
    ZERO(listOf(MemberClass.ZERO,MemberClass.THIRD,MemberClass.SECOND,MemberClass.FIRST)),
    THIRD(listOf(MemberClass.THIRD,MemberClass.SECOND,MemberClass.FIRST)),
    SECOND(listOf(MemberClass.SECOND,MemberClass.FIRST)),
    FIRST(listOf(MemberClass.FIRST));

    companion object {
        /**
         * A member class the level does not list gets the upgrade alert for its next step: ZERO is
         * asked to reach THIRD, THIRD to reach SECOND; a SECOND member short of FIRST only gets
         * errorAction.
         */
        fun checkFunctionPermission(
            memberClass: MemberClass,
            functionLevel: FunctionLevel,
            permission: UserPermissions,
            hasCancelButton: Boolean,
            errorAction: (() -> Unit)? = null
        ): Boolean {
            if (functionLevel.approveMemberLevel.contains(memberClass)) return true
            when (memberClass) {
                MemberClass.ZERO -> permission.showUpgradeToThirdMemberAlert(hasCancelButton, errorAction)
                MemberClass.THIRD -> permission.showUpgradeSecondAlert(hasCancelButton, errorAction)
                else -> errorAction?.invoke()
            }
            return false
        }
    }
}
