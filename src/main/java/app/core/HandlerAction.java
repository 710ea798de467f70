package app.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The battery step's extra buttons: kinds 0 and 2 open the maker's autostart page, 1 and 3 are "我已设置好". */
public final class HandlerAction implements Function0 {
    public final AutostartViewModel handler;
    public final int kind;

    public HandlerAction(AutostartViewModel handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2:
                this.handler.openAutostartSettings();
                break;
            default:
                // The system can't check autostart: the user's confirmation is the flag checkPermissions reads.
                this.handler.source.getContext().getSharedPreferences("pingtext_permissions", Context.MODE_PRIVATE)
                        .edit().putBoolean("pingtext_autostart_confirmed", true).apply();
                this.handler.refreshState();
                break;
        }
        return Unit.INSTANCE;
    }
}
