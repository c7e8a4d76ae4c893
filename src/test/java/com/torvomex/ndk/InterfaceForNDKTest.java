/*
 * Tests the bridge's own rules with a recording listener in place of the activity. Calls fail with
 * -1 before init, the first init's listener wins, and the private getData passes bytes through or
 * yields null.
 */
package com.torvomex.ndk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceForNDKTest
{
    /**
     * Records only the three-value calls, as space-joined strings; the five-value method does
     * nothing.
     */
    private static final class Recorder implements CallListener
    {
        final List<String> calls = new ArrayList<>();

        public void callJavaFunction(int tag1, int tag2, String tag3)
        {
            calls.add(tag1 + " " + tag2 + " " + tag3);
        }

        public void callJavaFunctionbyTongJi(int tag1, int tag2, int tag3, String tag4, String tag5)
        {
        }
    }

    @Before
    public void resetBridge() throws Exception
    {
        Field handler = InterfaceForNDK.class.getDeclaredField("callHandler");
        handler.setAccessible(true);
        // Setting the static field to null returns the bridge to its uninitialised state before
        // each test.
        handler.set(null, null);
    }

    @Test
    public void callsBeforeInitReturnMinusOne()
    {
        assertEquals(-1, InterfaceForNDK.callJavaFunction(1, 2, "three"));
        assertEquals(-1, InterfaceForNDK.callJavaFunctionbyTongJi(1, 2, 3, "four", "five"));
    }

    @Test
    public void secondInitKeepsFirstListener()
    {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        InterfaceForNDK.init(first);
        // This second init is expected to be ignored, so the call below must land only in first.
        InterfaceForNDK.init(second);
        InterfaceForNDK.callJavaFunction(1, 2, "three");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1 2 three"), first.calls);
        assertEquals(List.of(), second.calls);
    }

    @Test
    public void getDataHandsBackBytesOrNullWhenLoadFails() throws Exception
    {
        Method getData = InterfaceForNDK.class.getDeclaredMethod("getData", byte[].class);
        getData.setAccessible(true);
        byte[] resource = {1, 2, 3, -4};
        assertArrayEquals(resource, (byte[]) getData.invoke(null, (Object) resource));
        // Casting null to Object passes one null argument; a bare null would be taken as the whole
        // varargs array, meaning no arguments.
        assertNull(getData.invoke(null, (Object) null));
    }
}
