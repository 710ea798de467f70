/*
 * Keeps accounts, passwords, bound emails and pending email codes in memory, keyed by phone, and
 * answers repository and token-store calls from them. requestEmailCode throttles requests and
 * stores a six-digit code under "phone|email". verifyEmail or changeEmail must then use that code
 * within five minutes, and each binds the trimmed, lowercased email to the phone; verifyEmail also
 * issues a token. A token ends with the phone, and phoneFromToken accepts it only while that phone
 * is in users, so token calls work only after getOrCreateUser has run for the phone. deleteAccount
 * removes the state tied to one phone.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class MockAuthService implements Repository, TokenStore {
    /**
     * Source of current milliseconds; expiry, cooldown, quota and code derivation all read it.
     */
    public final Function0<Long> clock;
    /**
     * Pending codes keyed by requestKey using the email exactly as the caller passed it, so a
     * lookup must use the same spelling.
     */
    public final LinkedHashMap emailRequests;
    /**
     * Wrong-code counts per (phone, email) pair; only verifyEmail updates them.
     */
    public final LinkedHashMap emailAttempts;
    public final LinkedHashMap passwords;
    /**
     * Membership here decides whether phoneFromToken accepts a token for a phone.
     */
    public final LinkedHashMap users;
    /**
     * Phone to bound email, always stored trimmed and lowercased.
     */
    public final LinkedHashMap emails;
    /**
     * Timestamps of accepted code requests, appended in call order; the hourly quota filters this
     * list rather than pruning it.
     */
    public final ArrayList requestTimes;
    /**
     * One value shared by all phones, so the one-minute cooldown applies across every caller; null
     * before the first accepted request.
     */
    public Long lastCodeSentAt;
    /**
     * Incremented before use, so the first token carries 1 and each token differs.
     */
    public int emailTokenSeq;

    public MockAuthService() {
        this.clock = () -> System.currentTimeMillis();
        this.emailRequests = new LinkedHashMap();
        this.emailAttempts = new LinkedHashMap();
        this.passwords = new LinkedHashMap();
        this.users = new LinkedHashMap();
        this.emails = new LinkedHashMap();
        this.requestTimes = new ArrayList();
    }

    /**
     * Requires exactly 11 characters, each a digit by Character.isDigit, starting with '1';
     * "13800138000" passes, "23800138000" fails on the first character.
     */
    public static boolean isValidPhone(String phone) {
        if (phone.length() != 11) {
            return false;
        }
        for (int i = 0; i < phone.length(); i++) {
            if (!Character.isDigit(phone.charAt(i))) {
                return false;
            }
        }
        return StringsKt.startsWith(phone, "1", false);
    }

    public static String requestKey(String phone, String email) {
        return phone + '|' + email;
    }

    /**
     * Creates the profile on first use with id "mock-" plus the phone and the "free" value, then
     * returns the same stored object on later calls.
     */
    public final AccountProfile getOrCreateUser(String phone) {
        Object user = this.users.get(phone);
        if (user == null) {
            user = new AccountProfile("mock-" + phone,
                    phone,
                    "free",
                    null,
                    false,
                    false,
                    false,
                    null,
                    240,
                    null);
            this.users.put(phone, user);
        }
        return (AccountProfile) user;
    }

    @Override
    public final Object verifyEmail(String phone, String email, String code, String password, Continuation continuation) {
        if (!isValidPhone(phone)) {
            return new AuthError("invalid_phone", Translator.translate("invalid_phone"), null, null);
        }
        if (!EmailValidator.isValid(email)) {
            return new AuthError("invalid_email", Translator.translate("invalid_email"), null, null);
        }
        LinkedHashMap requests = this.emailRequests;
        EmailRequest request = (EmailRequest) requests.get(requestKey(phone, email));
        if (request == null) {
            return new AuthError("not_requested", Translator.translate("not_requested"), null, null);
        }
        // Codes expire after five minutes
        if (((Number) this.clock.invoke()).longValue() - request.requestedAt > 300000L) {
            // The expired request is dropped, so a retry after this returns not_requested instead
            // of expired.
            requests.remove(requestKey(phone, email));
            return new AuthError("expired", Translator.translate("expired"), null, null);
        }
        boolean matches = Intrinsics.areEqual(code, request.code);
        LinkedHashMap attempts = this.emailAttempts;
        if (!matches) {
            Integer previous = (Integer) attempts.get(new Pair(phone, email));
            int count;
            if (previous != null) {
                count = previous;
            } else {
                count = 0;
            }
            count++;
            attempts.put(new Pair(phone, email), Integer.valueOf(count));
            // Each wrong code raises the count; counts 1 to 4 report 4 to 1 remaining, and the
            // fifth wrong code removes both the request and the counter, forcing a new request.
            if (count >= 5) {
                requests.remove(requestKey(phone, email));
                attempts.remove(new Pair(phone, email));
                return new AuthError("too_many_attempts", Translator.translate("too_many_attempts"), null, null);
            }
            return new AuthError("wrong_code", Translator.translate("wrong_code"), Integer.valueOf(5 - count), null);
        }
        // The code is consumed here, before the email and password checks, so a correct code
        // followed by email_mismatch, email_taken or a password error still needs a new request.
        requests.remove(requestKey(phone, email));
        attempts.remove(new Pair(phone, email));
        String normalized = StringsKt.trim((CharSequence) email).toString().toLowerCase(Locale.ROOT);
        LinkedHashMap emails = this.emails;
        String currentEmail = (String) emails.get(phone);
        // A phone already bound to a different email cannot rebind here; only changeEmail replaces
        // it.
        if (currentEmail != null && !currentEmail.equals(normalized)) {
            return new AuthError("email_mismatch", Translator.translate("email_mismatch"), null, null);
        }
        Iterable entries = (Iterable) emails.entrySet();
        // The emptiness check only skips the scan; the loop rejects an email already bound to any
        // other phone.
        if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                String owner = (String) entry.getKey();
                if (Intrinsics.areEqual((String) entry.getValue(), normalized) && !Intrinsics.areEqual(owner, phone)) {
                    return new AuthError("email_taken", Translator.translate("email_taken"), null, null);
                }
            }
        }
        // A password is optional here; when given it must be 6 to 64 characters, and a rejected
        // one leaves the email unbound.
        if (password != null) {
            String errorCode;
            if (password.length() < 6) {
                errorCode = "password_too_short";
            } else if (password.length() > 64) {
                errorCode = "password_too_long";
            } else {
                errorCode = null;
            }
            if (errorCode != null) {
                return new AuthError(errorCode, Translator.translate(errorCode), null, null);
            }
            this.passwords.put(phone, password);
        }
        emails.put(phone, normalized);
        // Issuing the token also creates the user, which is what makes the token pass
        // phoneFromToken.
        return new VerifySuccess(this.createEmailToken(this.getOrCreateUser(phone), "email_code"));
    }

    /**
     * Builds "mock-email-token-<seq>-<phone>", for example seq 3 and phone 13800138000 give
     * "mock-email-token-3-13800138000", with 604800 seconds (seven days) as its expiry value.
     */
    public final LoginSession createEmailToken(AccountProfile user, String flow) {
        ++this.emailTokenSeq;
        return new LoginSession("mock-email-token-" + this.emailTokenSeq + "-" + user.getPhone(),
                604800L, user, flow
        );
    }

    @Override
    public final Object changeEmail(String token, String email, String code, Continuation continuation) {
        // Unlike verifyEmail, this requires an existing token, checks email_taken before the
        // request, does not count wrong codes, and keeps the request after a wrong code.
        String phone = this.phoneFromToken(token);
        if (phone == null) {
            return new AuthFailure("unauthorized", null);
        }
        if (!EmailValidator.isValid(email)) {
            return new AuthFailure("invalid_email", null);
        }
        // The request is looked up under the email as given, matching the key used when the code
        // was requested. The trimmed, lowercased email is what gets bound.
        String normalized = StringsKt.trim((CharSequence) email).toString().toLowerCase(Locale.ROOT);
        LinkedHashMap emails = this.emails;
        Iterable entries = (Iterable) emails.entrySet();
        if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                String owner = (String) entry.getKey();
                if (Intrinsics.areEqual((String) entry.getValue(), normalized) && !Intrinsics.areEqual(owner, phone)) {
                    return new AuthFailure("email_taken", null);
                }
            }
        }
        LinkedHashMap requests = this.emailRequests;
        EmailRequest request = (EmailRequest) requests.get(requestKey(phone, email));
        if (request == null) {
            return new AuthFailure("not_requested", null);
        }
        // Same five-minute limit as verifyEmail, and the expired request is dropped in the same
        // way.
        if (((Number) this.clock.invoke()).longValue() - request.requestedAt > 300000L) {
            requests.remove(requestKey(phone, email));
            return new AuthFailure("expired", null);
        }
        if (!Intrinsics.areEqual(code, request.code)) {
            return new AuthFailure("wrong_code", null);
        }
        requests.remove(requestKey(phone, email));
        // Replaces any earlier binding for this phone, with no mismatch check.
        emails.put(phone, normalized);
        return new EmailChanged(normalized);
    }

    @Override
    public final Object fetchCurrentUser(String token, Continuation continuation) {
        // An unknown token yields null rather than an error; otherwise the bound email (possibly
        // null) and whether a password is stored.
        String phone = this.phoneFromToken(token);
        if (phone == null) {
            return null;
        }
        return new AccountSummary((String) this.emails.get(phone),
                this.passwords.containsKey(phone)
        );
    }

    @Override
    public final Object deleteAccount(String token, String code, Continuation continuation) {
        String phone = this.phoneFromToken(token);
        if (phone == null) {
            return new DeleteError("unauthorized", null);
        }
        String normalizedCode = StringsKt.trim((CharSequence) code).toString();
        // The trimmed code must equal the full phone or be exactly its last four characters; for
        // phone 13800138000, "13800138000" and "8000" pass and "800" fails.
        if (!Intrinsics.areEqual(normalizedCode, phone) && (normalizedCode.length() != 4 || !StringsKt.endsWith(phone, normalizedCode, false))) {
            return new DeleteError("confirm_phone_mismatch", null);
        }
        this.users.remove(phone);
        this.passwords.remove(phone);
        this.emails.remove(phone);

        LinkedHashMap requests = this.emailRequests;
        ArrayList staleRequests = new ArrayList();
        // Keys are collected first and removed afterwards, because removing from the map while
        // iterating its keySet would throw ConcurrentModificationException.
        for (Object key : (Iterable) requests.keySet()) {
            if (StringsKt.startsWith((String) key, phone + "|", false)) {
                staleRequests.add(key);
            }
        }
        for (String key : (ArrayList<String>) staleRequests) {
            requests.remove(key);
        }

        LinkedHashMap attempts = this.emailAttempts;
        ArrayList staleAttempts = new ArrayList();
        for (Object key : (Iterable) attempts.keySet()) {
            // Attempt counters match on the phone half of the pair, whatever the email.
            if (Intrinsics.areEqual(((Pair) key).getFirst(), phone)) {
                staleAttempts.add(key);
            }
        }
        for (Pair key : (ArrayList<Pair>) staleAttempts) {
            attempts.remove(key);
        }
        // requestTimes and lastCodeSentAt are shared across phones and stay as they are after a
        // deletion.
        return AccountDeleted.INSTANCE;
    }

    @Override
    public final Object setPassword(String token, String password, Continuation continuation) {
        String phone = this.phoneFromToken(token);
        if (phone == null) {
            String message = Translator.translate("unauthorized");
            return new PasswordSetResult(false, null, null, "unauthorized", message, null, 38);
        }
        String errorCode;
        // Same 6 to 64 character rule as verifyEmail.
        if (password.length() < 6) {
            errorCode = "password_too_short";
        } else if (password.length() > 64) {
            errorCode = "password_too_long";
        } else {
            errorCode = null;
        }
        if (errorCode != null) {
            return new PasswordSetResult(false, null, null, errorCode, Translator.translate(errorCode), null, 38);
        }
        this.passwords.put(phone, password);
        // Success issues a fresh token with flow "password_set" and reports its token string and
        // expiry.
        LoginSession loginSession = this.createEmailToken(this.getOrCreateUser(phone), "password_set");
        return new PasswordSetResult(true, loginSession.getToken(),
                Long.valueOf(loginSession.getExpiresInSeconds()), null,
                null, null, 32
        );
    }

    public final String phoneFromToken(String token) {
        if (!StringsKt.startsWith(token, "mock-email-token-", false)) {
            return null;
        }
        // The phone is the text after the last '-', for example "13800138000" from
        // "mock-email-token-3-13800138000"; a deleted user's tokens stop resolving because users
        // no longer holds the phone.
        String phone = StringsKt.substringAfterLast(token, '-', token);
        return this.users.containsKey(phone) ? phone : null;
    }

    @Override
    public final Object requestEmailCode(String phone, String email, Continuation continuation) {
        if (!isValidPhone(phone)) {
            return new NetworkErrorResult("invalid_phone", null, null);
        }
        if (!EmailValidator.isValid(email)) {
            return new NetworkErrorResult("invalid_email", null, null);
        }
        long now = ((Number) this.clock.invoke()).longValue();
        // One minute between requests
        Long lastSent = this.lastCodeSentAt;
        if (lastSent != null) {
            // For example, a request 20000 ms after the last one reports a retry in 60000 - 20000
            // = 40000 ms.
            long elapsed = now - lastSent.longValue();
            if (elapsed < 60000L) {
                return new NetworkErrorResult("cooldown", null, Long.valueOf(60000L - elapsed));
            }
        }

        // At most five requests within the last hour
        ArrayList times = this.requestTimes;
        ArrayList recent = new ArrayList();
        // Keeps the entries younger than one hour; because times were appended in call order, the
        // first kept entry is the oldest.
        for (Object time : times) {
            if (now - ((Number) time).longValue() < 3600000L) {
                recent.add(time);
            }
        }
        if (recent.size() >= 5) {
            // The quota frees up when the oldest recent entry leaves the hour: if it is 10 minutes old, the retry is 3600000 - 600000 = 3000000
            // ms.
            long retry = 3600000L - (now - ((Number) CollectionsKt.first(recent)).longValue());
            return new NetworkErrorResult("email_quota", null, Long.valueOf(retry));
        }
        // Only requests that pass both limits are recorded, so rejected calls use up neither the
        // cooldown nor the quota.
        times.add(Long.valueOf(now));
        this.lastCodeSentAt = Long.valueOf(now);
        // now % 900000 + 100000 always falls in 100000 to 999999, so the result already has six
        // digits; for example now = 2500000 gives 700000 + 100000 = 800000.
        String code = StringsKt.padStart(String.valueOf(now % 900000 + 100000), 6, '0');
        // Overwrites any earlier code for the same phone and email spelling, so only the latest
        // code verifies.
        this.emailRequests.put(requestKey(phone, email), new EmailRequest(phone, email, code, now));
        boolean hasPassword = this.passwords.containsKey(phone);
        String currentEmail = (String) this.emails.get(phone);
        // Returns the code itself to the caller, along with the current bound email and whether a
        // password exists.
        return new DevCode(code, currentEmail, hasPassword);
    }
}
