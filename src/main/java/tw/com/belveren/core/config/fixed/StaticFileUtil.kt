/*
 * Loads fixed lookup tables stored as asset text files and parses each one into an array of its
 * model type. Every list method takes the same path: it reads the file's text through AssetsUtil
 * and turns non-empty text into an array with a Moshi from JsonUtil. It returns an empty array
 * when the text is null or empty, when the parse yields null, or when any exception is thrown; the
 * exception is logged. Only the bank list depends on outside state, choosing its file from the
 * environment that EnvPermissions reports.
 */
package tw.com.belveren.core.config.fixed

import android.content.Context

import tw.com.belveren.core.config.fixed.model.AddressDistrict
import tw.com.belveren.core.config.fixed.model.BankInfo
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.config.fixed.model.IssueType
import tw.com.belveren.core.config.fixed.model.LegalRepType
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.util.AssetsUtil
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.Logger

class StaticFileUtil{

    companion object {
        private val logger = Logger(StaticFileUtil::class.java.simpleName)

        /**
         * Asset file names read by the list methods; each file is parsed as a JSON array of its
         * model.
         */
        private const val FILE_ADDRESS_DISTRICT = "belveren_sdk_address_district.txt"
        private const val FILE_ISSUE_LOC = "belveren_sdk_issue_location.txt"
        private const val FILE_ISSUE_TYPE = "belveren_sdk_issue_type.txt"
        private const val FILE_LEGAL_REP_TYPE = "belveren_sdk_legalrep_type.txt"
        private const val FILE_NATIONALITY = "belveren_sdk_nationality.txt"
        private const val FILE_TAIWAN_BANK_CODE = "taiwan_bank_code.txt"
        private const val FILE_TAIWAN_BANK_CODE_TEST = "taiwan_bank_code_test.txt"

        /**
         * Returns the parsed districts, or an empty array on any failure. A null text skips the
         * let block and reaches the final return. An empty text gives null, which the elvis turns
         * into the empty array.
         */
        fun listAddressDistrict(context: Context): Array<AddressDistrict> {

            val array = arrayOf<AddressDistrict>()

            try {
                val content = AssetsUtil.getFileString(context, FILE_ADDRESS_DISTRICT)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        // Malformed text throws here and lands in the catch, so callers get the
                        // empty array instead of the exception.
                        JsonUtil.newMoshi().adapter(Array<AddressDistrict>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }

        /**
         * Same read, parse and fallback path as listAddressDistrict, applied to issue locations.
         */
        fun listIssueLoc(context: Context): Array<IssueLoc> {

            val array = arrayOf<IssueLoc>()

            try {
                val content = AssetsUtil.getFileString(context, FILE_ISSUE_LOC)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        JsonUtil.newMoshi().adapter(Array<IssueLoc>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }

        /**
         * Same path as listAddressDistrict, applied to issue types.
         */
        fun listIssueType(context: Context): Array<IssueType> {

            val array = arrayOf<IssueType>()

            try {
                val content = AssetsUtil.getFileString(context, FILE_ISSUE_TYPE)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        JsonUtil.newMoshi().adapter(Array<IssueType>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }

        /**
         * Same path as listAddressDistrict, applied to legal representative types.
         */
        fun listLegalRepType(context: Context): Array<LegalRepType> {

            val array = arrayOf<LegalRepType>()

            try {
                val content = AssetsUtil.getFileString(context, FILE_LEGAL_REP_TYPE)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        JsonUtil.newMoshi().adapter(Array<LegalRepType>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }

        /**
         * Same path as listAddressDistrict, applied to nationalities.
         */
        fun listNationality(context: Context): Array<Nationality> {

            val array = arrayOf<Nationality>()

            try {
                val content = AssetsUtil.getFileString(context, FILE_NATIONALITY)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        JsonUtil.newMoshi().adapter(Array<Nationality>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }

        /**
         * Reads the test bank file when the environment is not PROD and the regular file
         * otherwise. Exceptions from building EnvPermissions fall into the same catch, so they
         * also yield the empty array.
         */
        fun listBankInfo(context: Context): Array<BankInfo> {

            val array = arrayOf<BankInfo>()

            try {
                val permissions = EnvPermissions(context).init()

                val content = AssetsUtil.getFileString(context, if(permissions.isNotPROD()) FILE_TAIWAN_BANK_CODE_TEST else FILE_TAIWAN_BANK_CODE)
                content?.let {
                    return (if (it.isEmpty()) {
                        null
                    } else {
                        JsonUtil.newMoshi().adapter(Array<BankInfo>::class.java).fromJson(it)
                    }) ?: array
                }
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }
            return array
        }
    }
}
