/*
 * Holds an opened Camera in final fields, together with its numeric id, facing and orientation.
 * The getters expose all of these except the id, and toString prints the id, facing and
 * orientation.
 */
package com.evmerex.zxing.bean;

import android.hardware.Camera;

public final class CameraInfo {
    private final int cameraId;
    private final Camera camera;
    private final CameraFacing facing;
    private final int orientation;

    public CameraInfo(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    /**
     * Returned exactly as supplied to the constructor, with no range check.
     */
    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        return "Camera #" + cameraId + " : " + facing + ',' + orientation;
    }

}
