package app.core

/** MiniJson 的语法错误。 */
class JsonException(message: String) : RuntimeException(message)
