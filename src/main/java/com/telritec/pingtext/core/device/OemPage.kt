/*
 * Names the two vendor settings pages: autostart and battery.
 */
package com.telritec.pingtext.core.device

enum class OemPage { AUTOSTART, BATTERY }
