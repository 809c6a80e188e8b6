package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.fragment.app.Fragment;
import static org.junit.Assert.assertTrue;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;
import tw.com.belveren.core.transactionhistory.RefundActivity;
import tw.com.belveren.core.transactionhistory.TransactionDetailActivity;
import tw.com.belveren.core.transactionhistory.TransactionRecordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Transaction history: entrance 4 from the app's start; the date tabs, the type filter, a record's detail and its refund. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest extends JobTestBase {
    /**
     * Presses the right-hand button of the most recently shown dialog, then idles so that the
     * button's handler runs before the caller checks the page; it fails if no dialog was shown.
     */
    private static void clickAlert() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no alert", d);
        d.findViewById(tw.com.belveren.core.R.id.btn_right).performClick();
        CordovaExec.idle();
    }

    /** A list row, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The adapter is cast to a raw holder type so a fresh holder can be created and bound for
        // any position, not only on-screen ones. Each row must be a data-bound layout, since
        // executePendingBindings is what writes the bound values into its text views.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        androidx.databinding.DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return holder.itemView;
    }

    /** Taps the view, or the first view in it that takes taps. */
    private static boolean tap(View v) {
        // Searches depth-first in child order and stops at the first view with a click listener;
        // it returns false when none has one, so assertTrue(tap(...)) fails on a row that cannot
        // be tapped.
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) if (tap(((ViewGroup) v).getChildAt(k))) return true;
        return false;
    }

    /**
     * Gathers every TextView's text in depth-first order, each followed by "|"; for example a row
     * showing 全家便利商店 and 120 yields "全家便利商店|120|", and an empty TextView still adds "|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) b.append(texts(((ViewGroup) v).getChildAt(k)));
        return b.toString();
    }

    @Test
    public void historyListsFiltersAndShowsDetail() throws Exception {
        // Logs in a member of class 01 before the SDK opens, so the history requests run for a
        // logged-in member.
        SdkSession.login(app, backend, "0912345678", "01");
        backend.handlers.put("/app/Payment/GetTransactionTypeList", r -> json("TransactionTypeList", new JSONArray()
                .put(json("TransactionType", 0, "TransactionTypeName", "全部")).put(json("TransactionType", 1, "TransactionTypeName", "付款"))
                .put(json("TransactionType", 7, "TransactionTypeName", "收款"))));
        JSONArray records = new JSONArray()
                .put(json("PlusTradeNo", "T001", "TransactionType", 1, "TransactionTypeName", "付款", "TransactionDate", "2026/12/14 10:20:30", "TransactionName", "全家便利商店", "TransactionAmount", 120))
                .put(json("PlusTradeNo", "T002", "TransactionType", 7, "TransactionTypeName", "收款", "TransactionDate", "2026/12/13 09:00:00", "TransactionName", "陳大文", "TransactionAmount", 300));
        // Filters like a server would: type 0 returns both records, and any other type returns
        // only matching ones, so a request for type 7 answers TotalCount 1 with T002 alone.
        backend.handlers.put("/app/Payment/GetTransactionRecordList", r -> {
            JSONArray list = new JSONArray();
            for (int k = 0; k < records.length(); k++)
                if (r.optInt("TransactionType") == 0 || records.optJSONObject(k).optInt("TransactionType") == r.optInt("TransactionType")) list.put(records.optJSONObject(k));
            return json("TotalCount", list.length(), "TransactionRecordList", list);
        });
        // Echoes the requested trade number; type 7 with status 13 makes the detail screen show
        // its receive fragment.
        backend.handlers.put("/app/Payment/GetTransactionDetailV1", r -> json("PlusTradeNo", r.optString("PlusTradeNo"), "TransactionType", 7,
                "TransactionTypeName", "收款", "TransactionStatus", 13, "TransactionDate", "2026/12/13 09:00:00", "TradeAmount", 300,
                "DiscountBonusList", new JSONArray(), "PaymentType", 1, "PaymentTypeDesc", "帳戶餘額", "ReceiveAmount", 300, "EscrowStatus", 0,
                "IsRefund", true, "TopUpType", 0, "CustomerAccount", "0987654321", "CustomerName", "陳大文", "RefundList", new JSONArray()));
        // Entrance 4 picks history, and the activities are then started in the order the SDK
        // launches them.
        app.exec(S, "entrance", "[4]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        TransactionRecordActivity history = SdkSession.start(TransactionRecordActivity.class);
        settle();
        // the first tab, the last 7 days, lists both records; each date tab asks for its range
        RecyclerView list = history.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(tw.com.belveren.core.R.id.rvList);
        // Only the distinct DateType values are compared, so repeated requests from the same tab
        // still pass; all four date tabs must each have asked once.
        assertEquals(java.util.Arrays.asList(1, 2, 3, 4), backend.received.get("/app/Payment/GetTransactionRecordList").stream().map(r -> r.optInt("DateType")).distinct().sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals(3, list.getAdapter().getItemCount()); // two records and the list's end
        assertTrue(texts(row(list, 0)).startsWith("全家便利商店|") && texts(row(list, 0)).contains("120|2026/12/14 10:20:30|付款|"));
        assertTrue(texts(row(list, 1)).startsWith("陳大文|") && texts(row(list, 1)).contains("300|2026/12/13 09:00:00|收款|"));

        // the type filter: 收款 only
        Fragment tab = history.getSupportFragmentManager().findFragmentByTag("f0");
        // The filter button opens a bottom sheet fragment, and idling lets the type list request
        // fill it.
        tab.requireView().findViewById(tw.com.belveren.core.R.id.layBtnFilter).performClick();
        CordovaExec.idle();
        Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("IosBottomSheetFragment");
        RecyclerView types = sheet.requireView().findViewById(tw.com.belveren.core.R.id.rv_body);
        assertEquals("全部|付款|收款|", texts(row(types, 0)) + texts(row(types, 1)) + texts(row(types, 2)));
        // The third row is 收款, type 7, and tapping it makes the tab ask for the list again with
        // that type.
        assertTrue(tap(row(types, 2)));
        settle();
        assertEquals(7, last("/app/Payment/GetTransactionRecordList").getInt("TransactionType"));
        assertEquals("收款", ((TextView) tab.requireView().findViewById(tw.com.belveren.core.R.id.btnFilter)).getText().toString());
        // One record plus the list's end row.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("陳大文|"));

        // the record's detail, the screen of its type (收款)
        assertTrue(tap(row(list, 0)));
        // The detail screen is brought up after the row's tap, and settle lets its detail request
        // for T002 complete.
        Activity detail = SdkSession.start(TransactionDetailActivity.class);
        settle();
        assertEquals("T002", last("/app/Payment/GetTransactionDetailV1").getString("PlusTradeNo"));
        Fragment receive = ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("TransactionDetailReceiveFragment");
        String shown = texts(receive.requireView());
        // The customer's name 陳大文 appears with its middle character masked.
        assertTrue(shown, shown.startsWith("收款|Collection successful|陳●文") && shown.contains("300"));

        // the refund: the page shows the trade's amounts; more than the trade is refused, a right amount is sent
        backend.handlers.put("/app/Payment/GetRefundInfo", r -> json("PlusTradeNo", r.optString("PlusTradeNo"), "TradeAmount", 1500, "AccountCash", 8000, "RefundAmount", 1200));
        backend.handlers.put("/app/Payment/SentRefundMsg", r -> json());
        // The refund button is read from the binding's field by reflection and must be visible
        // because the detail says IsRefund.
        View refundView = (View) readField(androidx.databinding.DataBindingUtil.getBinding(receive.requireView()), "refundView");
        assertEquals(View.VISIBLE, refundView.getVisibility());
        assertTrue(refundView.performClick());
        Activity refund = SdkSession.start(RefundActivity.class);
        settle();
        assertEquals("T002", last("/app/Payment/GetRefundInfo").getString("PlusTradeNo"));
        // The refund page's binding hangs on the first child of the content view.
        tw.com.belveren.core.databinding.BelverenSdkRefundActivityBinding rb = androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) refund.findViewById(android.R.id.content)).getChildAt(0));
        shown = texts(rb.getRoot());
        // Amounts show with NT$ and a thousands separator: 1500 becomes "NT$ 1,500".
        assertTrue(shown, shown.contains("|NT$ 1,500|T002|NT$ 8,000|NT$ 1,200|"));
        // 1501 is one more than TradeAmount 1500, so the error shows and the confirm button is
        // locked.
        rb.refundAmountApi.setText("1501"); // over the trade's amount
        settle();
        assertEquals(View.VISIBLE, rb.txtError.getVisibility());
        assertTrue(!rb.btnOk.isEnabled());
        // 800 lies within the trade's amount, and a note is set too because the request's
        // RefundNote is checked.
        rb.refundAmountApi.setText("800");
        ((TextView) readField(rb, "refundNoteEdit")).setText("商品退貨");
        settle();
        assertEquals(View.GONE, rb.txtError.getVisibility());
        assertTrue(rb.btnOk.performClick());
        settle();
        JSONObject sent = last("/app/Payment/SentRefundMsg");
        assertEquals("T002|800|商品退貨", sent.getString("PlusTradeNo") + "|" + sent.getInt("RefundAmount") + "|" + sent.getString("RefundNote"));
        clickAlert(); // refund successful: the page closes with its result
        assertTrue(refund.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(refund).getResultCode());

        // a fee still processing: its reason row is titled the transaction's description
        backend.handlers.put("/app/Payment/GetTransactionDetailV1", r -> json("PlusTradeNo", r.optString("PlusTradeNo"), "TransactionType", 12,
                "TransactionTypeName", "代繳費", "TransactionStatus", 20, "TransactionDate", "2026/12/13 09:00:00", "TradeAmount", 300,
                "DiscountBonusList", new JSONArray(), "PaymentType", 1, "PaymentTypeDesc", "BR0000123456", "PayAmount", 300, "EscrowStatus", 0,
                "TopUpType", 0, "TransactionErrorMessage", "處理中"));
        // The list is still filtered to 收款, so row 0 is T002 again, now answered by the fee
        // handler as type 12 with status 20.
        assertTrue(tap(row(list, 0)));
        Activity fee = SdkSession.start(TransactionDetailActivity.class);
        settle();
        Fragment payFee = ((androidx.fragment.app.FragmentActivity) fee).getSupportFragmentManager().findFragmentByTag("TransactionDetailPayFeeFragment");
        // For this processing fee, the reason row's title reads the transaction description.
        assertEquals("Transaction description", ((TextView) payFee.requireView().findViewById(tw.com.belveren.core.R.id.tvFailedReason)).getText().toString());

        // a salary: the payer row shows the paying account, then the organisation's name
        backend.handlers.put("/app/Payment/GetTransactionDetailV1", r -> json("PlusTradeNo", r.optString("PlusTradeNo"), "TransactionType", 9,
                "TransactionTypeName", "薪資", "TransactionStatus", 13, "TransactionDate", "2026/12/13 09:00:00", "EscrowStatus", 0, "TopUpType", 0,
                "TransferInAccount", "BR0000123456", "TransferInAccountName", "王小明", "AgencyPaymentUBN", "12345678", "AgencyPaymentOrgName", "好公司",
                "AgencyPaymentAccount", "BR0000654321", "AgencyPaymentAmount", 30000, "BelveRenBalance", 31000));
        // The salary handler answers type 9, so the detail activity shows its salary fragment.
        assertTrue(tap(row(list, 0)));
        Activity salary = SdkSession.start(TransactionDetailActivity.class);
        settle();
        shown = texts(((androidx.fragment.app.FragmentActivity) salary).getSupportFragmentManager().findFragmentByTag("TransactionDetailSalaryFragment").requireView());
        // The payer text holds the tail 54321 of the paying account BR0000654321, a line break,
        // then the organisation's name.
        assertTrue(shown, shown.contains("54321\n好公司|"));
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static Object readField(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Runs a fixed 100 rounds of idling the main looper with a 5 ms sleep, about half a second, so
     * backend answers from other threads can post their results; it waits for no condition.
     */
    private void settle() throws InterruptedException {
        for (int n = 0; n < 100; n++) { CordovaExec.idle(); Thread.sleep(5); }
    }

    /**
     * Returns the body of the most recent request to the path; it throws when none was received,
     * as the list is then null.
     */
    private JSONObject last(String path) {
        java.util.List<JSONObject> l = backend.received.get(path);
        return l.get(l.size() - 1);
    }
}
