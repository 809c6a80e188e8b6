/*
 * Drives the accessible payment code from entrance 0 through the home's list, the accessible menu,
 * the monthly limit check, the PIN and the code page, with backend handlers answering each
 * request. The limit handler reads the field spent on every request, so assigning it between the
 * two taps changes the answer. The first tap must meet a used-up limit and show its notice. The
 * second, with room left, must lead to a code made by the CreateBarcode handler. Last, the
 * directions sheet's CPCV row must open the CPCV page with the sheet gone, and back must show a
 * code again.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.AccessibleActivity;
import tw.com.belveren.core.accessible.fragment.AccessibleCPCVFragment;
import tw.com.belveren.core.accessible.fragment.AccessibleDirectionsDialogFragment;
import tw.com.belveren.core.accessible.fragment.AccessibleFunctionFragment;
import tw.com.belveren.core.accessible.fragment.AccessiblePaymentCodeFragment;
import tw.com.belveren.core.databinding.DialogFragmentAccessibleDirectionsBinding;
import tw.com.belveren.core.databinding.FragmentAccessibleFunctionBinding;
import tw.com.belveren.core.databinding.FragmentAccessiblePaymentCodeBinding;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.verify.VerifySecurityActivity;

/** Paying in accessible mode: the home's accessible item (entrance 0), its payment button past the limit check and the PIN, the code the backend made */
@RunWith(RobolectricTestRunner.class)
public class AccessiblePayJobTest extends PaymentCodeJobBase {
    /**
     * Volatile so the value set before the second tap is seen by the limit handler whatever thread
     * it answers on.
     */
    private volatile int spent = 100000;   // this month's payments, at first up to the limit

    @Test
    public void accessiblePaymentCodeShowsTheBackendsCode() throws Exception {
        // payment is up (a switch missing from the list counts as under maintenance)
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray().put(json("ItemID", "1", "ItemName", "Payment", "Status", 1, "Description", ""))));
        // Available amount is 100000 minus spent: 0 at first, so the limit is reached; 98000 once
        // spent is 2000.
        backend.handlers.put("/app/Payment/GetAccountLimitInfo", r -> json("BelveRenCash", 1500, "MonthExpendLimit", 100000, "MonthExpendAmt", spent,
            "MonthAvailableExpendAmt", 100000 - spent, "MonthPayAmt", spent, "MonthTransLimit", 100000, "MonthTransAmt", 0, "DayTransLimit", 50000,
            "DayTransAmt", 0, "MonthReceivedLimit", 100000, "MonthReceivedAmt", 0, "MonthAvailableReceivedAmt", 100000, "TopUpLimit", 50000,
            "TopUpAmt", 0, "AvailableTopUp", 30000, "AvailableMonthlyCashTopUpAmt", 30000, "FreezeCash", 0));
        backend.handlers.put("/app/Payment/GetMemberPaymentInfoV2", r -> json(
            "BelveRenInfo", json("PaymentType", 1, "AccountCash", 1500, "PayID", "W-" + SdkSession.ACCOUNT, "IsDisable", 0),
            "CreditCardList", new JSONArray(), "DefaultPayInfo", json("PayID", "W-" + SdkSession.ACCOUNT, "PaymentType", 1), "BonusTypeList", new JSONArray()));
        backend.handlers.put("/app/MemberInfo/GetCarrierBarCode", r -> json("HadApprovedFamiCarrierAgreement", false));
        // Numbers each code by how many CreateBarcode requests are recorded, e.g. PP20000001 with
        // one, so the page's code can be traced back to a request.
        backend.handlers.put("/app/Payment/CreateBarcode", r -> json("Barcode", "PP" + (20000000 + backend.received.get("/app/Payment/CreateBarcode").size())));
        backend.handlers.put("/app/Payment/GetReverseScanInfo", r -> json("ActionID", "0", "AppCheckOutTimestamp", 1765789200000L));

        // The first result of entrance [0] must report success before the home screen is started.
        assertEquals("{\"action\":\"entrance\",\"isSuccess\":true}", app.exec(S, "entrance", "[0]").get(0).getMessage());
        BelveRenHomeActivity home = startScreen(BelveRenHomeActivity.class);
        // the home's accessible item opens the accessible page
        RecyclerView items = home.findViewById(R.id.recycler_view_home_items);
        // Each position is scrolled to and laid out first, since findViewHolderForAdapterPosition
        // only finds holders that are bound; if no title matches, nothing is clicked and the start
        // below times out.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            CordovaExec.idle();
            RecyclerView.ViewHolder item = items.findViewHolderForAdapterPosition(i);
            TextView title = item.itemView.findViewById(R.id.item_text);
            if (title.getText().toString().equals(home.getString(R.string.belveren_sdk_home_item_accessible))) { item.itemView.performClick(); break; }
        }
        // Waits for the started intent, checks it is AccessibleActivity and builds that activity.
        AccessibleActivity accessible = SdkSession.start(AccessibleActivity.class);
        FragmentAccessibleFunctionBinding menu = SdkSession.page(accessible, AccessibleFunctionFragment.class);

        // this month's limit is used up: the code's own notice, no PIN
        menu.btnPaymentCode.performClick();
        sent("/app/Payment/GetAccountLimitInfo", 1);
        // shown starts empty so the assertion message carries whatever the latest dialog said when
        // polling stopped.
        String limit = accessible.getString(R.string.pp_sdk_payment_month_is_up_to_limit), shown = "";
        Dialog notice = null;
        // Polls about 1500 times, idling the looper and sleeping 10 ms each round, reading every
        // text in the latest dialog until the limit message appears.
        for (int i = 0; i < 1500 && !shown.contains(limit); i++, Thread.sleep(10)) {
            CordovaExec.idle();
            if ((notice = ShadowDialog.getLatestDialog()) != null) shown = texts(notice.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains(limit));
        // Closes the notice so it does not stay over the menu for the second tap.
        notice.dismiss();

        // with room left, the PIN and then the payment code the backend made
        spent = 2000;
        // With spent at 2000 the limit answer leaves 98000, so this tap goes on to the PIN.
        menu.btnPaymentCode.performClick();
        VerifySecurityActivity verify = typePin(accessible);
        returnResult(verify, accessible);
        FragmentAccessiblePaymentCodeBinding code = SdkSession.page(accessible, AccessiblePaymentCodeFragment.class);
        // Waits for a PP code; if none comes the parse below throws instead of asserting.
        for (int i = 0; i < 1500 && !code.txtBarcode.getText().toString().startsWith("PP"); i++, Thread.sleep(10)) CordovaExec.idle();
        // Strips "PP" and the 20000000 base, e.g. "PP20000001" gives 1; any count up to the number
        // of CreateBarcode requests passes, so extra requests made while the page shows do not
        // fail the test.
        int made = Integer.parseInt(code.txtBarcode.getText().toString().substring(2)) - 20000000;
        assertTrue(code.txtBarcode.getText().toString(), made >= 1 && made <= backend.received.get("/app/Payment/CreateBarcode").size());

        // the code's directions (a bottom sheet) and their CPCV row: the CPCV page, the sheet closed; its back returns to the code
        code.btnDirections.performClick();
        AccessibleDirectionsDialogFragment directions = SdkSession.await(() -> SdkSession.fragment(accessible, AccessibleDirectionsDialogFragment.class));
        DialogFragmentAccessibleDirectionsBinding sheet = DataBindingUtil.getBinding(directions.requireView());
        sheet.txtContent2Hint.performClick();
        View cpcv = SdkSession.await(() -> SdkSession.fragment(accessible, AccessibleCPCVFragment.class)).requireView();
        // Title, content and the sheet's isAdded() are compared in one list so a failure shows all
        // three; false means the sheet was closed.
        assertEquals(List.of(accessible.getString(R.string.pp_sdk_accessible_cpcv_title), accessible.getString(R.string.pp_sdk_accessible_cpcv_content), false),
            List.of(((TextView) cpcv.findViewById(R.id.txt_title)).getText().toString(), ((TextView) cpcv.findViewById(R.id.txt_content)).getText().toString(), directions.isAdded()));
        cpcv.findViewById(R.id.btnBack).performClick();
        // The binding is looked up again because the code page may show a new view after back.
        code = SdkSession.page(accessible, AccessiblePaymentCodeFragment.class);
        // Same wait as before: the code page must show a PP code again after returning from CPCV.
        for (int i = 0; i < 1500 && !code.txtBarcode.getText().toString().startsWith("PP"); i++, Thread.sleep(10)) CordovaExec.idle();
        assertTrue(code.txtBarcode.getText().toString(), code.txtBarcode.getText().toString().startsWith("PP"));
    }
}
