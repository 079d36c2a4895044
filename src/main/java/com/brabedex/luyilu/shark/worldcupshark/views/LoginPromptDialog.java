/*
 * Dialog prompting the user to log in, with a close action and a register action. onCreate binds
 * both labels to this dialog as their click listener. The close action only dismisses the dialog.
 * The register action dismisses it and opens the login activity with the isregister extra set to
 * true.
 */
package com.brabedex.luyilu.shark.worldcupshark.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.Acitivty.PersonalDaiaobaoLoginActivity;

public class LoginPromptDialog extends Dialog implements View.OnClickListener {

	/**
	 * Kept so the login activity can be started after the dialog is dismissed.
	 */
	private Context context;
	private TextView closeView;
	private TextView registerView;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_newpopup_hint_close:
			dismiss();
			break;
		case R.id.tv_newpopup_hint_register:
			// The dialog is dismissed before the activity starts, so it is not left showing over
			// the new screen.
			dismiss();
			Intent intent = new Intent(context,
					PersonalDaiaobaoLoginActivity.class);
			intent.putExtra("isregister", true);
			context.startActivity(intent);
			break;
		default:

		}

	}

	public LoginPromptDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_login_newpopup_hint);

		registerView = (TextView) findViewById(R.id.tv_newpopup_hint_register);
		closeView = (TextView) findViewById(R.id.tv_newpopup_hint_close);

		registerView.setOnClickListener(this);
		closeView.setOnClickListener(this);
	}
}
