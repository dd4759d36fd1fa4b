/*
 * Loads fourteen short effects into a SoundPool and keeps four looping MediaPlayers: one title
 * track and three stage tracks. Callers play effects by index through playSound. They start,
 * rewind or pause tracks by id, where 1 means the title and 2 means the stage music, picked from
 * MC.get().sgd.guanCount at the moment of the call.
 */
package com.daltaza.mc;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class GameSound {

	// 声音池属性
	SoundPool sp;
	/**
	 * Maps indexes 0 to 13 to the sample ids returned by load; playSound takes the index, not a
	 * resource.
	 */
	int[] yx;
	MediaPlayer titlemp;
	MediaPlayer bgmp1, bgmp2, bgmp3;

	public GameSound() {

		// Plays at most 10 streams at the same time.
		sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		yx = new int[14];
		yx[0] = sp.load(MC.context, R.drawable.anniu, 1);
		yx[1] = sp.load(MC.context, R.drawable.anniudao, 1);
		yx[2] = sp.load(MC.context, R.drawable.att, 1);
		yx[3] = sp.load(MC.context, R.drawable.jineng, 1);
		yx[4] = sp.load(MC.context, R.drawable.jinbi, 1);
		yx[5] = sp.load(MC.context, R.drawable.aida, 1);
		yx[6] = sp.load(MC.context, R.drawable.wanjiaaida, 1);
		yx[7] = sp.load(MC.context, R.drawable.siwang, 1);
		yx[8] = sp.load(MC.context, R.drawable.guaisiwang, 1);
		yx[9] = sp.load(MC.context, R.drawable.jiasu, 1);
		yx[10] = sp.load(MC.context, R.drawable.yaoshui, 1);
		yx[11] = sp.load(MC.context, R.drawable.ctishi, 1);
		yx[12] = sp.load(MC.context, R.drawable.wins, 1);
		yx[13] = sp.load(MC.context, R.drawable.shibais, 1);
		titlemp = MediaPlayer.create(MC.context, R.drawable.menu);

		bgmp1 = MediaPlayer.create(MC.context, R.drawable.bg1);
		bgmp2 = MediaPlayer.create(MC.context, R.drawable.bg2);
		bgmp3 = MediaPlayer.create(MC.context, R.drawable.bg3);
		isLooping(1, 1);
		isLooping(2, 1);
	}

	public void playSound(int id) {
		// Full volume on both channels, priority 1, no repeat and normal rate. An index above 13
		// throws.
		sp.play(yx[id], 1, 1, 1, 0, 1);
	}

	/**
	 * state 1 turns looping on; any other state does nothing, so looping is never turned off here.
	 */
	public void isLooping(int id, int state) {
		switch (id) {
		case 1:

			if (state == 1) {
				titlemp.setLooping(true);
			}
			break;
		case 2:
			if (state == 1) {
				bgmp1.setLooping(true);
				bgmp2.setLooping(true);
				bgmp3.setLooping(true);
			}
			break;

		}
	}

	/**
	 * For id 1, the title starts even when state is not 1, resuming from where it was paused. For
	 * id 2, guanCount -1 and 0 use bgmp1, 1 uses bgmp2 and 2 uses bgmp3. Id 2 with a state other
	 * than 1, or another guanCount, starts nothing.
	 */
	public void startMusic(int id, int state) {

		switch (id) {
		case 1:
			if (state == 1) {
				titlemp.seekTo(0);
			}
			titlemp.start();
			break;

		case 2:
			if (state == 1) {
				switch (MC.get().sgd.guanCount) {
				case -1:
				case 0:
					bgmp1.seekTo(0);
					bgmp1.start();
					break;
				case 1:
					bgmp2.seekTo(0);
					bgmp2.start();
					break;
				case 2:
					bgmp3.seekTo(0);
					bgmp3.start();
					break;
				}

			}
			break;

		}
	}

	/**
	 * Rewinds before pausing so the next start begins at the top. guanCount must match the value
	 * used by startMusic, or a different player is paused.
	 */
	public void pauseMusic(int id) {
		switch (id) {
		case 1:
			titlemp.seekTo(0);
			titlemp.pause();
			break;
		case 2:
			switch (MC.get().sgd.guanCount) {
			case -1:
			case 0:
				bgmp1.seekTo(0);
				bgmp1.pause();
				break;
			case 1:
				bgmp2.seekTo(0);
				bgmp2.pause();
				break;
			case 2:
				bgmp3.seekTo(0);
				bgmp3.pause();
				break;
			}

		}

	}

	/**
	 * Checks titlemp and then bgmp1, and returns -1 in every other case, including while bgmp2 or
	 * bgmp3 is playing.
	 */
	public int getMusicState() {
		if (titlemp.isPlaying()) {
			return 1;
		}
		if (bgmp1.isPlaying()) {
			return 2;
		}

		return -1;
	}
}
