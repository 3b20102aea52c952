/*
 * Runs the QR check-in flow end to end. The employer's screen renders a QR bitmap, which the test
 * decodes with ZXing to get its exact text. An applicant then scans by setting the static
 * CaptureActivity.scannedText before tapping the scan button, and the check-in lands as a new row
 * in the store's live interviews table. A different link is scanned first to show that it opens
 * the empty-result screen. The new interview row is removed in a finally block so the shared store
 * stays as other tests expect it.
 */
package com.evmerex.mine.ui.zxing.check;

import static com.evmerex.component.testing.TestApp.text;
import static com.evmerex.component.testing.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evmerex.base.ZXingScanResultEmptyUI;
import com.evmerex.base.utils.QrUrls;
import com.evmerex.component.testing.TestApp;
import com.evmerex.main.ui.MainActivity;
import com.evmerex.mine.R;
import com.evmerex.mine.ui.zxing.QRCodeUI;
import com.evmerex.mine.ui.zxing.check.checklist.CheckListUI;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.evmerex.zxing.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 39: the employer's QR code, checking in at an interview with it, and the employer's list. */
@RunWith(RobolectricTestRunner.class)
public class CheckUITest {

    @Test
    public void theApplicantChecksInWithTheEmployersQrCodeAndTheEmployerSeesItToday() throws Exception {
        TestApp.signIn(4);
        QRCodeUI qr = TestApp.start(QRCodeUI.class, null);
        ImageView image = qr.findViewById(R.id.qr_image);
        // The code image is set asynchronously, so reading the drawable any earlier would give
        // null.
        waitUntil(() -> image.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One int per pixel, width times height, filled row by row with a stride equal to the
        // width, which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it,
        // and getText gives the payload string.
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The payload is the check-in prefix followed by the signed-in employer's id as user_id.
        assertEquals(QrUrls.Companion.getCHECKIN() + "user_id=4", scanned);

        List<JsonObject> interviews = TestApp.server().store().table("interviews");
        // The size is counted first, so the one row the check-in appends can be found at index
        // before.
        int before = interviews.size();
        TestApp.signIn(2);
        MainActivity main = TestApp.start(MainActivity.class, null);
        TestApp.click(main, "Profile");
        // A link other than the decoded payload, which is expected to lead to the empty-result
        // screen rather than to CheckUI.
        CaptureActivity.scannedText = "https://example.org/qr/checkin?user_id=4";
        main.findViewById(R.id.toolbar_scan).performClick();
        // Skips the scanner screen the button starts, whose answer comes from scannedText, and
        // takes the screen that answer opens.
        TestApp.next();
        Activity empty = TestApp.next();
        assertTrue(empty instanceof ZXingScanResultEmptyUI);
        // The empty screen is closed before the second scan, so the next screen taken is the one
        // that scan opens.
        empty.finish();
        CaptureActivity.scannedText = scanned;
        main.findViewById(R.id.toolbar_scan).performClick();
        TestApp.next();
        // The static field is cleared right after the scan so later scans elsewhere are not
        // answered with this payload.
        CaptureActivity.scannedText = null;
        CheckUI check = TestApp.next();
        TestApp.click(check, check.getString(R.string.mine_check_in));
        // The check-in request is asynchronous, so the test waits for exactly one appended row.
        waitUntil(() -> interviews.size() == before + 1);
        JsonObject checkIn = interviews.get(before);
        try {
            // The row carries the signed-in applicant's name and phone, not the employer's.
            assertEquals("Bayo Cole", checkIn.get("user_name").getAsString());
            assertEquals("08030000002", checkIn.get("mobile").getAsString());
            waitUntil(() -> text(check).contains(check.getString(R.string.dialog_ok)));

            TestApp.signIn(4);
            CheckListUI list = TestApp.start(CheckListUI.class, null);
            waitUntil(() -> text(list).contains("Bayo Cole"));
        } finally {
            // Runs even when an assertion fails, so the interviews table returns to its earlier
            // size.
            interviews.remove(checkIn);
        }
    }
}
