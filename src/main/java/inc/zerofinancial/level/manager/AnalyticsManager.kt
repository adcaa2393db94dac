package inc.zerofinancial.level.manager

/**
 * Logging to DataDog at each level. throwable defaults to none and attributes to an empty map, so
 * a message alone is enough. Kotlin overrides inherit these defaults and cannot redeclare them, so
 * changing a default here changes it for every implementation. Attribute values may be null.
 * logDDApiResponseErrors takes the response body as a nullable string and the HTTP status code,
 * for example 404.
 */
interface AnalyticsManager {
    /**
     * Logs a debug message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    fun logDDDebug(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf())
    /**
     * Logs a Information message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    fun logDDInfo(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf())
    /**
     * Logs a warning message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    fun logWarning(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf())
    /**
     * Logs an error message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    fun logDDError(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf())
    /**
     * Logs a wtf message to DataDog with the provided message, throwable and attributes
     *
     * @param message The message that is logged into DataDog.
     * @param throwable A throwable object that will be recorded in DataDog.
     * @param attributes A map which contains attributes for DataDog logs.
     */
    fun logDDWTF(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf())
    /**
     * Logs api response errors to DataDog.
     *
     * This method constructs a log message with the API endpoint information,
     * error message, and error code, and logs it to DataDog.
     *
     * @param message A description of the API endpoint that encountered the error.
     * @param response The error response received from the API, which can be null.
     * @param code The HTTP status code received from the API response.
     */
    fun logDDApiResponseErrors(message: String, response: String?, code: Int)
}
