/*
 * Reads string-list and prefix-rule fields out of parsed JSON maps and returns empty lists when a
 * field is missing or is not an array.
 */
package app.core

import com.telritec.pingtext.core.util.asJsonArray
import com.telritec.pingtext.core.util.asJsonIntOrNull
import com.telritec.pingtext.core.util.asJsonObject
import com.telritec.pingtext.core.util.asJsonString

/** 号段库 JSON 的字段读取。 */
object JsonHelper {
    /** 字符串数组字段；缺失或非数组为空列表，非字符串元素跳过。 */
    @JvmStatic
    fun readStringList(obj: Map<String, Any?>, key: String): List<String> =
        obj[key].asJsonArray()?.mapNotNull { it.asJsonString() } ?: emptyList()

    /**
     * 号段数组字段：元素为号段字符串（"12123"），或对象 {prefix, minLength, maxLength}（长度缺省为 0，即不限）。
     * 号段按号码规范化，规范化后为空的跳过。
     */
    @JvmStatic
    fun readPrefixRules(obj: Map<String, Any?>, key: String): List<PrefixRule> =
        obj[key].asJsonArray()?.mapNotNull { item ->
            val entry = item.asJsonObject()
            // An object element supplies its prefix field, and a plain string element is the
            // prefix itself. For example, {prefix: "12123", maxLength: 11} keeps minLength at 0.
            val prefix = PhoneNumberNormalizer.normalizePhone(entry?.get("prefix").asJsonString() ?: item.asJsonString())
            if (prefix.isEmpty()) null
            else PrefixRule(prefix, entry?.get("minLength").asJsonIntOrNull() ?: 0, entry?.get("maxLength").asJsonIntOrNull() ?: 0)
        } ?: emptyList()
}
