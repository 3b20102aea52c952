/*
 * Dismisses the given dialog when run; QRCodeUI posts it with a delay.
 */
package com.evmerex.mine.ui.zxing

import android.app.AlertDialog

internal class DismissDialogRunnable(private val dialog: AlertDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
