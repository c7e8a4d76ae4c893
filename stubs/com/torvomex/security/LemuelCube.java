/*
 * Stand-in for the game's resource protection, which is not in this repo.
 * It decodes nothing: it hands the stream's bytes back as they are.
 */
package com.torvomex.security;

import java.io.IOException;
import java.io.InputStream;

public final class LemuelCube
{
    public static byte[] loadResource(InputStream in) throws IOException
    {
        return in.readAllBytes();
    }
}
