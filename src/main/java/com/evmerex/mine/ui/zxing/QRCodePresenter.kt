/*
 * Presenter for the QR code screen; it adds nothing to BasePresenter's attach and detach.
 */
package com.evmerex.mine.ui.zxing

import com.evmerex.base.base.BasePresenter

class QRCodePresenter : BasePresenter<ZxingView>()
