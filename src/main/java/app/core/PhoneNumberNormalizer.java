/*
 * Reduces a phone number string to bare digits with international prefixes removed. normalizePhone
 * trims the input and strips common separators. It then removes one leading "+", then one leading
 * "00", then a leading "86" when the string has at least 7 characters, and finally keeps only
 * digit characters. Null or blank input returns an empty string.
 */
package app.core;

import kotlin.text.StringsKt;

import java.io.IOException;

public final class PhoneNumberNormalizer {
    public static final int $stable = 0;
    public static final PhoneNumberNormalizer INSTANCE = new PhoneNumberNormalizer();

    private PhoneNumberNormalizer() {
    }

    public static String normalizePhone(String phone) throws IOException {
        if (phone == null || StringsKt.isBlank(phone)) {
            return "";
        }
        String cleaned = StringsKt.trim((CharSequence) phone).toString();
        // Each separator is removed everywhere, case-sensitively, not just at the ends.
        for (String symbol : new String[]{" ", "-", "(", ")", "."}) {
            cleaned = StringsKt.replace(cleaned, symbol, "", false);
        }
        // "+" and "00" can both apply: "+0044" loses "+" and then "00".
        if (StringsKt.startsWith(cleaned, "+", false)) {
            cleaned = StringsKt.removePrefix(cleaned, "+");
        }
        if (StringsKt.startsWith(cleaned, "00", false)) {
            cleaned = StringsKt.removePrefix(cleaned, "00");
        }
        // Drop a leading "86" only when enough digits remain
        if (StringsKt.startsWith(cleaned, "86", false) && cleaned.length() >= 7) {
            // The length check counts any characters still left, not just digits. For example "+86
            // 138-0013-8000" becomes "8613800138000" (13 characters) and then "13800138000", while
            // "86123" keeps its prefix.
            cleaned = StringsKt.removePrefix(cleaned, "86");
        }
        // This filter drops anything left over, such as letters or slashes; Character.isDigit also
        // accepts non-ASCII digits.
        StringBuilder builder = new StringBuilder();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char ch = cleaned.charAt(i);
            if (Character.isDigit(ch)) {
                ((Appendable) builder).append(ch);
            }
        }
        return builder.toString();
    }
}
