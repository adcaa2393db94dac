package com.syvinor.shake

/**
 * Level of a line the module writes to its own log (see ShakeLog and LogSink).
 */
enum class LogLevel { DEBUG, INFO, WARN, ERROR }
