// Stands in for ExoPlayer's PlayerView (plain stand-in, like the player engine b.i.b.b.f0 it shows:
// a frame that holds the player it is given; no video is rendered).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

	private b.i.b.b.f0 player;

	public PlayerView(Context context) {
		super(context);
	}

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPlayer(b.i.b.b.f0 player) {
		this.player = player;
	}
}
