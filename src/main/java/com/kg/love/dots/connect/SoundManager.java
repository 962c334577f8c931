package com.kg.love.dots.connect;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * All state is static. getInstance only matters for playLoopedSound, the one instance method.
 */
public class SoundManager {

	private static SoundManager _instance;
	private static SoundPool mSoundPool;
	private static AudioManager mAudioManager;
	private static Context mContext;

	public static synchronized SoundManager getInstance() {
		if (_instance == null) {
			_instance = new SoundManager();
		}
		return _instance;
	}

	private static HashMap<Integer, Integer> mSoundPoolMap;


	/**
	 * initialize the sound manager
	 * @param c
	 *            the passed on context that allows it to reference an activity
	 * 		      initially
	 * */
	public static void initSounds(Context c) {
		// initSounds must run before any other call, or the static fields are still null.
		mContext = c;
		// Up to 4 streams play at once, on the music stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * add the sound to the sound pool
	 * @param Index
	 *            the index of a sound file
	 * @param SoundID
	 *            the resource id of a sound file
	 * */
	public static void addSound(int Index, int SoundID) {
		// Index is the caller's key, mapped to the ID returned by load. Reusing an Index replaces
		// the earlier entry. Loading is asynchronous, so playing right away may give no sound.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	/**
	 * load the sound in the sound pool
	 * */
	public static void loadSounds() {
		// Registers the win sound under index 1.
		mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.soundwin, 1));
		
	}

	/**
	 * play the sound once
	 * */
	public static void playSound(int index, float speed) {
		// An index that was never added makes get return null, and unboxing it throws
		// NullPointerException.
		float streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Play Sound Set in Sound Pool
		mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume,
				1, 0, speed);
	}

	/**
	 * play a sound and repeat it
	 * @param index
	 *            the sound index
	 * */
	public void playLoopedSound(int index) {
		float streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Loop -1 repeats until stopped. Priority is 1 and rate is 1f, normal speed.
		mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume,
				1, -1, 1f);

	}

	/**
	 * stop the sound
	 * */
	public static void stopSound(int index) {
		mSoundPool.stop(mSoundPoolMap.get(index));
	}

	/**
	 * release the sound resources
	 * */
	public static void cleanup() {
		// After cleanup, any play or stop throws until initSounds runs again.
		mSoundPool.release();
		mSoundPool = null;
		mSoundPoolMap.clear();
		mAudioManager.unloadSoundEffects();
		_instance = null;

	}

}
