/*
 * Runs the bridge's posted calls on the main thread by passing each message's bundle to one
 * listener, chosen by the bundle's type field.
 */
package com.torvomex.ndk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings the bridge's calls, made from any thread, to the listener on the main thread.
 */
final class CallHandler extends Handler
{
    private final CallListener listener;

    CallHandler(CallListener listener)
    {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg)
    {
        Bundle b = msg.getData();
        // Type 0 goes to the three-value method and type 1 to the five-value one; any other type
        // is dropped without notice.
        if(b.getInt("type") == 0)
            listener.callJavaFunction(b.getInt("tag1"), b.getInt("tag2"), b.getString("tag3"));
        else if(b.getInt("type") == 1)
            listener.callJavaFunctionbyTongJi(b.getInt("tag1"), b.getInt("tag2"), b.getInt("tag3"), b.getString("tag4"), b.getString("tag5"));
    }
}
