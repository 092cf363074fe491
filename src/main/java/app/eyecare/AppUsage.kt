package app.eyecare

import android.content.Context
import android.net.TrafficStats
import com.vallelia.eye.protection.bean.AppEntity
import java.util.Calendar
import java.util.Locale

/**
 * Today's app usage, as the app-usage page loads and shows it.
 */
object AppUsage {

    val entities = ArrayList<AppEntity>()

    /** Sum of the listed apps' foreground time, in milliseconds. */
    var totalTime: Long = 0

    /** Longer foreground time first. */
    val comparator = Comparator<AppEntity> { a, b -> b.getTime().compareTo(a.getTime()) }

    /** The longest foreground time in entities, the full length of each row's bar. */
    val maxUseTime: Long
        get() = entities.maxOfOrNull { it.getTime() } ?: 0

    /** Today's local midnight, in milliseconds. */
    fun startTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** Whole hours and minutes, e.g. 5,400,000 ms gives "1小时30分钟"; under an hour only minutes. */
    fun formatTime(ms: Long): String {
        val minutes = ms / 60000
        return if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /** Bytes the uid sent and received, e.g. "512B", "1.5KB", "2.0MB"; "0B" when none is counted. */
    fun flowOf(context: Context, uid: Int): String {
        var bytes = (TrafficStats.getUidTxBytes(uid).coerceAtLeast(0) +
                TrafficStats.getUidRxBytes(uid).coerceAtLeast(0)).toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var unit = 0
        while (bytes >= 1024 && unit < units.size - 1) {
            bytes /= 1024
            unit++
        }
        return if (unit == 0) "${bytes.toLong()}B" else String.format(Locale.US, "%.1f%s", bytes, units[unit])
    }
}
