/*
 * Fragment for composing a one-image post. The camera and gallery buttons start activities with
 * request codes 2 and 1, and onActivityResult passes the result to showMedia. showMedia builds an
 * UGCMediaFileBean in selectedMedia and swaps the picker panel for a preview. The send button
 * uploads that bean through BeautyApi with this fragment as the ItemChooserListener callback and
 * shows a LoadingDialog, which onItemChosen dismisses before toasting the outcome. selectedMedia
 * is the only selection state, and null means there is nothing to send.
 */
package com.brabedex.luyilu.shark.worldcupshark.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.brabedex.luyilu.shark.worldcupshark.R;
import com.brabedex.luyilu.shark.worldcupshark.auth.AccountManager;
import com.brabedex.luyilu.shark.worldcupshark.auth.BeautyApi;
import com.brabedex.luyilu.shark.worldcupshark.beans.UGCMediaFileBean;
import com.brabedex.luyilu.shark.worldcupshark.listener.ItemChooserListener;
import com.brabedex.luyilu.shark.worldcupshark.net.request.ResponseBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.AppUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.FileType;
import com.brabedex.luyilu.shark.worldcupshark.utils.FileUtils;
import com.brabedex.luyilu.shark.worldcupshark.utils.ImageUtils;
import com.brabedex.luyilu.shark.worldcupshark.views.LoadingDialog;

import java.io.File;

public class RightMenuFragment extends Fragment implements View.OnClickListener, ItemChooserListener{
	View rootView;
	View placeholderView;
	View previewContainer;
	View pickerPanel;
	View footerView;
	ImageView previewImage;
	/**
	 * Set by showMedia; cleared by the remove button or by a status-0 upload result.
	 */
	UGCMediaFileBean selectedMedia;
	/**
	 * Replaced on each send; onItemChosen dismisses it only if it is still showing.
	 */
	LoadingDialog progressDialog;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.layout_left_menu, null);
		// bindViews reads rootView, so it must run after the inflate.
		bindViews();
		return rootView;
	}

	
	/**
	 * Routes the four button clicks to onClick and caches the panels that showMedia, onItemChosen
	 * and the remove button toggle.
	 */
	public void bindViews() {
		rootView.findViewById(R.id.remove_media_button).setOnClickListener(this);
		rootView.findViewById(R.id.send_post_button).setOnClickListener(this);
		rootView.findViewById(R.id.send_post_camera).setOnClickListener(this);
		rootView.findViewById(R.id.send_post_photo).setOnClickListener(this);
		placeholderView = rootView.findViewById(R.id.add_media_panel);
		previewContainer = rootView.findViewById(R.id.preview_panel);
		pickerPanel = rootView.findViewById(R.id.send_post_panel);
		previewImage = (ImageView) rootView.findViewById(R.id.send_image_preview);
		footerView = rootView.findViewById(R.id.footer_view);
	}

	 @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks are ignored and keep any current selection.
		if (resultCode == Activity.RESULT_OK) {
			// 1: picked from the gallery, 2: taken with the camera
			switch (requestCode) {
			case 1:
				// A gallery result with no intent is dropped.
				if (data != null) {
					showMedia(data.getData());
				}
				break;

			case 2:
				// The camera returns no URI here. It wrote to the EXTRA_OUTPUT file set in
				// onClick, and this path names the same file in the external storage root.
				showMedia(new File(Environment.getExternalStorageDirectory() + "/"
						+ "xiaoma.jpg"));
				break;

			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}




	@Override
	public void onItemChosen(int id, ResponseBean response) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		// The failure text is the default; only status 0 replaces it.
		String message = "发射失败";
		// Any exception in this block, such as one from a null response or from a fragment with no
		// activity, is swallowed, and then no toast appears.
		try {
			if (response.getStatus()==0) {
				message = "成功了，萌萌哒";
				// Same reset as the remove button, so the next pick starts from the empty panel.
				selectedMedia = null;
				previewContainer.setVisibility(View.GONE);
				placeholderView.setVisibility(View.VISIBLE);
				previewImage.setVisibility(View.GONE);
				pickerPanel.setVisibility(View.VISIBLE);
			}
			
			Toast toast = Toast.makeText(getActivity(), message,
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception e) {
		}
		
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	
	/**
	 * Accepts a Uri, resolved through AppUtils.getFileFromUri, or a File. Null, any other type or
	 * an unresolved Uri leaves the view unchanged.
	 */
	public void showMedia(Object selectedData) {
		if (selectedData != null) {
			File mediaFile = null;
			if (selectedData instanceof Uri) {
				mediaFile = AppUtils.getFileFromUri((Uri) selectedData);
			} else if (selectedData instanceof File) {
				mediaFile = (File) selectedData;
			}
			if (mediaFile != null) {
				selectedMedia = new UGCMediaFileBean();
				selectedMedia.setFileType(AppUtils
						.getFileType(mediaFile.getAbsolutePath()));
				// A GIF keeps its raw bytes, because decoding it to a Bitmap and re-encoding as
				// JPEG would keep only one frame; that frame is decoded for the preview alone.
				if (selectedMedia.getFileType() == FileType.GIF) {
					selectedMedia.setFileData(FileUtils
							.readFileBytes(mediaFile));
					selectedMedia.setBitMap(ImageUtils.loadScaledBitmap(mediaFile));
				} else {
					// The sent bytes come from re-encoding this bitmap, not from the file on disk.
					Bitmap bitmap = ImageUtils.loadScaledBitmap(mediaFile);
					selectedMedia.setBitMap(bitmap);
					selectedMedia.setFileData(ImageUtils
							.bitmapToJpegBytes(bitmap));
				}
				selectedMedia.setFileName(mediaFile.getName());
				selectedMedia.setFilePath(mediaFile.getAbsolutePath());
				previewImage.setImageBitmap(selectedMedia.getBitMap());
				pickerPanel.setVisibility(View.GONE);
				previewImage.setVisibility(View.VISIBLE);
				previewContainer.setVisibility(View.VISIBLE);
				placeholderView.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_post_camera:
			Intent startPhoto = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// EXTRA_OUTPUT makes the camera save its image to this file, which case 2 of
			// onActivityResult reads back.
			startPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri
					.fromFile(new File(Environment
							.getExternalStorageDirectory(), "xiaoma.jpg")));
			startActivityForResult(startPhoto, 2);
			break;
		case R.id.send_post_photo:
			Intent intent = new Intent(
					Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			startActivityForResult(intent, 1);
			break;
		case R.id.send_post_button:
			// When logged in with nothing selected, nothing happens; when logged out, only a toast
			// is shown.
			if (AccountManager.getInstance().isLoggedIn()) {
				if (selectedMedia != null) {
					BeautyApi.getInstance().uploadPost(selectedMedia, this);
					progressDialog = new LoadingDialog(getActivity(),
							R.style.dialog, "发射中...");
					progressDialog.show();
				}
			} else {
				Toast toast = Toast.makeText(getActivity(), "哥哥，快登录",
						Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			break;
		case R.id.remove_media_button:
			selectedMedia = null;
			previewContainer.setVisibility(View.GONE);
			placeholderView.setVisibility(View.VISIBLE);
			previewImage.setVisibility(View.GONE);
			pickerPanel.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

}
