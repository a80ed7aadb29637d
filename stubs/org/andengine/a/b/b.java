/* Stand-in (stubs/) for the game engine's music factory: the music asset must exist. */
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {

	private static String basePath = "";

	public static void a(String path) { basePath = path; }

	public static a_2 a(c musicManager, Context context, String file) throws IOException {
		context.getAssets().open(basePath + file).close();
		return new a_2();
	}
}
