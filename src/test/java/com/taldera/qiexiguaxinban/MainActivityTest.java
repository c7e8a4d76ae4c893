/*
 * Checks under Robolectric that bridge calls reach the activity's log only once the main looper
 * runs. Each test first clears the bridge's static handler by reflection and then builds the
 * activity, so init registers this activity afresh.
 */
package com.taldera.qiexiguaxinban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvomex.ndk.InterfaceForNDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Before
    public void startApp() throws Exception
    {
        Field handler = InterfaceForNDK.class.getDeclaredField("callHandler");
        handler.setAccessible(true);
        // Without this reset, the handler from an earlier test's activity would stay, since a
        // second init keeps the first listener.
        handler.set(null, null);
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static List<String> logged()
    {
        List<String> out = new ArrayList<>();
        for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity"))
            out.add(item.msg);
        return out;
    }

    @Test
    public void engineCallFromAnyThreadReachesActivityOnMainThread() throws Exception
    {
        int[] ret = new int[1];
        Thread engine = new Thread(() -> ret[0] = InterfaceForNDK.callJavaFunction(1, 2, "three"));
        engine.start();
        engine.join();
        assertEquals(0, ret[0]);
        // Nothing is logged yet because the call was only posted; idle then runs the queued
        // message on the main looper.
        assertTrue(logged().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("callJavaFunction 1 2 three"), logged());
    }

    @Test
    public void statisticsEventReachesActivity()
    {
        assertEquals(0, InterfaceForNDK.callJavaFunctionbyTongJi(1, 2, 3, "four", "five"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("callJavaFunctionbyTongJi 1 2 3 four five"), logged());
    }

    @Test
    public void callCppFunctionReachesEngineAndComesBack()
    {
        // callCppFunction goes through the native library, and the test expects the engine to
        // answer with a callJavaFunction carrying the same values back.
        assertEquals(0, InterfaceForNDK.callCppFunction(7, 8, "nine"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("callJavaFunction 7 8 nine"), logged());
    }
}
