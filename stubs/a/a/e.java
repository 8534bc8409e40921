package a.a;

// Stand-in for the analytics SDK's event: id, values, duration (-1 for none) and count.

import java.util.Map;

public final class e {

    final String 鍚奸寬;
    final Map<String, Object> 驶;
    final long 榇ㄥ槾姣;
    final int 始;
    final long 綅锝愶綄茅 = System.currentTimeMillis();

    public e(String id, Map<String, Object> values, long duration, int count) {
        鍚奸寬 = id;
        驶 = values;
        榇ㄥ槾姣 = duration;
        始 = count;
    }
}
