/*
 * Runs a looping floating-avatar animation inside an inflated layout with four ImageViews. Three
 * images (image_1 to image_3) each rise, drift left and fade over 3 s on an endless loop. They
 * start 0, 1 and 2 s apart, so the motion is staggered. image_4 holds the next avatar: each time a
 * rising image restarts, it takes image_4's picture through currentAvatarId, and image_4 gets a
 * fresh random one. play() builds and starts the three sets once, and attaching to or detaching
 * from the window restarts or cancels them.
 */
package com.evmerex.school.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evmerex.base.utils.DensityUtils;
import com.evmerex.school.R;

import java.util.Random;

public class Bubble extends FrameLayout {
    /**
     * Set by the first play() and never cleared, so later calls return at once; after that, only
     * the window hooks start the sets again.
     */
    private boolean playing;

    /**
     * One set per rising image. All three are created together in play(), so the null check on
     * set1 in the window hooks covers set2 and set3 as well.
     */
    private AnimatorSet set1;
    private AnimatorSet set2;
    private AnimatorSet set3;

    public Bubble(Context context) {
        this(context, null);
    }

    public Bubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View bubbleView;

    public Bubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this Bubble itself, so the later findViewById
        // calls search the inflated children.
        bubbleView = LayoutInflater.from(context).inflate(R.layout.school_bubble_layout, this, true);
    }

    /**
     * A pool of twenty drawables; every random pick uses nextInt(avatarIds.length), which gives
     * indices 0 to 19.
     */
    private int[] avatarIds = new int[]{
            R.drawable.school_avatar_0, R.drawable.school_avatar_1, R.drawable.school_avatar_2, R.drawable.school_avatar_3, R.drawable.school_avatar_4
            , R.drawable.school_avatar_5, R.drawable.school_avatar_6, R.drawable.school_avatar_7, R.drawable.school_avatar_8, R.drawable.school_avatar_9
            , R.drawable.school_avatar_10, R.drawable.school_avatar_11, R.drawable.school_avatar_12, R.drawable.school_avatar_13, R.drawable.school_avatar_14
            , R.drawable.school_avatar_15, R.drawable.school_avatar_16, R.drawable.school_avatar_17, R.drawable.school_avatar_18, R.drawable.school_avatar_19
    };
    // avatar shown in image_4, moved into a bubble on its next repeat
    private int currentAvatarId = avatarIds[0];
    private Random random = new Random();

    /**
     * Picks the opening avatars. Each of the four indices is drawn independently, so two images
     * may show the same drawable.
     */
    private void setImage() {
        int i1 = random.nextInt(avatarIds.length);
        int i2 = random.nextInt(avatarIds.length);
        int i3 = random.nextInt(avatarIds.length);
        currentAvatarId = avatarIds[random.nextInt(avatarIds.length)];
        ((ImageView) bubbleView.findViewById(R.id.image_1)).setImageResource(avatarIds[i1]);
        ((ImageView) bubbleView.findViewById(R.id.image_2)).setImageResource(avatarIds[i2]);
        ((ImageView) bubbleView.findViewById(R.id.image_3)).setImageResource(avatarIds[i3]);
        ((ImageView) bubbleView.findViewById(R.id.image_4)).setImageResource(currentAvatarId);
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        setImage();
        set1 = new AnimatorSet();
        ObjectAnimator a1 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_1), "alpha", 1f, 0f);
        a1.setDuration(3000);
        a1.setRepeatCount(ValueAnimator.INFINITE);
        // Three evenly spaced values: the image moves left by dp2px(15f) over the first half of
        // the cycle's progress, then holds there while it keeps rising and fading.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_1), "translationX", 0, -DensityUtils.dp2px(15f), -DensityUtils.dp2px(15f));
        a2.setDuration(3000);
        a2.setRepeatCount(ValueAnimator.INFINITE);
        // Only this Y animator carries the repeat listener, so the avatar swap happens once per 3
        // s cycle rather than once for each animator in the set.
        ObjectAnimator a0 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_1), "translationY", 0, -DensityUtils.dp2px(80f));
        a0.setDuration(3000);
        a0.setRepeatCount(ValueAnimator.INFINITE);
        a0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // On each restart, the image is back at its start position and takes over the
                // avatar image_4 was showing. image_4 then gets a new random pick, which may equal
                // the old one.
                super.onAnimationRepeat(animation);
                ((ImageView) bubbleView.findViewById(R.id.image_1)).setImageResource(currentAvatarId);
                int index = random.nextInt(avatarIds.length);
                currentAvatarId = avatarIds[index];
                ((ImageView) bubbleView.findViewById(R.id.image_4)).setImageResource(currentAvatarId);
            }
        });
        set1.playTogether(a1, a2, a0);
        set1.start();

        set2 = new AnimatorSet();
        ObjectAnimator a11 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_2), "alpha", 1f, 0f);
        a11.setDuration(3000);
        a11.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator a21 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_2), "translationX", 0, -DensityUtils.dp2px(15f), -DensityUtils.dp2px(15f));
        a21.setDuration(3000);
        a21.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_2), "translationY", 0, -DensityUtils.dp2px(80f));
        a3.setDuration(3000);
        a3.setRepeatCount(ValueAnimator.INFINITE);
        a3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                ((ImageView) bubbleView.findViewById(R.id.image_2)).setImageResource(currentAvatarId);
                int index = random.nextInt(avatarIds.length);
                currentAvatarId = avatarIds[index];
                ((ImageView) bubbleView.findViewById(R.id.image_4)).setImageResource(currentAvatarId);
            }
        });
        set2.playTogether(a11, a21, a3);
        // Delays of 0, 1000 and 2000 ms space the three 3000 ms cycles a third of a cycle apart;
        // for example, image_2 starts its first rise when image_1 is 1 s into its own.
        set2.setStartDelay(1000);
        set2.start();

        set3 = new AnimatorSet();
        ObjectAnimator a111 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_3), "alpha", 1f, 0f);
        a111.setDuration(3000);
        a111.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator a211 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_3), "translationX", 0, -DensityUtils.dp2px(15f), -DensityUtils.dp2px(15f));
        a211.setDuration(3000);
        a211.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(bubbleView.findViewById(R.id.image_3), "translationY", 0, -DensityUtils.dp2px(80f));
        a4.setDuration(3000);
        a4.setRepeatCount(ValueAnimator.INFINITE);
        a4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                ((ImageView) bubbleView.findViewById(R.id.image_3)).setImageResource(currentAvatarId);
                int index = random.nextInt(avatarIds.length);
                currentAvatarId = avatarIds[index];
                ((ImageView) bubbleView.findViewById(R.id.image_4)).setImageResource(currentAvatarId);
            }
        });
        set3.playTogether(a111, a211, a4);
        set3.setStartDelay(2000);
        set3.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when play() has already built the sets and they are not running, for
        // example after a detach cancelled them. Each set's start delay applies again on this
        // start.
        if (set1 != null && !set1.isStarted()) {
            set1.start();
            set2.start();
            set3.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite repeats while the view is off screen. The sets are kept so
        // a later attach can start them again.
        if (set1 != null) {
            set1.cancel();
            set2.cancel();
            set3.cancel();
        }
    }
}
