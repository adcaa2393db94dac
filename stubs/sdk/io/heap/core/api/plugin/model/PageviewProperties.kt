// A stand-in for the Heap core SDK (io.heap.core), which no registry serves under this name: only the members the
// session-replay bridge (io.heap.solraren.csbridge) uses.
package io.heap.core.api.plugin.model

class PageviewProperties private constructor(val componentOrClassName: String?, val properties: Map<String, String>) {

    class Builder {
        private var componentOrClassName: String? = null
        private val properties = LinkedHashMap<String, String>()

        fun setComponentOrClassName(name: String) = apply { componentOrClassName = name }

        fun putAllProperties(values: Map<String, String>) = apply { properties.putAll(values) }

        fun build() = PageviewProperties(componentOrClassName, properties.toMap())
    }
}
