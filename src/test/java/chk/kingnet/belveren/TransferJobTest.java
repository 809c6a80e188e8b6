package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;


import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.databinding.FragmentInterTransFormBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.intertransfer.InterTransActivity;
import tw.com.belveren.core.intertransfer.fragment.ConfirmTransFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransFormFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransResultFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/** J8, transfer money: the plug-in's goToTransfer through the SDK's transfer screens, back to its callback. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest extends JobTestBase {
    private Dialog clicked;

    /** Waits for the next dialog the SDK shows and taps its right button. */
    private void clickDialog() throws InterruptedException {
        for (int i = 0; i < 1500 && (ShadowDialog.getLatestDialog() == clicked || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            CordovaExec.idle();
            Thread.sleep(10);
        }
        clicked = ShadowDialog.getLatestDialog();
        clicked.findViewById(R.id.btn_right).performClick();
        CordovaExec.idle();
    }

    /** Idles the main looper until the activity has started another one. */
    private static ShadowActivity.IntentForResult next(Activity from) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowActivity.IntentForResult r = Shadows.shadowOf(from).getNextStartedActivityForResult();
            if (r != null) return r;
            CordovaExec.idle();
            Thread.sleep(10);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing; dialog: " + message());
    }

    /** Idles until the navigation host shows a page of the given class. */
    private static Fragment page(AppCompatActivity activity, Class<?> cls) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 1500; i++) {
            shown = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
            if (cls.isInstance(shown) && shown.getView() != null) return shown;
            CordovaExec.idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no " + cls.getSimpleName() + ", shown " + shown + "; dialog: " + message());
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.tv_message);
        return m == null ? String.valueOf(d) : m.getText().toString();
    }

    /** Hands a finished activity's result back to the one that started it. */
    private static void pass(Activity finished, Activity starter, Intent started) {
        assertTrue(finished.getClass().getSimpleName() + " finished", finished.isFinishing());
        ShadowActivity s = Shadows.shadowOf(finished);
        Shadows.shadowOf(starter).receiveResult(started, s.getResultCode(), s.getResultIntent());
        CordovaExec.idle();
    }

    @Test
    public void transferToABankAccountReturns13000() throws Exception {
        // an unknown bank code is refused at once with the SDK's own code (BANK_CODE_NOT_EXIST, INTER_TRANSFER_FAIL)
        JSONObject refused = new JSONObject(CordovaExec.await(app.exec(S, "goToTransfer", "[\"999\",\"12345\",100,\"\"]"), 1).getMessage());
        assertEquals("{\"errorCode\":1301,\"sdkStatusCode\":13001}", refused.getJSONObject("message").toString());
        assertEquals(false, refused.getBoolean("isSuccess"));

        backend.handlers.put("/app/MemberInfo/CheckVerifyStatus", r -> json("NextStep", 3, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "3", "ItemName", "transfer", "Status", 1, "Description", ""))
            .put(json("ItemID", "15", "ItemName", "inter-bank transfer", "Status", 1, "Description", ""))));
        // the app settings name this app as one the FISC transfer serves (the code reads the reply's "xml")
        backend.handlers.put("/app/MemberInfo/getAppXmlSetting", r -> json("xml",
            "<confs><configuration xml:lang=\"en\"><text id=\"FISCApproveAppName\">tellabex</text></configuration></confs>"));
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 20000, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0,
            "AvailableTopUp", 30000, "AvailableMonthlyCashTopUpAmt", 30000, "FreezeCash", 0));
        backend.handlers.put("/app/Payment/GetTransferToken", r -> json("TradeToken", "TT-" + r.optString("TransferInBank") + "-" + r.optInt("TransferAmt"), "ChargeFee", 15, "TransferTime", 0));
        backend.handlers.put("/app/Payment/SentTransferMsg", r -> json("TransferAmount", r.optInt("TransferAmount"), "IsFriend", false,
            "AccountCash", 20000 - r.optInt("TransferAmount") - 15, "ChargeFee", 15, "TransferTime", 0));

        SdkSession.login(app, backend, "0912345678");
        while (Shadows.shadowOf(app.activity).getNextStartedActivityForResult() != null) CordovaExec.idle(); // the login's screens, done with
        List<PluginResult> results = app.exec(S, "goToTransfer", "[\"004\",\" 123456789012 \",1500,\"五月房租\"]");
        ShadowActivity.IntentForResult launch = next(app.activity);
        Activity launchSdk = Robolectric.buildActivity(LaunchSdkActivity.class, launch.intent).setup().get();
        ShadowActivity.IntentForResult nextStep = next(launchSdk);
        Activity nextStepPage = Robolectric.buildActivity(NextStepPageActivity.class, nextStep.intent).setup().get();
        // the member is not searchable by phone yet: the SDK asks once, "not now" goes on to the transfer
        String ask = nextStepPage.getString(R.string.pp_sdk_notice_transfer_searchable_by_phone);
        for (int i = 0; i < 1500 && !ask.equals(message()); i++, Thread.sleep(10)) CordovaExec.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        ShadowActivity.IntentForResult trans = next(nextStepPage);
        AppCompatActivity inter = (AppCompatActivity) Robolectric.buildActivity(InterTransActivity.class, trans.intent).setup().get();

        // the form shows what the plug-in handed over, and the balance the server gave
        FragmentInterTransFormBinding form = DataBindingUtil.getBinding(page(inter, InterTransFormFragment.class).requireView());
        assertEquals("004 臺灣銀行", form.txtTransInstitution.getText().toString());
        assertEquals("123456789012", form.etTranBankAccount.getText().toString());
        assertEquals("1,500", form.etAmount.getText().toString());
        assertEquals("五月房租", form.etMemo.getText().toString());
        assertEquals("20,000", form.txtBalances.getText().toString());
        form.btnNext.performClick();
        Fragment confirm = page(inter, ConfirmTransFragment.class);
        JSONObject token = backend.received.get("/app/Payment/GetTransferToken").get(0);
        assertEquals(1500, token.getInt("TransferAmt"));
        assertEquals("004", token.getString("TransferInBank"));
        assertEquals("123456789012", token.getString("FriendBelveRenAccount"));

        confirm.requireView().findViewById(R.id.btnConfirm).performClick();
        ShadowActivity.IntentForResult verify = next(inter);   // the security check (J3) passes
        Shadows.shadowOf(inter).receiveResult(verify.intent, Activity.RESULT_OK, null);
        Fragment result = page(inter, InterTransResultFragment.class);
        JSONObject sent = backend.received.get("/app/Payment/SentTransferMsg").get(0);
        assertEquals("TT-004-1500", sent.getString("TradeToken"));
        assertEquals(SdkSession.MID, sent.getLong("MID"));
        assertEquals(1500, sent.getInt("TransferAmount"));
        assertEquals("五月房租", sent.getString("Remark"));

        result.requireView().findViewById(R.id.btnConfirm).performClick();
        CordovaExec.idle();
        pass(inter, nextStepPage, trans.intent);
        pass(nextStepPage, launchSdk, nextStep.intent);
        pass(launchSdk, app.activity, launch.intent);
        JSONObject done = new JSONObject(CordovaExec.await(results, 1).getMessage());
        assertEquals("goToTransfer", done.getString("action"));
        assertEquals(true, done.getBoolean("isSuccess"));
        assertEquals(13000, done.getJSONObject("message").getInt("sdkStatusCode"));
    }
}
