/* Stand-in (stubs/) for the game engine's sound manager (an audio device: nothing is played). */
package org.andengine.a.c;

public class c {
}
