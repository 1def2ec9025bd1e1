package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeParseException

/**
 * The app's client of the licence server. Each call posts its fields as JSON to
 * <server>/v<version>/<action> and turns the answer into a result: 200 with the record's fields
 * is ActivatedResult (deactivate: kotlin.Unit), a body with "error" is ErrorResult, 403 is
 * RejectedResult, any other answer FailedResult, and no answer UnreachableResult. The server is
 * the one the "licence.server" system property names (e.g. http://127.0.0.1:8080); unset, it is
 * the stand-in on this machine.
 */
class TunerApiClient(private val version: Int) {

    fun activate(licenseKey: String, deviceId: String, host: String, model: String, app: String): Any =
        call("activate", JSONObject().put("licenseKey", licenseKey).put("deviceId", deviceId)
                .put("host", host).put("model", model).put("app", app))

    fun check(licenseKey: String, deviceId: String, host: String?, hash: String, id: Long, app: String): Any =
        call("check", JSONObject().put("licenseKey", licenseKey).put("deviceId", deviceId)
                .put("host", host).put("hash", hash).put("id", id).put("app", app))

    fun deactivate(licenseKey: String, deviceId: String, host: String?, hash: String, app: String): Any =
        call("deactivate", JSONObject().put("licenseKey", licenseKey).put("deviceId", deviceId)
                .put("host", host).put("hash", hash).put("app", app))

    private fun call(action: String, fields: JSONObject): Any {
        val server = System.getProperty(SERVER_SETTING) ?: LicenceServerStandIn.address()
        try {
            val connection = URL("$server/v$version/$action").openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 15_000
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(fields.toString().toByteArray()) }
                val status = connection.responseCode
                val stream = if (status < 400) connection.inputStream else connection.errorStream
                val body = stream?.use { String(it.readBytes()) } ?: ""
                return answer(action, status, body)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            return UnreachableResult
        }
    }

    private fun answer(action: String, status: Int, body: String): Any {
        try {
            val json = JSONObject(body.ifEmpty { "{}" })
            return when {
                json.has("error") -> ErrorResult(json.optString("error"))
                status == 403 -> RejectedResult
                status != 200 -> FailedResult("HTTP $status")
                action == "deactivate" -> kotlin.Unit
                else -> ActivatedResult(text(json, "host"), text(json, "hash"), text(json, "syncHash"),
                        LocalDateTime.parse(json.getString("expireDate")))
            }
        } catch (e: JSONException) {
            return FailedResult("HTTP $status: ${e.message}")
        } catch (e: DateTimeParseException) {
            return FailedResult("HTTP $status: ${e.message}")
        }
    }

    private fun text(json: JSONObject, name: String): String? = if (json.isNull(name)) null else json.getString(name)

    companion object {
        const val SERVER_SETTING = "licence.server"
    }
}

/**
 * The licence record's fields as the server sent them: deviceName is kept as the record's host,
 * appEnabled as its hash, availableStreams (details) as its sync hash; expiresAt is in UTC.
 */
class ActivatedResult(
    val deviceName: String?,
    val appEnabled: String?,
    val availableStreams: String?,
    val expiresAt: LocalDateTime
) {
    val details: String? get() = availableStreams

    override fun toString() = "ActivatedResult(host=$deviceName, expiresAt=$expiresAt)"
}

/** The server declined with a reason. */
class ErrorResult(val message: String?) {
    override fun toString() = "ErrorResult($message)"
}

/** The server refused the licence. */
object RejectedResult

/** The server answered, but not with a result (status or body not understood). */
class FailedResult(val reason: String) {
    override fun toString() = "FailedResult($reason)"
}

/** The server could not be reached. */
object UnreachableResult
