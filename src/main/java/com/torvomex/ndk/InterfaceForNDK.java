/*
 * Gives native code a static way to queue requests on one shared CallHandler, which init must
 * create first. callJavaFunction and callJavaFunctionbyTongJi pack their arguments into a Bundle
 * marked with type 0 or 1 and send it as a Message. They return -1 before init and 0 after.
 * getData wraps a byte array in a stream for LemuelCube.loadResource.
 */
package com.torvomex.ndk;

import android.os.Bundle;
import android.os.Message;

import com.torvomex.security.LemuelCube;

import java.io.ByteArrayInputStream;

public final class InterfaceForNDK
{
    /**
     * Both send methods read this field, and it stays null until init runs.
     */
    private static CallHandler callHandler = null;
    
    public static void init(CallListener activity)
    {
        // Only the first init creates the handler, and later listeners are ignored.
        if(callHandler == null)
            callHandler = new CallHandler(activity);
    }
    
    /**
     * 这里是要给C++层调用的函数，不能修改函数名
     */

    public static int callJavaFunction(int tag1, int tag2, String tag3)
    {
        if(callHandler != null)
        {
            // 该方法可以在任意线程中调用
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            // Type 0 lets the handler tell these three tags from the five-tag type 1 message.
            b.putInt("type", 0);
            b.putInt("tag1",tag1);
            b.putInt("tag2",tag2);
            b.putString("tag3",tag3); 
            msg.setData(b);
            // Delivery is asynchronous, so a return of 0 means the message was queued, not that it
            // was handled.
            callHandler.sendMessage(msg);
        }
        else
        {
        	return -1;
        }

        return 0;
    }
    
    private static Object getData(byte[] resource)
    {   
    	byte[] ret=null;
    	System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    	try {
             ByteArrayInputStream stream = new ByteArrayInputStream(resource);
             ret=LemuelCube.loadResource(stream);
             stream.close();
             
        } catch (Exception e) {
        	 System.out.println("-------------------getData:"+e.toString());
             // Any failure, including a null array, gives null instead of throwing.
             ret=null;
        }
    	return ret;
    }

    
    
    
    
    public static int callJavaFunctionbyTongJi(int tag1,int tag2, int tag3, String tag4, String tag5)
    {
        if(callHandler != null)
        {
            // 该方法可以在任意线程中调用
            Message msg = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putInt("type", 1);
            b.putInt("tag1",tag1);
            b.putInt("tag2",tag2);
            b.putInt("tag3",tag3); 
            b.putString("tag4",tag4); 
            b.putString("tag5",tag5); 
            msg.setData(b);
            callHandler.sendMessage(msg);
        }
        else
        {
        	return -1;
        }

        return 0;
    }
    public static native int callCppFunction(int tag1, int tag2, String tag3);

}
