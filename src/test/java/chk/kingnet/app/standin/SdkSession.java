package chk.kingnet.app.standin;

import static chk.kingnet.app.standin.WalletBackend.json;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import chk.kingnet.app.CordovaExec;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.dynamic.SystemSwitchId;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.verify.fragment.SMSVerifyPageFragment;
import tw.com.lanrifen.patternlock.PatternView;

/**
 * Test helper: logs a member in the way a user does, through the plug-in: entrance [0] while logged out, the
 * device check (antivirus notice, a phone with a screen lock), LaunchSdkActivity (time sync, key exchange,
 * settings), LoginRegisterActivity's introduction and login page (the phone number, M:CheckAccountStatus and
 * M:SendAuthSMS), the SMS code page (M:CheckAuthSMS, M:GetLoginInfo, M:CheckVerifyStatus, M:GetMaintainStatus,
 * M:GetMemberPreferences). It sets those handlers on the backend, answering from each request, and leaves the
 * member logged in with the screens closed, so a test goes on with entrance [i].
 */
public final class SdkSession {
    public static final String ACCOUNT = "BR0000123456";
    public static final long MID = 123456L;

    private SdkSession() {}

    /** Logs in the fully verified member (member class "03", IS_PAYMENT_QUALIFIED). */
    public static Intent login(CordovaExec app, WalletBackend backend, String phone) throws Exception {
        return login(app, backend, phone, "03");
    }

    /**
     * Logs in a member of the given member class ("00" a general member, loginStatus 1; "01" to "03" payment
     * qualified, loginStatus 2). Returns the intent of NextStepPageActivity, where the SDK goes on after the login.
     */
    public static Intent login(CordovaExec app, WalletBackend backend, String phone, String memberClass) throws Exception {
        handlers(backend, memberClass);
        LoginRegisterActivity login = openLogin(app);
        typeInto(fragment(login, LoginPageFragment.class), phone);
        return confirmPhoneAndCode(login, backend);
    }

    /** The member endpoints of the login, answered from the request. */
    public static void handlers(WalletBackend backend, String memberClass) {
        backend.handlers.put("/app/MemberInfo/CheckAccountStatus", r -> json("Status", 1));
        backend.handlers.put("/app/MemberInfo/SendAuthSMS", r -> json("AuthCode", r.optString("CellPhone").substring(4)));
        backend.handlers.put("/app/MemberInfo/CheckAuthSMS", r -> r.optString("AuthCode").equals(r.optString("CellPhone").substring(4))
            ? json("AuthErrorCount", 0, "SessionID", "S-" + r.optString("CellPhone"), "BelveRenAccount", ACCOUNT, "FMBindTime", "2026/12/15 08:00:00")
            : json("RtnCode", 10100201, "RtnMsg", "驗證碼錯誤", "AuthErrorCount", 1));
        backend.handlers.put("/app/MemberInfo/GetLoginInfo", r -> {
            String cellPhone = last(backend, "/app/MemberInfo/CheckAuthSMS").optString("CellPhone");
            return json("MID", MID, "BelveRenAccount", ACCOUNT, "CName", "王小明", "CellPhone", cellPhone, "EMail", "member@example.com",
                "Idno", "A123456789", "IsOverSea", false, "IsMinor", false, "MemberCategory", 1, "UniformID", "", "AreaID", "TW",
                "Address", "", "LevelID", 1, "MemberClass", memberClass, "NickName", "小明", "FingerPrintPwd", "", "GraphicLockStatus", false,
                "IsExistsSetGraphicLock", false, "FamiMember", "FM" + cellPhone, "Birthday", "1990/01/01", "SecPayTool", true, "IsCarbonAllowlist", false, "IsSearchPrivacy", false);
        });
        backend.handlers.putIfAbsent("/app/MemberInfo/CheckVerifyStatus", r -> json("NextStep", 3, "SecPwdStatus", 1,
            "GraphicLockPwdStatus", 0, "AuthIDStatus", 1, "Remark", ""));
        backend.handlers.putIfAbsent("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new org.json.JSONArray()));
        backend.handlers.putIfAbsent("/app/MemberInfo/GetMemberPreferences", r -> json("Options", new org.json.JSONArray()));
    }

    /** Every system switch in service (M:GetMaintainStatus), so that each function opens. */
    public static void everySwitchWorking(WalletBackend backend) {
        org.json.JSONArray switches = new org.json.JSONArray();
        for (SystemSwitchId id : SystemSwitchId.values()) switches.put(json("ItemID", id.getId(), "ItemName", id.name(), "Status", 1, "Description", ""));
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", switches));
    }

    /** entrance [0] while logged out, up to the login page of LoginRegisterActivity. */
    public static LoginRegisterActivity openLogin(CordovaExec app) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        app.exec("BelveRenPlugin", "entrance", "[0]");
        // the antivirus notice comes once, on the first entrance
        Dialog notice = await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
            ? new Dialog(context) : ShadowDialog.getLatestDialog());
        if (notice.isShowing()) notice.findViewById(R.id.btn_right).performClick();
        LaunchSdkActivity launch = start(LaunchSdkActivity.class);
        LoginRegisterActivity login = start(LoginRegisterActivity.class);
        await(() -> launch.isFinishing() ? launch : null);
        View introduction = await(() -> login.findViewById(R.id.button_determine));
        introduction.performClick();
        await(() -> fragment(login, LoginPageFragment.class));
        return login;
    }

    /** Taps the login page's button, then types the SMS code that the backend sent; returns NextStepPageActivity's intent. */
    public static Intent confirmPhoneAndCode(LoginRegisterActivity login, WalletBackend backend) throws Exception {
        View button = fragment(login, LoginPageFragment.class).requireView().findViewById(R.id.button_determine);
        await(() -> button.isEnabled() ? button : null).performClick();
        return enterSmsCode(login, backend);
    }

    /** Types the SMS code that the backend sent into the SMS code page; returns NextStepPageActivity's intent. */
    public static Intent enterSmsCode(LoginRegisterActivity login, WalletBackend backend) throws Exception {
        SMSVerifyPageFragment sms = await(() -> fragment(login, SMSVerifyPageFragment.class));
        String code = await(() -> backend.received.containsKey("/app/MemberInfo/SendAuthSMS")
            ? last(backend, "/app/MemberInfo/SendAuthSMS").optString("CellPhone").substring(4) : null);
        typeInto(sms, code);
        return started(NextStepPageActivity.class);
    }

    /** The wallet's limits the code's pages read (M:GetAccountLimitInfo): that balance, nothing spent this month. */
    public static void walletLimits(WalletBackend backend, int balance) {
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", balance, "MonthExpendLimit", 100000, "MonthExpendAmt", 0,
            "MonthAvailableExpendAmt", 100000, "MonthPayAmt", 0, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000, "DayTransAmt", 0,
            "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000, "TopUpAmt", 0,
            "AvailableTopUp", 30000, "AvailableMonthlyCashTopUpAmt", 30000, "FreezeCash", 0));
    }

    private static org.json.JSONObject last(WalletBackend backend, String path) {
        java.util.List<org.json.JSONObject> requests = backend.received.get(path);
        return requests.get(requests.size() - 1);
    }

    /** The fragment of that class on the activity's page or in its navigation host, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            if (f instanceof NavHostFragment) for (Fragment page : f.getChildFragmentManager().getFragments()) if (type.isInstance(page) && page.getView() != null) return type.cast(page);
        }
        return null;
    }

    /** Types text into the first text field of the fragment's page. */
    public static void typeInto(Fragment fragment, String text) {
        firstEditText(fragment.requireView()).setText(text);
        settle();
    }

    /** The first text field in the view, or null. */
    public static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Waits for the next started activity of that class and starts it as the system does. */
    public static <T extends Activity> T start(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Waits for the next started activity's intent, which must be of that class. */
    public static Intent started(Class<? extends Activity> type) throws Exception {
        Intent intent = await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return intent;
    }

    /** Waits for the activity to start another one for a result, which must be of that class, and starts it. */
    public static <T extends Activity> T startedForResult(Activity from, Class<T> type) throws Exception {
        Intent intent = await(() -> Shadows.shadowOf(from).getNextStartedActivityForResult()).intent;
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The data binding of the fragment of that class, once it shows on the activity's page. */
    public static <T extends ViewDataBinding> T page(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        return DataBindingUtil.getBinding(await(() -> fragment(activity, type)).requireView());
    }

    /** Types digits one by one on a PIN field (tw.com.lanrifen's keyboard layout), as its number keys do. */
    public static void typePin(View pinField, String digits) {
        EditText text = pinField.findViewById(R.id.editText);
        for (char c : digits.toCharArray()) text.append(String.valueOf(c));
        settle();
    }

    /** Draws the cells (1 to 9, row by row) on a pattern view, as a finger does. */
    public static void drawPattern(PatternView view, String cells) {
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '1';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, (c % 3 + .5f) * w, (c / 3 + .5f) * h, 0));
        }
        settle();
    }

    /** Waits for the SDK's alert and checks its message. */
    public static Dialog alert(String message) throws Exception {
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null ? ShadowDialog.getLatestDialog() : null);
        if (!message.equals(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString())) {
            throw new AssertionError("the alert says " + ((TextView) dialog.findViewById(R.id.tv_message)).getText());
        }
        return dialog;
    }

    /** Waits for the SDK's alert, checks its message and taps its right button. */
    public static void clickDialog(String message) throws Exception {
        alert(message).findViewById(R.id.btn_right).performClick();
        settle();
    }

    /** Runs the main looper a frame on (data binding writes its views on the next frame). */
    public static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the value is there (up to 20 s). */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 2000; i++) {
            settle();
            T v = value.call();
            if (v != null) return v;
            Thread.sleep(10);
        }
        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert == null || !alert.isShowing() ? null : alert.findViewById(R.id.tv_message);
        throw new AssertionError("timed out" + (message == null ? "" : "; the alert says " + message.getText()));
    }
}
