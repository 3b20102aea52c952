package com.opera.olist.video.internal;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns the device's tilt into one of four screen directions and reports each change of direction
 * once.
 */
public class OrientationDetector extends OrientationEventListener {

    public enum Direction {
        PORTRAIT, REVERSE_PORTRAIT, LANDSCAPE, REVERSE_LANDSCAPE
    }

    public interface OrientationChangeListener {
        void onOrientationChanged(int sensorOrientation, Direction target);
    }

    private OrientationChangeListener listener;
    private Direction current;

    public OrientationDetector(Context context) {
        super(context);
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Detection runs only while the player may rotate; a player held in one orientation stops it.
     */
    public void enable(boolean onlyOneOrientation) {
        if (onlyOneOrientation) {
            disable();
        } else {
            enable();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN comes while the device lies flat. With no listener, current is not
        // updated, so the first reading after one is set is still reported.
        if (orientation == ORIENTATION_UNKNOWN || listener == null) return;
        Direction target;
        // Four 90-degree sectors centred on 0, 90, 180 and 270. For example, 100 gives
        // REVERSE_LANDSCAPE and 300 gives LANDSCAPE.
        if (orientation >= 315 || orientation < 45) {
            target = Direction.PORTRAIT;
        } else if (orientation < 135) {
            target = Direction.REVERSE_LANDSCAPE;
        } else if (orientation < 225) {
            target = Direction.REVERSE_PORTRAIT;
        } else {
            target = Direction.LANDSCAPE;
        }
        // current starts null, so the first known reading is always reported.
        if (target != current) {
            current = target;
            listener.onOrientationChanged(orientation, target);
        }
    }
}
