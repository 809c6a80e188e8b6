package tw.com.belveren.core.main.home.model

import com.appGuard.sdk.DexWall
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
         * The result and any errorAction call are decided inside DexWall.cZ, with 4013 passed
         * through unchanged.
         */
        fun checkFunctionPermission(
            userLevel: MemberClass,
            functionLevel: FunctionLevel,
            membership: UserPermissions,
            hasCancelBtn: Boolean,
            errorAction: (() -> Unit)? = null
        ): Boolean {
            // Permission check is carried out by the protected runtime
            return DexWall.cZ(this, userLevel, functionLevel, membership, hasCancelBtn, errorAction, 4013)
        }
    }
}
