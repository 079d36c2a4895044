package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the gallery to pick the new avatar; the pick comes back with request code 1.
 */
class AlbumChoiceListener implements DialogInterface.OnClickListener {
	final PersonalInfoActivity activity;

	AlbumChoiceListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, PersonalInfoActivity.REQUEST_CODE_ALBUM);
	}
}
