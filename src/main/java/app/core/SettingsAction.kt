package app.core

/** 点气泡打开会话的方式，按此顺序尝试：短信会话、默认短信应用、本应用详情页。 */
enum class SettingsAction { VIEW_THREAD, LAUNCH_DEFAULT_APP, APP_SETTINGS }
