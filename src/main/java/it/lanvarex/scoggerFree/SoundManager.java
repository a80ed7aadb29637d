/*
 * Loads six sound effects and five music tracks from the "mfx/" asset folder when constructed,
 * then plays, pauses and stops them by array index. Callers pass indexes that follow the load
 * order in loadSounds. playRandomFlop picks its index through the activity's randomInt.
 */
package it.lanvarex.scoggerFree;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.andengine.a.c.a_2;

/**
 * 
 * CLASS - MANAGER DEL GENERICO AUDIO
 *
 */

public class SoundManager {
	
	/*
	 * 
	 * 
	 * AUDIO
	 * 
	 * 
	 * 
	 */
	
	public a_2[] effects;
	public org.andengine.a.b.a_2[] music;
	ScoggerHDActivity _activity;
	
	
	public SoundManager(org.andengine.b.a_2 engine, Context context){
		

		effects = new a_2[6];
		music = new org.andengine.a.b.a_2[5];
		loadSounds(engine, context);
		
		_activity = ScoggerHDActivity.getInstance();
		
	}
	
	
	public void pauseMusic(){

		for(int i=0; i<music.length; i++){
		
			if(music[i].i()){
				music[i].e();
			}
		}
	}
	
	
	/**
	 * id indexes effects directly, so it must lie in 0 to 5.
	 */
	public void playEffect(int id){
		
		effects[id].d();
	}

	public void loadSounds(org.andengine.b.a_2 engine, Context context) {
			
		

			org.andengine.a.c.b.a("mfx/");
			org.andengine.a.b.b.a("mfx/");
			try {

				// -- Sounds --

				 effects[0] = org.andengine.a.c.b.a(engine.j(),
						context, "cra.wav");
				 effects[1] = org.andengine.a.c.b.a(engine.j(),
						context, "splat.wav");
				 effects[2] = org.andengine.a.c.b.a(engine.j(),
						context, "flop0.wav");
				 effects[3] = org.andengine.a.c.b.a(engine.j(),
						context, "flop1.wav");
				 effects[4] = org.andengine.a.c.b.a(engine.j(),
						context, "flop2.wav");
				 effects[5] = org.andengine.a.c.b.a(engine.j(),
						context, "flop3.wav");
				 

				// -- Music --
				 music[0] = org.andengine.a.b.b.a(engine.k(), context,
							"clear.mid");
				 music[1] = org.andengine.a.b.b.a(engine.k(), context,
							"titlescreen.mid");
				 music[2] = org.andengine.a.b.b.a(engine.k(), context,
						"music2.mid");
				 music[3] = org.andengine.a.b.b.a(engine.k(), context,
							"music0.mid");
				 music[4] = org.andengine.a.b.b.a(engine.k(), context,
						"gamecomplete.mid");

				// Every track except 0 and 4 gets a(true), which the comment marks as looping, so
				// titlescreen, music2 and music0 loop. Every track and effect then gets the same
				// a(0.2F) setting.
				for (int i = 1; i < music.length; i++) {
					
					if(i!=4){
					music[i].a(true); // looped
					}
					music[i].a(0.2F);
					
				}
				music[0].a(0.2F);
				for(int i=0; i<effects.length; i++){
					
					effects[i].a(0.2F);
					
				}

		
			} catch (IOException e) {
				Log.w("LANVAREX", e.toString());
			}
		
		
		
	}

	public void playRandomFlop() {
		
		// randomInt(0, 3) gives a value from 0 to 3 inclusive, and the switch shifts it by two
		// onto effects 2 to 5; for example, 1 plays flop1.wav.
		switch (_activity.randomInt(0, 3)) {

		case 0:
			playEffect(2); break;
		case 1:
			playEffect(3); break;
		case 2:
			playEffect(4); break;
		case 3:
			playEffect(5); break;
		

		};
	}


	/**
	 * id must lie in 0 to 4; ScoggerHDActivity passes the saved track, such as 1 for
	 * titlescreen.mid.
	 */
	public void playMusic(int id) {
		
		music[id].a(0);
		music[id].d();
		
	}


	public void stopMusic(int id) {
	
		if(music[id].i())
		music[id].e();
		
	}
	
}
