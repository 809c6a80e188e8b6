/*
 * Walks the screens reachable within a few touches of the plug-in's start and collects every
 * layout fault instead of stopping at the first. The test method drives the flow through
 * SdkSession helpers and a stubbed backend, and calls check on each screen it reaches. check draws
 * the window to a PNG, prints the view tree and appends to the shared faults list. openFrom taps a
 * home control, then finds out whether an activity start or a new dialog followed, and checks and
 * closes whichever it was. One assertion at the end reports all collected faults together.
 */
package chk.kingnet.belveren;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chk.kingnet.app.standin.SdkSession;
import chk.kingnet.app.standin.WalletBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tw.com.belveren.core.R;
import tw.com.belveren.core.internal.LaunchSdkActivity;
import tw.com.belveren.core.main.home.BelveRenHomeActivity;
import tw.com.belveren.core.register.fragment.LoginPageFragment;
import tw.com.belveren.core.register.view.LoginRegisterActivity;
import tw.com.belveren.core.register.view.NextStepPageActivity;

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp, drawn with native graphics: from the
 * plug-in's entrance by touch through the notice, the introduction, the login and SMS pages to the home, and from the
 * home each shortcut and item. Each screen is printed (each view's place and size) and drawn to target/screens; the
 * test fails on a control that is 0 px, off the screen or that a touch at its centre does not reach.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends JobTestBase {
    /**
     * Fault lines gathered across all screens of one run. check and openFrom append to it, and
     * only the final assertion reads it, so one bad control does not hide the others. JUnit builds
     * a new instance for each test method, so the list starts empty.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachControlNearTheStartIsOnTheScreenAndTakesATouch() throws Exception {
        SdkSession.everySwitchWorking(backend);   // so that each home item opens its screen
        SdkSession.handlers(backend, "03");
        SdkSession.walletLimits(backend, 20000);
        // The QR reply echoes the requested bank and account into its code text, so the code
        // screen shows a value built from its own request.
        backend.handlers.put("/app/Payment/GetFISCQRCode", r -> WalletBackend.json("FISCQRCode", "TWQRP://P2P/158/02/V1?D5=" + r.optString("TransfereeBank")
            + "&D6=" + r.optString("TransfereeAccount"), "ExpireTime", "20261231235959"));
        backend.handlers.put("/app/Payment/GetTransactionTypeList", r -> WalletBackend.json("TransactionTypeList",
            new JSONArray().put(WalletBackend.json("TransactionType", 0, "TransactionTypeName", "全部"))));
        // One record in the history, so the record screen has a row to lay out and check.
        backend.handlers.put("/app/Payment/GetTransactionRecordList", r -> WalletBackend.json("TotalCount", 1, "TransactionRecordList", new JSONArray()
            .put(WalletBackend.json("PlusTradeNo", "T001", "TransactionType", 1, "TransactionTypeName", "付款", "TransactionDate", "2026/12/14 10:20:30",
                "TransactionName", "全家便利商店", "TransactionAmount", 120))));
        // The device reports a secure lock screen. This is set before the entrance call so that
        // the first screen already sees it.
        Shadows.shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        // Entrance 0 shows the notice as a dialog. await polls until ShadowDialog has one.
        app.exec(S, "entrance", "[0]");
        Dialog notice = SdkSession.await(ShadowDialog::getLatestDialog);
        check("notice", notice.getWindow().getDecorView());
        // The notice is checked and tapped through its own decor view, because the dialog's views
        // are not in any activity's window.
        tap(notice.getWindow().getDecorView(), notice.findViewById(R.id.btn_right));
        SdkSession.start(LaunchSdkActivity.class);
        LoginRegisterActivity login = SdkSession.start(LoginRegisterActivity.class);
        // The introduction counts as shown once its confirm button can be found in the login
        // activity.
        View introduction = SdkSession.await(() -> login.findViewById(R.id.button_determine));
        check("introduction", login);
        tap(login, introduction);
        // The login page fragment appears only after the introduction's button is tapped. The
        // phone number is typed before the check, so the page is drawn with input in it.
        LoginPageFragment phone = SdkSession.await(() -> SdkSession.fragment(login, LoginPageFragment.class));
        SdkSession.typeInto(phone, "0912345678");
        check("login", login);
        // confirmPhoneAndCode passes the phone and SMS steps against the backend and returns the
        // intent for the next-step page, which is built directly from that intent.
        Intent next = SdkSession.confirmPhoneAndCode(login, backend);
        Activity step = Robolectric.buildActivity(NextStepPageActivity.class, next).setup().get();
        check("next-step", step);
        BelveRenHomeActivity home = SdkSession.start(BelveRenHomeActivity.class);
        RecyclerView items = home.findViewById(R.id.recycler_view_home_items);
        // Waits until the home list's adapter has rows. The lambda returns null while the list is
        // empty, so await keeps polling.
        SdkSession.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0 ? items : null);
        check("home", home);
        // the member has let the app use the camera, for the scanners
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The four shortcut buttons. Each one's resource entry name labels its fault lines and
        // picture files.
        for (int id : new int[] {R.id.btn_scanner, R.id.btn_payment_code, R.id.btn_transfer, R.id.btn_receive}) {
            openFrom(home, home.findViewById(id), home.getResources().getResourceEntryName(id));
        }
        // Each row is scrolled to and settled first, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            SdkSession.settle();
            openFrom(home, items.findViewHolderForAdapterPosition(i).itemView, "item" + i);
        }
        // The failure message has one fault per line. An empty list passes.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Touches the control on the home, then checks the screen or dialog it opens and closes it again. */
    private void openFrom(Activity home, View control, String name) throws Exception {
        // The latest dialog before the tap, so a dialog left from an earlier screen is not taken
        // as opened by this control.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(home, control);
        Intent started = null;
        // Polls up to 200 rounds of about 10 ms plus settling. It stops as soon as an activity
        // start is queued or the home shows a new dialog of its own.
        for (int i = 0; i < 200 && started == null && !opened(home, before); i++) {
            started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            SdkSession.settle();
            Thread.sleep(10);
        }
        // A queued start wins over a dialog. A start with no component falls through to the dialog
        // test, or else counts as opening nothing.
        if (started != null && started.getComponent() != null) {
            // Robolectric records a start but does not launch it, so the named class is loaded and
            // built with that same intent.
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            var opened = Robolectric.buildActivity(type, started).setup();
            SdkSession.settle();
            check(name + "-" + type.getSimpleName(), opened.get());
            // The activity is taken down through pause, stop and destroy so it does not linger
            // while the next control is tried.
            opened.pause().stop().destroy();
        } else if (opened(home, before)) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            check(name + "-dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
        } else {
            faults.add(name + ": a touch on it opens nothing");
        }
        // Empties the start queue, so a start this control left behind is not taken for the next
        // control's.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { /* drop the rest */ }
        SdkSession.settle();
    }

    /** Whether the activity showed a dialog of its own since that one (the web page's error dialog is the app's). */
    private static boolean opened(Activity activity, Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // The same dialog as before, or no dialog at all, means nothing new opened.
        if (latest == before || latest == null) return false;
        // ContextWrapper layers are unwrapped down to the first Activity, so a dialog whose
        // context wraps the activity still matches it.
        Context c = latest.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c == activity;
    }

    /** A finger on the control's centre, through the window's root as the screen delivers it. */
    private void tap(Activity activity, View control) {
        tap(activity.getWindow().getDecorView(), control);
    }

    /**
     * Takes the window root rather than an activity, so dialogs can be tapped too. Down and up go
     * to the same point, as a real finger's would.
     */
    private void tap(View window, View control) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // a control takes one click in 500 ms
        // The control is scrolled into view first, so its centre is measured where the finger
        // would land.
        intoView(control);
        int[] at = centre(control);
        // Both events share the down time t as one gesture, and the up follows 50 ms later.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Settles so that the click's handlers and any posted work run before the caller looks for
        // results.
        SdkSession.settle();
    }

    private void check(String screen, Activity activity) throws Exception {
        check(screen, activity.getWindow().getDecorView());
    }

    /** Prints and draws the window, and notes each control that is 0 px, off the screen or covered. */
    private void check(String screen, View window) throws Exception {
        // Settles first so that pending layouts and posts are done before drawing and measuring.
        SdkSession.settle();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Math.max(1, ...) is needed because createBitmap rejects a width or height of 0, which a
        // window that is not laid out would give.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        // A white fill under the drawing, so a window with a transparent background still shows on
        // a plain picture.
        picture.eraseColor(Color.WHITE);
        window.draw(new Canvas(picture));
        // Each screen name gets its own file, so a name used twice overwrites the earlier picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + screen);
        print(window, "  ");
        List<View> controls = new ArrayList<>();
        collect(window, controls);
        // The screen is the window's own bounds. Centres are taken in window coordinates too, so
        // the two compare directly.
        Rect screenRect = new Rect(0, 0, window.getWidth(), window.getHeight());
        for (View c : controls) {
            // A control with no visible part is skipped only inside a RecyclerView. Anywhere else
            // it goes on to the checks and can be reported.
            if (!c.getGlobalVisibleRect(new Rect()) && inList(c)) continue;   // a pager's other pages, a list's rows out of sight
            String fault = null;
            if (c.getWidth() == 0 || c.getHeight() == 0) {
                fault = "is 0 px";
            } else {
                // Because the control is scrolled first, a control below the fold of a scroll view
                // is reported only if scrolling cannot bring it on screen.
                intoView(c);
                int[] at = centre(c);
                // For example, a control at x 1000 that is 200 px wide has its centre at 1100. On
                // a window 1080 px wide, that is reported as off the screen.
                if (!screenRect.contains(at[0], at[1])) fault = "is off the screen at " + at[0] + "," + at[1];
                else {
                    View hit = hit(window, at[0], at[1]);
                    // The hit is no fault when it is the control itself, inside it, or one of its
                    // ancestors, so a clickable row and its clickable child do not flag each
                    // other. A null hit, meaning nothing clickable is there, passes.
                    if (hit != null && !within(hit, c) && !within(c, hit)) fault = "is covered by " + hit.getClass().getSimpleName() + " " + name(hit);
                }
            }
            if (fault != null) faults.add(screen + ": " + c.getClass().getSimpleName() + " " + name(c) + " " + fault);
        }
    }

    /**
     * Gathers views that are visible, enabled and take a touch. A hidden view's whole subtree is
     * skipped. The root, a ViewGroup with no parent, is never listed.
     */
    private static void collect(View v, List<View> controls) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.isEnabled() && takesTouch(v) && !(v instanceof ViewGroup && v.getParent() == null)) controls.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), controls);
        }
    }

    /** The view that takes a touch at that point: the last drawn clickable one under it, as a ViewGroup dispatches. */
    private static View hit(View v, int x, int y) {
        // Invisible and gone views receive no touch and hide their children from it.
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // The left and top edges are inside the bounds, the right and bottom outside. A point on a
        // right edge therefore falls to whatever lies beyond it.
        if (x < p[0] || y < p[1] || x >= p[0] + v.getWidth() || y >= p[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Children are tried from last to first, because the last one drawn is on top. The
            // first child that claims the point wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // When no child claims the point, the view takes it only if it takes touches itself.
        // Otherwise null goes back and the parent tries its earlier children.
        return takesTouch(v) ? v : null;
    }

    private static boolean takesTouch(View v) {
        // Edit fields count as controls whether or not they are marked clickable.
        return v.isClickable() || v instanceof EditText;
    }

    /** Scrolls the view's scrolling parents until it shows, as a finger would first. */
    private static void intoView(View v) {
        // The rect is in the view's own coordinates, so the whole view is requested. Passing true
        // makes the scroll immediate rather than animated.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        SdkSession.settle();
    }

    private static boolean inList(View v) {
        // Walks up to the root. Any RecyclerView ancestor marks the view as part of a list row.
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p instanceof RecyclerView) return true;
        return false;
    }

    private static boolean within(View inner, View outer) {
        // True when outer is inner or one of its ancestors. The walk stops at a parent that is not
        // a View, such as the window's root object.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == outer) return true;
        return false;
    }

    private static int[] centre(View v) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        // Integer halves: a view 75 px wide at x 10 has its centre at x 47.
        return new int[] {p[0] + v.getWidth() / 2, p[1] + v.getHeight() / 2};
    }

    /**
     * Indents two spaces per level and does not descend into hidden groups. A TextView, or any
     * subclass such as a button, also prints its text.
     */
    private static void print(View v, String indent) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " gone" : " invisible";
        System.out.println(indent + v.getClass().getSimpleName() + " " + name(v) + " " + p[0] + "," + p[1] + " " + v.getWidth() + "x" + v.getHeight() + shown + text);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private static String name(View v) {
        // NO_ID and ids below 0x7f000000 print as a dash. Those are ids that are not the app's own
        // resources, such as framework ids or ones from View.generateViewId.
        return v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "-" : v.getResources().getResourceEntryName(v.getId());
    }
}
