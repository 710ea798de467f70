package app.core

/** 提醒测试页的单项试放：声音、震动、红光、悬浮窗。 */
enum class TestTrigger { SOUND, VIBRATE, GLOW, BUBBLE }

/** 全链路试放的走法：有引擎时经引擎，否则走 UI 本地桩。 */
enum class TestMode { ENGINE, UI_STUB }

object TestModeSelector

/** 持有提醒测试页的悬浮窗/红光出口（均为 AlertController）。 */
class OverlayController(val kind: Int)
