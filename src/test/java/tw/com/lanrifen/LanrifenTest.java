/*
 * Exercises lanrifen widgets inside a Robolectric FragmentActivity once the SDK's preferences and
 * core initializer are running. The tests cover the number keyboard's PIN, the running-activity
 * list and menu dialog, and the pattern lock. They also cover QR decoding from a hand-built camera
 * frame, the AD and ROC date wheels, and encrypted photo storage for the camera page. Tests drive
 * views with clicks or synthetic touches through the two helpers, laying views out first so
 * children exist and have sizes. Results are read through listeners that write into captured
 * arrays or fields.
 */
package tw.com.lanrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import tw.com.belveren.core.R;
import tw.com.belveren.core.config.CameraxConfigFactory;
import tw.com.belveren.core.di.BelverenCoreInitializer;
import tw.com.belveren.core.prefs.PrefsDataSource;
import tw.com.belveren.core.ui.DatePickerUtil;
import tw.com.belveren.pickerview.com.contrarywind.view.WheelView;
import tw.com.lanrifen.camera.CameraxConfig;
import tw.com.lanrifen.camera.CameraxField;
import tw.com.lanrifen.camera.CameraxUtil;
import tw.com.lanrifen.camera.fragment.CameraxPageFragment;
import tw.com.lanrifen.camera.model.CameraxPageModel;
import tw.com.lanrifen.camera.presenter.CameraxPagePresenter;
import tw.com.lanrifen.camera.view.CameraxActivity;
import tw.com.lanrifen.keyboard.BtnOnClickListener;
import tw.com.lanrifen.keyboard.NumberKeyboard;
import tw.com.lanrifen.patternlock.PatternView;
import tw.com.lanrifen.ui.LanriFenMenuItem;
import tw.com.lanrifen.ui.MenuDialogFragment;
import tw.com.lanrifen.ui.stack.ApplicationUtils;
import tw.com.lanrifen.zxing.fragment.CaptureFragment;

/** The lanrifen UI parts doing their job for the SDK screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class LanrifenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, taken through
     * create, start and resume by setup().
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Runs before every test, so each widget finds the preferences and core components it reads.
     */
    @Before
    public void startTheSdk() {
        PrefsDataSource.INSTANCE.init(activity.getApplication()); // the SDK's settings, as BelveRenManager.configure opens them
        AppInitializer.getInstance(activity).initializeComponent(BelverenCoreInitializer.class); // as the app's start does
    }

    /**
     * Measures at an exact width and a height capped at h, then lays out at the measured height.
     * For example, layout(keyboard, 600, 2000) gives a 600-pixel-wide view only as tall as its
     * content needs, up to 2000.
     */
    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, w, view.getMeasuredHeight());
    }

    /**
     * MotionEvent.obtain takes down time, event time, action, x, y and meta state, so this sends
     * one event at the current uptime with down time 0 and no meta keys. Dispatching through the
     * view routes it to the view's own touch handling.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void pinTypedOnTheKeyboardReachesTheListener() {
        NumberKeyboard keyboard = new NumberKeyboard(activity, Robolectric.buildAttributeSet().build());
        final String[] pin = new String[1];
        keyboard.setBtnOnClickListener(new BtnOnClickListener() {
            @Override
            public void onClick(String number) {
                pin[0] = number;
            }
        });
        // The GridView creates its key views during layout, so getChildAt finds them only after
        // this call.
        layout(keyboard, 600, 2000);
        GridView grid = (GridView) keyboard.getChildAt(0);
        // With the note's labels: 1, 2, 3 give 123, delete gives 12, and then 4, 0, 5, 6 give
        // 124056. The expected value shows that the seventh key, 7, leaves those six digits
        // unchanged.
        for (int key : new int[]{0, 1, 2, 11, 3, 10, 4, 5, 6}) grid.getChildAt(key).performClick(); // 1 2 3 del 4 0 5 6 7
        // pin[0] holds only the last string the listener received.
        assertEquals("124056", pin[0]);
    }

    @Test
    public void runningActivitiesAreFoundAndTheMenuListsItsItems() {
        // The activity built for this test must appear in the utility's list of running
        // activities.
        assertTrue(ApplicationUtils.getActivities().contains(activity));
        MenuDialogFragment menu = MenuDialogFragment.newInstance(10, 20, 0);
        // showNow commits the fragment at once, so getView is ready on the next line.
        menu.showNow(activity.getSupportFragmentManager(), MenuDialogFragment.TagName);
        ListView list = menu.getView().findViewById(R.id.listView);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("測試1", ((LanriFenMenuItem) list.getAdapter().getItem(0)).getName());
        // A click on position 0 with a null view; the menu is expected to close itself in
        // response.
        list.performItemClick(null, 0, 0);
        // DialogFragment dismissal goes through an asynchronous fragment transaction, so the main
        // looper is run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog may already be cleared once the fragment is removed, or still present but
        // hidden; either state passes.
        assertTrue(menu.getDialog() == null || !menu.getDialog().isShowing());
    }

    @Test
    public void drawnPatternComesBackAsItsCells() {
        PatternView pattern = new PatternView(activity);
        final List<PatternView.Cell> detected = new ArrayList<>();
        pattern.setOnPatternListener(new PatternView.OnPatternListener() {
            public void onPatternStart() {}
            public void onPatternCleared() {}
            public void onPatternCellAdded(List<PatternView.Cell> cells) {}
            public void onPatternDetected(List<PatternView.Cell> cells) { detected.addAll(cells); }
        });
        // The view is laid out 300 by 300 without a measure pass. As the asserts below show, the
        // touch points fall into cells 100 pixels apart, centred at 50, 150 and 250.
        pattern.layout(0, 0, 300, 300);
        touch(pattern, MotionEvent.ACTION_DOWN, 50, 50);
        touch(pattern, MotionEvent.ACTION_MOVE, 150, 50);
        touch(pattern, MotionEvent.ACTION_MOVE, 200, 100); // between dots: no cell
        touch(pattern, MotionEvent.ACTION_MOVE, 250, 150);
        touch(pattern, MotionEvent.ACTION_UP, 250, 250);
        // The cells are numbered row*3+column+1: (0,0) is 1, (0,1) is 2, (1,2) is 6 and (2,2) is
        // 9. Cell 9 comes from the ACTION_UP point at 250,250.
        assertEquals("1269", pattern.getPatternData());
        assertEquals(4, detected.size());
        assertEquals(2, detected.get(3).getRow());
        assertEquals(2, detected.get(3).getColumn());
    }

    /** A scanner screen as the SDK's make it: handleDecode takes the result. */
    public static class Scanner extends CaptureFragment {
        /**
         * The test polls this field, so it stays null until handleDecode is called.
         */
        String text;

        @Override
        public void handleDecode(Result rawResult, Bundle bundle) {
            text = rawResult.getText();
        }
    }

    @Test
    public void qrImageFromTheCameraDecodesToItsText() throws Exception {
        Scanner capture = new Scanner();
        // commitNow makes the fragment's view exist for the lookup on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, capture).commitNow();
        SurfaceView preview = capture.getView().findViewById(R.id.capture_preview);
        // Robolectric creates no real surface, so the callback is called by hand. After that, the
        // camera manager's camera field is read.
        capture.surfaceCreated(preview.getHolder()); // the system reports the preview surface
        // The camera is held in a private field named camera and is read by reflection, so its
        // shadow can be given a frame.
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // the frame the camera would give: a QR code in the middle of a white NV21 picture
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // NV21 is width×height luma bytes followed by half as many interleaved chroma bytes, hence
        // the 3/2 size; for example, 640×480 gives 460800. The value 128 is neutral chroma, so the
        // picture has no colour.
        Arrays.fill(frame, (byte) 128);
        // The luma plane is set to 255, making the picture white before the code is drawn.
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        // The code is two fifths of the shorter side, centred. For a 640×480 preview, side is 192,
        // left is 224 and top is 144.
        int side = Math.min(size.width, size.height) * 2 / 5, left = (size.width - side) / 2, top = (size.height - side) / 2;
        BitMatrix qr = new QRCodeWriter().encode("PAY:0001-TW", BarcodeFormat.QR_CODE, side, side);
        // Each dark module becomes luma 0 at row top+y, column left+x; the chroma bytes stay
        // neutral.
        for (int y = 0; y < side; y++) for (int x = 0; x < side; x++) if (qr.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
        // The camera shadow hands the frame to the preview callback the fragment registered.
        shadowOf(camera).invokePreviewCallback(frame);
        // Each pass sleeps 10 ms, giving any other thread time, then runs the main looper's posted
        // work. Up to 200 passes, about two seconds, stop as soon as the text arrives.
        for (int i = 0; i < 200 && capture.text == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("PAY:0001-TW", capture.text);
    }

    @Test
    public void datePickedOnTheWheelsComesBack() {
        final Date[] picked = new Date[1];
        // The range is 2020-01-01 to 2025-12-31 with 2024-02-10 selected; the Calendar constants
        // avoid the zero-based month.
        DatePickerUtil.Companion.showADDatePickerDialog(activity, (date, v) -> picked[0] = date, null, // as the SDK's screens open it
                new GregorianCalendar(2020, Calendar.JANUARY, 1), new GregorianCalendar(2025, Calendar.DECEMBER, 31), new GregorianCalendar(2024, Calendar.FEBRUARY, 10));
        // The picker layout is the first child of the dialog's content frame. As read here, the
        // layout's child 0 holds the buttons and child 1 holds the three wheels.
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        // The wheels have no height until laid out, and the drag distance is derived from that
        // height.
        layout(root, 600, 2000);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        assertEquals(3, wheels.getChildCount());
        WheelView year = (WheelView) wheels.getChildAt(0);
        // The row height is taken as a fifth of the wheel's height; for example, a 500-pixel wheel
        // gives 100.
        float item = year.getHeight() / 5f;
        touch(year, MotionEvent.ACTION_DOWN, 10, 100);
        touch(year, MotionEvent.ACTION_UP, 10, 100 + item); // drag down one row: the year before
        ((Button) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).performClick();
        Calendar result = Calendar.getInstance();
        result.setTime(picked[0]);
        // One row down gives 2024 → 2023, while the month and day stay as selected.
        assertEquals(2023, result.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, result.get(Calendar.MONTH));
        assertEquals(10, result.get(Calendar.DAY_OF_MONTH));
        // Confirming must also close the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void datePickedInRocYearsComesBack() {
        final Date[] picked = new Date[1];
        DatePickerUtil.Companion.showROCDatePickerDialog(activity, (date, v) -> picked[0] = date, // as the identity page opens it
                new GregorianCalendar(2020, Calendar.JANUARY, 1), new GregorianCalendar(2025, Calendar.DECEMBER, 31), new GregorianCalendar(2024, Calendar.MARCH, 5));
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        layout(root, 600, 2000);
        WheelView year = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // A ROC year is the Gregorian year minus 1911, so the selected 2024 shows as 113.
        assertEquals("民國113", year.getAdapter().getItem(year.getCurrentItem()));
        float item = year.getHeight() / 5f;
        // The drag starts one row lower and ends a row higher, the reverse of the AD test's drag.
        touch(year, MotionEvent.ACTION_DOWN, 10, 100 + item);
        touch(year, MotionEvent.ACTION_UP, 10, 100); // drag up one row: ROC 114
        ((Button) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).performClick();
        Calendar result = Calendar.getInstance();
        result.setTime(picked[0]);
        // ROC 114 maps back to 114 + 1911 = 2025, with the month and day kept.
        assertEquals(2025, result.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, result.get(Calendar.MONTH));
        assertEquals(5, result.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void photoIsWrittenEncryptedAndReadBackWithThePassword() throws Exception {
        CameraxConfig config = CameraxConfigFactory.Companion.createCredtiCard(activity); // as the card screen opens it
        // The activity is only created, not started; the test needs its cache directory and its
        // finishing state.
        CameraxActivity host = Robolectric.buildActivity(CameraxActivity.class,
                new Intent(activity, CameraxActivity.class).putExtra(CameraxField.FIELD_CONFIG, config)).create().get();
        CameraxPageModel model = new CameraxPageModel();
        model.setCameraxConfig(config);
        CameraxPagePresenter presenter = new CameraxPagePresenter(host, model, new CameraxPageFragment(), host);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9}; // the frame the camera would give
        // as the page's onDetermine does: a fresh password, the side encrypted under its file name
        String password = CameraxUtil.Companion.genStringRandomly(24);
        presenter.write(model.getCameraxConfig().getFrontFileName(), CameraxUtil.Companion.encrypt(password, photo));
        // The presenter writes into the host's cache directory under the front file name, read
        // back here as camerax_front.
        byte[] file = Files.readAllBytes(new File(host.getCacheDir(), "camerax_front").toPath());
        // The photo begins and ends with the JPEG markers FF D8 and FF D9. The stored bytes must
        // differ from it, and decrypting with the same password must give it back exactly.
        assertTrue(!Arrays.equals(photo, file));
        assertTrue(Arrays.equals(photo, CameraxUtil.Companion.decrypt(password, file)));
        // Closing the page is expected to finish the host activity.
        presenter.onClose();
        assertTrue(host.isFinishing());
    }
}
