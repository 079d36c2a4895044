package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Opens the camera to take the new avatar into xiaoma.jpg at the external storage root, the file
 * PersonalInfoActivity reads for request code 2.
 */
class CameraChoiceListener implements DialogInterface.OnClickListener {
	final PersonalInfoActivity activity;

	CameraChoiceListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
				.getExternalStorageDirectory() + "/xiaoma.jpg")));
		activity.startActivityForResult(intent, PersonalInfoActivity.REQUEST_CODE_CAMERA);
	}
}
