package unnamed

import android.os.Build
import com.dorsara.player.entity.LarixTuner
import com.dorsara.player.entity.TunerEvent
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID

class TunerRepository {

    private val tunerBox = DatabaseProvider.boxStore.boxFor(LarixTuner::class.java)

    private val eventBox = DatabaseProvider.boxStore.boxFor(TunerEvent::class.java)

    private val remoteApi = TunerApiClient(2)

    suspend fun registerTuner(host: String, deviceId: String, licenseKey: String): Any {
        // An empty deviceId is replaced by a random UUID. Locale.ROOT keeps the upper-casing
        // independent of the device locale.
        val id = deviceId.ifEmpty {
            UUID.randomUUID()
                    .toString()
                    .toUpperCase(Locale.ROOT)
        }
        Logs.tree.debug()
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
        Logs.tree.debug()
        val result = remoteApi.activate(host, id, licenseKey, deviceName, "player")
        Objects.toString(result)
        Logs.tree.debug()
        when(result) {
            is ActivatedResult -> {
                // Only an ActivatedResult replaces stored data. Existing tuners are deleted first,
                // so at most this one remains. Other results change nothing locally.
                clearTuners()
                val now = Date()
                val tuner = LarixTuner(
                    host = host,
                    deviceId = id,
                    deviceName = result.deviceName?.ifEmpty { null },
                    appEnabled = result.appEnabled,
                    availableStreams = result.availableStreams,
                    expirationDate = Date.from(result.expiresAt.toInstant(Zone.UTC).toJavaInstant()),
                    lastCheckDate = now,
                    lastUpdateTime = now
                )
                tunerBox.put(tuner)
                eventBox
                    .put(TunerEvent(host = host, date = now, type = 0))
            }
            else -> Unit
        }
        return result
    }

    suspend fun refreshTuner(force: Boolean) {
        val tuner = findActiveTuner() ?: return
        val checkDate = tuner.lastCheckDate.toMoment()
        // This is lastUpdateTime, the last successful update, not expirationDate.
        val expDate = tuner.lastUpdateTime.toMoment()
        Objects.toString(checkDate)
        Logs.tree.debug()
        Objects.toString(expDate)
        Logs.tree.debug()
        // Unless forced, the check waits longInterval after the last success. If a later check
        // failed, it also waits shortInterval after that check.
        if (!force) {
            val now = SystemTime.now()
            Objects.toString(now)
            Logs.tree.debug()
            val expInstant = expDate.plus(TimeUnits.longInterval, Zone.UTC)
            Objects.toString(expInstant)
            Logs.tree.debug()
            if (now.compareTo(expInstant) < 0) {
                Logs.tree.debug()
                return
            }
            // After a later unsuccessful check, wait the shorter interval from that check
            if (checkDate.compareTo(expDate) > 0) {
                val retryInstant = checkDate.plus(TimeUnits.shortInterval, Zone.UTC)
                Objects.toString(retryInstant)
                Logs.tree.debug()
                if (now.compareTo(retryInstant) < 0) {
                    Logs.tree.debug()
                    return
                }
            }
        }
        val host = tuner.host
        val deviceId = tuner.deviceId
        val deviceHash = tuner.deviceHash
        // Without all three credentials no check can be sent, so the tuner is dropped and an error
        // is logged under "N/A".
        if (host.isNullOrEmpty() || deviceId.isNullOrEmpty() || deviceHash.isNullOrEmpty()) {
            logEvent("N/A", "check", "Internal error")
            clearTuners()
            return
        }
        val result = remoteApi.check(host, deviceId, tuner.deviceName, deviceHash, tuner.id, "player")
        Objects.toString(result)
        Logs.tree.debug()
        when(result) {
            is ActivatedResult -> {
                val now = Date()
                val currentName = tuner.deviceName
                val name = result.deviceName
                // A null name keeps the stored name, and an empty name clears it to null.
                tuner.deviceName = if (name != null) name.ifEmpty { null } else currentName
                tuner.appEnabled = result.appEnabled
                tuner.expirationDate = Date.from(result.expiresAt.toInstant(Zone.UTC).toJavaInstant())
                tuner.details = result.details
                tuner.lastCheckDate = now
                tuner.lastUpdateTime = now

                val builder = eventBox.query()
                builder.b(3L)
                builder.c(EntityProperties.eventSortKey, 1)
                val query = builder.build()
                query.c()
                val box = query.v
                val cursor = box.reader()
                // The reader is released even if the id lookup throws. Trimming happens before the
                // new event is added.
                val ids = try {
                    query.nativeFindIds(query.z, cursor.w, 0L, 0L)
                } finally {
                    box.releaseReader(cursor)
                }
                // Remove all but the first four matching events
                if (ids.size > 4) {
                    for (index in 4 until ids.size) {
                        eventBox.remove(ids[index])
                    }
                }
                eventBox.put(TunerEvent(
                    host = host,
                    date = now,
                    type = 3
                ))
            }
            is ErrorResult, RejectedResult -> {
                // The tuner is removed entirely. A message is logged only for ErrorResult.
                // RejectedResult is matched by equality, not by type.
                logEvent(host, "check", if (result is ErrorResult) result.message else null)
                clearTuners()
                return
            }
            is FailedResult, UnreachableResult -> {
                // Only lastCheckDate moves, so lastCheckDate passes lastUpdateTime and the next
                // refresh uses the shortInterval retry.
                val now = Date()
                tuner.lastCheckDate = now
            }
            else -> Unit
        }
        // The error branch returns before this, so a cleared tuner is never written back.
        tunerBox.put(tuner)
    }

    /**
     * Deletes all tuners in one write. The write is committed only if the delete succeeds, and the
     * writer is always released.
     */
    fun clearTuners() {
        val cursor = tunerBox.writer()
        try {
            cursor.nativeDeleteAll(cursor.w)
            tunerBox.commitWriter(cursor)
        } finally {
            tunerBox.releaseWriter(cursor)
        }
    }

    suspend fun deactivateTuner(requestDeactivation: Boolean) {
        val tuner = findActiveTuner() ?: return

        tuner.toString()
        Logs.tree.debug()

        val host = tuner.host
        val deviceId = tuner.deviceId
        val deviceHash = tuner.deviceHash
        val deviceSignature = tuner.deviceName

        // The values are read first because this deletes the row. Local state is cleared and an
        // event is logged even when no remote request follows or it fails.
        clearTuners()
        eventBox.put(TunerEvent(
            host = if (!host.isNullOrEmpty()) host else "N/A",
            date = Date(),
            type = 1
        ))

        if (!requestDeactivation ||
                host.isNullOrEmpty() ||
                deviceId.isNullOrEmpty() ||
                deviceHash.isNullOrEmpty()) {
            return
        }

        val result = remoteApi.deactivate(host, deviceId, deviceSignature, deviceHash, "player")
        Objects.toString(result)
        Logs.tree.debug()
        logEvent(host, "deactivate", if (result is ErrorResult) result.message else null)
    }

    /**
     * Returns the first tuner in tunerSortKey order, or null when none is stored.
     */
    fun findActiveTuner(): LarixTuner? {
        val builder = tunerBox.query()
        builder.c(EntityProperties.tunerSortKey, 1)
        val query = builder.build()
        return query.a(QueryTask(query, 0)) as LarixTuner?
    }

    val hasTuner: Boolean
        get() {
            val cursor = tunerBox.reader()
            val count: Long = try {
                cursor.nativeCount(cursor.w, 1)
            } finally {
                tunerBox.releaseReader(cursor)
            }
            return count != 0L
        }

    /**
     * The message is quoted after the type. For example, "check" with "Timeout" gives check:
     * "Timeout". An empty or null message leaves the type alone.
     */
    fun logEvent(host: String?, type: String?, message: String?) {
        Logs.tree.debug()
        var text = type
        if (!message.isNullOrEmpty()) {
            text += ": \"$message\""
        }
        eventBox.put(TunerEvent(
            host = host,
            date = Date(),
            type = 2,
            note = text
        ))
    }
}
