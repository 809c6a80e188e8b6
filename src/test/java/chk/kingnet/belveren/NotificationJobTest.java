/*
 * Exercises the notification center and the handling of pushed links. Backend handlers serve two
 * messages held in memory, filtered by a MsgID range, plus a detail lookup by id. The test opens
 * entrance 12, checks the rows and read markers and taps the unread message. It then calls
 * notificationActionHandle three times: with a valid id, without the id, and for a residence-card
 * update whose auth-info request fails. row binds fresh view holders to read a row, and
 * shownDetail polls the detail fragment until its three fields are filled.
 */
package chk.kingnet.belveren;

import static chk.kingnet.app.standin.WalletBackend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.CordovaExec;
import chk.kingnet.app.standin.SdkSession;

import java.util.List;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.notification.detail.NotificationDetailFragment;
import tw.com.belveren.core.notification.list.NotificationListActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/** Notifications: entrance 12 lists the member's messages by type, a tap marks one read and opens its detail; notificationActionHandle opens a pushed message's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest extends JobTestBase {
    /**
     * Checks the list, marking a message read, pushed details and two error paths.
     */
    @Test
    public void messagesListedReadAndOpened() throws Exception {
        // the notification center's switch (9) is working
        backend.handlers.put("/app/MemberInfo/GetMaintainStatus", r -> json("ItemList", new JSONArray()
            .put(json("ItemID", "9", "ItemName", "notification", "Status", 1, "Description", ""))));
        // The maintenance status above is in place before the login.
        SdkSession.login(app, backend, "0912345678");
        // Type 1 and type 2 each have a name, which the rows show instead of the number.
        backend.handlers.put("/app/MemberInfo/GetNotifyMessageTypeList", r -> json("MsgTypeList", new JSONArray()
            .put(json("MsgType", 1, "MsgTypeName", "系統公告", "MsgTypeImg", "")).put(json("MsgType", 2, "MsgTypeName", "優惠活動", "MsgTypeImg", ""))));
        // Newest first: 102 is an unread type-2 message and 101 a read type-1 message.
        JSONArray messages = new JSONArray()
            .put(json("MsgID", 102, "IsRead", 0, "MsgType", 2, "Subject", "週末加碼回饋", "CreateDate", "2026/12/14 10:00", "Action", 2, "ActionData", ""))
            .put(json("MsgID", 101, "IsRead", 1, "MsgType", 1, "Subject", "系統維護通知", "CreateDate", "2026/12/13 09:30", "Action", 2, "ActionData", ""));
        // newer messages than MsgID (Type 1), or older ones (Type 2)
        backend.handlers.put("/app/MemberInfo/GetRangeNotifyMessageList", r -> {
            JSONArray list = new JSONArray();
            for (int k = 0; k < messages.length(); k++) {
                long id = messages.optJSONObject(k).optLong("MsgID");
                // With MsgID 0, a Type 1 request returns both messages (102 and 101 exceed 0)
                // while a Type 2 request returns none; Count is ignored.
                if (r.optInt("Type") == 1 ? id > r.optLong("MsgID") : id < r.optLong("MsgID")) list.put(messages.optJSONObject(k));
            }
            return json("MessageList", list);
        });
        backend.handlers.put("/app/MemberInfo/GetNotifyMessageDetail", r -> {
            for (int k = 0; k < messages.length(); k++) {
                JSONObject m = messages.optJSONObject(k);
                // The detail echoes the listed fields and adds content that carries the id.
                if (m.optLong("MsgID") == r.optLong("MsgID")) return json("MsgType", m.optInt("MsgType"), "CreateDate", m.optString("CreateDate"),
                    "Subject", m.optString("Subject"), "Action", 2, "ActionData", "", "InAppPath", "", "WebViewUrl", "", "Img", "", "Content", "<p>詳細內容 " + m.optLong("MsgID") + "</p>");
            }
            // An id not in the list gets RtnCode 10100301.
            return json("RtnCode", 10100301, "RtnMsg", "查無訊息");
        });

        // Entrance 12 opens the notification center.
        app.exec(S, "entrance", "[12]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        NotificationListActivity center = SdkSession.start(NotificationListActivity.class);
        // Polls until the list exists and holds both messages.
        RecyclerView list = SdkSession.await(() -> {
            RecyclerView l = center.findViewById(R.id.ultimate_recycler_view);
            return l != null && l.getAdapter().getItemCount() == 2 ? l : null;
        });
        // The first range request starts from MsgID 0 and asks for 20 messages.
        assertEquals(0, backend.received.get("/app/MemberInfo/GetRangeNotifyMessageList").get(0).getLong("MsgID"));
        assertEquals(20, backend.received.get("/app/MemberInfo/GetRangeNotifyMessageList").get(0).getInt("Count"));
        // Rows are bound fresh through row, so reading them does not depend on scrolling or
        // layout.
        View first = row(list, 0), second = row(list, 1);
        // The row text is type name, subject and time joined with "|"; the type name comes from
        // the type list through MsgType.
        assertEquals("優惠活動|週末加碼回饋|2026/12/14 10:00", texts(first));
        assertEquals("系統公告|系統維護通知|2026/12/13 09:30", texts(second));
        // IsRead 0 shows the marker; a read message hides it with INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imgIsRead).getVisibility());   // unread
        assertEquals(View.INVISIBLE, second.findViewById(R.id.imgIsRead).getVisibility());

        // a tap marks the message read on the server and opens its detail
        first.performClick();   // the row (lyMessage) takes the tap
        // The tap opens the detail activity, which is started here.
        FragmentActivity detail = SdkSession.start(tw.com.belveren.core.notification.detail.NotificationDetailActivity.class);
        // Polls until a SetReadMessage request has arrived.
        JSONObject read = SdkSession.await(() -> backend.received.containsKey("/app/MemberInfo/SetReadMessage") ? backend.received.get("/app/MemberInfo/SetReadMessage").get(0) : null);
        // A single message is marked read: ReadAll is false and Params holds only MsgID 102.
        assertFalse(read.getBoolean("ReadAll"));
        assertEquals(102, read.getJSONArray("Params").getJSONObject(0).getLong("MsgID"));
        assertEquals("優惠活動|週末加碼回饋|2026/12/14 10:00", shownDetail(detail));
        assertEquals(102, backend.received.get("/app/MemberInfo/GetNotifyMessageDetail").get(0).getLong("MsgID"));
        // Binding a fresh row shows the marker hidden once the list's data counts 102 as read.
        SdkSession.await(() -> row(list, 0).findViewById(R.id.imgIsRead).getVisibility() == View.INVISIBLE ? "" : null);   // now read

        // a pushed message: notificationActionHandle with the notification link and the message id opens its detail
        List<PluginResult> pushed = app.exec(S, "notificationActionHandle", "[\"BesaNotificationLink.Index\", \"101\"]");
        // The plug-in reports success for the push at once.
        assertTrue(new JSONObject(CordovaExec.await(pushed, 1).getMessage()).getBoolean("isSuccess"));
        // The SDK opens its pages in the same order as for the entrance.
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        FragmentActivity pushedDetail = SdkSession.start(tw.com.belveren.core.notification.detail.NotificationDetailActivity.class);
        assertEquals("系統公告|系統維護通知|2026/12/13 09:30", shownDetail(pushedDetail));
        // Opening a pushed message also marks it read, so the latest SetReadMessage names 101.
        List<JSONObject> reads = backend.received.get("/app/MemberInfo/SetReadMessage");
        assertEquals(101, reads.get(reads.size() - 1).getJSONArray("Params").getJSONObject(0).getLong("MsgID"));

        // without the message's parameter the plug-in answers with its error
        JSONObject missing = new JSONObject(CordovaExec.await(app.exec(S, "notificationActionHandle", "[\"BesaNotificationLink.Index\"]"), 1).getMessage());
        assertEquals("notificationActionHandle", missing.getString("action"));
        assertFalse(missing.getBoolean("isSuccess"));
        // The arguments hold one element, so reading the id at index 1 fails and that error text
        // comes back as the message.
        assertEquals("Index 1 out of range [0..1)", missing.getString("message"));

        // a pushed message asking to update the residence card, while the member's auth info cannot be read: its error is shown
        backend.handlers.put("/app/MemberInfo/GetNotifyMessageDetail", r -> json("MsgType", 1, "CreateDate", "2026/12/15 08:00", "Subject", "居留證即將到期",
            "Action", 2, "ActionData", "", "InAppPath", "updateUniformId", "WebViewUrl", "", "Img", "", "Content", "<p>請更新居留證</p>"));
        // Auth info fails with RtnCode 10100099 and its message.
        backend.handlers.put("/app/MemberInfo/GetMemberAuthInfo", r -> json("RtnCode", 10100099, "RtnMsg", "系統忙碌"));
        // Id 103 is not in the list, but the replaced detail handler answers any id.
        app.exec(S, "notificationActionHandle", "[\"BesaNotificationLink.Index\", \"103\"]");
        SdkSession.start(LaunchSdkActivity.class);
        SdkSession.start(NextStepPageActivity.class);
        FragmentActivity residence = SdkSession.start(tw.com.belveren.core.notification.detail.NotificationDetailActivity.class);
        // Waits for the detail's action button to become visible, then taps it.
        SdkSession.<View>await(() -> {
            NotificationDetailFragment f = SdkSession.fragment(residence, NotificationDetailFragment.class);
            View update = f == null ? null : f.requireView().findViewById(R.id.btnAction);
            return update != null && update.getVisibility() == View.VISIBLE ? update : null;
        }).performClick();
        // The alert shows the failed request's message followed by its code in parentheses.
        SdkSession.alert("系統忙碌(10100099)");
    }

    /** The detail page's type, title and time, once its message is shown. */
    private static String shownDetail(FragmentActivity detail) throws Exception {
        // Polls until the detail fragment exists and its type, title and time are all filled.
        return SdkSession.await(() -> {
            NotificationDetailFragment f = SdkSession.fragment(detail, NotificationDetailFragment.class);
            if (f == null) return null;
            String s = ((TextView) f.requireView().findViewById(R.id.tvType)).getText() + "|" + ((TextView) f.requireView().findViewById(R.id.tvTitle)).getText()
                + "|" + ((TextView) f.requireView().findViewById(R.id.tvCreateTime)).getText();
            // An empty field leaves "||", a leading "|" or a trailing "|", and null keeps the poll
            // going.
            return s.contains("||") || s.startsWith("|") || s.endsWith("|") ? null : s;
        });
    }

    /** A list row, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The cast lets a plain ViewHolder be passed to createViewHolder and bindViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is created with the list as its parent but is never attached to it.
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Joins a row's type name, subject and time with "|", the same format shownDetail uses.
     */
    private static String texts(View row) {
        return ((TextView) row.findViewById(R.id.tvTypeName)).getText() + "|" + ((TextView) row.findViewById(R.id.tvSubject)).getText()
            + "|" + ((TextView) row.findViewById(R.id.tvCreateTime)).getText();
    }
}
