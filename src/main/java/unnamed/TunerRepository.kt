/*
 * Keeps one locally stored tuner activation in step with a remote service and records what happens
 * as event rows. registerTuner activates through the remote API and on success replaces all stored
 * tuners with a new one; refreshTuner checks the stored tuner again when it is due, then updates,
 * keeps or clears it; deactivateTuner clears the store before it optionally tells the remote side.
 * Event rows carry an integer type: 0 for register, 1 for deactivate, 2 for a logged message and 3
 * for a successful check.
 */
package unnamed

import android.os.Build
import com.dorsara.player.entity.LarixTuner
import com.dorsara.player.entity.TunerEvent
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlin.Unit

class TunerRepository {

    private val tunerBox = DatabaseProvider.boxStore.boxFor(LarixTuner::class.java)

    private val eventBox = DatabaseProvider.boxStore.boxFor(TunerEvent::class.java)

    private val remoteApi = TunerApiClient(2)

    suspend fun registerTuner(host: String, deviceId: String, licenseKey: String): Any {
        // An empty deviceId is replaced by a random UUID in upper case, and that id is what gets
        // stored on the tuner.
        val id = deviceId.ifEmpty {
            UUID.randomUUID()
                    .toString()
                    .uppercase(Locale.ROOT)
        }
        Logs.tree.debug()
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
        Logs.tree.debug()
        val result = remoteApi.activate(host, id, licenseKey, deviceName, "player")
        Objects.toString(result)
        Logs.tree.debug()
        when(result) {
            is ActivatedResult -> {
                // Activation replaces rather than adds: every existing tuner is deleted before the
                // new one is put.
                clearTuners()
                val now = Date()
                val tuner = LarixTuner(0L,
                    host,
                    id,
                    result.deviceName?.ifEmpty { null },
                    result.appEnabled,
                    result.availableStreams,
                    Date.from(result.expiresAt.toInstant(Zone.UTC).toJavaInstant()),
                    now,
                    now, 0L
                )
                tunerBox.put(tuner)
                eventBox
                    .put(TunerEvent(0L, host, now, 0, null))
            }
            else -> Unit
        }
        return result
    }

    suspend fun refreshTuner(force: Boolean) {
        val tuner = findActiveTuner() ?: return
        val checkDate = tuner.lastCheck.toMoment()
        // This is lastSuccessCheck, the last successful update, not expireDate.
        val expDate = tuner.lastSuccessCheck.toMoment()
        Objects.toString(checkDate)
        Logs.tree.debug()
        Objects.toString(expDate)
        Logs.tree.debug()
        // Without force, the check is skipped while now is still before lastSuccessCheck plus
        // longInterval.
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
        val host = tuner.licenseKey
        val deviceId = tuner.deviceId
        val deviceHash = tuner.hash
        // Missing identifiers cannot be sent, so this logs an error event under N/A and drops the
        // stored tuner.
        if (host.isNullOrEmpty() || deviceId.isNullOrEmpty() || deviceHash.isNullOrEmpty()) {
            logEvent("N/A", "check", "Internal error")
            clearTuners()
            return
        }
        val result = remoteApi.check(host, deviceId, tuner.host, deviceHash, tuner.id, "player")
        Objects.toString(result)
        Logs.tree.debug()
        when(result) {
            is ActivatedResult -> {
                val now = Date()
                val currentName = tuner.host
                val name = result.deviceName
                // A null name from the result keeps the current value, while an empty one clears
                // it to null.
                tuner.host = if (name != null) name.ifEmpty { null } else currentName
                tuner.hash = result.appEnabled
                tuner.expireDate = Date.from(result.expiresAt.toInstant(Zone.UTC).toJavaInstant())
                tuner.syncHash = result.details
                tuner.lastCheck = now
                tuner.lastSuccessCheck = now

                // Builds an event query and reads the matching ids through a reader that the
                // finally block always releases.
                val builder = eventBox.query()
                builder.b(3L)
                builder.c(EntityProperties.eventSortKey, 1)
                val query = builder.build()
                query.c()
                val box = query.v
                val cursor = box.reader()
                val ids = try {
                    query.nativeFindIds(query.z, cursor.w, 0L, 0L)
                } finally {
                    box.releaseReader(cursor)
                }
                // Remove all but the first four matching events
                if (ids.size > 4) {
                    // With six ids, indices 4 and 5 are removed, so four remain before the new
                    // check event is added.
                    for (index in 4 until ids.size) {
                        eventBox.remove(ids[index])
                    }
                }
                eventBox.put(TunerEvent(
                    0L, host,
                    now,
                    3, null
                ))
            }
            is ErrorResult, RejectedResult -> {
                // The error message, if any, goes into the logged event, and the early return
                // skips the put below so the cleared tuner is not written back.
                logEvent(host, "check", if (result is ErrorResult) result.message else null)
                clearTuners()
                return
            }
            is FailedResult, UnreachableResult -> {
                // Only lastCheck moves, so lastCheck passes lastSuccessCheck and the next
                // refresh uses the shortInterval retry.
                val now = Date()
                tuner.lastCheck = now
            }
            else -> Unit
        }
        // Both the success path and the failed or unreachable path write the changed tuner back.
        tunerBox.put(tuner)
    }

    fun clearTuners() {
        // Deletes every tuner row in one write and releases the writer whether or not the commit
        // succeeds.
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

        val host = tuner.licenseKey
        val deviceId = tuner.deviceId
        val deviceHash = tuner.hash
        val deviceSignature = tuner.host

        // The local data is cleared and an event is stored before any network call, so the local
        // deactivation stands even when the remote request is skipped.
        clearTuners()
        eventBox.put(TunerEvent(
            0L, if (!host.isNullOrEmpty()) host else "N/A",
            Date(),
            1, null
        ))

        // The remote request is sent only when the caller asks for it and all three identifiers
        // are present.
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

    fun findActiveTuner(): LarixTuner? {
        val builder = tunerBox.query()
        builder.c(EntityProperties.tunerSortKey, 1)
        val query = builder.build()
        // The result may be null, and every caller treats that as there being no tuner.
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

    fun logEvent(host: String?, type: String?, message: String?) {
        Logs.tree.debug()
        // The text is the type, followed by the quoted message when there is one: type check and
        // message Expired give check: "Expired".
        var text = type
        if (!message.isNullOrEmpty()) {
            text += ": \"$message\""
        }
        eventBox.put(TunerEvent(
            0L, host,
            Date(),
            2,
            text
        ))
    }
}
