/* Stand-in (stubs/) for the game engine's music manager (an audio device: nothing is played). */
package org.andengine.a.b;

public class c {
}
