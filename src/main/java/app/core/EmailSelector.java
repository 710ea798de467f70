package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSelector extends LambdaBase implements Function1 {
    public static final EmailSelector INSTANCE = new EmailSelector(1);

    public EmailSelector(int i) {
        super(i);
    }

    /**
     * Returns the key's email. Fails if the email is null.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyBase keyBase = (KeyBase) obj;
        Intrinsics.checkNotNullParameter(keyBase, "it");
        String email = keyBase.email;
        Intrinsics.checkNotNull(email);
        return email;
    }
}
