package com.bratalix.parabolic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button for each launch situation, each opening that situation's selection
 * screen.
 */
public class MainMenu extends Activity implements View.OnClickListener {
	/**
	 * Index-aligned with screens: the button ids[i] opens screens[i].
	 */
	final int [] ids = {R.id.leveledSurface,
			R.id.streightOff,
			R.id.popUp};
	final Class<?> [] screens = {LeveledSurface.class,
			StreightOff.class,
			PopUp.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		for (int i = 0; i < ids.length; i++){
			findViewById(ids[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < ids.length; i++){
			if (v.getId() == ids[i]){
				startActivity(new Intent(this, screens[i]));
			}
		}
	}
}
