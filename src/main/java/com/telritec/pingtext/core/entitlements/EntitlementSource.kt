package com.telritec.pingtext.core.entitlements

/** 权益数据的来源。 */
enum class EntitlementSource { NONE, SERVER, CACHE_OFFLINE, LOCAL_MOCK }
