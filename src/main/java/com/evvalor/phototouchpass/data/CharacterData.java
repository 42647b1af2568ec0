/*
 * Describes a character picture: where it comes from (type), its file format (extension), the
 * image used on failure (failData) and an optional balloon. The constructors fix the type: the two
 * that take a resource id set TYPE_APP, and the two that take a path set TYPE_GALLARY and build
 * failData from that same path. getDefaultImageUri and getFailImageId choose their source by type,
 * reading the resource id for app images and the path or defaultImageId otherwise.
 */
package com.evvalor.phototouchpass.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class CharacterData {
	public static final int TYPE_SERVER = 1;
	public static final int TYPE_GALLARY = 2;
	public static final int TYPE_APP = 3;

	public static final int EXT_GIF = 11;
	public static final int EXT_JPG = 22;

	private int id;
	private String defaultImagePath;
	private int defaultImageId;
	private int extension;
	private CharacterFailData failData;
	private CharacterBalloonData balloon;
	/**
	 * Set only through setLastUpdate; no constructor fills it.
	 */
	private Date lastUpdate;
	private int type;

	/**
	 * No setters; only the constructor taking fileName and imageName fills these.
	 */
	private String fileName;
	private String imageName;

	/**
	 * App character with a balloon; fileName and imageName stay null.
	 */
	public CharacterData(int defaultImageId, int extension, CharacterFailData failData, CharacterBalloonData balloon) {
		type = CharacterData.TYPE_APP;
		this.defaultImageId = defaultImageId;
		this.extension = extension;
		this.failData = failData;
		this.balloon = balloon;
	}

	/**
	 * App character without a balloon, which stays null, naming a file and an image.
	 */
	public CharacterData(int defaultImageId, int extension, CharacterFailData failData, String fileName, String imageName) {
		type = CharacterData.TYPE_APP;
		this.defaultImageId = defaultImageId;
		this.extension = extension;
		this.failData = failData;
		this.imageName = imageName;
		this.fileName = fileName;
	}

	/**
	 * Gallery image with an id, marked GIF; the fail image is the same path.
	 */
	public CharacterData(int id, String imagePath) {
		this.id = id;
		type = CharacterData.TYPE_GALLARY;
		defaultImagePath = imagePath;
		extension = CharacterData.EXT_GIF;
		failData = new CharacterFailData(imagePath);
	}

	/**
	 * Gallery image marked JPG with a balloon; id stays 0.
	 */
	public CharacterData(String imagePath, CharacterBalloonData balloon) {
		type = CharacterData.TYPE_GALLARY;
		defaultImagePath = imagePath;
		extension = CharacterData.EXT_JPG;
		failData = new CharacterFailData(imagePath);
		this.balloon = balloon;
	}

	/**
	 * Leaves type at 0, which matches no TYPE_ constant, so the type-based getters take their else
	 * branches.
	 */
	public CharacterData() {
	}

	// 画像の文字列変換
	private String getStringFromBitmap(Bitmap bitmapPicture) {
		final int COMPRESSION_QUALITY = 100;
		String encodedImage;
		ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
		bitmapPicture.compress(Bitmap.CompressFormat.PNG, COMPRESSION_QUALITY, byteArrayBitmapStream);
		byte[] b = byteArrayBitmapStream.toByteArray();
		encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
		return encodedImage;
	}

	// 画像の変換
	private Bitmap getBitmapFromString(String string) {
		// Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
		// returns null when the bytes are not a decodable image.
		byte[] decodedString = Base64.decode(string, Base64.DEFAULT);
		Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
		return decodedByte;
	}

	/**
	 * Decodes defaultImagePath as Base64 image bytes rather than opening it as a file.
	 */
	public Bitmap getImage() {
		return getBitmapFromString(defaultImagePath);
	}

	public Uri getDefaultImageUri() {
		// App images become a res-scheme Uri whose path is the resource id in decimal; every other
		// type, TYPE_SERVER and 0 included, parses defaultImagePath.
		if (type == CharacterData.TYPE_APP)
			return new Uri.Builder().scheme("res").path(String.valueOf(defaultImageId)).build();
		else if (type == CharacterData.TYPE_GALLARY)
			return Uri.parse(defaultImagePath);
		else
			return Uri.parse(defaultImagePath);
	}

	public int getFailImageId(){
		// Gallery objects return defaultImageId, which neither gallery constructor sets, so it is
		// 0 unless setDefaultImageId was called.
		if (type == CharacterData.TYPE_APP)
			return failData.getFailImageId();
		else if (type == CharacterData.TYPE_GALLARY)
			return defaultImageId;
		else
			return defaultImageId;
	}

	public CharacterBalloonData getBalloon() {
		return balloon;
	}

	public int getDefaultImageId() {
		return defaultImageId;
	}

	public String getDefaultImagePath() {
		return defaultImagePath;
	}

	public int getExtension() {
		return extension;
	}

	public CharacterFailData getFailData() {
		return failData;
	}

	public String getFileName() {
		return fileName;
	}

	public int getId() {
		return id;
	}

	public String getImageName() {
		return imageName;
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public int getType() {
		return type;
	}

	public void setBalloon(CharacterBalloonData balloon) {
		this.balloon = balloon;
	}

	public void setDefaultImageId(int defaultImageId) {
		this.defaultImageId = defaultImageId;
	}

	public void setDefaultImagePath(String defaultImagePath) {
		this.defaultImagePath = defaultImagePath;
	}

	public void setExtension(int extension) {
		this.extension = extension;
	}

	public void setFailData(CharacterFailData failData) {
		this.failData = failData;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setType(int type) {
		this.type = type;
	}
}
