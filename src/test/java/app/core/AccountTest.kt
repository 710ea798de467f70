package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StandInBackend

/** The account path against the stand-in backend (stubs/), and through the app's mock mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // plain context: no app start needed here
class AccountTest {
    private lateinit var backend: StandInBackend

    @Before fun start() { backend = StandInBackend.start(0) }

    @After fun stop() {
        backend.stop()
        System.clearProperty("pingtext.backend.url")
        System.clearProperty("pingtext.backend.mock")
    }

    private fun service(): AuthService {
        System.setProperty("pingtext.backend.url", backend.url())
        return ServiceSource(RuntimeEnvironment.getApplication()).authService.value
    }

    @Test
    fun smsCodeLoginThenSetPasswordThenPasswordLogin() = runBlocking {
        val api = service()
        val phone = "13800001111"
        val sent = api.requestSmsCode(phone)
        assertTrue(sent.sent)
        val login = api.verifySmsCode(phone, sent.devCode!!, null) as AuthResult.Success
        assertEquals(phone, login.session.profile.phone)
        val set = api.setPassword(login.session.token, "secret123")
        assertTrue(set.ok)
        assertNotNull(set.token)
        val again = api.loginWithPassword(phone, "secret123") as AuthResult.Success
        assertEquals("password", again.session.method)
        val me = api.fetchCurrentUser(again.session.token) as ProfileResult.Success
        assertEquals(phone, me.profile.phone)
        val wrong = api.loginWithPassword(phone, "nope") as AuthResult.Failure
        assertEquals("bad_credentials", wrong.reason)
    }

    @Test
    fun emailCodeChangeEmailAndDeleteAccount() = runBlocking {
        val api = service()
        val email: Repository = TaggedHolder(HttpClient(backend.url()), 10)
        val phone = "13600005555"
        val sent = email.requestEmailCode(phone, "me@x.cn") as DevCode
        assertFalse(sent.hasPassword)
        val login = email.verifyEmail(phone, "me@x.cn", sent.devCode, "secret123") as VerifySuccess
        val token = login.session.token
        assertEquals("email_code", login.session.method)
        // kind 21 sets the password through the phone API; the new password logs in
        assertTrue((TaggedHolder(api) as TokenStore).setPassword(token, "secret456").ok)
        assertTrue(api.loginWithPassword(phone, "secret456") is AuthResult.Success)
        val code = (email.requestEmailCode(phone, "new@x.cn") as DevCode).devCode
        assertEquals("wrong_code", (email.changeEmail(token, "new@x.cn", "000000") as AuthFailure).reason)
        assertEquals("new@x.cn", (email.changeEmail(token, "new@x.cn", code) as EmailChanged).email)
        assertEquals("new@x.cn", email.fetchCurrentUser(token)!!.email)
        assertEquals("confirm_phone_mismatch", (email.deleteAccount(token, "0000") as DeleteError).reason)
        assertEquals(AccountDeleted, email.deleteAccount(token, "5555"))
        assertEquals(null, email.fetchCurrentUser(token))
        assertEquals("unauthorized", (email.changeEmail(token, "x@x.cn", code) as AuthFailure).reason)
    }

    @Test
    fun accountViewModelShowsSessionLogsOutAndDeletes() = runBlocking {
        System.setProperty("pingtext.backend.url", backend.url())
        val src = ServiceSource(RuntimeEnvironment.getApplication())
        val api = src.authService.value
        val manager = AuthSessionManager(src.entitlements.value, api, TaggedHolder(HttpClient(backend.url()), 10))
        val phone = "13300007777"
        manager.saveSession((api.verifySmsCode(phone, api.requestSmsCode(phone).devCode!!, "secret123") as AuthResult.Success).session)
        val job = Job()
        val vm = AccountStateHolder(manager, CoroutineScope(Dispatchers.Default + job)) { t: Any? -> t.toString() }
        fun state(): AccountUiState { runBlocking { job.children.forEach { it.join() } }; return vm.state.value as AccountUiState }
        assertTrue(state().loggedIn)
        assertEquals("133****7777", state().phoneMasked)
        assertEquals("昵称不能为空", vm.updateNickname(""))
        assertEquals(null, vm.updateNickname("小铃"))
        vm.signOut()
        assertFalse(state().loggedIn)
        assertEquals(null, manager.vipStateRepository.currentToken())
        manager.saveSession((api.loginWithPassword(phone, "secret123") as AuthResult.Success).session)
        var result: Any? = null
        vm.deleteAccount("0000") { r: Any? -> result = r }
        state()
        assertEquals("confirm_phone_mismatch", (result as DeleteError).reason)
        vm.deleteAccount("7777") { r: Any? -> result = r }
        assertFalse(state().loggedIn)
        assertEquals(AccountDeleted, result)
    }

    @Test
    fun changeEmailViewModelRequestsAndVerifiesCode() = runBlocking {
        System.setProperty("pingtext.backend.url", backend.url())
        val src = ServiceSource(RuntimeEnvironment.getApplication())
        val api = src.authService.value
        val manager = AuthSessionManager(src.entitlements.value, api, TaggedHolder(HttpClient(backend.url()), 10))
        val session = (api.verifySmsCode("13200008888", api.requestSmsCode("13200008888").devCode!!, null) as AuthResult.Success).session
        manager.saveSession(session)
        val job = Job()
        val vm = ChangeEmailViewModel(manager, CoroutineScope(Dispatchers.Default + job))
        fun state(): ChangeEmailUiState { runBlocking { job.children.forEach { it.join() } }; return vm.uiState.value }
        val setEmail = FunctionAdapter(1, vm, ChangeEmailViewModel::class.java, "setNewEmail", "", 0, 2)
        val setCode = FunctionAdapter(1, vm, ChangeEmailViewModel::class.java, "setCode", "", 0, 3)
        setEmail.invoke("bad"); VerifyInputAction(vm, 0).invoke()
        assertTrue(state().errorMessage!!.startsWith("邮箱格式不正确"))
        setEmail.invoke("new@x.cn"); VerifyInputAction(vm, 0).invoke()
        assertTrue(state().canResend); assertEquals(60, state().countdownSeconds)
        val code = state().errorMessage!!.substringAfter("内测验证码：").take(6)
        setCode.invoke("12a3"); VerifyInputAction(vm, 1).invoke()
        assertEquals("请输入 6 位验证码。", state().errorMessage)
        setCode.invoke(code); VerifyInputAction(vm, 1).invoke()
        assertTrue(state().completed)
        assertEquals("new@x.cn", TaggedHolder(HttpClient(backend.url()), 10).let { (it as Repository).fetchCurrentUser(session.token)!!.email })
    }

    @Test
    fun mockModeLogsInBySmsCode() = runBlocking {
        System.setProperty("pingtext.backend.mock", "true")
        val api = service()
        assertTrue(api is MockAuthRepository)
        val code = api.requestSmsCode("13900002222").devCode!!
        val login = api.verifySmsCode("13900002222", code, "secret123") as AuthResult.Success
        assertEquals("sms_code", login.session.method)
        assertTrue(api.loginWithPassword("13900002222", "secret123") is AuthResult.Success)
    }

    @Test
    fun mockEmailLoginChangeEmailSetPasswordAndDelete() = runBlocking {
        val impl = MockAuthService()
        val mock: Repository = impl
        val phone = "13700004444"
        val code = (mock.requestEmailCode(phone, "a@x.cn") as DevCode).devCode
        val login = mock.verifyEmail(phone, "a@x.cn", code, null) as VerifySuccess
        val token = login.session.token
        // the token resolves to its phone (the part after the last '-')
        assertEquals("a@x.cn", mock.fetchCurrentUser(token)!!.email)
        val cooldown = mock.requestEmailCode(phone, "b@x.cn") as NetworkErrorResult
        assertEquals("cooldown", cooldown.code)
        impl.lastCodeSentAt = null // skip the one-minute cooldown
        val newCode = (mock.requestEmailCode(phone, "b@x.cn") as DevCode).devCode
        assertEquals("wrong_code", (mock.changeEmail(token, "b@x.cn", "000000") as AuthFailure).reason)
        assertEquals("b@x.cn", (mock.changeEmail(token, "b@x.cn", newCode) as EmailChanged).email)
        impl.lastCodeSentAt = null
        // an address typed with capitals is asked for and confirmed as typed, and bound lower-cased
        val upperCode = (mock.requestEmailCode(phone, "C@x.cn") as DevCode).devCode
        assertEquals("c@x.cn", (mock.changeEmail(token, "C@x.cn", upperCode) as EmailChanged).email)
        assertTrue((impl as TokenStore).setPassword(token, "secret123").ok)
        assertTrue(mock.fetchCurrentUser(token)!!.hasPassword)
        assertEquals("confirm_phone_mismatch", (mock.deleteAccount(token, "9999") as DeleteError).reason)
        assertEquals(AccountDeleted, mock.deleteAccount(token, "4444"))
        assertEquals(null, mock.fetchCurrentUser(token))
    }

    @Test
    fun setPasswordViewModelRules() = runBlocking {
        val api = service()
        val code = api.requestSmsCode("13500006666").devCode!!
        var session: String? = (api.verifySmsCode("13500006666", code, null) as AuthResult.Success).session.token
        var renewed: String? = null
        val job = Job()
        val vm = PasswordChangeState(TaggedHolder(api), { session }, CoroutineScope(Dispatchers.Default + job), { t: Any? -> renewed = t as String })
        fun submit(a: String, b: String): SetPasswordUiState {
            vm.uiState.value = (vm.uiState.value as SetPasswordUiState).copy(newPassword = a, confirmPassword = b)
            vm.submit()
            runBlocking { job.children.forEach { it.join() } }
            return vm.uiState.value as SetPasswordUiState
        }
        assertEquals("两次输入的密码不一致", submit("abc123", "abc124").error)
        assertEquals("请输入新密码", submit("", "").error)
        assertTrue(submit("secret123", "secret123").success)
        assertNotNull(renewed) // the new token renews the session
        assertTrue(api.loginWithPassword("13500006666", "secret123") is AuthResult.Success)
        session = "expired-token" // the server answers 401: log in again
        assertTrue(submit("secret123", "secret123").needsRelogin)
        session = null
        assertEquals("登录状态已失效，请重新登录。", submit("secret123", "secret123").error)
    }

    @Test
    fun loginViewModelSmsCodeCooldownAndValidation() = runBlocking {
        val api = service()
        val job = Job()
        var saved: Any? = null
        val vm = LoginViewModel(api, CoroutineScope(Dispatchers.Default + job), { r: Any? -> saved = r }, TaggedHolder(HttpClient(backend.url()), 10))
        fun state(): PinState { runBlocking { job.children.forEach { it.join() } }; return vm.uiState.value }
        vm.onPhoneChanged("138-0013-8000 99")
        assertEquals("13800138000", state().phone) // digits only, at most 11
        vm.onPhoneChanged("1380")
        vm.submitLogin()
        assertEquals("请输入 11 位手机号", state().errorMessage)
        vm.onPhoneChanged("13800138000")
        vm.selectMode(LoginMode.SMS)
        vm.submitLogin()
        assertEquals("请先获取验证码", state().errorMessage)
        vm.verifyPhoneCode() // requests the SMS code: countdown starts
        val sent = state()
        assertTrue(sent.smsResendAvailable)
        assertEquals(60, sent.countdown)
        vm.verifyPhoneCode() // within the cooldown the server refuses, with its wait
        assertTrue(state().showAmberBanner)
        assertTrue(state().errorMessage!!.contains("秒"))
        vm.onCodeChanged(sent.debugCode!!)
        vm.submitLogin()
        assertTrue(state().success)
        assertTrue(saved is AuthResult.Success)
        vm.selectMode(LoginMode.EMAIL_CODE)
        vm.uiState.value = vm.uiState.value.copy(email = "not-an-email")
        vm.requestSmsCode()
        assertEquals("邮箱格式不正确：请填写含 @ 的完整邮箱地址", state().errorMessage)
        vm.uiState.value = vm.uiState.value.copy(email = "me@x.cn", success = false)
        vm.requestSmsCode() // e-mail code: sent, then log in with it
        val mailed = state()
        assertTrue(mailed.resendAvailable)
        vm.onCodeChanged(mailed.debugCode!!)
        vm.submitLogin()
        assertTrue(state().success)
        // the resend countdown counts down from the last send
        assertEquals(59, remainingSeconds(10_000, 8_500))
        assertEquals(0, remainingSeconds(100_000, 30_000))
        assertEquals(0, remainingSeconds(100_000, null))
    }

    @Test
    fun clientClassifiesFailures() = runBlocking {
        val api = service()
        // cooldown: 429 with reason and wait
        api.requestSmsCode("13800003333")
        val limited = api.requestSmsCode("13800003333")
        assertEquals("rate_limited", limited.reason)
        assertTrue(limited.retryAfterMs!! > 0)
        // server error code, wrong code
        assertEquals("invalid_phone", api.requestSmsCode("123").reason)
        assertEquals("wrong_code", (api.verifySmsCode("13800003333", "000000", null) as AuthResult.Failure).reason)
        // 401: token rejected
        assertEquals(ProfileResult.Unauthorized.INSTANCE, api.fetchCurrentUser("bad-token"))
        assertEquals("unauthorized", api.setPassword("bad-token", "secret123").reason)
        // nothing listening: network unreachable
        backend.stop()
        val offline = api.loginWithPassword("13800003333", "x") as AuthResult.Failure
        assertEquals("network_unreachable", offline.reason)
        assertEquals(ProfileResult.Unreachable.INSTANCE, api.fetchCurrentUser("t"))
        // classification of replies directly: malformed 2xx body, 5xx without JSON
        assertEquals(null, (HttpResponse(200, "<html>", null, false).failure() as BadResponseFailure).json())
        val s = HttpResponse(502, "bad gateway", null, false).failure() as ServerFailure
        assertEquals("server_error", s.code ?: s.message)
        assertTrue(HttpResponse(0, "", "IOException", true).failure() is NetworkUnreachable)
        assertFalse(HttpResponse(0, "", "IOException", true).isSuccess)
    }
}
