/*
 * Shows the signed-in account's nickname, signature and avatar, read from the AccountManager
 * singleton, and opens the screens that edit them. To change the avatar, a dialog offers the album
 * or the camera, and either result is passed to the system crop activity through cropImage. The
 * crop result is encoded as Base64 PNG and sent with the uid through
 * AccountManager.modifyUserInfo, with this activity as the ItemChooserListener. onItemChosen
 * handles the reply. The avatarBitmap field carries the cropped image from upload to the success
 * reply. onResume re-reads the text fields whenever the shared infoChanged flag is set, and the
 * edit screens set that flag on success.
 */
package com.brabedex.luyilu.shark.worldcupshark.Acitivty;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageViewHelper;
import com.brabedex.luyilu.shark.worldcupshark.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class PersonalInfoActivity extends BaseWindowActivity implements
		ItemChooserListener {

	/**
	 * Bound in loadProfile and read again in onResume, so onResume depends on onCreate having run
	 * loadProfile first.
	 */
	private TextView nicknameView, signatureView;

	/**
	 * Any exception thrown while reading the account is caught and printed, which leaves the
	 * remaining views unfilled without stopping the screen.
	 */
	private void loadProfile() {
		try {
			nicknameView = (TextView) findViewById(R.id.personal_info_nickname);
			signatureView = (TextView) findViewById(R.id.personal_info_signature);
			avatarView = (ImageView) findViewById(R.id.personal_info_avatar);
			nicknameView.setText(AccountManager.getInstance().getPersonalAccount().getNickname());
			signatureView.setText(AccountManager.getInstance().getPersonalAccount().getUser_signature());
			// A bitmap cached by a successful upload is shown first. Only without one is the
			// stored user_head_img value loaded through ImageViewHelper.
			if (AccountManager.getInstance().getAvatarBitmap() != null) {
				avatarView.setImageBitmap(AccountManager.getInstance().getAvatarBitmap());
			} else {
				ImageViewHelper.displayImage(avatarView, AccountManager.getInstance().getPersonalAccount()
						.getUser_head_img());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the two text fields only when an edit screen has set the flag. The flag is not
		// cleared here, so every later resume refreshes them again.
		if (AccountManager.getInstance().isInfoChanged()) {
			nicknameView.setText(AccountManager.getInstance().getPersonalAccount().getNickname());
			signatureView.setText(AccountManager.getInstance().getPersonalAccount().getUser_signature());
		}
		MobclickAgent.onResume(this);
	}

	/**
	 * Holds the most recent cropped image so onItemChosen can cache it in AccountManager once the
	 * server accepts it.
	 */
	private ImageView avatarView;
	private Bitmap avatarBitmap;
	private String avatarBase64;

	/**
	 * Reads the bitmap from the "data" extra, which exists because cropImage asked for
	 * return-data. A missing extra or bitmap ends the method with no request sent.
	 */
	private void handleCropResult(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			avatarBitmap = extras.getParcelable("data");
			if (avatarBitmap != null) {
				BitmapDrawable bd = new BitmapDrawable(avatarBitmap);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// PNG is lossless, so Bitmap.compress ignores the quality value of 60.
				avatarBitmap.compress(CompressFormat.PNG, 60, baos);
				byte[] bitmapByte = baos.toByteArray();
				avatarView.setImageDrawable(bd);
				// Base64.DEFAULT wraps the output with line breaks, and these are part of the
				// "avatar" value that is sent.
				avatarBase64 = Base64.encodeToString(bitmapByte,
						Base64.DEFAULT);
				if (avatarBase64 != null) {
					List<BasicNameValuePair> parameters = new LinkedList<BasicNameValuePair>();
					parameters.add(new BasicNameValuePair("avatar",
							avatarBase64));
					parameters.add(new BasicNameValuePair("uid", AccountManager
							.getInstance().getPersonalAccount().getUid()));
					AccountManager.getInstance().modifyUserInfo(this, parameters);
				}
			}
		}
	}

	/**
	 * Tells onActivityResult which started activity a result belongs to, so the three values must
	 * stay distinct.
	 */
	final static int REQUEST_CODE_ALBUM = 1;
	final static int REQUEST_CODE_CAMERA = 2;
	private final static int REQUEST_CODE_CROP = 3;

	/**
	 * Status 0 means success. The cached bitmap and the infoChanged flag are set before the
	 * reply's user_head_img is read. If that key is missing, getString throws and the exception is
	 * caught and printed after those steps have already taken effect.
	 */
	@Override
	public void onItemChosen(int id, ResponseBean responseBean) {
		try {
			if (responseBean.getStatus() == 0) {
				ToastUtils.showToast(this, "修改成功");
				AccountManager.getInstance().setAvatarBitmap(avatarBitmap);
				avatarView.setImageBitmap(avatarBitmap);
				AccountManager.getInstance().setInfoChanged(true);
				JSONObject jsonObject = (JSONObject) responseBean.getData();
				AccountManager.getInstance().updateUserField("user_head_img",
						jsonObject.getString("user_head_img"));
			} else {
				ToastUtils.showToast(this, AppUtils.getErrorMessage(responseBean));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Asks the system crop activity for a 150x150 square image returned in the result data
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CODE_CROP);
	}

	public void back(View view) {
		onBackPressed();
	}

	/**
	 * Logs the account out through AccountManager, then closes this screen.
	 */
	public void exitLigin(View view) {
		AccountManager.getInstance().logout();
		finish();
	}

	public void modifyNickname(View view) {
		startActivity(new Intent(this, PersonalModifyNicknameActivity.class));
	}

	/**
	 * A password can only be changed when the account has a mobile number or an email. Only when
	 * both are null is the hint toast shown instead.
	 */
	public void modifyPassword(View view) {
		if (AccountManager.getInstance().getPersonalAccount().getMobile() == null
				&& AccountManager.getInstance().getPersonalAccount().getEmail() == null) {
			ToastUtils.showToast(this, "你未绑定手机且无邮箱，暂无密码");
		} else {
			startActivity(new Intent(this,
					PersonalModifyPasswordActivity.class));
		}
	}

	public void modifyPortrait(View view) {
		// The negative button opens the album and the positive button opens the camera.
		new AlertDialog.Builder(PersonalInfoActivity.this)
				.setTitle("设置头像...")
				.setNegativeButton("相册",
						new AlbumChoiceListener(PersonalInfoActivity.this))
				.setPositiveButton("拍照",
						new CameraChoiceListener(PersonalInfoActivity.this))
				.show();
	}

	public void modifySignature(View view) {
		startActivity(new Intent(this, PersonalModifySignatrueActivity.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Album and crop results with no data are dropped, and a camera result that is not OK.
		switch (requestCode) {
		case REQUEST_CODE_ALBUM:
			if (data != null) {
				cropImage(data.getData());
			}
			break;
		case REQUEST_CODE_CAMERA:
			if (resultCode == RESULT_OK) {
				// The camera path reads a fixed file at the root of external storage, so the
				// camera must have written the photo there before this crop starts.
				cropImage(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory() + "/xiaoma.jpg")));
			}
			break;
		case REQUEST_CODE_CROP:
			if (data != null) {
				handleCropResult(data);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before loadProfile, because its findViewById calls need these
		// views to exist.
		setContentView(R.layout.activity_personal_info);
		loadProfile();
	}
}
