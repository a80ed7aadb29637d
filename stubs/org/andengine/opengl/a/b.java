/*
 * Stand-in (stubs/) for the game engine's font factory: from a typeface, or from a font asset,
 * which must exist (a missing one fails loudly).
 */
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

public class b {

	private static String basePath = "";

	public static void a(String path) { basePath = path; }

	public static a_2 a(c fontManager, org.andengine.opengl.c.e textureManager, int width, int height, Typeface typeface, float size) {
		return new a_2(fontManager, size);
	}

	public static a_2 a(c fontManager, org.andengine.opengl.c.a.a.a_2 atlas, AssetManager assets, String file, float size, boolean antialias, int color) {
		try (InputStream in = assets.open(basePath + file)) {
			return new a_2(fontManager, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing font asset " + basePath + file, e);
		}
	}
}
