/*
 * Runs the receive flow and the merchant collection flow under Robolectric against scripted
 * backend replies, then reads back the QR codes the screens draw. Entrance 10 opens the transfer
 * QR page, first without an amount and then with one keyed in through the amount dialog; entrance
 * 9 opens the wallet, whose collection QR page does the same through its own dialog. The two
 * helpers poll: one until the backend has seen a given number of calls to a path, the other until
 * the shown image decodes with ZXing to the expected text. Each QR reply builds its text from the
 * request, so the decoded text proves which amount was sent.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.collection.databinding.BelverenSdkFragmentDialogKeyinReceiveAmountBinding;
import tw.com.belveren.collection.databinding.BelverenSdkFragmentFixedQrcodeBinding;
import tw.com.belveren.collection.databinding.BelverenSdkFragmentKeyinAmountQrcodeBinding;
import tw.com.belveren.collection.fragment.FixedQRCodePageFragment;
import tw.com.belveren.collection.fragment.KeyInAmountQRCodePageFragment;
import tw.com.belveren.collection.fragment.KeyInReceiveAmountDialogFragment;
import tw.com.belveren.collection.view.ReceiveQRCodeActivity;
import tw.com.belveren.core.databinding.DialogFragmentCustomQrcodeAmountBinding;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBinding;
import tw.com.belveren.core.databinding.FragmentWalletBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.intertransfer.InterTransActivity;
import tw.com.belveren.core.intertransfer.fragment.CustomQRCodeAmountDialogFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransQRCodeFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.wallet.mywallet.WalletActivity;
import tw.com.belveren.core.wallet.mywallet.WalletFragment;

/** Receive money and merchant collection: entrance 10 opens the receive QR code and the wallet (entrance 9) the merchant collection QR code; each carries the amount the member keys in. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveJobTest extends JobTestBase {
    /** Idles until the server has had n calls of the path; returns the last. */
    private JSONObject received(String path, int n) throws InterruptedException {
        // Polls at most 1500 times with a 10 ms sleep, about 15 seconds, running pending work on
        // each pass; if the count is never reached, the get that follows throws and fails the
        // test.
        for (int i = 0; i < 1500 && (backend.received.get(path) == null || backend.received.get(path).size() < n); i++) {
            CordovaExec.idle();
            Thread.sleep(10);
        }
        // n counts from one, so n = 1 returns the first call.
        return backend.received.get(path).get(n - 1);
    }

    /** The text of the QR code the image view shows, once it is the expected one (or the last shown). */
    private static String shownQr(ImageView image, String expected) throws Exception {
        String text = null;
        // Stops as soon as the decoded text equals expected; after 1500 tries it returns the last
        // text read, or null if no bitmap was shown, so the assertion reports what was there.
        for (int i = 0; i < 1500 && !expected.equals(text); i++) {
            CordovaExec.idle();
            if (image.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
                // getPixels fills ARGB ints row by row with the bitmap width as stride, the layout
                // RGBLuminanceSource takes.
                int[] pixels = new int[b.getWidth() * b.getHeight()];
                b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
                // HybridBinarizer turns the luminance into black and white before QRCodeReader
                // decodes it.
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
            }
            Thread.sleep(10);
        }
        return text;
    }

    @Test
    public void receiveAndCollectionQrCodesCarryTheKeyedAmount() throws Exception {
        // Registered before the login below so the calls made during the login are answered by
        // these replies.
        backend.handlers.put("/app/MemberInfo/CheckVerifyStatus", r -> json("NextStep", 3, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "3", "ItemName", "transfer and receive", "Status", 1, "Description", ""))
            .put(json("ItemID", "2", "ItemName", "collection", "Status", 1, "Description", ""))));
        SdkSession.login(app, backend, "0912345678");   // the antivirus notice was shown there, and the device has a screen lock
        // the FISC transfer QR code of the payee's bank, account and (when given) amount
        backend.handlers.put("/app/Payment/GetFISCQRCode", r -> json("FISCQRCode", "TWQRP://P2P/158/02/V1?D5=" + r.optString("TransfereeBank")
            + "&D6=" + r.optString("TransfereeAccount") + (r.isNull("TransferAmount") ? "" : "&D1=" + r.optInt("TransferAmount") * 100), "ExpireTime", "20261215235959"));

        app.exec(S, "entrance", "[10]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        InterTransActivity inter = SdkSession.start(InterTransActivity.class);
        FragmentInterTransQrCodeBinding qr = SdkSession.page(inter, InterTransQRCodeFragment.class);
        // The first request comes from the page opening, with the member's own account and no
        // amount.
        JSONObject first = received("/app/Payment/GetFISCQRCode", 1);
        assertEquals(SdkSession.ACCOUNT, first.getString("TransfereeAccount"));
        assertTrue(first.isNull("TransferAmount"));
        String fixed = "TWQRP://P2P/158/02/V1?D5=388&D6=" + SdkSession.ACCOUNT;
        // Without an amount the text has no D1 part.
        assertEquals(fixed, shownQr(qr.imgQrCode, fixed));

        qr.laySettingAmount.performClick();
        DialogFragmentCustomQrcodeAmountBinding amount = SdkSession.page(inter, CustomQRCodeAmountDialogFragment.class);
        amount.etAmount.setText("60000");   // above what one QR code may ask: the field keeps the code's cap
        assertEquals("49,999", amount.etAmount.getText().toString());
        amount.etAmount.setText("12345678901234567890");   // a pasted amount longer than a long: the cap again
        assertEquals("49,999", amount.etAmount.getText().toString());
        amount.etAmount.setText("1200");
        // The field groups thousands with a comma, while the request below carries the plain
        // number 1200.
        assertEquals("1,200", amount.etAmount.getText().toString());
        amount.btnSetCustomAmount.performClick();
        SdkSession.page(inter, InterTransQRCodeFragment.class);
        // The page asks for a new code after the amount is set; shownQr waits until the image
        // shows it.
        assertEquals(fixed + "&D1=120000", shownQr(qr.imgQrCode, fixed + "&D1=120000"));
        List<JSONObject> calls = backend.received.get("/app/Payment/GetFISCQRCode");
        // The last request, not the first, carries the amount.
        assertEquals(1200, calls.get(calls.size() - 1).getInt("TransferAmount"));
        // merchant collection, from the wallet (entrance 9): the member's own collection QR code, then one for an amount keyed in
        backend.handlers.put("/app/MemberInfo/GetVerifyStatus", r -> json("BankAuthStatus", 1, "CreditAuthStatus", 1, "IsGoodsTypeSetted", true,
            "ReceiveAuditStatus", 1, "LevelID", 1, "MemberClass", "03", "WithdrawBalanceStatus", 1, "ReceiveAuditMsg", "", "IsMerchantApply", false));
        // D1 is added only for a positive Amount, again times 100: 350 gives D1=35000.
        backend.handlers.put("/app/Payment/CreateReceiveQRCode", r -> json("MerchantName", "小明商行", "Type", 1, "Barcode",
            "TWQRP://小明商行/158/01/V1?D5=388&D6=" + SdkSession.ACCOUNT + (r.optInt("Amount") > 0 ? "&D1=" + r.optInt("Amount") * 100 : "")));
        SdkSession.walletLimits(backend, 8800);
        app.exec(S, "entrance", "[9]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        WalletActivity wallet = SdkSession.start(WalletActivity.class);
        // The wallet fragment is found by its class name as tag; the binding of its root view
        // gives the collection QR button.
        FragmentWalletBinding walletPage = DataBindingUtil.getBinding(wallet.getSupportFragmentManager().findFragmentByTag(WalletFragment.class.getName()).requireView());
        walletPage.lyCommercialPaymentQrcode.performClick();
        ReceiveQRCodeActivity receive = SdkSession.start(ReceiveQRCodeActivity.class);
        BelverenSdkFragmentFixedQrcodeBinding fixedPage = SdkSession.page(receive, FixedQRCodePageFragment.class);
        String merchant = "TWQRP://小明商行/158/01/V1?D5=388&D6=" + SdkSession.ACCOUNT;
        // The page first shows the member's own code, with no amount.
        assertEquals(merchant, shownQr(fixedPage.qrcodeImage, merchant));
        fixedPage.textView.performClick();   // key in an amount
        BelverenSdkFragmentDialogKeyinReceiveAmountBinding dialog = SdkSession.page(receive, KeyInReceiveAmountDialogFragment.class);
        dialog.amountEdit.setText("350");
        ((ViewGroup) dialog.getRoot()).getChildAt(2).performClick();   // determine
        BelverenSdkFragmentKeyinAmountQrcodeBinding amountPage = SdkSession.page(receive, KeyInAmountQRCodePageFragment.class);
        // After the dialog's button, the keyed-amount page shows the new code.
        assertEquals(merchant + "&D1=35000", shownQr(amountPage.qrcodeImage, merchant + "&D1=35000"));
        List<JSONObject> created = backend.received.get("/app/Payment/CreateReceiveQRCode");
        // The amount is sent as keyed, 350, without the factor of 100.
        assertEquals(350, created.get(created.size() - 1).getInt("Amount"));
    }
}
