// Stand-in for the Unity player: it starts the ad plug-in, as the game's scripts do.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike Unity's activity, this stub creates no player view and only calls the plug-in's
		// init.
		com.game.plugin.protocoll.init(this);
	}
}
