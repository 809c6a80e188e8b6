/*
 * Returns the bank entries that StaticFileUtil reads for the application context, copied into a
 * List for callers.
 */
package tw.com.belveren.core.intertransfer.repositroy

import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.BankInfo

class BankInfoRepository: BaseRepository() {

    fun getBankList(): List<BankInfo> {
        return StaticFileUtil.listBankInfo(mApplicationContext).toList()
    }
}
