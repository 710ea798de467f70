package app.core;

/**
 * Maps a send error code to an error category, a user-facing message and a cooldown in
 * seconds, so the verify screen can show the wait time together with a countdown.
 */
public final class SendErrorMapper {
    public static final SendErrorMapper INSTANCE = new SendErrorMapper();

    /**
     * Null, "", "ok" and "sent" count as no error. Only the listed rate and network codes get
     * their own kinds, so any other non-null code, even an unknown one, is a server error.
     */
    public static SendErrorKind classify(String error) {
        if (error != null) {
            switch (error) {
                case "email_quota":
                    return SendErrorKind.RATE;
                case "rate_limited":
                    return SendErrorKind.RATE;
                case "phone_quota":
                    return SendErrorKind.RATE;
                case "cooldown":
                    return SendErrorKind.RATE;
                case "":
                    break;
                case "ok":
                    break;
                case "sent":
                    break;
                case "network_unreachable":
                    return SendErrorKind.NETWORK;
                case "network":
                    return SendErrorKind.NETWORK;
                default:
                    return SendErrorKind.SERVER;
            }
        }
        return SendErrorKind.NONE;
    }

    /**
     * Only "cooldown", "phone_quota" and "email_quota" have their own wording. Every other code,
     * null included, gets the generic "too frequent" text. The seconds always come from
     * retryAfterSeconds.
     */
    public static String cooldownMessage(String error, Long retryAfterMs) {
        int secs = retryAfterSeconds(retryAfterMs);
        String prefix = "操作太频繁，请约 ";
        String suffix = " 秒后重试。";
        if ("cooldown".equals(error)) {
            // Per-phone lockout: explain that it is about this phone number.
            prefix = "发送太快了：同一手机号 60 秒内只能发一次，请约 ";
            suffix = " 秒后再试。";
        } else if ("phone_quota".equals(error)) {
            prefix = "该手机号本小时发送已达上限（10 封），约 ";
            suffix = " 秒后再试；更换邮箱无效（按手机号计数）。";
        } else if ("email_quota".equals(error)) {
            prefix = "该邮箱每小时验证码已达上限（5 封）。请约 ";
            suffix = " 秒后再试，或更换邮箱。";
        }
        return prefix + secs + suffix;
    }

    /** Falls back to 60 seconds when no positive retry delay is given. */
    public static int retryAfterSeconds(Long retryAfterMs) {
        // Rounds up to whole seconds and clamps to 1..3600. For example, 1500 ms gives (1500 +
        // 999) / 1000 = 2, 1 ms gives 1, and 5,000,000 ms gives 5000, which is clamped to 3600.
        return retryAfterMs != null && retryAfterMs.longValue() > 0L
                ? kotlin.ranges.RangesKt.coerceIn((int) ((retryAfterMs.longValue() + 999) / 1000L), 1, 3600)
                : 60;
    }

    /**
     * The seconds are non-zero only for rate errors. The boolean is true only for network errors.
     */
    public static Mapped mapError(String error, String override, Long retryAfterMs) {
        switch (classify(error)) {
            case NONE:
                return new Mapped("", 0, false);
            case NETWORK:
                return new Mapped("连不上讯铃服务器，请检查网络连接", 0, true);
            case SERVER:
                return new Mapped(
                        Translator.translate(error == null ? "server_error" : error),
                        0, false);
            default:
                // Codes without their own rate-limit text take the message of the override code.
                String code = error;
                // Only "rate_limited" reaches this point without its own text. If the override is
                // not one of the three quota codes, the generic wording is shown.
                if (!"cooldown".equals(error) && !"phone_quota".equals(error) && !"email_quota".equals(error)) {
                    code = override;
                }
                return new Mapped(cooldownMessage(code, retryAfterMs), retryAfterSeconds(retryAfterMs), false);
        }
    }
}
