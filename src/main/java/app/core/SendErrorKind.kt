package app.core

/** The category of a send error code. */
enum class SendErrorKind { NONE, RATE, NETWORK, SERVER }

/** A mapped send error: the message to show, the cooldown in seconds and whether it is a network error. */
class Mapped(@JvmField val message: String, @JvmField val cooldownSeconds: Int, @JvmField val network: Boolean)
