/*
 * In-memory AuthService that keeps accounts, passwords and one pending SMS code, and reads time
 * from a clock function. The usual flow is requestSmsCode, then verifySmsCode, which may store a
 * password and issues a session. After that, loginWithPassword checks the stored password, and
 * redeemCode applies an entry from a fixed code table to an account. accountFor creates a free
 * account per phone on first use, and every successful login goes through issueToken. Results are
 * returned directly and the continuations are never suspended.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MockAuthRepository implements AuthService {
    /**
     * Fixed table mapping each activation code to a pair of role name and duration in days.
     */
    public static final Object CODES;
    /**
     * Only one SMS code is pending at a time: each accepted request overwrites the code, its phone
     * and its issue time.
     */
    public String pendingCode;
    public String pendingPhone;
    public int tokenCounter;
    /**
     * Clock reading in milliseconds at the last accepted SMS request; verifySmsCode measures the
     * five-minute expiry from it.
     */
    public long tokenIssuedAt;
    public final Function0<Long> clock;
    public final Map codeMap;
    /**
     * Accounts keyed by phone in insertion order; redeemCode scans them in that order.
     */
    public final LinkedHashMap accounts;
    public final LinkedHashMap passwords;

    static {
        CODES = MapsKt.mapOf(new Pair[]{new Pair("PT-VIP2-30D-DEMO", new Pair("vip2", Integer.valueOf(30))), new Pair("PT-VIP3-90D-DEMO", new Pair("vip3", Integer.valueOf(90))), new Pair("PT-DEV-YEAR-0001", new Pair("developer", Integer.valueOf(365)))});
    }

    public MockAuthRepository() {
        super();
        this.clock = () -> System.currentTimeMillis();
        this.codeMap = (Map) CODES;
        this.accounts = new LinkedHashMap();
        this.passwords = new LinkedHashMap();
    }

    public final AuthResult.Success issueToken(AccountProfile account, String viaAccess) {
        // tokenCounter is incremented before use, so the first token is mock-token-1-<phone>.
        // Every session lasts 7 days, which is 604800 seconds.
        LoginSession loginSession = new LoginSession("mock-token-" + ++tokenCounter + "-" + account.getPhone(), TimeUnit.DAYS.toSeconds(7), account, viaAccess);
        return new AuthResult.Success(loginSession);
    }

    @Override
    public final Object loginWithPassword(String phone, String password, Continuation $completion) {
        // A missing entry means no password was ever set for this phone, and it is reported
        // separately from a mismatch.
        String it = (String) this.passwords.get(phone);
        if (it == null) {
            return new AuthResult.Failure("no_password_login", "该手机号还没设密码，请先用验证码登录", null);
        }
        if (!it.equals(password)) {
            return new AuthResult.Failure("bad_credentials", "手机号或密码不正确", null);
        }
        // A successful check creates the account if needed and records password as the login
        // method.
        return issueToken(accountFor(phone), "password");
    }

    public final Object loginWithProvider(String provider, String credential, Continuation $completion) {
        // Provider login always fails with not_configured, whatever the arguments.
        return new AuthResult.Failure("not_configured", "not_configured", null);
    }

    @Override
    public final Object redeemCode(String phone, String code, Continuation $completion) {
        // The account is the one whose phone's last four digits end the given value
        AccountProfile owner = null;
        // The owner is the first stored account whose phone, left-padded with zeros to at least
        // four characters, is a suffix of the given phone. For example, a stored 13800001234
        // matches that same number, while a stored 12 would need the given phone to end in 0012.
        Iterator it2 = this.accounts.values().iterator();
        while (it2.hasNext()) {
            AccountProfile candidate = (AccountProfile) it2.next();
            if (StringsKt.endsWith(phone, StringsKt.padStart(candidate.getPhone(), 4, '0'), false)) {
                owner = candidate;
                break;
            }
        }
        if (owner != null) {
            String ownerPhone = owner.getPhone();
            if (ownerPhone != null) {
                Map.Entry firstOrNull = null;
                for (Object next : this.codeMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) next;
                    // Codes match after trimming whitespace and ignoring case, so a lower-case
                    // code with spaces around it still finds its table entry.
                    if (StringsKt.equals((String) entry.getKey(), StringsKt.trim((CharSequence) code).toString(), true)) {
                        firstOrNull = entry;
                        break;
                    }
                }
                // An unknown code fails with code_not_found and leaves the account untouched.
                if (firstOrNull == null) {
                    return new CodeRedeemResult(false, null, null, false, "code_not_found", null);
                }
                AccountProfile existing = accountFor(ownerPhone);
                Pair win = (Pair) firstOrNull.getValue();
                String event = (String) win.getFirst();
                int value = ((Number) win.getSecond()).intValue();
                // If the account already holds the code's role, the result is success with the
                // fourth argument true, and the expiry is not changed.
                if (Intrinsics.areEqual(existing.getDeclaredRole(), event)) {
                    return new CodeRedeemResult(true, event, Integer.valueOf(value), true, null, null);
                }
                // A vip3 account keeps its role when a vip2 code is redeemed
                if (Intrinsics.areEqual(existing.getDeclaredRole(), "free") || !Intrinsics.areEqual(event, "vip2") || !Intrinsics.areEqual(existing.getDeclaredRole(), "vip3")) {
                    // Durations start from now, not from any current expiry: a 30-day code adds 30
                    // × 86,400,000 = 2,592,000,000 ms to the clock reading.
                    long durationMillis = TimeUnit.DAYS.toMillis((long) value);
                    long expiresAt = durationMillis + ((Number) this.clock.invoke()).longValue();
                    // The account is replaced by a copy carrying the new role and expiry, stored
                    // under the same phone key.
                    this.accounts.put(ownerPhone, AccountProfile.withDeclaredRole(existing, event, Long.valueOf(expiresAt)));
                    return new CodeRedeemResult(true, event, Integer.valueOf(value), false, null, null);
                }
                // Here the account keeps its higher role, which is reported back together with the
                // code's days.
                return new CodeRedeemResult(true, existing.getDeclaredRole(), Integer.valueOf(value), false, null, null);
            }
        }
        // No matching account, or a match whose phone is null, yields unauthorized.
        return new CodeRedeemResult(false, null, null, false, "unauthorized", null);
    }

    @Override
    public final Object requestSmsCode(String phone, Continuation $completion) {
        // Accepts 11-digit numbers starting with 1
        boolean valid = phone.length() == 11;
        // The loop stops at the first non-digit, so 11 characters that include any letter are
        // rejected as invalid_phone.
        for (int i = 0; valid && i < phone.length(); i++) {
            if (!Character.isDigit(phone.charAt(i))) {
                valid = false;
            }
        }
        if (valid && StringsKt.startsWith(phone, "1", false)) {
            Function0<Long> clock = this.clock;
            // clock % 900000 + 100000 always lies in 100000..999999, so the code has six digits;
            // for example, a clock of 1,000,123 gives 100123 + 100000 = 200123.
            String pad = StringsKt.padStart(String.valueOf(((Number) clock.invoke()).longValue() % 900000 + 100000), 6, '0');
            this.pendingCode = pad;
            this.pendingPhone = phone;
            // The clock is read again for the issue time, which may differ slightly from the
            // reading behind the code; the code is also returned in the result.
            this.tokenIssuedAt = ((Number) clock.invoke()).longValue();
            return new SmsCodeRequestResult(true, pad, null, null);
        }
        return new SmsCodeRequestResult(false, null, "invalid_phone", null);
    }

    @Override
    public final Object verifySmsCode(String phone, String code, String newPassword, Continuation $completion) {
        String pendingCode = this.pendingCode;
        // A code that was requested for another phone, or no request at all, fails with
        // not_requested.
        if (Intrinsics.areEqual(this.pendingPhone, phone)) {
            if (pendingCode != null) {
                // More than 300000 ms (five minutes) since the request fails as expired, and this
                // is checked before the code itself.
                if (((Number) this.clock.invoke()).longValue() - this.tokenIssuedAt > 300000L) {
                    return new AuthResult.Failure("expired", "验证码已过期", null);
                }
                if (!Intrinsics.areEqual(code, pendingCode)) {
                    return new AuthResult.Failure("wrong_code", "验证码不对", null);
                }
                // Only a non-blank new password is stored, and it replaces any earlier password
                // for that phone.
                if (newPassword != null && !StringsKt.isBlank(newPassword)) {
                    this.passwords.put(phone, newPassword);
                }
                return issueToken(accountFor(phone), "sms_code");
            }
        }
        return new AuthResult.Failure("not_requested", "请先获取验证码", null);
    }

    public final AccountProfile accountFor(String phone) {
        LinkedHashMap accounts = this.accounts;
        Object existing = accounts.get(phone);
        if (existing == null) {
            // A new account starts with role free and an id of mock- plus the phone. It is stored,
            // so later calls return the same object.
            existing = new AccountProfile("mock-" + phone, phone, "free", null, false, false, false, null, 240, null);
            accounts.put(phone, existing);
        }
        return (AccountProfile) existing;
    }
}
