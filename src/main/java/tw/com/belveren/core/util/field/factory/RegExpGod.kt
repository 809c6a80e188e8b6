/*
 * Chains factories: a lookup asks the config-cache factory first and the fixed factory second,
 * returning the first non-empty answer, or empty if none has one.
 */
package tw.com.belveren.core.util.field.factory

import android.content.Context
import android.text.TextUtils

class RegExpGod(
    ctx: Context,
    configCacheFactory: RegExpFromConfigCache = RegExpFromConfigCache(ctx),
    fixedRegExp: FixedRegExp = FixedRegExp()
): RegExpFactory {


    private lateinit var factoryList: List<RegExpFactory>

    init {
        // List order sets priority; the fixed factory's empty result can only serve as the final
        // fallback.
        factoryList = listOf(configCacheFactory, fixedRegExp)
    }

    // The first factory returning a non-empty value wins
    override fun getRegex(id: String): String{
        // Stays empty when every factory in the list answers empty.
        var rtnString = ""
        for (factory in factoryList){
            rtnString = factory.getRegex(id)
            if (!TextUtils.isEmpty(rtnString)){
                break
            }
        }

        return rtnString
    }

    override fun getRegexHint(id: String): String {
        var rtnString = ""
        for (factory in factoryList){
            rtnString = factory.getRegexHint(id)
            if (!TextUtils.isEmpty(rtnString)){
                break
            }
        }
        return rtnString
    }
}
