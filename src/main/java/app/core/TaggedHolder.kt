/*
 * Holds an integer kind and an untyped value: each constructor fixes the kind and builds the
 * value, and later methods cast that value back, so a method works only on an instance whose value
 * has the type that method casts to. The methods fall into groups by role. Auth requests post
 * hand-built JSON through an HttpClient and map each failure subtype to a result. Selection
 * methods drive a ContextMenuAnchor, and mergeTextLayers keeps per-pointer history across calls.
 * Drawing helpers transform a DrawContext, addMigrations and putValues fill held maps,
 * translateKey turns key events into integer commands and falls back to a wrapped holder, and the
 * write methods append to a Parcel.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.profileinstaller.ProfileInstaller
import androidx.room.migration.Migration
import androidx.profileinstaller.ProfileInstallReceiver
import com.telritec.pingtext.core.util.asJsonBooleanOrNull
import com.telritec.pingtext.core.util.asJsonLongOrNull
import com.telritec.pingtext.core.util.asJsonObject
import com.telritec.pingtext.core.util.asJsonString
import java.util.TreeMap

/**
 * Multi-purpose holder: [kind] selects which role [value] plays.
 */
open class TaggedHolder : Repository, ProfileInstaller.DiagnosticsCallback, KeyCommandMapper, TokenStore, DragSelectionObserver {
    /**
     * Never changes after construction; translateKey and toString branch on it, while most other
     * methods ignore it and rely only on what value holds.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type is set by the constructor chosen, and a method that casts it to a different
     * type throws ClassCastException; hideKeyboard and requestFocusView return early when it is
     * null.
     */
    @JvmField
    var value: Any?

    constructor(kind: Int, unused: Boolean) {
        // The boolean is never read and value starts null, so any method that casts value needs it
        // assigned first.
        this.kind = kind
        this.value = null
    }

    /**
     * Stores value exactly as passed, without copying, so the caller must supply the type the
     * kind's methods expect, for example a Parcel for the write methods or a TaggedHolder for
     * translateKey's fallback.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * The only constructor that stores an AuthService. setPassword needs it, while the other auth
     * methods cast value to HttpClient instead, so one instance cannot serve both.
     */
    constructor(repository: AuthService) {
        this.kind = 21
        this.value = repository
    }

    constructor(context: Context) {
        this.kind = 18
        // Reads the preferences through the application context rather than the passed one; mode 0
        // is Context.MODE_PRIVATE.
        this.value = context.applicationContext.getSharedPreferences("pingtext_rules", 0)
    }

    constructor(source: Density) {
        this.kind = 25
        this.value = FlingCalculator(FlingDefaults.DEFAULT, source)
    }

    /**
     * Builds one row of ArcSegment per interval between consecutive entries of height. width gives
     * a direction code per interval, and cmplx gives interleaved x,y coordinates per entry. width
     * needs height.size - 1 entries and cmplx needs height.size rows, since row index + 1 is read;
     * an empty height makes size -1, and arrayOfNulls then throws.
     */
    constructor(width: IntArray, height: FloatArray, cmplx: Array<FloatArray>) {
        this.kind = 2
        // Counts intervals, not points: four heights give three rows.
        val size = height.size - 1
        val kinds = arrayOfNulls<Array<ArcSegment?>>(size)
        // Both alignments carry over between iterations, so a code outside 0 to 5 reuses the
        // previous interval's direction. Codes 0, 4 and 5 change only t2Alignment, which leaves
        // t1Alignment in place for a later code 3.
        var t1Alignment = 1
        var t2Alignment = 1
        for (index in 0 until size) {
            val valueSign = width[index]
            if (valueSign == 0) {
                t2Alignment = 3
            } else if (valueSign == 1) {
                t1Alignment = 1
                t2Alignment = 1
            } else if (valueSign == 2) {
                t1Alignment = 2
                t2Alignment = 2
            } else if (valueSign == 3) {
                // alternates with the previous direction
                t1Alignment = if (t1Alignment != 1) 1 else 2
                // Example: starting from 1, the first code 3 gives 2 and the next gives 1; a code
                // 1 or 2 in between resets the toggle to that value.
                t2Alignment = t1Alignment
            } else if (valueSign == 4) {
                t2Alignment = 4
            } else if (valueSign == 5) {
                t2Alignment = 5
            }
            // One segment per x,y pair, so a row of six floats gives three segments; the next row
            // must be at least as long, because the same indices are read from it.
            val rows = cmplx[index].size / 2 + cmplx[index].size % 2
            val line = arrayOfNulls<ArcSegment>(rows)
            for (index3 in 0 until rows) {
                val direction = t2Alignment
                val t2 = height[index + 1]
                val t1 = height[index]
                val twoTwo = index3 * 2
                val t2d = twoTwo + 1
                val t1x = cmplx[index][twoTwo]
                val t1y = cmplx[index][t2d]
                val t2x = cmplx[index + 1][twoTwo]
                val t2y = cmplx[index + 1][t2d]

                // Each segment runs from height[index] with the pair in this row to height[index +
                // 1] with the pair at the same position in the next row, and all segments of an
                // interval share its direction.
                line[index3] = ArcSegment(direction, t1, t2, t1x, t1y, t2x, t2y)
            }
            kinds[index] = line
        }
        // value becomes an array holding one ArcSegment array per interval.
        this.value = kinds
    }

    /**
     * On API 30 and above, an ImeVisibilityController wraps the view. Below that, an inner holder
     * whose value is the view does the work through hideKeyboard and requestFocusView.
     */
    constructor(view: View) {
        this.kind = 24
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ImeVisibilityController(view, 23)
            controller.view = view
            this.value = controller
        } else {
            // The inner holder is built with the (value, kind) constructor, so its value is the
            // view itself.
            this.value = TaggedHolder(view, 23)
        }
    }

    /**
     * Kinds 6, 9, 16, 17 and 22 get a dedicated value. Every other kind, 13 included, gets an
     * empty HashMap<String, Any?>, the map that putValues fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A main-looper Handler from HandlerCompat.createAsync, whose messages are not held
            // back by synchronization barriers.
            6 -> this.value = HandlerCompat.createAsync(Looper.getMainLooper())

            9 -> this.value = null

            16 -> {
                // API 28 and above selects the API 28 helper; older versions the API 19 one.
                val fileUtil: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
                    if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                    else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
                this.value = fileUtil
            }

            // Per-pointer history for mergeTextLayers, keyed by pointer id, with a starting
            // capacity of 10.
            17 -> this.value = LongSparseArray<PreviousPointer>(10)

            // Maps a start version to a TreeMap of end versions; addMigrations creates the inner
            // maps on demand.
            22 -> this.value = LinkedHashMap<Int, Any>()

            else -> this.value = HashMap<String, Any?>()
        }
    }

    /**
     * Diagnostics are ignored; only results reach the receiver.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    /**
     * Turns the result code into a name that is used only as the log message. Codes without a
     * name, such as 9, produce an empty string, but every code is still forwarded to the receiver.
     */
    override fun onResultReceived(resultCode: Int, serializable: Any?) {
        val str: String
        when (resultCode) {
            1 -> {
                str = "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                str = "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                str = "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                str = "RESULT_NOT_WRITABLE"
            }

            5 -> {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                str = "RESULT_IO_EXCEPTION"
            }

            8 -> {
                str = "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                str = ""
            }
        }

        // Only codes 6, 7 and 8 are logged, as errors. The payload is cast to Throwable, so for
        // these codes it must be a Throwable or null.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, serializable as Throwable?)
        }
        (this.value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Sends the verification fields as a hand-built JSON body with no token. The response becomes
     * either VerifySuccess or an AuthError whose message comes from Translator or a fixed text.
     */
    override suspend fun verifyEmail(
        phone: String,
        email: String,
        code: String,
        password: String?
    ): VerifyResult {
        val builder = StringBuilder()
        builder.append("{\"phone\":\"" + escapeJson(phone) + "\",\"email\":\"" + escapeJson(email) + "\",\"code\":\"" + escapeJson(code) + "\"")
        // A null or blank password is left out of the body entirely rather than sent empty.
        if (password != null && !password.isBlank()) {
            builder.append(",\"password\":\"" + escapeJson(password) + "\"")
        }
        builder.append('}')
        // The result is cast to HttpFailure and split by subtype. NetworkUnreachable,
        // RateLimitFailure and ServerFailure become errors, BadResponseFailure is the case whose
        // JSON body is read, and any other subtype throws NoWhenBranchMatchedException.
        // changeEmail, requestEmailCode and deleteAccount use the same chain.
        val response = (this.value as HttpClient).post(
            "/auth/email/verify",
            builder.toString(),
            null
        ) as HttpFailure
        if (response is NetworkUnreachable) {
            return AuthError("network_unreachable", Translator.translate("network"))
        }
        if (response is RateLimitFailure) {
            // retryAfterMs goes both into the cooldown message and into retryAfter, so the caller
            // can show the delay and also time a retry.
            return AuthError(
                "rate_limited",
                SendErrorMapper.cooldownMessage(response.message, response.retryAfterMs),
                retryAfter = response.retryAfterMs
            )
        }
        if (response is ServerFailure) {
            // errorCode reduces the server's code to a stable key, which also selects the
            // translated message.
            val errorCode = errorCode(response)
            return AuthError(errorCode, Translator.translate(errorCode))
        }
        if (response !is BadResponseFailure) {
            throw NoWhenBranchMatchedException()
        }
        // A missing body, token or user object each ends with bad_response; the last two use fixed
        // messages instead of Translator.
        val json = response.json() ?: return AuthError("bad_response", Translator.translate("bad_response"))
        val str = (json["token"]).asJsonString()
            ?: return AuthError("bad_response", "服务器未返回 token")
        val user = (json["user"]).asJsonObject()
            ?: return AuthError("bad_response", "服务器未返回用户信息")
        // An absent expiresIn becomes 0 and an absent id or phone becomes an empty string, so the
        // session is still built from partial user data.
        val expiresIn = (json["expiresIn"]).asJsonLongOrNull() ?: 0L
        val proof = (user["developerProof"]).asJsonObject()
        val id = (user["id"]).asJsonString() ?: ""
        val userPhone = (user["phone"]).asJsonString() ?: ""
        // declaredRole wins over role, and free is used when both are absent; {"role":"vip"} gives
        // vip, and {"declaredRole":"dev","role":"vip"} gives dev.
        val role = (user["declaredRole"]).asJsonString()
            ?: ((user["role"]).asJsonString() ?: "free")
        // Left null when absent, unlike the booleans below, which default to false.
        val vipExpiresAt = (user["vipExpiresAt"]).asJsonLongOrNull()
        // The login method defaults to email_code when the response names none.
        return VerifySuccess(
            LoginSession(
                str,
                expiresIn,
                AccountProfile(
                    id,
                    userPhone,
                    role,
                    vipExpiresAt,
                    (user["expired"]).asJsonBooleanOrNull() ?: false,
                    (user["inGrace"]).asJsonBooleanOrNull() ?: false,
                    (user["rulesRetainedLocked"]).asJsonBooleanOrNull() ?: false,
                    if (proof != null) {
                        // Built only when developerProof is an object; its missing fields become
                        // empty strings or 0.
                        DeveloperProofData(
                            (proof["phone"]).asJsonString() ?: "",
                            (proof["issuedAt"]).asJsonLongOrNull() ?: 0L,
                            (proof["signature"]).asJsonString() ?: ""
                        )
                    } else null
                ),
                (json["method"]).asJsonString() ?: "email_code"
            )
        )
    }

    /**
     * Needs the session token. Errors carry only a code and an optional retry delay, with no
     * translated message.
     */
    override suspend fun changeEmail(
        token: String,
        newEmail: String,
        code: String
    ): EmailChangeResult {
        val response = (this.value as HttpClient).post(
            "/auth/email/change",
            "{\"newEmail\":\"" + escapeJson(newEmail) + "\",\"code\":\"" + escapeJson(code) + "\"}",
            token
        ) as HttpFailure
        if (response is NetworkUnreachable) {
            return AuthFailure("network_unreachable", null)
        }
        if (response is RateLimitFailure) {
            return AuthFailure("rate_limited", response.retryAfterMs)
        }
        if (response is ServerFailure) {
            return AuthFailure(errorCode(response), null)
        }
        if (response !is BadResponseFailure) {
            throw NoWhenBranchMatchedException()
        }
        val json = response.json() ?: return AuthFailure("bad_response", null)
        // Uses the email the server returns, falling back to the requested newEmail when it is
        // absent.
        return EmailChanged(
            (json["email"]).asJsonString() ?: newEmail
        )
    }

    /**
     * Null stands for every outcome except a BadResponseFailure whose body has a user object, so
     * callers cannot tell a network error from a missing user.
     */
    override suspend fun fetchCurrentUser(token: String): AccountSummary? {
        val response = (this.value as HttpClient).get(
            "/me",
            token
        ) as HttpFailure
        return if (response is BadResponseFailure) {
            val json = response.json()
            val user = (if (json != null) json["user"] else null).asJsonObject()
                ?: return null
            // email stays null when absent; hasPassword defaults to false.
            AccountSummary(
                (user["email"]).asJsonString(),
                (user["hasPassword"]).asJsonBooleanOrNull() ?: false
            )
        } else {
            null
        }
    }

    /**
     * Asks for a code without a token; which success result comes back depends on whether the
     * server returned devCode.
     */
    override suspend fun requestEmailCode(phone: String, email: String): NetworkResult {
        val response = (this.value as HttpClient).post(
            "/auth/email/request",
            "{\"phone\":\"" + escapeJson(phone) + "\",\"email\":\"" + escapeJson(email) + "\"}",
            null
        ) as HttpFailure

        if (response is NetworkUnreachable) {
            return NetworkErrorResult("network_unreachable")
        }
        if (response is RateLimitFailure) {
            return NetworkErrorResult(
                "rate_limited",
                response.message,
                response.retryAfterMs
            )
        }
        if (response is ServerFailure) {
            return NetworkErrorResult(errorCode(response))
        }
        if (response !is BadResponseFailure) {
            throw NoWhenBranchMatchedException()
        }
        val json = response.json()
            ?: return NetworkErrorResult("bad_response")

        val hasPassword = (json["hasPassword"]).asJsonBooleanOrNull() ?: false

        val boundEmail = (json["boundEmail"]).asJsonString()

        val devCode = (json["devCode"]).asJsonString()

        // A present devCode selects DevCode, which carries the same boundEmail and hasPassword
        // that SuccessResult would.
        return if (devCode != null) {
            DevCode(devCode, boundEmail, hasPassword)
        } else {
            SuccessResult(boundEmail, hasPassword)
        }
    }

    /**
     * Posts the phone as confirmation, together with the token. The body is never read, so
     * reaching BadResponseFailure alone yields AccountDeleted.
     */
    override suspend fun deleteAccount(
        token: String,
        confirmPhone: String
    ): DeleteResult {
        val response = (this.value as HttpClient).post(
            "/account/delete",
            "{\"confirmPhone\":\"" + escapeJson(confirmPhone) + "\"}",
            token
        ) as HttpFailure
        if (response is NetworkUnreachable) {
            return DeleteError("network_unreachable", null)
        }
        if (response is RateLimitFailure) {
            return DeleteError("rate_limited", response.retryAfterMs)
        }
        return if (response is ServerFailure) {
            DeleteError(errorCode(response), null)
        } else if (response is BadResponseFailure) {
            AccountDeleted
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Delegates entirely; value must be the AuthService from the kind 21 constructor.
     */
    override suspend fun setPassword(token: String, newPassword: String): PasswordSetResult {
        return (this.value as AuthService).setPassword(token, newPassword)
    }

    /**
     * Starts a drag selection at position. It returns false without changing anything when the
     * field is disabled, its text is empty, or there is no state or layout result. Otherwise it
     * focuses the field, records the drag start and marks dragging before the first selection
     * update.
     */
    override fun selectAt(position: Offset, rule: SelectionRule): Boolean {
        val selectionMgrState = this.value as ContextMenuAnchor
        if (!selectionMgrState.isEnabled() || selectionMgrState.currentValue().text.isEmpty()) {
            return false
        }
        val selectionRegistrar = selectionMgrState.state
        if (selectionRegistrar == null || selectionRegistrar.layoutResult() == null) {
            return false
        }
        selectionMgrState.focusRequester?.requestFocus()
        selectionMgrState.dragStart = position
        // Reset to -1 on every new drag, before updateSelection runs.
        selectionMgrState.dragStartOffset = -1
        selectionMgrState.setDragging(true)
        // dragStart was just set to position, so the first update uses that same point with
        // isStart true.
        updateSelection(selectionMgrState.currentValue(), selectionMgrState.dragStart, true, rule)
        return true
    }

    /**
     * Lets applySelection compute the new selection from the point and rule. It then shows a
     * cursor handle when the result is collapsed and a selection handle otherwise.
     */
    fun updateSelection(current: TextFieldValue, position: Offset, isStart: Boolean, rule: SelectionRule) {
        val selectionManager = this.value as ContextMenuAnchor
        val newSelection = ContextMenuAnchor.applySelection(selectionManager, current, position, isStart, false, rule, false)
        val collapsed = newSelection.collapsed
        selectionManager.setHandleKind(if (collapsed) HandleKind.Cursor else HandleKind.Selection)
    }

    /**
     * Uses the same guards as selectAt but leaves focus and drag state alone, and passes isStart
     * false for an update during the drag.
     */
    override fun extendSelection(position: Offset, rule: SelectionRule): Boolean {
        val selectionMgrState = this.value as ContextMenuAnchor
        if (!selectionMgrState.isEnabled() || selectionMgrState.currentValue().text.isEmpty()) {
            return false
        }
        val selectionRegistrar = selectionMgrState.state
        if (selectionRegistrar == null || selectionRegistrar.layoutResult() == null) {
            return false
        }
        updateSelection(selectionMgrState.currentValue(), position, false, rule)
        return true
    }

    /**
     * Each read returns a new State. When EmojiCompat has loaded (load state 1 is
     * LOAD_STATE_SUCCEEDED), it is a fixed true. Otherwise it is a state starting false, plus a
     * freshly registered callback that receives it. EmojiCompat.get throws if EmojiCompat was
     * never initialized.
     */
    val SMSReceiver: State<Boolean>
        get() {
            val instance: EmojiCompat = EmojiCompat.get()
            val state: State<Boolean>
            if (instance.loadState == 1) {
                state = FixedState(true)
            } else {
                val mutableState: MutableState<Boolean> = mutableStateOf(false)
                val subscriptionViaTabs = FontLoadCallback(mutableState, this)
                // Registered under the loader's lock; a loader already done or failed posts the
                // callback to the main thread at once.
                instance.registerInitCallback(subscriptionViaTabs)
                state = mutableState
            }
            return state
        }

    /**
     * Pairs each current pointer sample with what the previous call recorded for the same id,
     * producing one PointerChange per sample keyed by id. It then updates the history for the next
     * call.
     */
    fun mergeTextLayers(style: NotificationStyle, positions: ComposableContent): NotificationStyle {
        // Requires value to be the LongSparseArray created for kind 17. It persists between calls
        // as the per-pointer history keyed by pointer id.
        val previous = this.value as LongSparseArray<PreviousPointer>
        // items must be an ArrayList whose elements are all PointerSample.
        val list = style.items as ArrayList<*>
        val size = list.size
        val texts = LongSparseArray<PointerChange>(size)
        val n = list.size
        for (index in 0 until n) {
            val sample = list[index] as PointerSample
            val id = sample.id
            // An id with no prior entry, or whose entry was removed, has no previous pointer.
            val prior = previous.get(id)
            var xPos: Long
            var mIsUpdated: Long
            var mIsCached: Boolean
            // A new pointer reports its own uptime and position as its previous values, with
            // previous down set to false.
            if (prior == null) {
                mIsUpdated = sample.uptime
                xPos = sample.position
                mIsCached = false
            } else {
                // The stored screen position goes through positions.toLocal, so the previous
                // position is in the same local coordinates as the current one.
                xPos = positions.toLocal(prior.screenPosition)
                mIsUpdated = prior.uptime
                mIsCached = prior.down
            }
            val newItemAnimated = sample.historical
            val offset = sample.scrollDelta
            val adjustedTimestamp = sample.originalPosition
            val id2 = sample.id
            val isBehind = sample.uptime
            val isHasTadesho = sample.position
            val isFavorite = sample.down
            val isRetract = sample.pressure
            val isNew = sample.type
            // Current fields come first, then the previous uptime, position and down state, then
            // type, historical samples, scroll delta and original position.
            texts.put(id2, PointerChange(id2, isBehind, isHasTadesho, isFavorite, isRetract, mIsUpdated, xPos, mIsCached, isNew, newItemAnimated, offset, adjustedTimestamp))
            val id3 = sample.id
            // Only pointers still down are remembered for the next call; a lifted pointer's entry
            // is removed.
            if (sample.down) {
                val isWaiting = sample.uptime
                val isAdded = sample.screenPosition
                val its3 = PreviousPointer(isWaiting, isAdded, sample.down)
                previous.put(id3, its3)
            } else {
                previous.remove(id3)
            }
        }
        // The result wraps the new map together with the incoming style.
        return NotificationStyle(10, texts, style)
    }

    /**
     * Translations add up on the canvas transform: moveBy(5f, 0f) twice shifts later drawing by
     * 10.
     */
    fun moveBy(dx: Float, dy: Float) {
        val modifier = (this.value as DrawContext).canvas
        modifier.translate(dx, dy)
    }

    /**
     * Insets the drawing area: the size shrinks by left + right and top + bottom, and the origin
     * moves to (left, top). On 100 x 80 with insets 10, 5, 20, 15, the size becomes 70 x 60 and
     * drawing starts at (10, 5).
     */
    fun resizeRect(left: Float, top: Float, right: Float, bottom: Float) {
        val modifier: DrawContext = this.value as DrawContext
        val modifier2 = modifier.canvas
        val newSize = Size(
            modifier.size.width - (right + left),
            modifier.size.height - (bottom + top)
        )
        // Written as negated comparisons so that NaN also fails; the throw comes before the size
        // or the canvas changes.
        if (!(newSize.width >= 0.0f) || !(newSize.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        modifier.size = newSize
        modifier2.translate(left, top)
    }

    /**
     * Scales about pivot by moving it to the origin, scaling, and moving back. With pivot (50, 50)
     * and scale 2, a point at (60, 50) lands at (70, 50) while the pivot stays in place.
     */
    fun rotateAround(scaleX: Float, scaleY: Float, pivot: Offset) {
        val dpAsPx = (this.value as DrawContext).canvas
        dpAsPx.translate(pivot.x, pivot.y)
        dpAsPx.scale(scaleX, scaleY)
        dpAsPx.translate(-pivot.x, -pivot.y)
    }

    /**
     * Does nothing when value is null; "input_method" is Context.INPUT_METHOD_SERVICE, and flags 0
     * requests no special hide behavior.
     */
    open fun hideKeyboard() {
        val view = this.value as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Picks the view that receives the keyboard. If the held view is a text editor or in edit
     * mode, it requests focus and uses that view; otherwise it uses whatever view in the hierarchy
     * has focus, and then the content root.
     */
    open fun requestFocusView() {
        val focusedView: View?
        val view = this.value as View? ?: return
        if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            focusedView = view
        } else {
            focusedView = view.rootView.findFocus()
        }
        val view3 = focusedView ?: view.rootView.findViewById<View>(android.R.id.content)
        // Without window focus the request is dropped, and nothing retries it later.
        if (view3 == null || !view3.hasWindowFocus()) {
            return
        }
        // Posted to the view's queue, so showSoftInput runs after the current work on that thread,
        // including the focus request above.
        view3.post {
            (view3.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view3, 0)
        }
    }

    /**
     * Files each migration under its start version, then its end version; a later migration with
     * the same pair replaces the earlier one after a ROOM warning. Example: 1→2 and 1→3 give {1:
     * {2, 3}}, with end versions kept sorted by the TreeMap. value must be the LinkedHashMap from
     * kind 22.
     */
    fun addMigrations(vararg migrations: Migration) {
        val list = migrations
        val length = list.size
        var i = 0
        while (i < length) {
            val migration = list[i]
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            val map = this.value as LinkedHashMap<Int, Any>
            var map2 = map.get(startVersion)
            if (map2 == null) {
                val treeMap = TreeMap<Int, Any>()
                map.put(startVersion, treeMap)
                map2 = treeMap
            }
            val map3 = map2 as TreeMap<Int, Any>
            if (map3.containsKey(endVersion)) {
                val tag = "ROOM"
                Log.w(
                    tag,
                    "Overriding migration " + map3.get(endVersion) + " with " + migration
                )
            }
            map3.put(endVersion, migration)
            i++
        }
    }

    /** Copies entries into the held map, boxing primitive arrays; rejects unsupported value types. */
    fun putValues(map: HashMap<*, *>) {
        // Keys must be String or the cast throws. Entries are applied one by one, so when an
        // unsupported type throws, earlier entries are already stored.
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value
            val values = this.value as HashMap<String, Any?>
            if (value == null) {
                values.put(key, null)
                continue
            }
            // Compares exact classes, so a type not listed, such as Short, Character or an
            // Array<Any> holding numbers, goes on to the primitive-array checks and ends in the
            // exception.
            val c: Class<*> = value.javaClass
            if (c != Boolean::class.javaObjectType && c != Byte::class.javaObjectType && c != Int::class.javaObjectType
                && c != Long::class.javaObjectType && c != Float::class.javaObjectType && c != Double::class.javaObjectType
                && c != String::class.java && c != Array<Boolean>::class.java && c != Array<Byte>::class.java
                && c != Array<Int>::class.java && c != Array<Long>::class.java && c != Array<Float>::class.java
                && c != Array<Double>::class.java && c != Array<String>::class.java
            ) {
                // Primitive arrays are copied into new boxed arrays, so later changes to the
                // source array do not reach the stored value.
                if (c == BooleanArray::class.java) {
                    val source = value as BooleanArray
                    val boxed = arrayOfNulls<Boolean>(source.size)
                    for (i in source.indices) {
                        boxed[i] = source[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (c == ByteArray::class.java) {
                    val source = value as ByteArray
                    val boxed = arrayOfNulls<Byte>(source.size)
                    for (i in source.indices) {
                        boxed[i] = source[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (c == IntArray::class.java) {
                    val source = value as IntArray
                    val boxed = arrayOfNulls<Int>(source.size)
                    for (i in source.indices) {
                        boxed[i] = source[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (c == LongArray::class.java) {
                    val source = value as LongArray
                    val boxed = arrayOfNulls<Long>(source.size)
                    for (i in source.indices) {
                        boxed[i] = source[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (c == FloatArray::class.java) {
                    val source = value as FloatArray
                    val boxed = arrayOfNulls<Float>(source.size)
                    for (i in source.indices) {
                        boxed[i] = source[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (c != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key " + key + " has invalid type " + c)
                }
                val source = value as DoubleArray
                val boxed = arrayOfNulls<Double>(source.size)
                for (i in source.indices) {
                    boxed[i] = source[i]
                }
                values.put(key, boxed)
                continue
            }
            values.put(key, value)
        }
    }

    /**
     * Kind 13 is the base table. Any other kind tries its own combinations and asks the holder in
     * value for the rest, so value must then be a TaggedHolder.
     */
    override fun translateKey(keyEvent: KeyEvent): Int {
        when (this.kind) {
            13 -> {
                // Ctrl with Shift skips this whole block and maps only Z, to 47, below.
                if (!keyEvent.isCtrlPressed || !keyEvent.isShiftPressed) {
                    if (keyEvent.isCtrlPressed) {
                        val key = ComposeKeyEvent(keyEvent).key
                        if (key == Key.C || key == Key.Insert) {
                            return 17
                        }
                        if (key != Key.V) {
                            if (key == Key.X) {
                                return 19
                            }
                            if (key == Key.A) {
                                return 26
                            }
                            if (key == Key.Y) {
                                return 47
                            }
                            return if (key == Key.Z) 46 else 0
                        }
                    } else {
                        if (keyEvent.isCtrlPressed) {
                            return 0
                        }
                        if (keyEvent.isShiftPressed) {
                            // Shift alone returns shifted counterparts of the plain arrow, page
                            // and Home/End codes, e.g. Left gives 27 instead of 1.
                            val key = Key(keyEvent.keyCode)
                            if (key == Key.DirectionLeft) {
                                return 27
                            }
                            if (key == Key.DirectionRight) {
                                return 28
                            }
                            if (key == Key.DirectionUp) {
                                return 29
                            }
                            if (key == Key.DirectionDown) {
                                return 30
                            }
                            if (key == Key.PageUp) {
                                return 31
                            }
                            if (key == Key.PageDown) {
                                return 32
                            }
                            if (key == Key.MoveHome) {
                                return 39
                            }
                            if (key == Key.MoveEnd) {
                                return 40
                            }
                            if (key != Key.Insert) {
                                return 0
                            }
                        } else {
                            // With neither Ctrl nor Shift, Alt is ignored here, so Alt+Left still
                            // gives 1.
                            val key = Key(keyEvent.keyCode)
                            if (key == Key.DirectionLeft) {
                                return 1
                            }
                            if (key == Key.DirectionRight) {
                                return 2
                            }
                            if (key == Key.DirectionUp) {
                                return 11
                            }
                            if (key == Key.DirectionDown) {
                                return 12
                            }
                            if (key == Key.PageUp) {
                                return 13
                            }
                            if (key == Key.PageDown) {
                                return 14
                            }
                            if (key == Key.MoveHome) {
                                return 7
                            }
                            if (key == Key.MoveEnd) {
                                return 8
                            }
                            if (key == Key.Enter) {
                                return 44
                            }
                            if (key == Key.Backspace) {
                                return 20
                            }
                            if (key == Key.Delete) {
                                return 21
                            }
                            if (key != Key.Paste) {
                                if (key == Key.Cut) {
                                    return 19
                                }
                                if (key == Key.Copy) {
                                    return 17
                                }
                                return if (key == Key.Tab) 45 else 0
                            }
                        }
                    }
                    // Reached by Ctrl+V, Shift+Insert and the unmodified Paste key, so all three
                    // share code 18.
                    return 18
                }
                val key = Key(keyEvent.keyCode)
                return if (key != Key.Z) 0 else 47
            }

            else -> {
                // Checked in the order Ctrl+Shift, Ctrl, Shift, Alt, so each event matches only
                // one group. Ctrl+Shift+Left gives 35, never Ctrl's 4, and Alt counts only without
                // Ctrl and Shift.
                var result = 0
                if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
                    val key = Key(keyEvent.keyCode)
                    if (key == Key.DirectionLeft) {
                        result = 35
                    } else if (key == Key.DirectionRight) {
                        result = 36
                    } else if (key == Key.DirectionUp) {
                        result = 38
                    } else if (key == Key.DirectionDown) {
                        result = 37
                    }
                } else if (keyEvent.isCtrlPressed) {
                    val key = Key(keyEvent.keyCode)
                    if (key == Key.DirectionLeft) {
                        result = 4
                    } else if (key == Key.DirectionRight) {
                        result = 3
                    } else if (key == Key.DirectionUp) {
                        result = 6
                    } else if (key == Key.DirectionDown) {
                        result = 5
                    } else if (key == Key.H) {
                        // Ctrl+H gives 20, the same code the base table uses for Backspace.
                        result = 20
                    } else if (key == Key.Delete) {
                        result = 23
                    } else if (key == Key.Backspace) {
                        result = 22
                    } else if (key == Key.Backslash) {
                        result = 43
                    }
                } else if (keyEvent.isShiftPressed) {
                    val key = Key(keyEvent.keyCode)
                    if (key == Key.MoveHome) {
                        result = 41
                    } else if (key == Key.MoveEnd) {
                        result = 42
                    }
                } else if (keyEvent.isAltPressed) {
                    val key = Key(keyEvent.keyCode)
                    if (key == Key.Backspace) {
                        result = 24
                    } else if (key == Key.Delete) {
                        result = 25
                    }
                }
                // unmatched keys fall back to the wrapped mapping
                return if (result == 0) (this.value as TaggedHolder).translateKey(keyEvent) else result
            }
        }
    }

    /**
     * Only kind 0, as DEFAULT has, returns the fixed name; other kinds use Any.toString.
     */
    override fun toString(): String {
        return if (this.kind != 0) {
            super.toString()
        } else "Bradford"
    }

    /**
     * value must be a Parcel; each write goes at the parcel's current position.
     */
    fun writeFloatValue(number: Float) {
        (this.value as Parcel).writeFloat(number)
    }

    fun writeByteValue(byte: Byte) {
        (this.value as Parcel).writeByte(byte)
    }

    // Writes the type index as a byte, then the float value unless the type is zero.
    fun writeLongCompact(packed: TextUnit) {
        // Examples: 14.sp writes byte 1 then 14f, 2.em writes byte 2 then 2f, and Unspecified
        // writes only byte 0, so a reader reads the float only after a nonzero byte.
        val packedLongLeft = packed.type
        val compactIndex =
            if (packedLongLeft == TextUnitType.Unspecified) 0
            else if (packedLongLeft == TextUnitType.Sp) 1
            else if (packedLongLeft == TextUnitType.Em) 2
            else 0
        writeByteValue(compactIndex.toByte())
        if (packed.type != TextUnitType.Unspecified) {
            writeFloatValue(packed.value)
        }
    }

    companion object {
        /**
         * A shared kind-0 instance holding nine floats. The array is stored without copying, so
         * writing into it changes it for every user.
         */
        @JvmField
        val DEFAULT: TaggedHolder = TaggedHolder(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f,
                0.0367f, 1.0296f
            ),
            0
        )

        /** Escapes backslashes and double quotes for use inside a JSON string literal. */
        @JvmStatic
        fun escapeJson(text: String): String {
            // Backslashes are doubled first; the reversed order would double the backslashes just
            // added before quotes. Example: a"b\ becomes a\"b\\.
            return text.replace("\\", "\\\\").replace("\"", "\\\"")
        }

        /**
         * Trims the server code, then picks a result. For status 401, the code is kept only if
         * listed, and unauthorized is used otherwise. Other statuses keep the code if it contains
         * an underscore and use fallbackCode if not. Examples: 401 wrong_code stays, 401 bad_token
         * becomes unauthorized, 500 send_failed stays, and 500 oops becomes fallbackCode.
         */
        @JvmStatic
        fun errorCode(failure: ServerFailure): String {
            val rawError = failure.code
            var code = if (rawError != null) rawError.trim() else null
            // The allow-list matters only for status 401.
            val setOfStrings = setOf(
                *arrayOf(
                    "invalid_email",
                    "invalid_phone",
                    "wrong_code",
                    "expired",
                    "too_many_attempts",
                    "not_requested",
                    "password_too_short",
                    "password_too_long",
                    "send_failed"
                )
            )
            val status = failure.status
            if (status != 401 || code == null || !setOfStrings.contains(code)) {
                if (status == 401) {
                    code = "unauthorized"
                } else if (code == null || !code.contains('_')) {
                    code = failure.fallbackCode
                }
            }
            return code ?: failure.fallbackCode
        }
    }
}
