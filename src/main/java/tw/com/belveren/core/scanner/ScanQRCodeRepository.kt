package tw.com.belveren.core.scanner

import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseRepository

class ScanQRCodeRepository : BaseRepository() {
  suspend fun checkBarcodeType(barcode: String): Result<ResCheckBarcodeType> {
    // The barcode is passed unchanged to ScanQRCodeDataSource, with the call wrapped by
    // protectCall.
    return protectCall { ScanQRCodeDataSource.checkBarcodeType(barcode) }
  }
}
