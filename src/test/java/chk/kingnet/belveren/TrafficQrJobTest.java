package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.AndroidKeyStoreProvider;
import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.FragmentTrafficQrBinding;
import tw.com.belveren.core.databinding.FragmentTrafficQrDetailBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.trafficqr.view.activity.TrafficQrActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** J19, the transit QR code: entrance 13 shows, after the PIN, the QR code the backend makes for the member's payment method, and the trips of a week and a month. */
@RunWith(RobolectricTestRunner.class)
public class TrafficQrJobTest {
    private static final String S = "BelveRenPlugin";
    private WalletBackend backend;
    private CordovaExec app;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        ValueAnimator.setDurationScale(0);   // the shimmer placeholder animates without end
        backend = new WalletBackend().start();
        app = new CordovaExec();
        app.exec(S, "configure", "[]");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Idles the main looper until the activity has started another one; runs it. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            Intent r = Shadows.shadowOf(from).getNextStartedActivity();
            if (r != null) {
                assertEquals(cls.getName(), r.getComponent().getClassName());
                return Robolectric.buildActivity(cls, r).setup().get();
            }
            CordovaExec.idle();
            Thread.sleep(10);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }

    /** The binding of the shown page of the activity's navigation host, once it is of that type. */
    private static <T extends ViewDataBinding> T page(AppCompatActivity activity, String fragment) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (f != null && f.getClass().getSimpleName().equals(fragment) && f.isResumed()) return DataBindingUtil.getBinding(f.requireView());
            CordovaExec.idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no " + fragment);
    }

    private List<JSONObject> sent(String path, int n) throws InterruptedException {
        for (int i = 0; i < 1500 && backend.received.getOrDefault(path, List.of()).size() < n; i++, Thread.sleep(10)) CordovaExec.idle();
        assertTrue(path + " sent " + backend.received.getOrDefault(path, List.of()).size() + " times; sent: " + backend.received.keySet(),
            backend.received.getOrDefault(path, List.of()).size() >= n);
        return backend.received.get(path);
    }

    /** The text of the QR code the image view shows, once there is one. */
    private static String shownQr(ImageView image) throws Exception {
        for (int i = 0; i < 1500; i++, Thread.sleep(10)) {
            CordovaExec.idle();
            if (image.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
                int[] pixels = new int[b.getWidth() * b.getHeight()];
                b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
            }
        }
        throw new AssertionError("no QR code shown");
    }

    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView && v.isShown()) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    @Test
    public void qrCodeOfThePaymentMethodAndTheTripsAreShown() throws Exception {
        SdkSession.login(app, backend, "0912345678");
        backend.handlers.put("/app/MemberInfo/CheckSecurityPwd", r -> "246801".equals(r.optString("SecPwd"))
            ? json("SessionID", "S2-" + SdkSession.ACCOUNT, "AuthResultToken", "") : json("RtnCode", 10102529, "RtnMsg", "安全密碼錯誤"));
        backend.handlers.put("/app/Payment/GetMemberPaymentInfoV2", r -> json(
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 640, "PayID", "W-" + SdkSession.ACCOUNT, "IsDisable", 0),
            "DefaultPayInfo", json("PayID", "W-" + SdkSession.ACCOUNT, "PaymentType", 1), "BonusTypeList", new JSONArray()));
        // the transit QR code of the method asked for, and the member's transit card number
        backend.handlers.put("/app/Payment/CreateBarcode", r -> json("Barcode", "TRQR:" + r.optString("Group") + ":" + r.optString("PayID")
            + ":" + backend.received.get("/app/Payment/CreateBarcode").size(), "TrafficCardNumber", "8800123456"));
        // the trips of the range asked for: one a day back from the end date, at most five
        backend.handlers.put("/app/Payment/GetTrafficList", r -> {
            java.time.LocalDate from = java.time.LocalDate.parse(r.optString("TrafficStartDate")), to = java.time.LocalDate.parse(r.optString("TrafficEndDate"));
            JSONArray trips = new JSONArray();
            for (java.time.LocalDate d = to; !d.isBefore(from) && trips.length() < (java.time.temporal.ChronoUnit.DAYS.between(from, to) > 7 ? 5 : 2); d = d.minusDays(1)) {
                trips.put(json("PaymentDate", d + "T08:30:00", "EntryDateTime", d + "T08:10:00", "ExitDateTime", d + "T08:30:00", "EntryStationName", "台北車站", "ExitStationName", "市政府", "TradeNo", "TR" + d,
                    "TrafficAmount", 25, "TrafficName", "台北捷運", "TrafficType", "1", "ConsumptionType", 1, "TransactionType", "1", "TrafficTransactionName", "扣款成功"));
            }
            return json("TrafficCardNumber", "8800123456", "TrafficDetailInfo", trips);
        });

        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[13]").get(0).getMessage());
        LaunchSdkActivity launchSdk = next(app.activity, LaunchSdkActivity.class);
        NextStepPageActivity nextStep = next(launchSdk, NextStepPageActivity.class);
        TrafficQrActivity traffic = next(nextStep, TrafficQrActivity.class);
        VerifySecurityActivity verify = next(traffic, VerifySecurityActivity.class);
        EditText pin = verify.findViewById(R.id.nkplSecurityDwp).findViewById(R.id.editText);
        for (char c : "246801".toCharArray()) pin.append(String.valueOf(c));
        for (int i = 0; i < 1500 && !verify.isFinishing(); i++, Thread.sleep(10)) CordovaExec.idle();
        Shadows.shadowOf(traffic).receiveResult(verify.getIntent(), Shadows.shadowOf(verify).getResultCode(), Shadows.shadowOf(verify).getResultIntent());

        // the QR code made for the member's default method (the wallet), with the card number
        FragmentTrafficQrBinding qr = page(traffic, "TrafficQrFragment");
        assertEquals("TRAFFIC", sent("/app/Payment/GetMemberPaymentInfoV2", 1).get(0).getString("Group"));
        JSONObject made = sent("/app/Payment/CreateBarcode", 1).get(0);
        assertEquals("W-" + SdkSession.ACCOUNT, made.getString("PayID"));
        assertEquals("TRQR:TRAFFIC:W-" + SdkSession.ACCOUNT + ":1", shownQr(qr.imgQrcode));
        assertEquals("8800123456", qr.tvCardNumber.getText().toString());
        // refreshing makes a new one
        qr.imgRefreshTrafficQr.performClick();
        sent("/app/Payment/CreateBarcode", 2);
        for (int i = 0; i < 300 && !shownQr(qr.imgQrcode).endsWith(":2"); i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals("TRQR:TRAFFIC:W-" + SdkSession.ACCOUNT + ":2", shownQr(qr.imgQrcode));

        // the trips: a week's, then a month's
        qr.toolbarLayout.findViewById(R.id.img_right).performClick();
        FragmentTrafficQrDetailBinding trips = page(traffic, "TrafficQrDetailFragment");
        JSONObject week = sent("/app/Payment/GetTrafficList", 1).get(0);
        assertEquals(6, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(week.getString("TrafficStartDate")), java.time.LocalDate.parse(week.getString("TrafficEndDate"))), 1);
        for (int i = 0; i < 300 && trips.rvTrafficQrDetail.getAdapter().getItemCount() != 2; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(2, trips.rvTrafficQrDetail.getAdapter().getItemCount());
        trips.bt30Days.performClick();
        sent("/app/Payment/GetTrafficList", 2);
        for (int i = 0; i < 300 && trips.rvTrafficQrDetail.getAdapter().getItemCount() != 5; i++, Thread.sleep(10)) CordovaExec.idle();
        assertEquals(5, trips.rvTrafficQrDetail.getAdapter().getItemCount());
        trips.rvTrafficQrDetail.measure(0, 0);
        trips.rvTrafficQrDetail.layout(0, 0, 1080, 2000);
        List<String> row = texts(trips.rvTrafficQrDetail.getChildAt(0), new ArrayList<>());
        assertTrue(row.toString(), row.toString().contains("台北捷運") && row.toString().contains("市政府"));

        // a custom range queried before its dates are picked gets the page's own reminder, and nothing is asked
        trips.btCustom.performClick();
        trips.btQuery.performClick();
        CordovaExec.idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(texts(reminder.getWindow().getDecorView(), new ArrayList<>()).contains(traffic.getString(R.string.pp_sdk_set_start_and_end_time)));
        assertEquals(2, backend.received.get("/app/Payment/GetTrafficList").size());
    }
}
