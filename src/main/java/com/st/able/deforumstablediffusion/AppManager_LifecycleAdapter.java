/*
 * Forwards process lifecycle events to AppManager. Only ON_START does anything: it calls
 * onMoveToForeground, which shows a loaded app open ad. Every other event, and any onAny pass,
 * returns without a call.
 */
package com.st.able.deforumstablediffusion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppManager_LifecycleAdapter implements GeneratedAdapter {

    final AppManager mReceiver;

    AppManager_LifecycleAdapter(AppManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event,
            boolean onAny, @Nullable MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call runs only if the logger approves it for this method
            // name.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
