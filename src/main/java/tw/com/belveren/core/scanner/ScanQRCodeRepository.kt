package tw.com.belveren.core.scanner

import tw.com.belveren.core.api.req.model.ReqCheckBarcodeType
import tw.com.belveren.core.api.res.model.ResCheckBarcodeType
import tw.com.belveren.core.base.BaseRepository

class ScanQRCodeRepository : BaseRepository() {
  suspend fun checkBarcodeType(barcode: String): Result<ResCheckBarcodeType> {
    // The barcode is passed unchanged to the payment service.
    return paymentApiService.checkBarcodeType(ReqCheckBarcodeType(barcode))
  }
}
