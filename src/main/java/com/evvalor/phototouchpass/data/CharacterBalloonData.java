package com.evvalor.phototouchpass.data;

/**
 * The speech balloon drawn beside a character: its image, its place and width in percent of the
 * screen, and the colour of its text (a string for Color.parseColor, such as "#ffffff").
 */
public class CharacterBalloonData {
	private int balloonImageId;
	private int x;
	private int y;
	private int width;
	private String textColor;

	/**
	 * No range or format check is made, and a null textColor is kept as given. Any check belongs
	 * with whoever reads these values.
	 */
	public CharacterBalloonData(int balloonImageId, int x, int y, int width, String textColor) {
		this.balloonImageId = balloonImageId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.textColor = textColor;
	}

	public int getBalloonImageId() {
		return balloonImageId;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public String getTextColor() {
		return textColor;
	}
}
