package com.brabedex.luyilu.shark.worldcupshark.beans;

import android.graphics.Bitmap;

import com.brabedex.luyilu.shark.worldcupshark.utils.FileType;

/**
 * The picture the user picked for upload: its kind, the bytes to send, the preview bitmap (null
 * for a GIF, which is sent as it is) and where it came from.
 */
public class UGCMediaFileBean extends BaseBean {
	private static final long serialVersionUID = 1L;

	private FileType fileType;
	private byte[] fileData;
	private transient Bitmap bitMap;
	private String fileName;
	private String filePath;

	public FileType getFileType() {
		return fileType;
	}

	public void setFileType(FileType fileType) {
		this.fileType = fileType;
	}

	public byte[] getFileData() {
		return fileData;
	}

	public void setFileData(byte[] fileData) {
		this.fileData = fileData;
	}

	public Bitmap getBitMap() {
		return bitMap;
	}

	public void setBitMap(Bitmap bitMap) {
		this.bitMap = bitMap;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
