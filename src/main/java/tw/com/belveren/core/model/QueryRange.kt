/*
 * Models a time range as start and end millisecond timestamps. Custom takes both bounds from the
 * caller, while OneDay, OneWeek and OneMonth default end to DateTimeUtil.todayTimestamp() and
 * start to that value minus a fixed number of days, read again at each construction.
 */
package tw.com.belveren.core.model

import java.util.concurrent.TimeUnit

import tw.com.belveren.core.util.DateTimeUtil

interface QueryRange {
    val start: Long
    val end: Long

    /**
     * Both bounds are stored exactly as given, with no check of their order.
     */
    class Custom(override val start: Long, override val end: Long) : QueryRange
    class OneDay(
        override val start: Long = DateTimeUtil.todayTimestamp() - TimeUnit.DAYS.toMillis(1),
        override val end: Long = DateTimeUtil.todayTimestamp()
    ) :
        QueryRange

    class OneWeek(
        override val start: Long = DateTimeUtil.todayTimestamp() - TimeUnit.DAYS.toMillis(7),
        override val end: Long = DateTimeUtil.todayTimestamp()
    ) :
        QueryRange

    /**
     * A month is a fixed 30 days here: start defaults to 2,592,000,000 ms before today's
     * timestamp.
     */
    class OneMonth(
        override val start: Long = DateTimeUtil.todayTimestamp() - TimeUnit.DAYS.toMillis(30),
        override val end: Long = DateTimeUtil.todayTimestamp()
    ) :
        QueryRange
}
