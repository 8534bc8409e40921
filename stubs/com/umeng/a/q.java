package com.umeng.a;

// Stand-in for the analytics SDK's task: its work runs on the SDK's worker (p), and a failure is
// logged, never thrown.

import a.a.ff;

abstract class q implements Runnable {

    public abstract void 鍚奸寬();

    @Override
    public final void run() {
        try {
            鍚奸寬();
        } catch (Throwable e) {
            ff.驶("MobclickAgent", "", e);
        }
    }
}
