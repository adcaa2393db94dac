package inc.zerofinancial.level.data.repositories.utils

/**
 * Marker interface for the models that data models are mapped to through [IBridgeModelMapper.toBridgeModel].
 */
interface IBridgeModel

/**
 * Fixes the JVM name of this extension. The mapped list keeps the order and size of the source
 * list.
 */
@JvmName("mapToBridgeModel")
fun <T : IBridgeModelMapper<out K>, K : IBridgeModel> List<T>.mapToBridgeModel(): List<K> =
    this.map { it.toBridgeModel() }

/**
 * The same mapping in plain-call form, mapToBridgeModel(list).
 */
@JvmName("mapListToBridgeModel")
fun <T : IBridgeModelMapper<out K>, K : IBridgeModel> mapToBridgeModel(list: List<T>): List<K> =
    list.mapToBridgeModel()
