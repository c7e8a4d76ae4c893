/*
 * Loads the engine's native library when the class loads, then registers this activity with the
 * bridge in onCreate. From then on, each engine call reaches this activity on the main thread and
 * is written to the log under one tag.
 */
package com.taldera.qiexiguaxinban;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.torvomex.ndk.CallListener;
import com.torvomex.ndk.InterfaceForNDK;

public class MainActivity extends Activity implements CallListener
{
    private static final String TAG = "MainActivity";

    static
    {
        // The engine's library; callCppFunction lives there.
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering in onCreate gives the bridge a listener before any engine call; the tests
        // expect calls made earlier to return -1.
        InterfaceForNDK.init(this);
    }

    @Override
    public void callJavaFunction(int tag1, int tag2, String tag3)
    {
        Log.i(TAG, "callJavaFunction " + tag1 + " " + tag2 + " " + tag3);
    }

    @Override
    public void callJavaFunctionbyTongJi(int tag1, int tag2, int tag3, String tag4, String tag5)
    {
        Log.i(TAG, "callJavaFunctionbyTongJi " + tag1 + " " + tag2 + " " + tag3 + " " + tag4 + " " + tag5);
    }
}
