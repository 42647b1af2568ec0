/*
 * Holds what a character shows and plays when an attempt fails: an image given either as a
 * resource id (TYPE_APP) or as a path (TYPE_GALLARY), an optional sound id or path, and the image
 * format. getFailImageUri turns the image into a Uri according to type, and CharacterData builds a
 * gallery instance of this class from its own path.
 */
package com.evvalor.phototouchpass.data;

import android.net.Uri;

public class CharacterFailData {
	public static final int TYPE_SERVER = 1;
	public static final int TYPE_GALLARY = 2;
	public static final int TYPE_APP = 3;

	public static final int EXT_GIF = 11;
	public static final int EXT_JPG = 22;

	/**
	 * failSoundId is -1 from the two-argument constructor and 0 from the path and empty
	 * constructors.
	 */
	private int failImageId, failSoundId;
	/**
	 * failSoundPath is filled only by setFailSoundPath.
	 */
	private String failImagePath,failSoundPath;
	private int extension;
	private int type;

	private String failFileName;

	public CharacterFailData(int failImageId, int extension) {
	  this.extension = extension;
	  this.failImageId = failImageId;
	  failSoundId = -1;
	  type = CharacterFailData.TYPE_APP;
	}

	public CharacterFailData(int failImageId, int extension, int failSoundId, String failFileName) {
	  this.extension = extension;
	  this.failImageId = failImageId;
	  this.failSoundId = failSoundId;
	  type = CharacterFailData.TYPE_APP;

	  this.failFileName = failFileName;
	}

	public CharacterFailData(String failImagePath) {
	  this.failImagePath = failImagePath;
	  // A gallery fail entry gets no sound id or path from this constructor.
	  type = CharacterFailData.TYPE_GALLARY;
	  extension = CharacterFailData.EXT_JPG;
	}

	public CharacterFailData() {
	}

	public Uri getFailImageUri() {
	  // Compares against CharacterData's constants, which hold the same values (3 and 2) as this
	  // class's; any other type, including 0 from the empty constructor, falls through to parsing
	  // failImagePath.
	  if (type == CharacterData.TYPE_APP)
	    return new Uri.Builder().scheme("res").path(String.valueOf(failImageId)).build();
	  else if (type == CharacterData.TYPE_GALLARY)
	    return Uri.parse(failImagePath);
	  else
	    return Uri.parse(failImagePath);
	}

	public int getExtension() {
	  return extension;
	}

	public int getFailImageId() {
	  return failImageId;
	}

	public String getFailImagePath() {
	  return failImagePath;
	}

	public int getFailSoundId() {
	  return failSoundId;
	}

	public String getFailSoundPath() {
	  return failSoundPath;
	}

	public int getType() {
	  return type;
	}

	public void setExtension(int extension) {
	  this.extension = extension;
	}

	public void setFailImageId(int failImageId) {
		this.failImageId = failImageId;
	}

	public void setFailImagePath(String failImagePath) {
		this.failImagePath = failImagePath;
	}

	public void setFailSoundId(int failSoundId) {
		this.failSoundId = failSoundId;
	}

	public void setFailSoundPath(String failSoundPath) {
		this.failSoundPath = failSoundPath;
	}

	public void setType(int type) {
		this.type = type;
	}

}
