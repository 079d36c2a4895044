package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import com.brabedex.luyilu.shark.worldcupshark.R;

/**
 * Loads the shake sound into the fragment's soundPool off the main thread and keeps its id in
 * soundIds, where HomeSoundListener plays it.
 */
class SoundLoadThread extends Thread {
	final HomeFragment fragment;

	SoundLoadThread(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		int soundId = fragment.soundPool.load(fragment.getActivity(), R.raw.shake, 1);
		fragment.soundIds.add(soundId);
	}
}
