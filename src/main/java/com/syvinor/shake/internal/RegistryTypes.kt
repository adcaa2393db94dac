package com.syvinor.shake.internal

/*
 * Types AppRegistry has a slot for but whose members no part of the module calls; nothing fills
 * these slots.
 */
interface DataStore

interface SessionStore

interface DeviceStore

interface AppSettings

interface ReportHandler

interface InvocationManager

interface NetworkRequestTracker

interface NotificationTracker

interface ReportUploader

interface ReportCache
