package com.telritec.pingtext.ui.security

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telritec.pingtext.PingTextApplication
import com.telritec.pingtext.core.security.SignatureFingerprint

/**
 * 签名校验未通过时的阻断页：只显示原因（[SignatureFingerprint.messageFor]）并提供退出，没有进入应用的出口。
 */
class TamperAlertActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reason = intent.getStringExtra(EXTRA_REASON) ?: PingTextApplication.tamperReason
        // Back leaves the app as a whole; nothing here leads on to MainActivity.
        onBackPressedDispatcher.addCallback(this) { finishAffinity() }
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(SignatureFingerprint.messageFor(reason), style = MaterialTheme.typography.titleMedium)
                        Button(onClick = { finishAffinity() }) { Text("退出") }
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_REASON = "extra_tamper_reason"
    }
}
