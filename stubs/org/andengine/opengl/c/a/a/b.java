/*
 * Stand-in (stubs/) for the game engine's texture region factory: a region gets the real pixel
 * size of its PNG asset, read from the file's header; a missing asset fails loudly.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

public class b {

	private static String basePath = "";

	public static void a(String path) { basePath = path; }

	public static org.andengine.opengl.c.c.d a(a_2 atlas, Context context, String file, int x, int y) {
		int[] size = size(context, file);
		return new org.andengine.opengl.c.c.d(size[0], size[1]);
	}

	public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, String file, int x, int y, int columns, int rows) {
		int[] size = size(context, file);
		return new org.andengine.opengl.c.c.f(size[0] / columns, size[1] / rows, columns * rows);
	}

	public static org.andengine.opengl.c.c.d a(c atlas, Context context, String file) {
		return a((a_2) atlas, context, file, 0, 0);
	}

	public static org.andengine.opengl.c.c.f a(c atlas, Context context, String file, int columns, int rows) {
		return a((a_2) atlas, context, file, 0, 0, columns, rows);
	}

	/** Width and height from the PNG header: 8 signature bytes, then the IHDR chunk's length and type. */
	private static int[] size(Context context, String file) {
		try (DataInputStream in = new DataInputStream(context.getAssets().open(basePath + file))) {
			in.skipBytes(16);
			return new int[] { in.readInt(), in.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing texture asset " + basePath + file, e);
		}
	}
}
