/*
 * Callers set the centre before each draw.
 */
package com.lorvera.snakeladders;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A bitmap drawn centred on its position.
 */
class Sprite
{
	final Bitmap bitmap;
	float x;
	float y;
	
	Sprite(Bitmap bitmap)
	{
		this.bitmap=bitmap;
	}
	
	void setPosition(float x, float y)
	{
		this.x=x;
		this.y=y;
	}
	
	void draw(Canvas canvas)
	{
		// Example: a 64-pixel square bitmap centred at (300, 400) is drawn from (268, 368).
		canvas.drawBitmap(bitmap, x-bitmap.getWidth()/2.0F, y-bitmap.getHeight()/2.0F, null);
	}
}
