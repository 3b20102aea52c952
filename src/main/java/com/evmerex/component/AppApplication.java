/*
 * Application entry point whose only startup work is the inherited BaseApplication onCreate.
 */
package com.evmerex.component;

import com.evmerex.base.base.BaseApplication;

/**
 * 程序入口，继承自BaseApplication，进行初始化操作
 */
public class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
