package a.a;

// Stand-in for the analytics SDK's record cache: sessions, events and error reports are kept on
// the device, one JSON object a line in files/mobclick_agent_cache, and sent nowhere.

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class hi {

    private final File 鍚奸寬;

    public hi(Context context) {
        鍚奸寬 = new File(context.getFilesDir(), "mobclick_agent_cache");
    }

    public void 鍚奸寬(f report) {
        Map<String, Object> record = new HashMap<>();
        record.put("type", "error");
        record.put("ts", report.驶);
        record.put("source", String.valueOf(report.榇ㄥ槾姣));
        record.put("error", report.鍚奸寬);
        驶(record);
    }

    public void 鍚奸寬(e event) {
        Map<String, Object> record = new HashMap<>();
        record.put("type", "event");
        record.put("ts", event.綅锝愶綄茅);
        record.put("id", event.鍚奸寬);
        record.put("values", new JSONObject(event.驶));
        record.put("du", event.榇ㄥ槾姣);
        record.put("count", event.始);
        驶(record);
    }

    public synchronized void 驶(Map<String, Object> record) {
        try {
            FileOutputStream out = new FileOutputStream(鍚奸寬, true);
            out.write((new JSONObject(record) + "\n").getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
            ff.驶("MobclickAgent", "cache write failed", e);
        }
    }
}
