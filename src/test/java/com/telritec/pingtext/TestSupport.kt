package com.telritec.pingtext

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper run queued work and Compose recompose. */
fun settle(times: Int = 5) {
    repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}

fun composeRoot(view: View): ViewRootForTest {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) {
        try { return composeRoot(view.getChildAt(i)) } catch (_: NoSuchElementException) {}
    }
    throw NoSuchElementException("no Compose view under $view")
}

/** The merged semantics node whose text is [text], searching the whole tree. */
fun node(root: ViewRootForTest, text: String): SemanticsNode? {
    fun walk(n: SemanticsNode): SemanticsNode? {
        val texts = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        if (text in texts) return n
        return n.children.firstNotNullOfOrNull { walk(it) }
    }
    return walk(root.semanticsOwner.rootSemanticsNode)
}

/** All texts on screen, in tree order. */
fun texts(root: ViewRootForTest): List<String> {
    val out = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach { walk(it) }
    }
    walk(root.semanticsOwner.rootSemanticsNode)
    return out
}

/** Clicks the node showing [text] (or its nearest clickable ancestor). */
fun click(root: ViewRootForTest, text: String) {
    var n: SemanticsNode? = node(root, text) ?: throw AssertionError("no '$text' on screen: ${texts(root)}")
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [value] into the text field showing [label] (or its nearest editable ancestor). */
fun type(root: ViewRootForTest, label: String, value: String) {
    var n: SemanticsNode? = node(root, label) ?: throw AssertionError("no '$label' on screen: ${texts(root)}")
    while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
    n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    settle()
}
