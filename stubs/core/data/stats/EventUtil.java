/*
 * Stand-in for the statistics library's EventUtil: it logs each event and its values with
 * android.util.Log and sends nothing anywhere.
 */
package core.data.stats;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class EventUtil {

    public static void onEvent(Context context, String event, Map<String, String> values) {
        Log.i("EventUtil", "onEvent " + event + " " + values);
    }
}
