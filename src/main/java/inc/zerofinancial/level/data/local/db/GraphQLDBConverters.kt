/*
 * Converts a Date to epoch milliseconds and back so Room can store it; null stays null in both
 * directions.
 */
package inc.zerofinancial.level.data.local.db

import androidx.room.TypeConverter
import java.util.Date

class GraphQLDBConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
