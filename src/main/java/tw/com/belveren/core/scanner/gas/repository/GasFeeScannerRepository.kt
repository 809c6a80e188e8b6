/*
 * An empty repository that only inherits BaseRepository.
 */
package tw.com.belveren.core.scanner.gas.repository

import tw.com.belveren.core.base.BaseRepository

class GasFeeScannerRepository : BaseRepository()
