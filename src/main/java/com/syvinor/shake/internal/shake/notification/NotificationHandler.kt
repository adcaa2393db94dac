package com.syvinor.shake.internal.shake.notification

/**
 * AppRegistry's slot for a notification handler; no part of the module calls one.
 */
interface NotificationHandler
