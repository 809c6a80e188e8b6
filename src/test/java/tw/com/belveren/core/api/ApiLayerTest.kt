package tw.com.belveren.core.api

import android.view.ContextThemeWrapper
import android.widget.TextView
import chk.kingnet.app.CordovaExec
import chk.kingnet.app.standin.AndroidKeyStoreProvider
import chk.kingnet.app.standin.WalletBackend
import java.util.function.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tw.com.belveren.core.R
import tw.com.belveren.core.api.call.ResultCallAdapterFactory
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.api.process.KeyExchange
import tw.com.belveren.core.api.req.model.ReqGetAdList
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ad.AdsRepository
import tw.com.belveren.core.util.json.JsonUtil

/** The SDK's API layer from the app's start: the encrypted envelope both ways, and the TransCodes it acts on. */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private lateinit var backend: WalletBackend
    private lateinit var app: CordovaExec

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        backend = WalletBackend().start()
        app = CordovaExec()
        app.exec("BelveRenPlugin", "configure", "[]")
        call { KeyExchange(sdk(), prefs = PrefsDataSource).exec() }
    }

    @After
    fun stop() = backend.stop()

    /** The app's activity in the SDK's theme, as the SDK's own screens have it. */
    private fun sdk() = ContextThemeWrapper(app.activity, R.style.belveren_sdk_theme)

    /** Runs a suspending call off the main thread while the main looper runs, as on a phone. */
    private fun <T> call(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) { CordovaExec.idle(); Thread.sleep(10) }
        CordovaExec.idle()
        return runBlocking { job.await() }
    }

    /** The SDK's alert for the maintenance-status call answered with this TransCode: title|message. */
    private fun alertFor(transCode: Int): String {
        backend.handlers["/app/MemberInfo/GetMaintainStatus"] = Function { WalletBackend.json("TransCode", transCode, "TransMsg", "m") }
        // the call shows its alert and passes the error on to its caller (LaunchApi), as its onErrorConsume says
        assertEquals(true, call { runCatching { GetMaintainStatusApi(sdk()).execGetMaintainStatus() } }.isFailure)
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tv_title).text.toString() + "|" + dialog.findViewById<TextView>(R.id.tv_message).text
    }

    @Test
    fun envelopeRoundTripAndTheTransCodesTheSdkActsOn() {
        // the request crosses the envelope (the backend decrypts it) and the encrypted, signed reply comes back
        backend.handlers["/app/MemberInfo/GetCarrierBarCode"] = Function { WalletBackend.json("CarrierNum", "/ABC+123", "HadApprovedFamiCarrierAgreement", true) }
        val carrier = call { BelveRenCoreInjects.dependencies.memberRepository.getCarrierBarCode() }.getOrThrow()
        assertEquals("/ABC+123", carrier.carrierNum)
        assertEquals(true, carrier.hadApprovedFamiCarrierAgreement)
        val sent = backend.received["/app/MemberInfo/GetCarrierBarCode"]!![0]
        assertEquals(PrefsDataSource.deviceId, sent.getString("UUID"))
        assertEquals(2, sent.getInt("OS"))

        // an ad call the backend refuses reaches its caller as that failure
        backend.handlers["/app/MemberInfo/GetAdList"] = Function { WalletBackend.json("TransCode", 10000006, "TransMsg", "no") }
        val ads = call { AdsRepository().getAdList(ReqGetAdList("1")) }
        assertEquals(10000006, (ads.exceptionOrNull() as ResTransCodeException).responseBody!!.transCode)
        // and one that fails at once, before any request is made, too (as a failure, not inside a success)
        val unbuilt = Retrofit.Builder().baseUrl("https://member.wallet.example").callFactory { throw IllegalStateException("no call") }
            .addConverterFactory(MoshiConverterFactory.create(JsonUtil.newMoshi())).addCallAdapterFactory(ResultCallAdapterFactory())
            .build().create(ApiServiceMember::class.java)
        assertEquals("no call", runBlocking { unbuilt.getAdList(reqGetAdList = ReqGetAdList("1")) }.exceptionOrNull()?.message)

        // the TransCodes the API layer acts on, each as the alert the user sees
        assertEquals("Remind|System maintain(10000005:m)(012)", alertFor(10000005))
        assertEquals("Remind|m(10000006)", alertFor(10000006))
        assertEquals("Session id change|m(10000011)", alertFor(10000011))
        assertEquals("the next start asks for the security check", "1", PrefsDataSource.changeSessionIDVerifySecurity)
        assertEquals("Device id changed|m(10101256)", alertFor(10101256))
    }
}
