// Stand-in for kotlinx-datetime's conversions and zone-aware arithmetic, over the java.time types
// that stand in for its Instant, period and zone.
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.TemporalAmount
import java.util.Date

/** Date.toInstant().toKotlinInstant(). */
fun Date.toMoment(): Instant = toInstant()

/** The instant after the given period in the given zone. */
fun Instant.plus(period: TemporalAmount, zone: ZoneId): Instant = atZone(zone).plus(period).toInstant()

/** Already java.time's Instant. */
fun Instant.toJavaInstant(): Instant = this
