// A stand-in for the GraphQL layer of the bank's API, which can't be had: it parses the documents the app sends
// (operations, variables, fields with arguments and aliases, named and inline fragments) and executes the chosen
// operation against objects the bank service builds from its store, selecting exactly the fields asked for. A field
// the object doesn't have becomes null with an entry in "errors", as a GraphQL server reports it.
package stubs.server

/** A field computed from its arguments. */
typealias Resolver = (Map<String, Any?>) -> Any?

/** An object of the schema: its type name, the interfaces it implements, and its fields (values or Resolvers). */
class GqlObject(val type: String, val fields: Map<String, Any?>, val implements: Set<String> = emptySet())

/** A failure of one field, reported in "errors" while the rest of the answer goes on. */
class GraphQLError(message: String) : Exception(message)

object GraphQL {
    private class Var(val name: String)
    private sealed class Sel
    private class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val sels: List<Sel>) : Sel()
    private class Spread(val name: String) : Sel()
    private class Inline(val on: String?, val sels: List<Sel>) : Sel()
    private class Fragment(val on: String, val sels: List<Sel>)
    private class Operation(val type: String, val name: String?, val sels: List<Sel>)
    private class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

    /**
     * Executes operationName (or the only operation) of query. root gives the object of an operation type
     * ("query" or "mutation"). Returns the response map: "data", plus "errors" when any.
     */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, root: (String) -> GqlObject): Map<String, Any?> {
        val document = Parser(query).document()
        /**
         * With no operationName the first operation is run, whereas a GraphQL server refuses a
         * document that has more than one operation and no name.
         */
        val operation = document.operations.firstOrNull { operationName == null || it.name == operationName }
            ?: throw GraphQLError("Unknown operation named \"$operationName\"")
        val errors = mutableListOf<Map<String, Any?>>()
        val data = Executor(document.fragments, variables, errors).select(root(operation.type), operation.sels, emptyList())
        return if (errors.isEmpty()) mapOf("data" to data) else mapOf("data" to data, "errors" to errors)
    }

    private class Executor(val fragments: Map<String, Fragment>, val variables: Map<String, Any?>, val errors: MutableList<Map<String, Any?>>) {
        fun select(obj: GqlObject, sels: List<Sel>, path: List<Any>): Map<String, Any?> {
            val grouped = LinkedHashMap<String, MutableList<Field>>()
            collect(obj, sels, grouped)
            val result = LinkedHashMap<String, Any?>()
            for ((key, fields) in grouped) {
                // Fields merged under one response key take the first field's arguments; a GraphQL
                // server rejects the document when their arguments differ.
                val field = fields.first()
                result[key] = if (field.name == "__typename") obj.type else {
                    val at = path + key
                    try {
                        // A GraphQL server rejects the whole document in validation, with no
                        // "data", when a field doesn't exist; here only that key becomes null.
                        if (!obj.fields.containsKey(field.name)) throw GraphQLError("Cannot query field \"${field.name}\" on type \"${obj.type}\".")
                        @Suppress("UNCHECKED_CAST")
                        val value = when (val raw = obj.fields[field.name]) {
                            is Function1<*, *> -> (raw as Resolver)(field.args.mapValues { value(it.value) })
                            else -> raw
                        }
                        complete(value, fields.flatMap { it.sels }, at)
                    } catch (e: GraphQLError) {
                        errors += mapOf("message" to e.message, "path" to at)
                        null
                    }
                }
            }
            return result
        }

        /**
         * A selection set on a scalar value is ignored here, where GraphQL rejects it.
         */
        fun complete(value: Any?, sels: List<Sel>, path: List<Any>): Any? = when (value) {
            null -> null
            is GqlObject -> if (sels.isEmpty()) throw GraphQLError("Field of type \"${value.type}\" must have a selection of subfields.")
                else select(value, sels, path)
            is List<*> -> value.mapIndexed { i, item -> complete(item, sels, path + i) }
            else -> value
        }

        fun collect(obj: GqlObject, sels: List<Sel>, out: MutableMap<String, MutableList<Field>>) {
            for (sel in sels) when (sel) {
                is Field -> out.getOrPut(sel.alias ?: sel.name) { mutableListOf() } += sel
                is Spread -> {
                    val fragment = fragments[sel.name] ?: throw GraphQLError("Unknown fragment \"${sel.name}\".")
                    if (applies(obj, fragment.on)) collect(obj, fragment.sels, out)
                }
                is Inline -> if (sel.on == null || applies(obj, sel.on)) collect(obj, sel.sels, out)
            }
        }

        fun applies(obj: GqlObject, type: String) = type == obj.type || type in obj.implements

        fun value(v: Any?): Any? = when (v) {
            is Var -> variables[v.name]
            is List<*> -> v.map { value(it) }
            is Map<*, *> -> v.entries.associate { it.key as String to value(it.value) }
            else -> v
        }
    }

    private class Parser(source: String) {
        private val tokens = tokenize(source)
        private var at = 0

        fun document(): Document {
            val operations = mutableListOf<Operation>()
            val fragments = mutableMapOf<String, Fragment>()
            while (at < tokens.size) {
                when (peek()) {
                    "{" -> operations += Operation("query", null, selections())
                    "fragment" -> {
                        next(); val name = next(); expect("on")
                        fragments[name] = Fragment(next(), selections())
                    }
                    else -> {
                        val type = next()
                        if (type !in setOf("query", "mutation")) throw GraphQLError("Syntax Error: Unexpected \"$type\".")
                        val name = if (peek() != "{" && peek() != "(") next() else null
                        // Variable definitions are skipped, so their default values and types are
                        // never applied; an unset variable resolves to null.
                        if (peek() == "(") { var depth = 0; do { when (next()) { "(" -> depth++; ")" -> depth-- } } while (depth > 0) }
                        operations += Operation(type, name, selections())
                    }
                }
            }
            return Document(operations, fragments)
        }

        private fun selections(): List<Sel> {
            expect("{")
            val sels = mutableListOf<Sel>()
            while (peek() != "}") {
                if (peek() == "...") {
                    next()
                    sels += when (peek()) {
                        "on" -> { next(); Inline(next(), selections()) }
                        "{" -> Inline(null, selections())
                        else -> Spread(next())
                    }
                } else {
                    var name = next()
                    var alias: String? = null
                    if (peek() == ":") { next(); alias = name; name = next() }
                    val args = LinkedHashMap<String, Any?>()
                    if (peek() == "(") {
                        next()
                        while (peek() != ")") { val key = next(); expect(":"); args[key] = value() }
                        next()
                    }
                    // Directives such as @include and @skip are not parsed here: "@" would be read
                    // as a field name.
                    sels += Field(alias, name, args, if (peek() == "{") selections() else emptyList())
                }
            }
            next()
            return sels
        }

        private fun value(): Any? {
            val token = tokens.getOrNull(at) ?: throw GraphQLError("Syntax Error: Unexpected end of document.")
            at++
            return when {
                token.string -> token.text
                token.text == "$" -> Var(next())
                token.text == "[" -> buildList { while (peek() != "]") add(value()); next() }
                token.text == "{" -> buildMap { while (peek() != "}") { val key = next(); expect(":"); put(key, value()) }; next() }
                token.text == "true" -> true
                token.text == "false" -> false
                token.text == "null" -> null
                token.text.first().let { it == '-' || it.isDigit() } -> token.text.toLongOrNull() ?: token.text.toDouble()
                else -> token.text
            }
        }

        private fun peek(): String? = tokens.getOrNull(at)?.let { if (it.string) "\"" else it.text }
        private fun next(): String = (tokens.getOrNull(at++) ?: throw GraphQLError("Syntax Error: Unexpected end of document.")).text
        private fun expect(text: String) { val token = next(); if (token != text) throw GraphQLError("Syntax Error: Expected \"$text\", found \"$token\".") }

        private class Token(val text: String, val string: Boolean = false)

        private fun tokenize(s: String): List<Token> {
            val out = mutableListOf<Token>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() || c == ',' || c == '\uFEFF' -> i++
                    c == '#' -> while (i < s.length && s[i] != '\n') i++
                    s.startsWith("...", i) -> { out += Token("..."); i += 3 }
                    c in "!$():=@[]{}|&" -> { out += Token(c.toString()); i++ }
                    // Block strings (triple quotes) are not handled here: the first two quotes end
                    // an empty string.
                    c == '"' -> {
                        val text = StringBuilder(); i++
                        while (s[i] != '"') {
                            if (s[i] == '\\') {
                                i++
                                when (val e = s[i]) {
                                    'n' -> text.append('\n'); 't' -> text.append('\t'); 'r' -> text.append('\r')
                                    'b' -> text.append('\b'); 'f' -> text.append('\u000C')
                                    'u' -> { text.append(s.substring(i + 1, i + 5).toInt(16).toChar()); i += 4 }
                                    else -> text.append(e)
                                }
                            } else text.append(s[i])
                            i++
                        }
                        i++
                        out += Token(text.toString(), string = true)
                    }
                    c == '_' || c.isLetterOrDigit() || c == '-' -> {
                        val start = i++
                        while (i < s.length && (s[i] == '_' || s[i].isLetterOrDigit() || s[i] == '.' || (s[i] in "+-" && s[i - 1] in "eE"))) i++
                        out += Token(s.substring(start, i))
                    }
                    else -> throw GraphQLError("Syntax Error: Unexpected character \"$c\".")
                }
            }
            return out
        }
    }
}
