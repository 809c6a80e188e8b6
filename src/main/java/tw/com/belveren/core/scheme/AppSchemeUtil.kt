/*
 * Turns an incoming deep-link string into an AppScheme. parserSchemeData parses the URI and
 * requires both a scheme and a host. It rejects the link unless the scheme matches the pattern for
 * the build's env. It then upper-cases the host and picks the AppSchemeType whose string equals
 * it, taking either named query values or the text after the host. An unknown host, a missing
 * required value, or any thrown exception ends in null, and exceptions are logged.
 */
package tw.com.belveren.core.scheme

import android.content.Context
import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.util.RegExpUtil
import tw.com.belveren.core.util.StringUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.log.LogUtil

class AppSchemeUtil {

    companion object {
        /**
         * app scheme: belveren-[a-zA-Z0-9]+
         * env 1 無後綴，env 2 加 -sit，env 0 與 3 加 -uat，其他 env 回傳空字串
         */
        fun createEnvSchemeRegExp(env: Int): String = when(env) {
            // With env 1, "belveren-belveren" is accepted but "belveren-belveren-sit" is rejected; env
            // 2 requires the -sit suffix.
            1 -> "^belveren-[a-zA-Z0-9]+$"
            // The character class has no hyphen, so with env 2 "belveren-abc-sit" matches but
            // "belveren-a-b-sit" does not.
            2 -> "^belveren-[a-zA-Z0-9]+-sit$"
            // Env 0 and env 3 share the -uat pattern.
            0, 3 -> "^belveren-[a-zA-Z0-9]+-uat$"
            else -> ""
        }

        // The build's env (PrefsDataSource.launchEnv, deprecated for BuildConfig.envType, is never stored)
        private fun createEnvSchemeRegExp(context: Context): String =
            createEnvSchemeRegExp(BuildConfig.envType)

        /**
         * 檢查scheme是否符合env
         */
        private fun checkEnvScheme(context: Context, scheme: String): Boolean =
            RegExpUtil.check(
                scheme, arrayOf(
                    createEnvSchemeRegExp(context)
                )
            )

        /**
         * Returns null for null input, a link with no scheme or host, a scheme from another env,
         * an unknown host, or a missing required parameter.
         */
        fun parserSchemeData(context: Context, schemeData: String?): AppScheme? {
            if (schemeData == null) {
                return null
            }
            return try {
                // Uri.parse does not validate the string. For example, "bindcard?data=1" parses
                // with no scheme and is rejected by the next check.
                val uri = Uri.parse(schemeData)
                if (uri.scheme == null) {
                    return null
                }

                if (uri.host == null) {
                    return null
                }
                // uri.scheme was checked non-null just above. The check compares the whole scheme,
                // for example "belveren-abc", against the env pattern.
                if (!checkEnvScheme(
                        context, uri.scheme!!
                    )
                ) {
                    return null
                }
                // Upper-casing makes the host match case-insensitively: "bindcard", "BindCard" and
                // "BINDCARD" all select bindCard.
                val host = StringUtil.toUpperCase(uri.host!!)
                if (host == AppSchemeType.bindCard.scheme) {
                    val queryParameter = uri.getQueryParameter(AppSchemeQueryParameter.Data.paramName)
                    return if (queryParameter != null) {
                        AppScheme(AppSchemeType.bindCard, queryParameter)
                    } else null
                } else if (host == AppSchemeType.aclComplete.scheme) {
                    LogUtil.log(
                        "付款", "AppSchemeType.aclComplete1 = " + AppSchemeType.aclComplete
                    )
                    // status is the only required value for aclComplete. message, islevelidupdate
                    // and bankmessage become "" when absent.
                    val queryParameterStatus = uri.getQueryParameter(AppSchemeQueryParameter.Status.paramName)
                        ?: return null
                    val queryParameterMsg = uri.getQueryParameter(AppSchemeQueryParameter.Message.paramName)
                    val isLevelIDUpdate = uri.getQueryParameter(AppSchemeQueryParameter.IsLevelIDUpdate.paramName)
                    val bankMessage = uri.getQueryParameter(AppSchemeQueryParameter.BankMessage.paramName)
                    return AppScheme(AppSchemeType.aclComplete, queryParameterStatus,queryParameterMsg?:"",isLevelIDUpdate?:"", bankMessage ?: "")
                } else if (host == AppSchemeType.onlineOrder.scheme) {
                    val queryParameter = uri.getQueryParameter(AppSchemeQueryParameter.Data.paramName)
                    return if (queryParameter != null) {
                        AppScheme(
                            AppSchemeType.onlineOrder,
                            queryParameter
                        )
                    } else null
                } else if (host == AppSchemeType.SUBSCRIPTION.scheme) {
                    val queryParameter = uri.getQueryParameter(AppSchemeQueryParameter.Data.paramName)
                    return if (queryParameter != null) {
                        AppScheme(
                            AppSchemeType.SUBSCRIPTION,
                            queryParameter
                        )
                    } else null
                } else if (host == AppSchemeType.MICRO_FIN_SERVICE.scheme) {
                    val action = uri.toString().substringAfter(uri.host ?: "")
                    return AppScheme(
                        AppSchemeType.MICRO_FIN_SERVICE,
                        action
                    )
                } else if (host == AppSchemeType.ESUN_ACL.scheme) {
                    // ESUN_ACL and CONVENIENCE carry no parameters, so data is set to "".
                    return AppScheme(
                        AppSchemeType.ESUN_ACL,
                        ""
                    )
                } else if (host == AppSchemeType.CONVENIENCE.scheme) {
                    return AppScheme(
                        AppSchemeType.CONVENIENCE,
                        ""
                    )
                } else if (host == AppSchemeType.TRAVEL.scheme) {
                    val action = uri.toString().substringAfter(uri.host ?: "")
                    return AppScheme(
                        AppSchemeType.TRAVEL,
                        action
                    )
                } else if (host == AppSchemeType.HOME_PAGE.scheme) {
                    val action = uri.toString().substringAfter(uri.host ?: "")
                    return AppScheme(
                        AppSchemeType.HOME_PAGE,
                        action
                    )
                } else if (host == AppSchemeType.CARBON_CREDIT.scheme) {
                    // The single-argument constructor leaves data null for CARBON_CREDIT, unlike
                    // the "" used for ESUN_ACL.
                    return AppScheme(
                        AppSchemeType.CARBON_CREDIT
                    )
                } else if (host == AppSchemeType.PARTNER.scheme) {
                    val action = uri.toString().substringAfter(uri.host ?: "")
                    return AppScheme(
                        AppSchemeType.PARTNER,
                        action
                    )
                } else if (host == AppSchemeType.REDIRECT_URL.scheme) {
                    try {
                        // getQueryParameter has already decoded the value once, so this decodes it
                        // a second time; "%2520" becomes a space. A missing title or url reaches
                        // decode as null and throws, which the outer catch turns into null.
                        val title = URLDecoder.decode(
                            uri.getQueryParameter(AppSchemeQueryParameter.TITLE.paramName),
                            "UTF-8"
                        )
                        val url = URLDecoder.decode(
                            uri.getQueryParameter(AppSchemeQueryParameter.URL.paramName),
                            "UTF-8"
                        )
                        // The decoded url must pass the PPUrlDomain field check; otherwise no
                        // scheme is returned.
                        if (!FieldCheckUtil(RegExpGod(context)).check(
                                FieldType.PPUrlDomain,
                                url
                            )
                        ) {
                            return null
                        }
                        return AppScheme(
                            AppSchemeType.REDIRECT_URL,
                            title, url
                        )
                    }catch (ex:UnsupportedEncodingException){
                        return null
                    }

                }else if (host == AppSchemeType.ACL_OTP.scheme) {
                    // Like bindCard, ACL_OTP needs the data parameter, and its absence gives null.
                    val queryParameter = uri.getQueryParameter(AppSchemeQueryParameter.Data.paramName)
                    return if (queryParameter != null) {
                        return AppScheme(
                            AppSchemeType.ACL_OTP,
                            queryParameter
                        )
                    } else null
                } else {
                    return null
                }
            } catch (e: Exception) {
                // Any exception, such as the failing decode of a missing redirect parameter, is
                // logged and becomes a null result instead of propagating.
                LogUtil.exceptionLog(e)
                null
            }
        }
    }

}
