/*
 * Builds the process-wide service graph once and publishes it through static fields. initialize
 * wraps the application context into settings stores and a ServiceSource. It then picks a mock or
 * HTTP-backed login API from that source's config. Finally it ties entitlements, the auth service
 * and the chosen API into one AuthSessionManager. Apart from INSTANCE and applicationScope, every
 * static field stays null until initialize has run, so getRepositories and any direct field read
 * must come after it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppDependencies {
    /**
     * Volatile and written last, so a thread that reads true also sees every field assigned before
     * it; this is what lets the lock-free check at the top of initialize return early.
     */
    public static volatile boolean initialized;
    public static final AppDependencies INSTANCE = new AppDependencies();
    /**
     * A supervisor job on the default dispatcher, so one failing child coroutine does not cancel
     * the others launched in this scope.
     */
    public static final CoroutineScope applicationScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public static SettingsInitializer sessionStore;
    public static SettingsSource dataStore;
    public static ServiceSource repositories;
    public static Repository emailLoginApi;
    public static TokenStore tokenStore;
    public static AuthSessionManager emailLoginController;

    public static AppSettings settings;
    public static AuthSessionManager activeEmailLoginController;

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Lock-free fast path once setup is done; repeat calls do nothing.
        if (initialized) {
            return;
        }
        synchronized (this) {
            // Checked again inside the lock because another thread may have completed setup while
            // this one waited for it.
            if (!initialized) {
                // Only the application context is passed on, so the stored objects keep no
                // reference to a shorter-lived context such as an activity.
                Context applicationContext = context.getApplicationContext();
                Object settingsLock = AppSettings.LOCK;
                Intrinsics.checkNotNull(applicationContext);
                AppSettings appSettings = new AppSettings(applicationContext);
                settings = appSettings;
                sessionStore = new SettingsInitializer(applicationContext, false);
                dataStore = new SettingsSource(applicationContext, 3);
                ServiceSource repos = new ServiceSource(applicationContext);
                repositories = repos;
                INSTANCE.getClass();
                // With the mock flag set, one MockAuthService fills both emailLoginApi and
                // tokenStore; otherwise each gets its own TaggedHolder, one over an HttpClient for
                // the configured base URL and one over the auth service from the repositories.
                if (getRepositories().getConfig().getUseMock()) {
                    MockAuthService mockAuthService = new MockAuthService();
                    emailLoginApi = mockAuthService;
                    tokenStore = mockAuthService;
                } else {
                    String baseUrl = getRepositories().getConfig().getBaseUrl();
                    HttpClient httpClient = new HttpClient(baseUrl);
                    emailLoginApi = new TaggedHolder(httpClient, 10);
                    AuthService emailLoginService = getRepositories().getAuthService().getValue();
                    tokenStore = new TaggedHolder(emailLoginService);
                }
                VipStateRepository sessionRepository = getRepositories().getEntitlements().getValue();
                AuthService emailLoginService2 = getRepositories().getAuthService().getValue();
                getRepositories().getConfig().getClass();
                Repository api = emailLoginApi;
                // Both branches above assign emailLoginApi, so this guard only fires if a branch
                // stops doing so.
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailLoginApi");
                    throw null;
                }
                AuthSessionManager authManager = new AuthSessionManager(sessionRepository, emailLoginService2, api);
                emailLoginController = authManager;
                // Both controller fields start out pointing at the same manager instance.
                activeEmailLoginController = authManager;
                // Set after every other field so the volatile write publishes them all together.
                initialized = true;
            }
        }
    }

    public static ServiceSource getRepositories() {
        ServiceSource serviceSource = repositories;
        if (serviceSource != null) {
            return serviceSource;
        }
        // Throws Kotlin's uninitialized-property error when initialize has not run yet; the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repositories");
        throw null;
    }
}
