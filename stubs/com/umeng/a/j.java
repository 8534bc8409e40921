package com.umeng.a;

// Stand-in for the analytics SDK's page tracker: how long each activity, by class name, stayed
// resumed.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class j {

    // resumed pages and when they resumed
    private final Map<String, Long> 驶 = new HashMap<>();
    // finished pages: name and milliseconds
    private List<Object> 榇ㄥ槾姣 = new ArrayList<>();

    synchronized void 鍚奸寬(String page) {
        驶.put(page, System.currentTimeMillis());
    }

    synchronized void 驶(String page) {
        Long start = 驶.remove(page);
        if (start != null) {
            榇ㄥ槾姣.add(Arrays.asList(page, System.currentTimeMillis() - start));
        }
    }

    // pauses every page still resumed
    synchronized void 鍚奸寬() {
        for (String page : new ArrayList<>(驶.keySet())) {
            驶(page);
        }
    }

    // the finished pages, handed over once
    synchronized List<Object> 始() {
        List<Object> pages = 榇ㄥ槾姣;
        榇ㄥ槾姣 = new ArrayList<>();
        return pages;
    }
}
