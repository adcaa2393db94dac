package com.solraren.android.internal.features.bridge.heap

import com.solraren.android.core.communication.heap.HeapInterface

/** The Heap side as the SDK sees it: sessions are extended through it and screenviews reported to it. */
interface HeapExternalInterface {
    fun extendOrCreateSession(): HeapInterface.HeapMetadata?

    fun onSolrarenScreenView(title: String, timestamp: Long, customVariables: Map<String, String>, isHeapPageView: Boolean)
}
