/*
 * Declares the three sources the rule engine reads: user rules, the traffic-police number library
 * filtered by its enabled flag, and alert settings.
 */
package app.core

/** 规则引擎的用户规则来源。 */
interface ServiceInterface {
    fun ruleHolder(): TaggedHolder
}

/** 规则引擎的交警号段库来源。 */
interface CallbackInterface {
    suspend fun smsNumberRules(enabledOnly: Boolean): SmsNumberRules
}

/** 规则引擎的提醒设置来源。 */
interface ListenerInterface {
    suspend fun loadAlertSettings(): AlertSettings2
}
