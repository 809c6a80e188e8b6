/*
 * Declares a repository for the gas fee scanner that adds nothing to BaseRepository.
 */
package tw.com.belveren.core.bill.repository

import tw.com.belveren.core.base.BaseRepository

class GasFeeScannerRepository : BaseRepository()
