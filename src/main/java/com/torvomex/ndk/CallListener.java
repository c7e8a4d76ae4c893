package com.torvomex.ndk;

/**
 * What the bridge hands on, one method for each message type, on the main thread.
 */
public interface CallListener
{
    void callJavaFunction(int tag1, int tag2, String tag3);

    void callJavaFunctionbyTongJi(int tag1, int tag2, int tag3, String tag4, String tag5);
}
