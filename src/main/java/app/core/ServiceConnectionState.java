/*
 * Mutable per-component record holding whether a service is bound, its side-channel connection,
 * queued requests and a retry counter; only the component is fixed, and callers update the rest
 * directly.
 */
package app.core;
import android.support.v4.app.INotificationSideChannel;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * 记录一个组件的绑定状态、连接、待处理队列与重试次数。
 */
public final class ServiceConnectionState {
    public final ComponentName component;

    public boolean bound = false;
    public INotificationSideChannel connection;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName component) {
        this.component = component;
    }
}
