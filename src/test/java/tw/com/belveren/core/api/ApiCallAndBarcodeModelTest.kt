/*
 * Exercises two parts of the API layer with no backend and no login. A Retrofit service is built
 * over an interceptor that answers each request itself, which shows how ResultCallAdapterFactory
 * turns an error status or an empty body into a failed Result carrying an HttpStatusCodeException.
 * The other tests decode JSON through the app's Moshi instance from JsonUtil.newMoshi. They check
 * that a missing discount becomes zero and that a cross-border reply's QR code falls back to its
 * barcode.
 */
package tw.com.belveren.core.api

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import tw.com.belveren.core.api.call.ResultCallAdapterFactory
import tw.com.belveren.core.api.exception.HttpStatusCodeException
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.ResCreateBarcodeCrossBorder
import tw.com.belveren.core.util.json.JsonUtil

/** Pieces of the API layer seen without a login: the Result call's answers without a body, and the barcode models. */
class ApiCallAndBarcodeModelTest {
    /**
     * This is a minimal service with one suspend call, whose Result return type is what
     * ResultCallAdapterFactory takes over.
     */
    interface BarcodeApi {
        @GET("/app/Payment/CreateBarcode")
        suspend fun createBarcode(): Result<ResCreateBarcodeCrossBorder>
    }

    /** The service over a client whose every answer has this status and no body. */
    private fun answeredWith(code: Int) = Retrofit.Builder().baseUrl("https://payment.wallet.example")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                .body("".toResponseBody(null)).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(JsonUtil.newMoshi())).addCallAdapterFactory(ResultCallAdapterFactory())
        .build().create(BarcodeApi::class.java)

    @Test
    fun anErrorStatusOrAnEmptyBodyEndsTheCallAsAFailure() {
        // 500 goes down the error-status path, while 204 is a success status with no content, and
        // both are expected to come back as failures that keep their status.
        for (code in listOf(500, 204)) {
            // runBlocking is enough because the interceptor answers at once; the 10-second timeout
            // turns a call that never resumes into a test failure instead of a hang.
            val result = runBlocking { withTimeout(10_000) { answeredWith(code).createBarcode() } }
            // A success would make exceptionOrNull return null, and the cast would then throw, so
            // this line also checks that the call failed.
            assertEquals(code, (result.exceptionOrNull() as HttpStatusCodeException).code)
        }
    }

    @Test
    fun aCreateBarcodeRequestKeepsItsDiscountWithoutTheBankFields() {
        val adapter = JsonUtil.newMoshi().adapter(ReqCreateBarcode::class.java)
        // the fields every request carries (BaseRequest)
        val common = """ "UUID":"U1","AppName":"KingnetApp","IsSimulator":0,"OS":2,"OSVersion":"14","DeviceInfo":"Pixel","Vers":"2.0.1","Timestamp":"2026/12/15 09:00:00","Language":"zh-TW","SessionID":null"""
        val withDiscount = adapter.fromJson("""{"PaymentType":1,"PayID":"W-1","BonusID":1,"BonusSwitch":0,"CarrierNum":null,"DiscountAmt":50,$common}""")!!
        assertEquals(50, withDiscount.discountAmt)
        // DiscountAmt, BonusID and CarrierNum are all absent here, and the expected 0 shows that
        // the model defaults the discount instead of rejecting the reply.
        val withoutDiscount = adapter.fromJson("""{"PaymentType":1,"PayID":"W-1","BonusSwitch":0,$common}""")!!
        assertEquals(0, withoutDiscount.discountAmt)
    }

    @Test
    fun aCrossBorderCodeWithoutQrCodeShowsItsBarcode() {
        val adapter = JsonUtil.newMoshi().adapter(ResCreateBarcodeCrossBorder::class.java)
        // With no QRCode key, qrCode is expected to fall back to the Barcode value.
        assertEquals("PP10000001", adapter.fromJson("""{"Barcode":"PP10000001","RtnCode":1,"RtnMsg":""}""")!!.qrCode)
        // An empty QRCode is treated like a missing one.
        assertEquals("PP10000002", adapter.fromJson("""{"Barcode":"PP10000002","QRCode":"","RtnCode":1,"RtnMsg":""}""")!!.qrCode)
        // A non-empty QRCode takes the place of the barcode.
        assertEquals("https://qr.example/PY1", adapter.fromJson("""{"Barcode":"PY1","QRCode":"https://qr.example/PY1","RtnCode":1,"RtnMsg":""}""")!!.qrCode)
    }
}
