// Stand-in for the QR scanner screen that ShareUtils.initZxing starts (the embedded ZXing scanner
// library, of which only com.evmerex.zxing.bean/view remain): a camera is a device, so this screen
// answers with the text that a test or the start sets in scannedText, as the scanner returns a
// scanned code: RESULT_OK with the "codedContent" extra. With no code set it shows the empty
// viewfinder until Back (RESULT_CANCELED).
package com.evmerex.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evmerex.zxing.view.ViewfinderView;

public class CaptureActivity extends Activity {
    /** The result extra holding the scanned text. */
    public static final String CODED_CONTENT = "codedContent";
    /** The code "in front of the camera": what the next scan reads. */
    public static String scannedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Never cleared here, so every later start returns the same text.
        if (scannedText != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, scannedText));
            finish();
            return;
        }
        setContentView(new ViewfinderView(this, null));
    }
}
