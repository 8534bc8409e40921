package com.umeng.a;

// Stand-in for the analytics SDK's worker: one background thread runs the tasks in order.

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class p {

    private static ExecutorService 驶 = Executors.newSingleThreadExecutor();

    static synchronized void 鍚奸寬(q task) {
        驶.execute(task);
    }

    // the process is about to end: the queued tasks finish first
    static synchronized void 鍚奸寬() {
        ExecutorService worker = 驶;
        驶 = Executors.newSingleThreadExecutor();
        worker.shutdown();
        try {
            worker.awaitTermination(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
