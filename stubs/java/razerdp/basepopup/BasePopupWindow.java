/*
 * Stand-in for BasePopup 2.x's razerdp.basepopup.BasePopupWindow (not served; 3.x, the only one
 * served, has no onCreateContentView). Written from the app's calls: the content view is made in
 * the constructor (so findViewById works at once), and showPopupWindow shows it in a full-screen
 * transparent Dialog over a mask: placed by the popup gravity, under or over an anchor view, or at
 * a point. A tap on the mask outside the content dismisses when setOutSideDismiss allows it (and
 * reaches the activity below with setOutSideTouchable); back dismisses when setBackPressEnable
 * allows it. The show animation plays on the content; dismissal is immediate.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {
  private static final int DEFAULT_MASK_COLOR = 0x8f000000;
  private static final int DEFAULT_ANIMATION_MILLIS = 300;

  private final Context mContext;
  private final View mContentView;
  private Dialog mDialog;
  private Mask mMask;
  private Drawable mBackground = new ColorDrawable(DEFAULT_MASK_COLOR);
  private int mPopupGravity = Gravity.CENTER;
  private int mWidth;
  private int mMaxWidth;
  private int mMaxHeight;
  private boolean mOutSideTouchable;
  private boolean mOutSideDismiss = true;
  private boolean mBackPressEnable = true;
  private boolean mAutoLocate;
  private boolean mFullScreen;
  private boolean mClipChildren = true;
  private int mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
  private EditText mAutoShowInput;
  private OnDismissListener mOnDismissListener;

  // where the content goes: by gravity (both null / unset), under or over an anchor, or at a point
  private View mAnchor;
  private int[] mPoint;

  public BasePopupWindow(Context context) {
    mContext = context;
    mContentView = onCreateContentView();
  }

  /** The popup's content, usually createPopupById(layout). */
  public abstract View onCreateContentView();

  protected Animation onCreateShowAnimation() {
    return null;
  }

  /**
   * This is never called: dismiss() plays no animation, unlike BasePopup, which plays this one
   * before hiding.
   */
  protected Animation onCreateDismissAnimation() {
    return null;
  }

  public View createPopupById(int layoutId) {
    return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
  }

  public <T extends View> T findViewById(int id) {
    return mContentView.findViewById(id);
  }

  public Context getContext() {
    return mContext;
  }

  public View getContentView() {
    return mContentView;
  }

  // ---- settings ----

  public BasePopupWindow setPopupGravity(int popupGravity) {
    mPopupGravity = popupGravity;
    return this;
  }

  /** The mask behind the content; 0 / null for none. */
  public BasePopupWindow setBackground(Drawable background) {
    mBackground = background;
    return this;
  }

  public BasePopupWindow setBackground(int drawableResId) {
    return setBackground(drawableResId == 0 ? null : mContext.getDrawable(drawableResId));
  }

  /** The content's width, in place of its layout's. */
  public BasePopupWindow setWidth(int width) {
    mWidth = width;
    return this;
  }

  public BasePopupWindow setMaxWidth(int maxWidth) {
    mMaxWidth = maxWidth;
    return this;
  }

  public BasePopupWindow setMaxHeight(int maxHeight) {
    mMaxHeight = maxHeight;
    return this;
  }

  /** Touches outside the content also reach the activity below. */
  public BasePopupWindow setOutSideTouchable(boolean touchable) {
    mOutSideTouchable = touchable;
    return this;
  }

  /** A tap outside the content dismisses the popup. */
  public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
    mOutSideDismiss = outSideDismiss;
    return this;
  }

  /** Back dismisses the popup; otherwise back does nothing while it shows. */
  public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
    mBackPressEnable = backPressEnable;
    if (mDialog != null) {
      mDialog.setCancelable(backPressEnable);
    }
    return this;
  }

  /** Shown beside an anchor, the content goes to the other side when it does not fit. */
  public BasePopupWindow setAutoLocatePopup(boolean autoLocate) {
    mAutoLocate = autoLocate;
    return this;
  }

  /** The mask also covers the status bar. */
  public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
    mFullScreen = fullScreen;
    return this;
  }

  /** The app only turns blur off; no blur is drawn. */
  public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
    return this;
  }

  public BasePopupWindow setClipChildren(boolean clipChildren) {
    mClipChildren = clipChildren;
    return this;
  }

  /** The popup moves up for the soft keyboard. */
  public BasePopupWindow setAdjustInputMethod(boolean adjust) {
    return setSoftInputMode(adjust
        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
  }

  public BasePopupWindow setSoftInputMode(int mode) {
    mSoftInputMode = mode;
    return this;
  }

  /** On show, the field takes the focus and the soft keyboard opens. */
  public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean show) {
    mAutoShowInput = show ? editText : null;
    return this;
  }

  /** The content's height, measured when it is not laid out yet. */
  public int getHeight() {
    if (mContentView.getHeight() > 0) {
      return mContentView.getHeight();
    }
    mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    return mContentView.getMeasuredHeight();
  }

  public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
    mOnDismissListener = onDismissListener;
    return this;
  }

  // ---- show / dismiss ----

  public void showPopupWindow() {
    mAnchor = null;
    mPoint = null;
    show();
  }

  public void showPopupWindow(View anchorView) {
    mAnchor = anchorView;
    mPoint = null;
    show();
  }

  public void showPopupWindow(int x, int y) {
    mAnchor = null;
    mPoint = new int[] {x, y};
    show();
  }

  public boolean isShowing() {
    return mDialog != null && mDialog.isShowing();
  }

  public void dismiss() {
    if (isShowing()) {
      mDialog.dismiss();
    }
  }

  /** Called once the popup is gone. */
  public void onDismiss() {
    if (mOnDismissListener != null) {
      mOnDismissListener.onDismiss();
    }
  }

  private void show() {
    if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
      return;
    }
    if (mDialog == null) {
      mMask = new Mask(mContext);
      mDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
      mDialog.setContentView(mMask);
      mDialog.setOnDismissListener(dialog -> onDismiss());
    }
    mDialog.setCancelable(mBackPressEnable);
    mMask.setBackground(mBackground);
    mMask.setClipChildren(mClipChildren);
    if (mContentView.getParent() != mMask) {
      if (mContentView.getParent() instanceof ViewGroup) {
        ((ViewGroup) mContentView.getParent()).removeView(mContentView);
      }
      mMask.addView(mContentView);
    }
    mContentView.setLayoutParams(contentLayoutParams());
    mContentView.setTranslationX(0);
    mContentView.setTranslationY(0);
    Window window = mDialog.getWindow();
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    if (mFullScreen) {
      window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
          | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    int softInputMode = mSoftInputMode;
    if (mAutoShowInput != null) {
      mAutoShowInput.requestFocus();
      softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
    }
    window.setSoftInputMode(softInputMode);
    if (!mDialog.isShowing()) {
      mDialog.show();
      Animation animation = onCreateShowAnimation();
      if (animation != null) {
        mContentView.startAnimation(animation);
      }
    }
  }

  /** The content's own size from its layout, within the maximums; placed by gravity unless anchored. */
  private FrameLayout.LayoutParams contentLayoutParams() {
    ViewGroup.LayoutParams own = mContentView.getLayoutParams();
    int width = mWidth > 0 ? mWidth : own == null ? ViewGroup.LayoutParams.WRAP_CONTENT : own.width;
    int height = own == null ? ViewGroup.LayoutParams.WRAP_CONTENT : own.height;
    if (mMaxWidth > 0 && (width == ViewGroup.LayoutParams.MATCH_PARENT || width > mMaxWidth)) {
      width = mMaxWidth;
    }
    if (mMaxHeight > 0 && height != ViewGroup.LayoutParams.WRAP_CONTENT
        && (height == ViewGroup.LayoutParams.MATCH_PARENT || height > mMaxHeight)) {
      height = mMaxHeight;
    }
    int gravity = mAnchor == null && mPoint == null ? mPopupGravity : Gravity.TOP | Gravity.START;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
    if (own instanceof ViewGroup.MarginLayoutParams) {
      params.setMargins(((ViewGroup.MarginLayoutParams) own).leftMargin, ((ViewGroup.MarginLayoutParams) own).topMargin,
          ((ViewGroup.MarginLayoutParams) own).rightMargin, ((ViewGroup.MarginLayoutParams) own).bottomMargin);
    }
    return params;
  }

  /**
   * Puts the content beside the anchor, or beside the point as an anchor of no size, by the popup
   * gravity (TOP: above, else below; horizontally: start-aligned, centred or end-aligned), in the
   * mask's coordinates.
   */
  private void placeContent() {
    int[] mask = new int[2];
    mMask.getLocationOnScreen(mask);
    int[] anchor = mPoint;
    int anchorWidth = 0;
    int anchorHeight = 0;
    if (mAnchor != null) {
      anchor = new int[2];
      mAnchor.getLocationOnScreen(anchor);
      anchorWidth = mAnchor.getWidth();
      anchorHeight = mAnchor.getHeight();
    }
    int width = mContentView.getWidth();
    int height = mContentView.getHeight();
    int horizontal = Gravity.getAbsoluteGravity(mPopupGravity, mMask.getLayoutDirection())
        & Gravity.HORIZONTAL_GRAVITY_MASK;
    float x = anchor[0];
    if (horizontal == Gravity.CENTER_HORIZONTAL) {
      x += (anchorWidth - width) / 2f;
    } else if (horizontal == Gravity.RIGHT) {
      x += anchorWidth - width;
    }
    float below = anchor[1] + anchorHeight;
    float above = anchor[1] - height;
    boolean wantAbove = (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
    if (mAutoLocate) {
      int screenHeight = mMask.getRootView().getHeight();
      if (wantAbove && above < 0 && below + height <= screenHeight) {
        wantAbove = false;
      } else if (!wantAbove && below + height > screenHeight && above >= 0) {
        wantAbove = true;
      }
    }
    mContentView.setX(x - mask[0]);
    mContentView.setY((wantAbove ? above : below) - mask[1]);
  }

  private boolean isOutsideContent(MotionEvent event) {
    return event.getX() < mContentView.getX() || event.getX() > mContentView.getX() + mContentView.getWidth()
        || event.getY() < mContentView.getY() || event.getY() > mContentView.getY() + mContentView.getHeight();
  }

  /** The full-screen layer under the content. */
  private class Mask extends FrameLayout {
    private boolean mDownOutside;

    Mask(Context context) {
      super(context);
      setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (mAnchor != null || mPoint != null) {
        placeContent();
      }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        mDownOutside = isOutsideContent(event);
      }
      if (mDownOutside && mOutSideTouchable && mContext instanceof Activity) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setLocation(event.getRawX(), event.getRawY());
        ((Activity) mContext).dispatchTouchEvent(copy);
        copy.recycle();
      }
      if (mDownOutside && mOutSideDismiss && event.getActionMasked() == MotionEvent.ACTION_UP) {
        dismiss();
      }
      return true;
    }
  }

  // ---- animations the subclasses build on ----

  protected Animation getDefaultAlphaAnimation(boolean in) {
    Animation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
    animation.setDuration(DEFAULT_ANIMATION_MILLIS);
    return animation;
  }

  /** The same slide with whole heights, as the Kotlin callers write it. */
  protected Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMillis) {
    return getTranslateVerticalAnimation((float) fromY, (float) toY, durationMillis);
  }

  /** Slides the content vertically, from and to fractions of its own height. */
  protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
    Animation animation = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    animation.setDuration(durationMillis);
    return animation;
  }

  public abstract static class OnDismissListener {
    public abstract void onDismiss();
  }
}
