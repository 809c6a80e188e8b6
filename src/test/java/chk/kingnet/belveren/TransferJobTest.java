/*
 * Runs the plug-in's transfer calls through the SDK's screens under Robolectric, against a backend
 * whose replies are set per request path in `backend.handlers`. Some handlers build their replies
 * from `backend.received`, so later friend lists show the deletes and adds the screens sent
 * earlier. The test first follows a bank transfer from `goToTransfer` to its callback, then a
 * friend transfer from entrance 2. Screens are started in a chain (`LaunchSdkActivity`,
 * `NextStepPageActivity`, `InterTransActivity`), and `pass` hands each result back along that
 * chain. `row`, `friendRow`, `strings`, `friend` and the `Contacts` provider build or read the
 * data the steps compare.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;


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
import tw.com.belveren.core.databinding.FragmentAddTransFromContactsBinding;
import tw.com.belveren.core.databinding.FragmentConfirmTransBinding;
import tw.com.belveren.core.databinding.FragmentInterTransFormBinding;
import tw.com.belveren.core.databinding.FragmentInterTransQrCodeBinding;
import tw.com.belveren.core.databinding.FragmentInterTransResultBinding;
import tw.com.belveren.core.databinding.FragmentSelectTransBankBinding;
import tw.com.belveren.core.databinding.FragmentSelectTransFriendBinding;
import tw.com.belveren.core.databinding.ItemBankInfoBinding;
import tw.com.belveren.core.databinding.ItemSelectTransFriendBinding;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.intertransfer.InterTransActivity;
import tw.com.belveren.core.intertransfer.fragment.AddTransFromContactsFragment;
import tw.com.belveren.core.intertransfer.fragment.ConfirmTransFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransFormFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransQRCodeFragment;
import tw.com.belveren.core.intertransfer.fragment.InterTransResultFragment;
import tw.com.belveren.core.intertransfer.fragment.SelectTransBankFragment;
import tw.com.belveren.core.intertransfer.fragment.SelectTransFriendFragment;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/** Transfer money: the plug-in's goToTransfer through the SDK's transfer screens, back to its callback. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest extends JobTestBase {
    /**
     * Gives the text of the latest dialog's `tv_message` view. With no dialog it gives "null", and
     * with a dialog lacking that view it gives the dialog's `toString`, so callers can compare the
     * result with `equals` without a null check.
     */
    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(R.id.tv_message);
        return m == null ? String.valueOf(d) : m.getText().toString();
    }

    /** Hands a finished activity's result back to the one that started it. */
    private static void pass(Activity finished, Activity starter) {
        // A result is read only from an activity that has finished; otherwise the assertion fails
        // with its class name, e.g. "InterTransActivity finished".
        assertTrue(finished.getClass().getSimpleName() + " finished", finished.isFinishing());
        ShadowActivity s = Shadows.shadowOf(finished);
        // The finished screen's own intent is passed as the request intent, so the starter's
        // shadow can match it to the start it recorded and deliver the result code and data to the
        // starter's result handler.
        Shadows.shadowOf(starter).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        // Runs the work the starter's result handler queued, so the next step sees its effect.
        CordovaExec.idle();
    }

    /**
     * Each wait below polls up to 1500 times with 10 ms sleeps, so a step that never happens fails
     * after about 15 seconds rather than hanging.
     */
    @Test
    public void transferToABankAccountReturns13000() throws Exception {
        // an unknown bank code is refused at once with the SDK's own code (BANK_CODE_NOT_EXIST, INTER_TRANSFER_FAIL)
        JSONObject refused = new JSONObject(CordovaExec.await(app.exec(S, "goToTransfer", "[\"999\",\"12345\",100,\"\"]"), 1).getMessage());
        // Code "999" is checked before any backend handler is set, so the refusal comes from the
        // SDK itself.
        assertEquals("{\"errorCode\":1301,\"sdkStatusCode\":13001}", refused.getJSONObject("message").toString());
        assertEquals(false, refused.getBoolean("isSuccess"));

        backend.handlers.put("/app/MemberInfo/CheckVerifyStatus", r -> json("NextStep", 3, "SecPwdStatus", 1, "GraphicLockPwdStatus", 0, "AuthIDStatus", 1));
        // Both maintenance items, 3 and 15, report Status 1 with no description.
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "3", "ItemName", "transfer", "Status", 1, "Description", ""))
            .put(json("ItemID", "15", "ItemName", "inter-bank transfer", "Status", 1, "Description", ""))));
        // the app settings name this app as one the FISC transfer serves (the code reads the reply's "xml")
        backend.handlers.put("/app/MemberInfo/getAppXmlSetting", r -> json("xml",
            "<confs><configuration xml:lang=\"en\"><text id=\"FISCApproveAppName\">tellabex</text></configuration></confs>"));
        SdkSession.walletLimits(backend, 20000);
        // The token is built from the bank code and the amount, so assertions can tell which
        // request it answers: bank 822 and 1500 give "TT-822-1500", and a friend transfer with no
        // bank and 800 gives "TT--800".
        backend.handlers.put("/app/Payment/GetTransferToken", r -> json("TradeToken", "TT-" + r.optString("TransferInBank") + "-" + r.optInt("TransferAmt"), "ChargeFee", 15, "TransferTime", 0));
        // The balance after sending is 20000 less the amount less the fee of 15; for 1500 that is
        // 18485.
        backend.handlers.put("/app/Payment/SentTransferMsg", r -> json("TransferAmount", r.optInt("TransferAmount"), "IsFriend", false,
            "AccountCash", 20000 - r.optInt("TransferAmount") - 15, "ChargeFee", 15, "TransferTime", 0));

        SdkSession.login(app, backend, "0912345678");
        while (Shadows.shadowOf(app.activity).getNextStartedActivityForResult() != null) CordovaExec.idle(); // the login's screens, done with
        // The account is passed with surrounding spaces and the amount as a number; the form below
        // shows them as "123456789012" and "1,500".
        List<PluginResult> results = app.exec(S, "goToTransfer", "[\"004\",\" 123456789012 \",1500,\"五月房租\"]");
        Activity launchSdk = SdkSession.startedForResult(app.activity, LaunchSdkActivity.class);
        Activity nextStepPage = SdkSession.startedForResult(launchSdk, NextStepPageActivity.class);
        // the member is not searchable by phone yet: the SDK asks once, "not now" goes on to the transfer
        String ask = nextStepPage.getString(R.string.pp_sdk_notice_transfer_searchable_by_phone);
        for (int i = 0; i < 1500 && !ask.equals(message()); i++, Thread.sleep(10)) CordovaExec.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        AppCompatActivity inter = SdkSession.startedForResult(nextStepPage, InterTransActivity.class);

        // the form shows what the plug-in handed over, and the balance the server gave
        FragmentInterTransFormBinding form = SdkSession.page(inter, InterTransFormFragment.class);
        // The bank code alone was handed over; the form shows it with the bank's name.
        assertEquals("004 臺灣銀行", form.txtTransInstitution.getText().toString());
        assertEquals("123456789012", form.etTranBankAccount.getText().toString());
        assertEquals("1,500", form.etAmount.getText().toString());
        assertEquals("五月房租", form.etMemo.getText().toString());
        for (int i = 0; i < 1500 && !"20,000".equals(form.txtBalances.getText().toString()); i++, Thread.sleep(10)) CordovaExec.idle();   // the balance's answer may come after the form
        assertEquals("20,000", form.txtBalances.getText().toString());

        // another bank picked from the bank list, searched by its code; the form keeps the account, its note typed again
        form.layTransInstitution.performClick();
        FragmentSelectTransBankBinding banks = SdkSession.page(inter, SelectTransBankFragment.class);
        // Searching by the code "822" narrows the bank list to one row, which the loop below waits
        // for.
        banks.etSearch.setText("822");
        for (int i = 0; i < 1500 && banks.rvList.getAdapter().getItemCount() != 1; i++) { CordovaExec.idle(); Thread.sleep(10); }
        // The row is bound off-screen by `row`, so it can be read without laying out the list.
        ItemBankInfoBinding bank = row(banks.rvList, 0);
        assertEquals(List.of("822", "中國信託商業銀行"), List.of(bank.txtBankCode.getText().toString(), bank.txtBankName.getText().toString()));
        bank.layContent.performClick();
        form = SdkSession.page(inter, InterTransFormFragment.class);
        for (int i = 0; i < 1500 && !form.txtTransInstitution.getText().toString().startsWith("822"); i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals(List.of("822 中國信託商業銀行", "123456789012"), List.of(form.txtTransInstitution.getText().toString(), form.etTranBankAccount.getText().toString()));
        // The idle below lets the form take in the typed note before Next is pressed.
        form.etMemo.setText("五月房租");
        CordovaExec.idle();
        form.btnNext.performClick();
        FragmentConfirmTransBinding confirm = SdkSession.page(inter, ConfirmTransFragment.class);
        // The first token request belongs to the bank transfer; the friend transfer's token
        // request is index 1.
        JSONObject token = backend.received.get("/app/Payment/GetTransferToken").get(0);
        assertEquals(1500, token.getInt("TransferAmt"));
        assertEquals("822", token.getString("TransferInBank"));
        // For a bank transfer, the receiving account travels in `FriendBelveRenAccount`.
        assertEquals("123456789012", token.getString("FriendBelveRenAccount"));

        confirm.btnConfirm.performClick();
        // A started-for-result screen after Confirm is the security check; answering it with
        // `RESULT_OK` and no data lets the transfer be sent.
        ShadowActivity.IntentForResult verify = SdkSession.await(Shadows.shadowOf(inter)::getNextStartedActivityForResult);   // the security check passes
        Shadows.shadowOf(inter).receiveResult(verify.intent, Activity.RESULT_OK, null);
        FragmentInterTransResultBinding result = SdkSession.page(inter, InterTransResultFragment.class);
        JSONObject sent = backend.received.get("/app/Payment/SentTransferMsg").get(0);
        assertEquals("TT-822-1500", sent.getString("TradeToken"));
        // The member id sent is the logged-in session's `SdkSession.MID`.
        assertEquals(SdkSession.MID, sent.getLong("MID"));
        assertEquals(1500, sent.getInt("TransferAmount"));
        assertEquals("五月房租", sent.getString("Remark"));

        // Closing the result page finishes the transfer screen; the idle lets that finish happen
        // before `pass` checks it.
        result.btnConfirm.performClick();
        CordovaExec.idle();
        // Results go back in the reverse of the start order: `InterTransActivity` to
        // `NextStepPageActivity`, then to `LaunchSdkActivity`, then to the app's activity.
        pass(inter, nextStepPage);
        pass(nextStepPage, launchSdk);
        pass(launchSdk, app.activity);
        // Only after the last hand-back does the plug-in's pending call get its result.
        JSONObject done = new JSONObject(CordovaExec.await(results, 1).getMessage());
        assertEquals("goToTransfer", done.getString("action"));
        assertEquals(true, done.getBoolean("isSuccess"));
        assertEquals(13000, done.getJSONObject("message").getInt("sdkStatusCode"));

        // to a friend, from the transfer entrance (2): its QR page's transfer button, the form's friend field, the friend list
        // the member's friends: two, one deleted, which the list leaves out, less those deleted and with those added since
        // (M:EditFriends EditType 2 and 1, M:AddFriends)
        JSONObject found = friend(2006, "8880002006", "吳美芳", "", true), added = friend(2005, "8880002005", "黃小華", "", true);
        // Builds the friend list from what the backend has received so far. 2002 is left out once
        // an `EditFriends` with EditType 2 for it arrives, 2006 is added after EditType 1 for it,
        // and 2005 is appended once any `AddFriends` arrives. 2004 is always sent as a deleted
        // friend.
        backend.handlers.put("/app/MemberInfo/GetAllFriendList", r -> {
            Set<String> edits = new HashSet<>();
            // Each edit is keyed as "EditType:FriendMID", e.g. "2:2002" for deleting 2002.
            for (JSONObject e : backend.received.getOrDefault("/app/MemberInfo/EditFriends", List.of())) edits.add(e.optInt("EditType") + ":" + e.optLong("FriendMID"));
            JSONArray list = new JSONArray();
            if (!edits.contains("2:2002")) list.put(friend(2002, "8880002002", "陳美玲", "美玲", true));
            list.put(friend(2003, "8880002003", "林志明", "", true)).put(friend(2004, "8880002004", "張大同", "阿同", null));
            if (edits.contains("1:2006")) list.put(found);
            // `put` adds to `list` and returns it, so both branches send the same list, with or
            // without 黃小華.
            return json("FriendList", backend.received.containsKey("/app/MemberInfo/AddFriends") ? list.put(added) : list);
        });
        // a member looked up by account (M:SearchMemberByInput, SearchType 1): 吳美芳, not a friend yet
        backend.handlers.put("/app/MemberInfo/SearchMemberByInput", r -> json("FriendList", new JSONArray(
            strings(r.optJSONArray("Keywords")).contains("8880002006") ? List.of(friend(2006, "8880002006", "吳美芳", "", false)) : List.of())));
        // the members among the phone numbers sent (M:SearchMemberByAllCellPhone): 林志明, a friend, and 黃小華, not yet
        backend.handlers.put("/app/MemberInfo/SearchMemberByAllCellPhone", r -> {
            // Only the listed members whose `CellPhone` was among the numbers sent are answered.
            // `friend` gives 2003 the number "0920030000" and 2005 "0920050000".
            JSONArray members = new JSONArray();
            for (JSONObject m : List.of(friend(2003, "8880002003", "林志明", "", true), friend(2005, "8880002005", "黃小華", "", false)))
                if (strings(r.optJSONArray("ArrayCellPhone")).contains(m.optString("CellPhone"))) members.put(m);
            return json("FriendList", members);
        });
        // Adding a friend always answers with 黃小華 (2005), the member the contacts step adds.
        backend.handlers.put("/app/MemberInfo/AddFriends", r -> added);
        backend.handlers.put("/app/Payment/GetFISCQRCode", r -> json("FISCQRCode", "TWQRP://P2P/158/02/V1?D5=388&D6=" + r.optString("TransfereeAccount"), "ExpireTime", "20261215235959"));

        // Entrance 2 leads to the transfer QR page, from which the form is opened.
        app.exec(S, "entrance", "[2]");
        launchSdk = SdkSession.startedForResult(app.activity, LaunchSdkActivity.class);
        nextStepPage = SdkSession.startedForResult(launchSdk, NextStepPageActivity.class);
        inter = SdkSession.startedForResult(nextStepPage, InterTransActivity.class);
        FragmentInterTransQrCodeBinding qr = SdkSession.page(inter, InterTransQRCodeFragment.class);
        qr.btnTrans.performClick();
        form = SdkSession.page(inter, InterTransFormFragment.class);
        // On this path the form's bank field is already filled with code 388.
        assertEquals("388 全盈支付 (Plus Pay)", form.txtTransInstitution.getText().toString());
        form.layTransFriend.performClick();

        // the friend list shows the member's two friends (nickname, else the masked name); the second picked
        FragmentSelectTransFriendBinding friends = SdkSession.page(inter, SelectTransFriendFragment.class);
        // Of the three friends sent, 2004 is marked deleted, so two rows are expected.
        for (int i = 0; i < 1500 && friends.rvFriendList.getAdapter().getItemCount() < 2; i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals(2, friends.rvFriendList.getAdapter().getItemCount());
        // 陳美玲 has the nickname "美玲", which is shown. 林志明 has none, so his name is shown with the
        // middle character masked: "林●明".
        assertEquals(List.of("美玲", "林●明"), List.of(friendRow(friends.rvFriendList, 0).txtAccountName.getText().toString(), friendRow(friends.rvFriendList, 1).txtAccountName.getText().toString()));

        // a long press on a friend asks to delete it: confirmed, the friend goes (M:EditFriends, EditType 2)
        friendRow(friends.rvFriendList, 0).layContent.performLongClick();
        // Clicks the dialog that asks to delete a friend.
        SdkSession.clickDialog(inter.getString(R.string.pp_sdk_asking_delete_friend));
        for (int i = 0; i < 1500 && friends.rvFriendList.getAdapter().getItemCount() != 1; i++) { CordovaExec.idle(); Thread.sleep(10); }
        JSONObject removed = backend.received.get("/app/MemberInfo/EditFriends").get(0);
        // The delete is for row 0's member, 2002.
        assertEquals(List.of(2, 2002), List.of(removed.getInt("EditType"), removed.getInt("FriendMID")));
        assertEquals("林●明", friendRow(friends.rvFriendList, 0).txtAccountName.getText().toString());

        // an account typed in the search: the member found, added
        friends.etSearch.setText("8880002006");
        // Two waits: first for the stranger panel to show the found member, then for the friend
        // list to empty, since no friend matches "8880002006".
        for (int i = 0; i < 1500 && friends.layStranger.getRoot().getVisibility() != View.VISIBLE; i++) { CordovaExec.idle(); Thread.sleep(10); }
        for (int i = 0; i < 1500 && friends.rvFriendList.getAdapter().getItemCount() != 0; i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals(0, friends.rvFriendList.getAdapter().getItemCount());   // the friend list keeps only friends matching the search
        // The found member's name is masked like a friend's, and the add button shows because
        // `IsFriend` is false.
        assertEquals(List.of("吳●芳", View.VISIBLE), List.of(friends.layStranger.txtAccountName.getText().toString(), friends.layStranger.btnAddFriend.getVisibility()));
        friends.layStranger.btnAddFriend.performClick();
        // The add goes out as a second `EditFriends`; the first was the delete.
        for (int i = 0; i < 1500 && backend.received.get("/app/MemberInfo/EditFriends").size() < 2; i++) { CordovaExec.idle(); Thread.sleep(10); }
        JSONObject edit = backend.received.get("/app/MemberInfo/EditFriends").get(1);
        assertEquals(List.of(1, 2006), List.of(edit.getInt("EditType"), edit.getInt("FriendMID")));   // 1: add
        // the member's row tapped: the form for that member, then the friend list again
        friends.layStranger.getRoot().performClick();
        form = SdkSession.page(inter, InterTransFormFragment.class);
        for (int i = 0; i < 1500 && !"吳●芳".equals(form.txtTranFriendAccount.getText().toString()); i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals("吳●芳", form.txtTranFriendAccount.getText().toString());
        form.layTransFriend.performClick();
        friends = SdkSession.page(inter, SelectTransFriendFragment.class);
        // Clearing the search shows the full friend list again before the contacts step.
        friends.etSearch.setText("");

        // the phone's contacts (READ_CONTACTS granted): the members among them, the one not yet a friend added
        Shadows.shadowOf(inter.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the `Contacts` stub under the contacts authority, so the SDK's contacts
        // queries get its three rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        friends.txtContact.performClick();
        FragmentAddTransFromContactsBinding contacts = SdkSession.page(inter, AddTransFromContactsFragment.class);
        for (int i = 0; i < 1500 && contacts.rvContacts.getAdapter().getItemCount() < 2; i++) { CordovaExec.idle(); Thread.sleep(10); }
        // The numbers sent are the contacts' numbers with separators removed: "0920-030-000"
        // becomes "0920030000" and "(02)2345-6789" becomes "0223456789". A set is compared, so
        // order does not matter.
        assertEquals(Set.of("0920030000", "0920050000", "0223456789"), strings(backend.received.get("/app/MemberInfo/SearchMemberByAllCellPhone").get(0).getJSONArray("ArrayCellPhone")));
        // Only two of the three numbers match members; 王阿姨's matches none, so only rows 0 and 1
        // exist.
        ItemSelectTransFriendBinding known = friendRow(contacts.rvContacts, 0), stranger = friendRow(contacts.rvContacts, 1);
        // 林志明 is already a friend, so his add button is gone; 黃小華 is not, so hers shows.
        assertEquals(List.of("林●明", View.GONE, "黃●華", View.VISIBLE), List.of(known.txtAccountName.getText().toString(), known.btnAddFriend.getVisibility(),
            stranger.txtAccountName.getText().toString(), stranger.btnAddFriend.getVisibility()));
        stranger.btnAddFriend.performClick();
        for (int i = 0; i < 1500 && !backend.received.containsKey("/app/MemberInfo/AddFriends"); i++) { CordovaExec.idle(); Thread.sleep(10); }
        JSONObject add = backend.received.get("/app/MemberInfo/AddFriends").get(0);
        assertEquals(List.of(2005, 0), List.of(add.getInt("FriendMID"), add.getInt("AddWay")));   // added by phone (ApiFriendAddWay.Cellphone)
        CordovaExec.idle();
        // Going back returns from the contacts page to the friend list.
        inter.getOnBackPressedDispatcher().onBackPressed();

        // back on the friend list as the server has it now (林志明 and the two new friends); the one from the contacts is picked
        friends = SdkSession.page(inter, SelectTransFriendFragment.class);
        // After the delete and the two adds, the server's list is 2003, 2006 and 2005; 2004 stays
        // out as deleted.
        for (int i = 0; i < 1500 && friends.rvFriendList.getAdapter().getItemCount() < 3; i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals(List.of("林●明", "吳●芳", "黃●華"), List.of(friendRow(friends.rvFriendList, 0).txtAccountName.getText().toString(),
            friendRow(friends.rvFriendList, 1).txtAccountName.getText().toString(), friendRow(friends.rvFriendList, 2).txtAccountName.getText().toString()));
        // Row 2 is 黃●華, the member added from the contacts.
        friendRow(friends.rvFriendList, 2).layContent.performClick();

        // back on the form with the friend; an amount and a note typed, sent
        form = SdkSession.page(inter, InterTransFormFragment.class);
        for (int i = 0; i < 1500 && !"黃●華".equals(form.txtTranFriendAccount.getText().toString()); i++) { CordovaExec.idle(); Thread.sleep(10); }
        assertEquals("黃●華", form.txtTranFriendAccount.getText().toString());
        form.etAmount.setText("800");
        form.etMemo.setText("晚餐");
        CordovaExec.idle();
        form.btnNext.performClick();
        FragmentConfirmTransBinding target = SdkSession.page(inter, ConfirmTransFragment.class);
        // The second token request is the friend transfer's: the account is the friend's, the bank
        // code is empty, and the amount is compared as text via `toString`.
        token = backend.received.get("/app/Payment/GetTransferToken").get(1);
        assertEquals(List.of("8880002005", "", "800"), List.of(token.getString("FriendBelveRenAccount"), token.getString("TransferInBank"), token.get("TransferAmt").toString()));
        assertEquals("黃●華", target.txtTargetName.getText().toString());
        target.btnConfirm.performClick();
        verify = SdkSession.await(Shadows.shadowOf(inter)::getNextStartedActivityForResult);   // the security check passes
        Shadows.shadowOf(inter).receiveResult(verify.intent, Activity.RESULT_OK, null);
        SdkSession.page(inter, InterTransResultFragment.class);
        sent = backend.received.get("/app/Payment/SentTransferMsg").get(1);
        // The empty bank code leaves two dashes in the token the handler built.
        assertEquals("TT--800", sent.getString("TradeToken"));
        assertEquals(2005, sent.getLong("FriendMID"));
        assertEquals("8880002005", sent.getString("FriendBelveRenAccount"));
        assertEquals(800, sent.getInt("TransferAmount"));
        assertEquals("晚餐", sent.getString("Remark"));
    }

    /** A member as the friend calls give one: a friend (true), not one (false), or a deleted friend (null). */
    private static JSONObject friend(long mid, String account, String name, String nickName, Boolean friend) {
        return json("FriendMID", mid, "FriendBelveRenAccount", account, "FriendProPic", "", "FriendCName", name, "FriendNickName", nickName,
            "FriendStatus", 1, "CellPhone", "09" + mid + "0000", "IsFriend", friend != Boolean.FALSE, "IsDelFriend", friend == null ? 1 : 0);
    }

    /** A friend or contact list's row at a position, as its adapter binds it. */
    private static ItemSelectTransFriendBinding friendRow(RecyclerView list, int at) {
        // Narrows `row`'s generic binding to the friend-row binding both friend lists use.
        return row(list, at);
    }

    /** A list's row at a position, as its adapter binds it. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, int at) {
        // The unchecked cast lets `createViewHolder` and `bindViewHolder` accept the adapter's
        // holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A fresh holder of the position's view type is created and bound, so the row can be read
        // even when the `RecyclerView` has not laid it out; `getBinding` then gives the item
        // view's data binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(at));
        adapter.bindViewHolder(holder, at);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /**
     * Collects the array's values as strings into a set, so duplicates merge and order is lost;
     * assertions compare contents only.
     */
    private static Set<String> strings(JSONArray array) {
        Set<String> all = new HashSet<>();
        for (int i = 0; i < array.length(); i++) all.add(array.optString(i));
        return all;
    }

    /** The phone's contacts (what its contacts provider gives): three numbers, as people type them. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as loaded so queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // `MatrixCursor` takes the caller's projection as its columns, and `addRow` needs
            // exactly as many values as columns, so each three-value row fits only a three-column
            // projection.
            MatrixCursor rows = new MatrixCursor(projection);   // CONTACT_ID, DISPLAY_NAME, NUMBER
            // The three numbers are typed in different formats: dashes, spaces, and an area code
            // in brackets.
            for (String[] p : new String[][] {{"1", "林志明", "0920-030-000"}, {"2", "黃小華", "0920 050 000"}, {"3", "王阿姨", "(02)2345-6789"}}) rows.addRow(p);
            return rows;
        }
        /**
         * The provider is only queried; the write methods change nothing and report no type.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
