/*
 * Shows a popup row of six emoji that the user picks by dragging a finger across a single touch
 * area. Touch down and move map the finger's x to a slot, enlarge that emoji, shrink the rest and
 * show its name. Lifting or cancelling reports the slot under the finger as a bracketed name plus
 * its code, then closes the popup. emojiDrawables, emojiChars, emojiCodes and emojiImages are
 * parallel arrays indexed by slot, and selectedIndex remembers the enlarged slot between events.
 * Showing the popup places it above or below the anchor and pops the emoji in one after another.
 */
package com.evmerex.school.ui.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.school.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LikeEmojiPop extends BasePopupWindow implements View.OnTouchListener {
    private Context context;
    private View touchLayout;
    private ImageView emojiImage1;
    private ImageView emojiImage2;
    private ImageView emojiImage3;
    private ImageView emojiImage4;
    private ImageView emojiImage5;
    private ImageView emojiImage6;
    private TextView emojiName;
    private ImageView[] emojiImages;

    /**
     * These are the drawables for slots 0 to 5, in the same order as emojiCodes.
     */
    private int[] emojiDrawables = new int[]{R.drawable.emoji_1, R.drawable.emoji_4,
            R.drawable.emoji_9, R.drawable.emoji_16,
            R.drawable.emoji_22, R.drawable.emoji_12};

    /**
     * Holds the name for each slot, copied in initData from base_emoji_char at index code - 1.
     */
    private String[] emojiChars = new String[6];
    private int[] emojiCodes = new int[]{1, 4, 9, 16, 22, 12};
    /**
     * A value of -1 means no emoji is enlarged yet, which makes the next touch use the first-touch
     * animation.
     */
    private int selectedIndex = -1;
    private OnEmojiSelectListener listener;
    /**
     * The touch area's size is read in initView before layout, so it may be 0. It is read again
     * whenever an event finds it still 0.
     */
    private int touchWidth;
    private int touchHeight;

    private View anchorView;

    public void setListener(OnEmojiSelectListener listener) {
        this.listener = listener;
    }

    public LikeEmojiPop(Context context) {
        super(context);
        this.context = context;
        setBackground(new BitmapDrawable());
        setOutSideTouchable(false);
        setPopupGravity(Gravity.TOP);
        // initView must run first, because initData loops over the emojiImages array that initView
        // builds.
        initView();
        initData();
    }

    private void initView() {
        emojiImage1 = findViewById(R.id.img_1);
        emojiImage2 = findViewById(R.id.img_2);
        emojiImage3 = findViewById(R.id.img_3);
        emojiImage4 = findViewById(R.id.img_4);
        emojiImage5 = findViewById(R.id.img_5);
        emojiImage6 = findViewById(R.id.img_6);
        emojiName = findViewById(R.id.name_1);
        emojiImages = new ImageView[]{emojiImage1, emojiImage2, emojiImage3,
                emojiImage4, emojiImage5, emojiImage6};
        touchLayout = findViewById(R.id.touch_layout);
        touchLayout.setOnTouchListener(this);
        touchWidth = touchLayout.getWidth(); //不会准
        touchHeight = touchLayout.getHeight();//不会准
    }

    private void initData() {
        // Each slot takes the entry at code - 1. Codes 1, 4, 9, 16, 22 and 12 therefore give
        // indices 0, 3, 8, 15, 21 and 11.
        String[] emojiChars = context.getResources().getStringArray(R.array.base_emoji_char);
        this.emojiChars[0] = emojiChars[0];
        this.emojiChars[1] = emojiChars[3];
        this.emojiChars[2] = emojiChars[8];
        this.emojiChars[3] = emojiChars[15];
        this.emojiChars[4] = emojiChars[21];
        this.emojiChars[5] = emojiChars[11];
        for (int i = 0; i < 6; i++) {
            emojiImages[i].setImageResource(emojiDrawables[i]);
            // Images start hidden. showEnterAnim makes each one visible when its own scale
            // animation starts.
            emojiImages[i].setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.school_like_emoji_pop);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move update the enlarged slot. Up and cancel both count as a choice.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                onTouchImage(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onSelectImage(v, event);
                break;
        }
        handleEvent(event);
        // Returning true claims the gesture, so the layout keeps receiving the move and up events
        // that follow a down.
        return true;
    }

    private void handleEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (touchWidth == 0) {
            touchWidth = touchLayout.getWidth();
        }
        if (touchHeight == 0) {
            touchHeight = touchLayout.getHeight();
        }
    }

    private void onSelectImage(View touchView, MotionEvent event) {
        // Dismissal is queued before the listener check, so the popup closes 50 ms later whether
        // or not a listener is set.
        touchView.postDelayed(() -> LikeEmojiPop.this.dismiss(), 50);
        if (listener == null) {
            return;
        }
        // The choice is the slot under the release point, computed again from this event rather
        // than taken from selectedIndex. selectedIndex is reset to -1 only when a listener is set.
        String emojiChars = this.emojiChars[getTouchPosition(event)];
        listener.onSelectEmoji("[" + emojiChars + "]", emojiCodes[getTouchPosition(event)]);
        selectedIndex = -1;
    }

    private void onTouchImage(MotionEvent event) {
        int touchPosition = getTouchPosition(event);
        onImageScale(touchPosition);
    }

    private int getTouchPosition(MotionEvent event) {
        if (touchWidth == 0) {
            touchWidth = touchLayout.getWidth();
        }
        // Each slot is an integer sixth of the width, and anything past five slot widths gives
        // slot 5. With a 600 px area each slot is 100 px, so x = 250 gives 2, x = -10 gives 0 and
        // x = 700 gives 5. If the width is still 0, every x of 0 or more gives 5.
        int itemWidth = touchWidth / 6;
        if (event.getX() < itemWidth) {
            return 0;
        } else if (event.getX() < itemWidth * 2) {
            return 1;
        } else if (event.getX() < itemWidth * 3) {
            return 2;
        } else if (event.getX() < itemWidth * 4) {
            return 3;
        } else if (event.getX() < itemWidth * 5) {
            return 4;
        } else {
            return 5;
        }
    }

    private void onImageScale(int position) {
        // Moving within the same slot does nothing. Moving to a different slot hides the old name
        // before the new one is set.
        if (selectedIndex == position) {
            return;
        } else if (selectedIndex != -1) {
            emojiName.setVisibility(View.GONE);
        }
        List<Animator> animatorList = new ArrayList<>();
        // The first touch resizes all six images and squeezes the touch area. Later slot changes
        // only swap sizes between the old and new slot.
        if (selectedIndex == -1) {
            animatorList = getFirstTouchAnimator(position);
        } else {
            ImageView lastSelectedImg = emojiImages[selectedIndex];
            ImageView currentSelectImg = emojiImages[position];
            animatorList = exchangePosition(lastSelectedImg, currentSelectImg);

        }
        // The name update waits 50 ms, the same length as the resize animation. It then pins the
        // name's left edge to the chosen image.
        emojiImage1.postDelayed(() -> {
            for (int i = 0; i < 6; i++) {
                if (i == position) {
                    // Square brackets are removed before the name is displayed.
                    String emoji = emojiChars[i].replace("[", "").replace("]", "");
                    emojiName.setText(emoji);
                    RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) emojiName.getLayoutParams();
                    tvLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, emojiImages[i].getId());
                    emojiName.setLayoutParams(tvLayoutParams);
                    emojiName.setVisibility(View.VISIBLE);
                    int index = i;
                    // This runs after the name has been laid out, so its width is known. The
                    // margin centres the name under the image: a 240 px image and a 100 px name
                    // give (240 - 100) / 2 = 70. A name wider than the image gets a negative
                    // margin, which shifts it left.
                    emojiName.post(() -> {
                        int textWidth = emojiName.getWidth();
                        int imgWidth = emojiImages[index].getWidth();
                        int marginLeft = (imgWidth - textWidth) / 2;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emojiName.getLayoutParams();
                        layoutParams.leftMargin = marginLeft;
                        emojiName.setLayoutParams(layoutParams);
                    });
                    break;
                }
            }
        }, 50);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child's own duration, so every resize lasts 50 ms.
        animatorSet.setDuration(50);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animatorList);
        animatorSet.start();
        // selectedIndex is updated after the animation starts, so the next event is compared
        // against this slot.
        selectedIndex = position;
    }

    /**
     * 更换点击位置
     *
     * @param lastImageView 上一次选择滚大的view
     * @param imageView     当前选择的view
     */
    private List<Animator> exchangePosition(ImageView lastImageView, ImageView imageView) {
        List<Animator> animatorList;
        animatorList = new ArrayList<>();
        // lastAnimator drives imageView, the newly chosen image, from 32 dp up to 80 dp.
        // currentAnimator below drives lastImageView back down from 80 dp to 32 dp. Each frame
        // sets width and height to the current value, with a 5.6 dp bottom margin.
        ValueAnimator lastAnimator = ValueAnimator.ofFloat(DimenUtils.dp2px(32),
                DimenUtils.dp2px(80));
        lastAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = (int) value;
            layoutParams.width = (int) value;
            layoutParams.bottomMargin = DimenUtils.dp2px(5.6f);
            imageView.setLayoutParams(layoutParams);
        });
        ValueAnimator currentAnimator = ValueAnimator.ofFloat(DimenUtils.dp2px(80),
                DimenUtils.dp2px(32));
        currentAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lastImageView.getLayoutParams();
            layoutParams.height = (int) value;
            layoutParams.width = (int) value;
            layoutParams.bottomMargin = DimenUtils.dp2px(5.6f);
            lastImageView.setLayoutParams(layoutParams);
        });
        animatorList.add(currentAnimator);
        animatorList.add(lastAnimator);
        return animatorList;
    }

    /**
     * 第一次触摸的动画
     */
    private List<Animator> getFirstTouchAnimator(int position) {
        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            if (i == position) {
                // From the resting 40 dp, the chosen image grows to 80 dp and every other image
                // shrinks to 32 dp. All keep a 5.6 dp bottom margin.
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(DimenUtils.dp2px(40), DimenUtils.dp2px(80));
                int finalI = i;
                sizeAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emojiImages[finalI].getLayoutParams();
                    layoutParams.height = (int) value;
                    layoutParams.width = (int) value;
                    layoutParams.bottomMargin = DimenUtils.dp2px(5.6f);
                    emojiImages[finalI].setLayoutParams(layoutParams);
                });
                animatorList.add(sizeAnimator);
            } else {
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(DimenUtils.dp2px(40), DimenUtils.dp2px(32));
                int finalI = i;
                sizeAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emojiImages[finalI].getLayoutParams();
                    layoutParams.height = (int) value;
                    layoutParams.width = (int) value;
                    layoutParams.bottomMargin = DimenUtils.dp2px(5.6f);
                    emojiImages[finalI].setLayoutParams(layoutParams);
                });
                animatorList.add(sizeAnimator);
            }
        }
        // The touch area is squeezed vertically to 80 percent of its height, around the pivot set
        // in showEnterAnim.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(touchLayout, "ScaleY", 1, 0.8f);
        animatorList.add(scaleY);
        return animatorList;
    }

    /**
     * Receives the chosen name wrapped in square brackets, together with the slot's value from
     * emojiCodes.
     */
    public interface OnEmojiSelectListener {
        void onSelectEmoji(String emojiChars, int emojiCode);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        this.anchorView = anchorView;
        initPopLocation();
        // Unlike CopyPop, no auto-locate call follows. The enter animation is posted to run after
        // the content view's queued work.
        getContentView().post(() -> LikeEmojiPop.this.showEnterAnim());
    }

    private void showEnterAnim() {
        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int index = i;
            emojiImages[i].setPivotX(DimenUtils.dp2px(20));
            emojiImages[i].setPivotY(DimenUtils.dp2px(40));

            // This pivot is used by the touch area's later vertical squeeze. It is set on every
            // pass, to the same value each time.
            touchLayout.setPivotX(0);
            touchLayout.setPivotY(DimenUtils.dp2px(54));
            ObjectAnimator scaleVerticalTap = ObjectAnimator.ofFloat(emojiImages[i], "ScaleY", 0f, 1f);
            ObjectAnimator scaleHorizontalTap = ObjectAnimator.ofFloat(emojiImages[i], "ScaleX", 0f, 1f);
            scaleHorizontalTap.setDuration(80);
            scaleVerticalTap.setDuration(80);
            // Each image starts 50 ms after the one before it, so image 5 starts at 250 ms and
            // finishes at 330 ms.
            scaleHorizontalTap.setStartDelay(50 * i);
            scaleVerticalTap.setStartDelay(50 * i);
            scaleHorizontalTap.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Only the horizontal animator carries this listener. It reveals each image
                    // when that image's delayed start arrives.
                    emojiImages[index].setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorList.add(scaleHorizontalTap);
            animatorList.add(scaleVerticalTap);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    private void initPopLocation() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The side is chosen as in CopyPop: the popup goes above when the anchor's top y on screen
        // exceeds the popup height, and below otherwise.
        if (location[1] > getHeight()) {
            //上面
            setPopupGravity(Gravity.TOP);
        } else {
            //下面
            setPopupGravity(Gravity.BOTTOM);
        }
        // x centres a popup 290 dp wide on the screen, and y is the anchor's top on screen.
        super.showPopupWindow((ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(290)) / 2, location[1]);
    }
}
