/*
 * Maps two-character member class codes to tiers, each with a display string resource and a
 * numeric grade from 0 to 3. Lookups go from a code to an entry, then to localized text.
 */
package tw.com.belveren.core.member

import android.content.Context

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

enum class MemberClass(
    val memberClass: String,
    val resIdString: Int,
    val memberClassByInt: Int
) {
    ZERO("00", R.string.pp_sdk_general_member, 0),
    THIRD("01", R.string.pp_sdk_third_grade_member, 1),
    SECOND("02", R.string.pp_sdk_second_grade_member, 2),
    FIRST("03", R.string.pp_sdk_first_grade_member, 3);

    /**
     * The text comes from BelveRenCoreInjects.getString with this entry's resource id.
     */
    fun getString(ctx: Context) =
        BelveRenCoreInjects.getString(resIdString)

    companion object {

        // Linear scan over entries, for example "02" returns SECOND, while an unmatched code such
        // as "04" returns null.
        fun getByMemberClass(memberClass: String): MemberClass? {
            MemberClass.entries.forEach {
                if (it.memberClass == memberClass) return it
            }
            return null
        }

        // An unknown code gives an empty string instead of null.
        fun toString(memberClass: String, ctx: Context): String =
            getByMemberClass(memberClass)?.getString(ctx) ?: ""
    }
}
