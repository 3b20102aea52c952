/*
 * Names which physical camera, rear or front, a camera record refers to.
 */
package com.evmerex.zxing.bean;

public enum  CameraFacing {


    /**
     * 后置摄像头
     */
    BACK,

    /**
     * 前置摄像头
     */
    FRONT
}
